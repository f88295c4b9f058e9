/*
 * Size-bounded map that evicts least recently used entries once the summed sizeOf weights of
 * stored values exceed maxSize; get, put and trimToSize all synchronize on the cache instance.
 */
package app.ui.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache 
{

    public final LinkedHashMap map;

    public final long maxSize;

    public long size;

    public LruCache(long maxSize) 
    {
        // Access order (true) makes get and put move a key to the end, so iteration starts at the
        // least recently used entry, which trimToSize removes first.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public final synchronized Object get(Object key) 
    {
        CacheEntry entry = (CacheEntry) this.map.get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * A default weight of 1 makes size an entry count; with maxSize 3, a fourth put pushes size to
     * 4 and trimToSize evicts the eldest entry.
     */
    public int sizeOf(Object value) 
    {
        return 1;
    }

    public void entryRemoved(Object key, Object oldValue) 
    {
    }

    public final synchronized Object put(Object key, Object value) 
    {
        int size = sizeOf(value);
        long j = size;
        // A value whose weight is at least maxSize is never stored, and any existing mapping for
        // the key stays; with the default weight and maxSize 1, every put is rejected and reported
        // through entryRemoved.
        if (j >= this.maxSize) 
        {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) 
        {
            this.size += j;
        }
        CacheEntry entry = (CacheEntry) this.map.put(key, value == null ? null : new CacheEntry(value, size));
        if (entry != null) 
        {
            this.size -= entry.size;
            // Replacing a key with an equal value reports no removal.
            if (!entry.value.equals(value)) 
            {
                entryRemoved(key, entry.value);
            }
        }
        trimToSize(this.maxSize);
        return entry != null ? entry.value : null;
    }

    public final synchronized void trimToSize(long maxSize) 
    {
        while (this.size > maxSize) 
        {
            Iterator it = this.map.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            CacheEntry value = (CacheEntry) entry.getValue();
            this.size -= value.size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, value.value);
        }
    }
}
