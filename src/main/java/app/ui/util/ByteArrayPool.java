package app.ui.util;

/** A pool of arrays to borrow and hand back (Glide ArrayPool). */
public interface ByteArrayPool {
    Object get(Class arrayClass, int size);

    void put(Object array);
}
