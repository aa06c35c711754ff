/*
 * Bitmap pool that returns null for non-positive sizes, refuses bitmaps of three megabytes or
 * more, and raises every trim request to at least level 40.
 */
package com.yy.mobile.cache;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.yy.mobile.util.log.MLog;

/**
 * DESC: 封装LruBitmapPool，过滤掉3M以上的bitmap，尽量减少bitmap对内存的影响
 */
public class YYLruBitmapPool extends LruBitmapPool {

    public static final String TAG = "YYLruBitmapPool";

    public YYLruBitmapPool(long maxSize) {
        super(maxSize);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public synchronized Bitmap getDirty(int width, int height, Bitmap.Config config) {
        //width,height<=0说明是错误的
        if (width <= 0 || height <= 0) {
            // Zero or negative dimensions return null without touching the pool.
            return null;
        }
        return super.getDirty(width, height, config);
    }

    /**
     * 对于>=3M的bitmap，不缓存
     */
    @Override
    public synchronized void put(Bitmap bitmap) {
        // A null bitmap counts as size 0 and reaches super.put.
        long size = bitmap != null ? Util.getBitmapByteSize(bitmap) : 0;

        // b to kb
        long kb = size >>> 10;

        // kb to mb
        long mb = kb >>> 10;

        // Whole megabytes by truncation: 3,145,728 bytes gives 3072 KB then 3 MB and is dropped,
        // while 3,145,727 bytes gives 2 MB and is pooled.
        if (mb >= 3) {
            MLog.info(TAG, "large_bitmap:" + mb + "，w:" + bitmap.getWidth() + " h:" + bitmap.getHeight());
            return;
        }
        super.put(bitmap);
    }

    /**
     * 为了更好的回收bitmap，最低要为level 40
     */
    @Override
    public void trimMemory(int level) {
        MLog.info(TAG, "trimMemory, level=" + level);
        super.trimMemory(Math.max(level, 40));
    }
}
