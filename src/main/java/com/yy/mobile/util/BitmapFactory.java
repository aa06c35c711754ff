package com.yy.mobile.util;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.yy.mobile.util.log.MLog;

/** android.graphics.BitmapFactory that gives null instead of failing when memory runs out. */
public class BitmapFactory {

    public static Bitmap decodeResource(Resources res, int id) {
        try {
            return android.graphics.BitmapFactory.decodeResource(res, id);
        } catch (OutOfMemoryError e) {
            MLog.error("BitmapFactory", "decodeResource out of memory", e);
            return null;
        }
    }

    public static Bitmap decodeResource(Resources res, int id, android.graphics.BitmapFactory.Options options) {
        try {
            return android.graphics.BitmapFactory.decodeResource(res, id, options);
        } catch (OutOfMemoryError e) {
            MLog.error("BitmapFactory", "decodeResource out of memory", e);
            return null;
        }
    }

    public static Bitmap decodeFile(String path, android.graphics.BitmapFactory.Options options) {
        try {
            return android.graphics.BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            MLog.error("BitmapFactory", "decodeFile out of memory", e);
            return null;
        }
    }

    public static Bitmap decodeFile(String path) {
        try {
            return android.graphics.BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            MLog.error("BitmapFactory", "decodeFile out of memory", e);
            return null;
        }
    }
}
