package app.ui.util;

/** A cached value with the size it counts for (Glide LruCache.Entry). */
public final class CacheEntry {
    public final Object value;
    public final int size;

    public CacheEntry(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
