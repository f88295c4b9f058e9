package app.ui.util;

/** Turns loaded bytes into the data class a loader hands on (Glide ByteArrayLoader.Converter). */
public interface ByteArrayConverter {
    Object toStream(byte[] data);

    Class getStreamClass();
}
