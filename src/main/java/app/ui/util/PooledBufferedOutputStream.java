/*
 * Buffers writes in an array borrowed from a pool, requested at size 65536, before passing them to
 * the wrapped stream. Single bytes and small chunks collect in the array until it fills or flush
 * is called. A chunk at least as long as the array goes straight through when the array is empty.
 * Close flushes, closes the wrapped stream, and then returns the array to the pool.
 */
package app.ui.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Buffered {@link OutputStream} whose 64 KiB buffer is borrowed from a {@link ByteArrayPool}
 * instead of being allocated, and handed back to the pool in {@link #close()}.
 */
public final class PooledBufferedOutputStream extends OutputStream {
    public final OutputStream out;
    public final ByteArrayPool pool;
    /**
     * Set to null once handed back to the pool in close.
     */
    public byte[] buffer;
    /**
     * Number of pending bytes, which sit in buffer from index 0 up to count.
     */
    public int count;

    public PooledBufferedOutputStream(FileOutputStream out, ByteArrayPool pool) {
        this.out = out;
        this.pool = pool;
        this.buffer = (byte[]) pool.get(byte[].class, 65536);
    }

    @Override public final void write(byte[] b) throws IOException { write(b, 0, b.length); }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        int written = 0;
        // With len 0 the loop still runs once and copies nothing.
        do {
            int toCopy = len - written;
            int srcPos = off + written;
            // Skips copying only when nothing is pending. For example, 100000 bytes with count 0
            // are written directly in one call.
            if (count == 0 && toCopy >= buffer.length) {
                out.write(b, srcPos, toCopy);
                return;
            }
            // With count 60000 and 10000 bytes to write, 5536 bytes fill the array, which is then
            // written out. The next pass copies the remaining 4464 bytes.
            int n = Math.min(toCopy, buffer.length - count);
            System.arraycopy(b, srcPos, buffer, count, n);
            count += n;
            written += n;
            if (count == buffer.length && count > 0) {            // buffer full: write it out
                out.write(buffer, 0, count);
                count = 0;
            }
        } while (written < len);
    }

    @Override public final void flush() throws IOException {
        // Pending bytes go out before the wrapped stream's own flush, so they are not left behind
        // in this buffer.
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
        out.flush();
    }

    @Override public final void write(int b) throws IOException {
        byte[] buf = buffer;
        int c = count;
        count = c + 1;
        buf[c] = (byte) b;
        if (count == buffer.length && count > 0) {               // buffer full: write it out
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override public final void close() throws IOException {
        // The finally block closes the wrapped stream even when flush throws.
        try { flush(); } finally { out.close(); }
        if (buffer != null) { pool.put(buffer); buffer = null; }
    }
}
