/*
 * Fixed-size header of two ints and two longs stored in a file. writeTo and readFrom use the same
 * field order, so a file written by one reads back as an equal header. Equality and hashing cover
 * all four fields.
 */
package app.ui.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {

    public final int version;
    public final int flags;
    public final long timestamp;
    public final long length;

    public CacheHeader(int version, int flags, long timestamp, long length) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.length = length;
    }

    /**
     * Reads 24 bytes, big-endian as DataInputStream defines. A shorter file ends in an
     * EOFException, and the stream is closed either way.
     */
    public static CacheHeader readFrom(File from) throws IOException {
        try (DataInputStream input = new DataInputStream(new FileInputStream(from))) {
            return new CacheHeader(input.readInt(), input.readInt(), input.readLong(), input.readLong());
        }
    }

    public final void writeTo(File out) throws IOException {
        // Removes any existing file first; the result of the delete is not checked, and the stream
        // below creates the file again.
        out.delete();

        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(out))) {
            output.writeInt(version);
            output.writeInt(flags);
            output.writeLong(timestamp);
            output.writeLong(length);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return o != null && o instanceof CacheHeader && flags == ((CacheHeader) o).flags
                && timestamp == ((CacheHeader) o).timestamp
                && version == ((CacheHeader) o).version && length == ((CacheHeader) o).length;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(flags, timestamp, version, length);
    }
}
