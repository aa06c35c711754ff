/*
 * Holds a bit mask of web view feature flags and tests whether given flags are all set.
 */
package com.yy.mobile.ui.webview;

public class YYWebViewFeature {

    public static final int FEATURE_SUPPORT_JS = 1;

    public static final int FEATURE_CLEAR_CACHE = 1 << 3;

    public static final int FEATURE_ENABLE_CACHE = 1 << 4;

    public static final int FEATURE_CLEAR_FORMDATA = 1 << 5;

    public static final int FEATURE_CLEAR_HISTORY = 1 << 6;

    /**
     * 0x11 is 1 | 16, so JS support and cache enabling are on by default.
     */
    public int currentFeatures = 0x11;

    public YYWebViewFeature() {
    }

    public YYWebViewFeature(int features) {
        currentFeatures = features;
    }

    public boolean isSupportFeature(int feature) {
        // True only when every bit of feature is set, e.g. with 0x11, isSupportFeature(1 | 8)
        // gives 1 != 9, so false; a feature of 0 always returns true.
        return (currentFeatures & feature) == (feature);
    }

    public void setFeatureValue(int features) {
        // Replaces the whole mask rather than adding bits, so every wanted flag must be passed
        // together.
        currentFeatures = features;
    }

}
