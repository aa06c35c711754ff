// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.engine.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

/** Sizes the memory cache, bitmap pool and array pool from the screen and the memory class. */
public final class MemorySizeCalculator {
    private final int memoryCacheSize;
    private final int bitmapPoolSize;
    private final int arrayPoolSize;

    MemorySizeCalculator(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClassMb = am != null ? am.getMemoryClass() : 64;
        int maxSize = Math.round(memoryClassMb * 1024 * 1024 * 0.4f);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenSize = dm.widthPixels * dm.heightPixels * 4;
        arrayPoolSize = 4 * 1024 * 1024;
        int available = maxSize - arrayPoolSize;
        int wantedCache = screenSize * 2;
        int wantedPool = screenSize * 4;
        if (wantedCache + wantedPool <= available) {
            memoryCacheSize = wantedCache;
            bitmapPoolSize = wantedPool;
        } else {
            float part = Math.max(available, 0) / 6f;
            memoryCacheSize = Math.round(part * 2);
            bitmapPoolSize = Math.round(part * 4);
        }
    }

    public int getMemoryCacheSize() {
        return memoryCacheSize;
    }

    public int getBitmapPoolSize() {
        return bitmapPoolSize;
    }

    public int getArrayPoolSizeInBytes() {
        return arrayPoolSize;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public MemorySizeCalculator build() {
            return new MemorySizeCalculator(context);
        }
    }
}
