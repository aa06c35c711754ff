package com.yy.mobile.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;

import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image files for picking and upload: whether a file is a decodable image, its size, the
 * rotation its camera wrote into it, and rewriting it upright, shrunk to the configured bounds,
 * as JPEG at a given quality.
 */
public final class YYImageUtils {
    private static final String TAG = "YYImageUtils";

    private YYImageUtils() {
    }

    private static BitmapFactory.Options decodeBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        }
        return options;
    }

    public static boolean isImage(File file) {
        return file != null && isImage(file.getPath());
    }

    public static boolean isImage(String path) {
        BitmapFactory.Options options = decodeBounds(path);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    /** The image's width and height as a rect at 0,0; empty when the file is no image. */
    public static Rect decodeBmpSize(String path) {
        BitmapFactory.Options options = decodeBounds(path);
        return new Rect(0, 0, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** Degrees (0, 90, 180 or 270) the picture must turn clockwise to stand upright. */
    public static int getCameraPhotoOrientation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            MLog.error(TAG, "read orientation of %s failed: %s", path, e);
            return 0;
        }
    }

    /**
     * Decodes the file within the config's bounds, turns it upright when rotate is set, and writes
     * it back to the same path as JPEG at the given quality (0-100). False when it can't.
     */
    public static boolean fixPictureOrientation(String path, boolean rotate, ImageConfig config, int quality) {
        BitmapFactory.Options bounds = decodeBounds(path);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        ImageConfig.ImagePrecision precision = config.getImagePrecision();
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= precision.getWidth()
                || bounds.outHeight / (sample * 2) >= precision.getHeight()) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = config.getImageTransparency().getBitmapConfig();
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return false;
        }
        int degree = rotate ? getCameraPhotoOrientation(path) : 0;
        float scale = Math.min(1f, Math.min((float) precision.getWidth() / bitmap.getWidth(),
                (float) precision.getHeight() / bitmap.getHeight()));
        if (degree != 0 || scale < 1f) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(degree);
            Bitmap fixed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (fixed != bitmap) {
                bitmap.recycle();
                bitmap = fixed;
            }
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            MLog.error(TAG, "write %s failed: %s", path, e);
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
