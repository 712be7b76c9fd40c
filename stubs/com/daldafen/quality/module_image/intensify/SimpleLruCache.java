/*
 * Stand-in for the LRU cache base of an image-zoom library that no registry serves, with only the
 * members the app's caches call. Entries are kept in use order; trimToSize drops the least
 * recently used ones, each reported to entryRemoved, until the summed sizeOf fits.
 */
package com.daldafen.quality.module_image.intensify;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleLruCache {
    private final LinkedHashMap<Object, Object> map;
    private final int maxSize;
    private int size;

    public SimpleLruCache(int maxSize) {
        this(maxSize, null);
    }

    /**
     * initialCapacity sizes the table up front; null takes the default.
     */
    public SimpleLruCache(int maxSize, Integer initialCapacity) {
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<>(initialCapacity == null ? 16 : initialCapacity, 0.75f, true);
    }

    /**
     * Drops the least recently used entries until the total is at most maxSize; -1 empties it.
     */
    public void trimToSize(int maxSize) {
        while (true) {
            Map.Entry<Object, Object> eldest;
            synchronized (this) {
                if (size <= maxSize || map.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
                eldest = it.next();
                it.remove();
                size -= sizeOf(eldest.getKey(), eldest.getValue());
            }
            entryRemoved(eldest.getKey(), eldest.getValue(), null);
        }
    }

    /**
     * Called when an entry leaves, or with its replacement as newValue.
     */
    public void entryRemoved(Object key, Object oldValue, Object newValue) {
    }

    /**
     * The size of one entry in the units of maxSize; one per entry unless overridden.
     */
    public int sizeOf(Object key, Object value) {
        return 1;
    }
}
