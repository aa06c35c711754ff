package com.yy.mobile.image;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.yy.mobile.config.BasicConfig;

/** How large (precision) and in which pixel format (transparency) an image is decoded. */
public class ImageConfig {

    /** The largest size an image is decoded at: the screen's for Full, fixed bounds below it. */
    public enum ImagePrecision {
        Full(0), Bigger(1280), Big(960), Normal(640), Small(320);

        private final int bound;

        ImagePrecision(int bound) {
            this.bound = bound;
        }

        public int getWidth() {
            return bound > 0 ? bound : screen().widthPixels;
        }

        public int getHeight() {
            return bound > 0 ? bound : screen().heightPixels;
        }

        private static DisplayMetrics screen() {
            return BasicConfig.getInstance().getAppContext().getResources().getDisplayMetrics();
        }
    }

    /** ARGB_8888 keeps transparency; RGB_565 takes half the memory. */
    public enum ImageTransparency {
        ARGB_8888(Bitmap.Config.ARGB_8888), RGB_565(Bitmap.Config.RGB_565);

        private final Bitmap.Config config;

        ImageTransparency(Bitmap.Config config) {
            this.config = config;
        }

        public Bitmap.Config getBitmapConfig() {
            return config;
        }
    }

    private final ImagePrecision precision;
    private final ImageTransparency transparency;

    public ImageConfig(ImagePrecision precision, ImageTransparency transparency) {
        this.precision = precision;
        this.transparency = transparency;
    }

    public static ImageConfig defaultImageConfig() {
        return new ImageConfig(ImagePrecision.Normal, ImageTransparency.RGB_565);
    }

    public static ImageConfig bigImageConfig() {
        return new ImageConfig(ImagePrecision.Big, ImageTransparency.ARGB_8888);
    }

    public ImagePrecision getImagePrecision() {
        return precision;
    }

    public ImageTransparency getImageTransparency() {
        return transparency;
    }
}
