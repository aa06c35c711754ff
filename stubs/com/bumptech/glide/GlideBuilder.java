// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/** Collects the options of Glide that the app's module sets. */
public final class GlideBuilder {
    private MemorySizeCalculator memorySizeCalculator;
    private MemoryCache memoryCache;
    private DiskCache.Factory diskCacheFactory;
    private BitmapPool bitmapPool;
    private ArrayPool arrayPool;
    private RequestOptions defaultRequestOptions = new RequestOptions();
    private final List<RequestListener<Object>> defaultRequestListeners = new ArrayList<>();
    private int logLevel = android.util.Log.INFO;

    public GlideBuilder setMemorySizeCalculator(MemorySizeCalculator calculator) {
        this.memorySizeCalculator = calculator;
        return this;
    }

    public GlideBuilder setMemorySizeCalculator(MemorySizeCalculator.Builder builder) {
        return setMemorySizeCalculator(builder.build());
    }

    public GlideBuilder setMemoryCache(MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    public GlideBuilder setDiskCache(DiskCache.Factory diskCacheFactory) {
        return setDiskCacheFactory(diskCacheFactory);
    }

    public GlideBuilder setDiskCacheFactory(DiskCache.Factory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }

    public GlideBuilder setBitmapPool(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    public GlideBuilder setArrayPool(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
        return this;
    }

    public GlideBuilder setDefaultRequestOptions(RequestOptions requestOptions) {
        this.defaultRequestOptions = requestOptions;
        return this;
    }

    public GlideBuilder addGlobalRequestListener(RequestListener<Object> listener) {
        defaultRequestListeners.add(listener);
        return this;
    }

    public GlideBuilder setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    Glide build(Context context) {
        if (memorySizeCalculator == null) {
            memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }
        if (bitmapPool == null) {
            bitmapPool = new LruBitmapPool(memorySizeCalculator.getBitmapPoolSize());
        }
        if (arrayPool == null) {
            arrayPool = new LruArrayPool(memorySizeCalculator.getArrayPoolSizeInBytes());
        }
        if (memoryCache == null) {
            memoryCache = new LruResourceCache(memorySizeCalculator.getMemoryCacheSize());
        }
        DiskCache diskCache = diskCacheFactory != null ? diskCacheFactory.build() : null;
        return new Glide(context, memoryCache, bitmapPool, arrayPool, diskCache, defaultRequestOptions,
                defaultRequestListeners);
    }
}
