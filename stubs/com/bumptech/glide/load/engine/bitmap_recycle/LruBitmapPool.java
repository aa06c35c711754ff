// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.util.Util;

import java.util.Iterator;
import java.util.LinkedList;

/** Keeps mutable bitmaps up to a byte budget, evicting the least recently put first. */
public class LruBitmapPool implements BitmapPool {
    private final long initialMaxSize;
    private long maxSize;
    private long currentSize;
    private final LinkedList<Bitmap> bitmaps = new LinkedList<>();

    public LruBitmapPool(long maxSize) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
    }

    @Override
    public long getMaxSize() {
        return maxSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    @Override
    public synchronized void setSizeMultiplier(float sizeMultiplier) {
        maxSize = Math.round(initialMaxSize * sizeMultiplier);
        trimToSize(maxSize);
    }

    @Override
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (bitmap.isRecycled() || !bitmap.isMutable() || Util.getBitmapByteSize(bitmap) > maxSize) {
            bitmap.recycle();
            return;
        }
        bitmaps.addLast(bitmap);
        currentSize += Util.getBitmapByteSize(bitmap);
        trimToSize(maxSize);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap result = getDirty(width, height, config);
        if (result != null) {
            result.eraseColor(Color.TRANSPARENT);
            return result;
        }
        return Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
    }

    /** A pooled bitmap of exactly that size and config, not cleared, or null. */
    @Override
    public synchronized Bitmap getDirty(int width, int height, Bitmap.Config config) {
        Bitmap.Config wanted = config != null ? config : Bitmap.Config.ARGB_8888;
        for (Iterator<Bitmap> it = bitmaps.iterator(); it.hasNext(); ) {
            Bitmap bitmap = it.next();
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == wanted) {
                it.remove();
                currentSize -= Util.getBitmapByteSize(bitmap);
                return bitmap;
            }
        }
        return null;
    }

    @Override
    public void clearMemory() {
        trimToSize(0);
    }

    @Override
    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    private synchronized void trimToSize(long size) {
        while (currentSize > size && !bitmaps.isEmpty()) {
            Bitmap removed = bitmaps.removeFirst();
            currentSize -= Util.getBitmapByteSize(removed);
            removed.recycle();
        }
    }
}
