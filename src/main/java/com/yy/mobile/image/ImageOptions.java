package com.yy.mobile.image;

/**
 * How an image is loaded: the largest size it is decoded at (0 = the view's size) and whether it
 * is cropped to a circle. The presets: default, small (thumbnails), icon, and face/avatar (round).
 */
public class ImageOptions {
    private static final ImageOptions DEFAULT = new ImageOptions(0, false);
    private static final ImageOptions SMALL = new ImageOptions(120, false);
    private static final ImageOptions ICON = new ImageOptions(200, false);
    private static final ImageOptions FACE = new ImageOptions(200, true);

    public final int maxSize;
    public final boolean circle;

    public ImageOptions(int maxSize, boolean circle) {
        this.maxSize = maxSize;
        this.circle = circle;
    }

    public static ImageOptions defaultOptions() {
        return DEFAULT;
    }

    public static ImageOptions getDefault() {
        return DEFAULT;
    }

    public static ImageOptions smallOptions() {
        return SMALL;
    }

    public static ImageOptions iconOptions() {
        return ICON;
    }

    public static ImageOptions faceOptions() {
        return FACE;
    }

    public static ImageOptions getFaceOptions() {
        return FACE;
    }

    public static ImageOptions avatarOptions() {
        return FACE;
    }
}
