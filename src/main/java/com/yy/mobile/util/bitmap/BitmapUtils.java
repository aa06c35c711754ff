/*
 * Decodes image files and app resources at a reduced sample size, then can rotate, rescale or join
 * the resulting bitmaps side by side. Both decode paths read the image bounds first and pass them
 * to calculateInSampleSize, which relies on isBitmapOverSize. They then decode again with the
 * chosen sample size, and an OutOfMemoryError in that decode yields null. decodeSampledBitmapFile
 * can then apply rorateBitmap using the file's EXIF orientation.
 */
package com.yy.mobile.util.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;

import androidx.annotation.Nullable;

import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.util.log.MLog;

import java.io.File;

public class BitmapUtils {
    public static final String TAG = "BitmapUtil";


    /**
     * 用于算一个合适的图片缩略值
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // A value of 1 means no subsampling; it is returned unchanged when the source already fits
        // the requested size.
        int rst = 1;
        int height = options.outHeight;
        int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // The smaller ratio is taken so that neither side ends up below the request: 4000x3000
            // for 1000x1000 gives ratios 4 and 3, so 3.
            rst = heightRatio < widthRatio ? heightRatio : widthRatio;
            // Rounding gives 0 when one side is under half its requested size, so the result is
            // clamped to 1.
            if (rst <= 0) {
                rst = 1;
            }

            float bitmapSize = width * height;// calculate the bitmap size
            float compressSize = reqWidth * reqHeight * 2;

            // The loop grows the ratio until the sampled pixel count is at most twice the
            // requested area and isBitmapOverSize is false. In the example, 12,000,000/9 ≈
            // 1,333,333 is under 2,000,000, and 4000/2 is under 4096, so 3 stays.
            while (bitmapSize / (rst * rst) > compressSize
                    || isBitmapOverSize(rst, width, height)) {
                ++rst;
            }
        }

        return rst;
    }

    /**
     * Returns null for an empty path, a missing file, or an out-of-memory decode. The first decode
     * runs with inJustDecodeBounds set, so the sample size is computed from the bounds stored in
     * options before the full decode.
     */
    public static Bitmap decodeSampledBitmapFile(String path, ImageConfig config, boolean isExif) {
        if (path == null || path.length() == 0) {
            MLog.debug(TAG, "DecodeSampledBitmapFile path is empty");
            return null;
        }

        final File file = new File(path);
        if (!file.exists()) {
            MLog.debug(TAG, "DecodeSampledBitmapFile file not exists");
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config.getImageTransparency().getBitmapConfig();
        options.inJustDecodeBounds = true;
        com.yy.mobile.util.BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = calculateInSampleSize(options,
                config.getImagePrecision().getWidth(), config.getImagePrecision().getHeight());
        // This must be cleared before the second call, or that call would also decode bounds only.
        options.inJustDecodeBounds = false;


        Bitmap bitmap = null;
        try {
            bitmap = com.yy.mobile.util.BitmapFactory.decodeFile(file.getPath(), options);
        } catch (OutOfMemoryError e) {
            MLog.error(TAG, "Decode file oom.", e);
            System.gc();
        }
        // Rotation runs even when decoding failed; rorateBitmap then catches the error from the
        // null bitmap and returns null.
        if (isExif) {
            bitmap = rorateBitmap(path, bitmap);
        }
        return bitmap;
    }


    /**
     * 判断图片的大小，是否过大
     */
    public static boolean isBitmapOverSize(int widthRatio, int width, int height) {
        // Ratios above 2 are rounded down to an even number before dividing, so 5 becomes 4 and 3
        // becomes 2, and the 4096 check uses that smaller divisor.
        if (widthRatio > 2) {
            // 取2的倍数
            widthRatio = widthRatio / 2 * 2;
        }
        return width / widthRatio > 4096 || height / widthRatio > 4096;
    }

    /**
     * A null config falls back to ImageConfig.defaultImageConfig(), whose precision supplies the
     * requested width and height.
     */
    public static Bitmap decodeSampledBitmapFromResourceId(Context context, int resId, ImageConfig config) {
        if (config == null) {
            config = ImageConfig.defaultImageConfig();
        }
        return decodeSampledBitmapFromResourceId(context, resId, config.getImagePrecision().getWidth(),
                config.getImagePrecision().getHeight(), config);
    }

    public static Bitmap decodeSampledBitmapFromResourceId(Context context, int resId, int reqWidth,
                                                           int reqHeight, ImageConfig config) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // RGB_565 is preferred when no config is given.
        options.inPreferredConfig = config != null ? config.getImageTransparency().getBitmapConfig() : Bitmap.Config.RGB_565;

        com.yy.mobile.util.BitmapFactory.decodeResource(context.getResources(), resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        Bitmap bitmap = null;
        try {
            bitmap = com.yy.mobile.util.BitmapFactory.decodeResource(context.getResources(), resId, options);
        } catch (OutOfMemoryError oom) {
            MLog.error(TAG, "decodeSampledBitmapFromResourceId oom.", oom);
            System.gc();
        }
        return bitmap;
    }

    /**
     * Rotates the bitmap 90, 180 or 270 degrees per its EXIF orientation; TRANSPOSE gets 90
     * degrees plus a horizontal mirror. Any other value, including NORMAL, still goes through
     * createBitmap with an identity matrix. Any exception, such as unreadable EXIF or a null
     * bitmap, returns the input as it was.
     */
    public static Bitmap rorateBitmap(String photoPath, Bitmap bitmap) {
        try {
            ExifInterface oldExif = new ExifInterface(photoPath);
            int orientation = oldExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            float rotationAngle = 0;
            boolean flipHorizontal = false;

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    rotationAngle = 90;
                    flipHorizontal = true;
                    break;
                default:

                    break;
            }

            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            if (flipHorizontal) {
                // postScale applies after the rotation, so the mirror flips the already rotated
                // image.
                matrix.postScale(-1, 1);
            }
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            return rotatedBitmap;
        } catch (Exception e) {
            MLog.error(TAG, "RotateBitmap error", e);
            return bitmap;
        }

    }


