/*
 * A Glide bitmap transformation that paints a drawable resource as a mask over the loaded image.
 * It first draws the drawable across a new bitmap of the source's size, then draws the source with
 * a Porter-Duff mode, DST_OVER by default, which keeps the mask on top and lets the source show
 * through where the mask is transparent. The mode can be changed with setPorterDuffXfermode, and
 * it takes part in the cache key and in equality.
 */
package com.yy.mobile.ui.widget.userinfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import androidx.core.content.ContextCompat;
import jp.wasabeef.glide.transformations.BitmapTransformation;

import java.security.MessageDigest;

public class PhotoMaskTransformation extends BitmapTransformation {

    public static final int VERSION = 1;
    public static final String ID =
            "jp.wasabeef.glide.transformations.PhotoMaskTransformation." + VERSION;

    public int maskId;

    private PorterDuff.Mode mode = PorterDuff.Mode.DST_OVER;

    public PhotoMaskTransformation(int maskId) {
        this.maskId = maskId;
    }

    public void setPorterDuffXfermode(PorterDuff.Mode mode) {
        this.mode = mode;
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap source,
                               int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The output keeps the source size and ignores outWidth and outHeight. It is ARGB_8888
        // with alpha so transparent mask areas stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Drawable pic = ContextCompat.getDrawable(context.getApplicationContext(), maskId);
        result.setDensity(source.getDensity());
        Canvas canvas = new Canvas(result);
        // The drawable is stretched over the whole bitmap, whatever its intrinsic size.
        pic.setBounds(0,0,width, height);
        pic.draw(canvas);
        Paint maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(source, 0, 0, maskPaint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The mode name is appended only when it is not DST_OVER. For example, mask 5 with SRC_IN
        // gives ID + "5SRC_IN", while the default mode gives ID + "5".
        String key = ID + maskId;
        if (mode != PorterDuff.Mode.DST_OVER) {
            key += mode.name();
        }
        messageDigest.update(key.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PhotoMaskTransformation
                && ((PhotoMaskTransformation) o).maskId == maskId
                && ((PhotoMaskTransformation) o).mode == mode;
    }

    @Override
    public int hashCode() {
        // The hash ignores the mode. Objects that are equal share maskId, so they still hash
        // alike.
        return ID.hashCode() + maskId * 10;
    }

    @Override
    public String toString() {
        return "MaskTransformation(maskId=" + maskId + ")";
    }
}
