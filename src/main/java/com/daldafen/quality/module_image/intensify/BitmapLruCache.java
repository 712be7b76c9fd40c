/*
 * LRU cache of bitmaps whose size is counted in bytes and which recycles each bitmap it drops.
 */
package com.daldafen.quality.module_image.intensify;

import android.graphics.Bitmap;

public final class BitmapLruCache extends SimpleLruCache {
    public final RegionBitmapCache regionLoader;

    public BitmapLruCache(RegionBitmapCache regionBitmapCache, int maxSize, Integer num) {
        super(maxSize, num);
        this.regionLoader = regionBitmapCache;
    }

    @Override
    public final void entryRemoved(final Object key, final Object oldValue, final Object newValue) {
        Bitmap bitmap = (Bitmap) oldValue;
        if (bitmap != null) {
            // Recycling frees the pixel memory at once, so a bitmap must not be drawn after it
            // leaves this cache.
            bitmap.recycle();
        }
    }

    @Override
    public final int sizeOf(final Object key, final Object value) {
        Bitmap bitmap = (Bitmap) value;
        // The byte cost is height times row stride; for example, 256 rows of 1024 bytes count
        // 262144.
        return bitmap.getHeight() * bitmap.getRowBytes();
    }
}
