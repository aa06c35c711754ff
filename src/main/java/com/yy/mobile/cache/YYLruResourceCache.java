/*
 * Memory cache of loaded resources that declines to store any item of three megabytes or more,
 * checking SVGA drawables separately and then any item by getSize(). Every override is
 * synchronized on the instance, so lookups, writes and resizing serialize with the size filter.
 * Memory-pressure callbacks only log and never shrink the cache.
 */
package com.yy.mobile.cache;

import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.opensource.svgaplayer.SVGADrawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.yy.mobile.util.log.MLog;

/**
 * DESC:过滤掉>=3M的资源，避免占用过多内存
 */
public class YYLruResourceCache extends LruResourceCache {

    public static final String TAG = "YYLruResourceCache";

    public YYLruResourceCache(long size) {
        super(size);
    }

    @Override
    public synchronized long getCurrentSize() {
        return super.getCurrentSize();
    }

    @Override
    public synchronized long getMaxSize() {
        return super.getMaxSize();
    }

    @Override
    public synchronized void setSizeMultiplier(float multiplier) {
        super.setSizeMultiplier(multiplier);
    }

    /**
     * 只记录日志，不裁剪缓存
     */
    @Override
    public synchronized void trimMemory(int level) {
        MLog.info(TAG,"trimMemory, level=" + level);
    }

    @Override
    public synchronized void trimToSize(long size) {
        super.trimToSize(size);
    }

    @Override
    public synchronized boolean contains(Key key) {
        return super.contains(key);
    }

    @Override
    public synchronized Resource<?> get(Key key) {
        return super.get(key);
    }

    /**
     * 过滤资源类型：
     * 1.过滤普通资源——>3M以上的不缓存
     * 2.过滤svga动画类型———>3M以上不缓存
     */
    @Override
    public synchronized Resource<?> put(Key key, Resource<?> item) {
        //（1）过滤svga动画类型，免得太占内存
        if (item != null && item.getResourceClass() == SVGADrawable.class) {
            // Treated as a byte count and truncated to whole megabytes: 4,000,000 gives 3906 KB,
            // then 3 MB, so the drawable is not cached.
            long size = ((SVGADrawable) item.get()).a();
            long kb = size >>> 10;
            //kb to mb
            long mb = kb >>> 10;

            if (mb >= 3) {
                MLog.debug(TAG, "not cache svga:" + mb + "M "+key);
                // Returning null skips super.put, so nothing is stored and any entry already under
                // this key stays as it was.
                return null;
            }
        }

        //（2）如果资源大于等于3M，不缓存
        if (item != null && item.getSize()>0 && (item.getSize()>>>10)>>>10 >= 3) {
            MLog.debug(TAG,"not cache:"+key);
            return null;
        }


        return super.put(key, item);
    }

    @Override
    public synchronized Resource<?> remove(Key key) {
        return super.remove(key);
    }
}