    /**
     * 等比缩放bitmap
     *
     * @param targetSize 长宽中最短边要缩放到的大小
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetSize) {
        // The shorter side becomes targetSize and the other side keeps the aspect ratio: 800x400
        // with targetSize 200 gives 400x200. longSize holds that shorter side.
        int srcHeight = bitmap.getHeight();
        int srcWidth = bitmap.getWidth();

        int longSize;
        int dstHeight;
        int dstWidth;
        if (srcWidth > srcHeight) {
            longSize = srcHeight;
            dstHeight = targetSize;
            dstWidth = (int) ((float) srcWidth / (float) srcHeight * targetSize);
        } else {
            longSize = srcWidth;
            dstWidth = targetSize;
            dstHeight = (int) ((float) srcHeight / (float) srcWidth * targetSize);
        }

        // The same instance is returned, with no copy, when the short side already equals
        // targetSize.
        if (longSize == targetSize) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postScale((float) dstWidth / srcWidth, (float) dstHeight / srcHeight);
        // Filtering is enabled for the scale; the input bitmap is not recycled here.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        return bitmap;
    }


    /**
     * 从左向右合并bitmap
     *
     * @param gap 列之间的空隙
     */
    @Nullable
    public static Bitmap mergeLeft2Right(Bitmap[] bitmaps, @Nullable int[] gap) {
        // Returns null if the array or any element is null or recycled.
        if (bitmaps == null)
            return null;
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null || bitmap.isRecycled())
                return null;
        }
        final int size = bitmaps.length;
        if (size > 1) {
            int width = 0;
            int height = 0;
            for (Bitmap bitmap : bitmaps) {
                width += bitmap.getWidth();
                height = Math.max(height, bitmap.getHeight());
            }
            // Gaps are added only between neighbours, size minus 1 of them. A shorter gap array
            // repeats its last entry, so three bitmaps with gap {5} add 10.
            if (gap != null && gap.length > 0) {
                for (int i = 0; i < size - 1; i++) {
                    width += gap[Math.min(i, gap.length - 1)];
                }
            }
            Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            int left = 0;
            int gapStep = 0;
            for (int j = 0; j < size; j++) {
                Rect srcR = new Rect(0, 0, bitmaps[j].getWidth(), bitmaps[j].getHeight());
                // Bitmaps are bottom-aligned: each destination starts at the canvas height minus
                // the bitmap's own height.
                Rect dstR = new Rect(0, height - bitmaps[j].getHeight(), bitmaps[j].getWidth(), height);
                dstR.offset(left, 0);
                // gapStep keeps its previous value once j passes the end of gap, matching the
                // repetition used for the width.
                if (gap != null && gap.length > j) {
                    gapStep = gap[Math.min(j, gap.length - 1)];
                }
                left += (gapStep + srcR.width());
                canvas.drawBitmap(bitmaps[j], srcR, dstR, null);
            }
            return out;
        } else {
            // A single bitmap is returned as it is, not copied.
            return bitmaps[0];
        }
    }
}
