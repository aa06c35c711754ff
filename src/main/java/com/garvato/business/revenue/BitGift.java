/*
 * Gift effect data that holds two video URLs and a fullscreen marker, with helpers that choose
 * which video to play and how to show it.
 */
package com.garvato.business.revenue;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;

@DontProguardClass
public class BitGift extends RevenueServiceResponse {

    // 半屏MP4
    @SerializedName("halfScreenVideoUrl")
    public String halfScreenVideoUrl;

    // 全屏MP4
    @SerializedName("fullScreenVideoUrl")
    public String fullScreenVideoUrl;

    // 全屏效果
    @SerializedName("fullscreen")
    public String fullscreen;
    public BitGift(byte[] data) {
        super(data);
    }

    public BitGift() {}

    /**
     * Prefers the full-screen video. Otherwise it returns the half-screen URL, which may itself be
     * null or empty.
     */
    public String getMp4Url() {
        if (!TextUtils.isEmpty(fullScreenVideoUrl)) {
            return fullScreenVideoUrl;
        }
        return halfScreenVideoUrl;
    }

    /**
     * True when fullscreen is non-empty or any video URL exists, so every MP4 gift also counts as
     * full screen.
     */
    public boolean isFullScreenGift() {
        return !FP.empty(fullscreen) || isMp4Gift();
    }

    public boolean isMp4Gift() {
        return !TextUtils.isEmpty(halfScreenVideoUrl) || !TextUtils.isEmpty(fullScreenVideoUrl);
    }
}
