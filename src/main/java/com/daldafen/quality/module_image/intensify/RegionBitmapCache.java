/*
 * LRU cache whose values are BitmapLruCache instances, with 5 passed to the superclass. It keeps
 * the region decoder, the full image bounds from the decoder's size and a tile size, and empties
 * each nested cache when that cache is removed.
 */
package com.daldafen.quality.module_image.intensify;

import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

public final class RegionBitmapCache extends SimpleLruCache {
    public final BitmapRegionDecoder decoder;
    public final Rect bounds;
    public int maxSize;
    public final int tileSize;

    public RegionBitmapCache(int tileSize, BitmapRegionDecoder bitmapRegionDecoder) {
        super(5);
        this.maxSize = 300;
        this.tileSize = tileSize;
        this.decoder = bitmapRegionDecoder;
        // This check must come before bounds is built, because that line calls methods on the
        // decoder.
        if (bitmapRegionDecoder == null) {
            throw new IllegalArgumentException("BitmapRegionDecoder is null.");
        }
        this.bounds = new Rect(0, 0, bitmapRegionDecoder.getWidth(), bitmapRegionDecoder.getHeight());
    }

    @Override
    public final void entryRemoved(final Object key, final Object oldValue, final Object newValue) {
        BitmapLruCache bitmapLruCache = (BitmapLruCache) oldValue;
        if (bitmapLruCache != null) {
            // Evict every bitmap of the removed cache
            bitmapLruCache.trimToSize(-1);
        }
    }
}
