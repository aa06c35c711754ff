// Stand-in for Tencent YouTu's reflection liveness check (com.tencent.youtu, part of the face-verification SDK, vendor only, native): only the members the app calls; no check runs, so there is nothing to cancel or release.
package com.tencent.youtu.ytagreflectlivecheck;

import android.graphics.ColorMatrixColorFilter;

import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.FullPack;

/** The reflection check: the screen shows a sequence of colours and the face's reflection is checked. */
public class YTAGReflectLiveCheckInterface {
    public static void cancel() {
    }

    public static void releaseModel() {
    }

    /** Drives the screen during the check. */
    public interface ReflectListener {
        /** The screen's current brightness. */
        float getReflectBrightness();

        void onReflectStart(long time);

        /** The next colour to show, with the brightness to show it at. */
        void onReflectEvent(ColorMatrixColorFilter colorFilter, float brightness);
    }

    /** Told how the check ended. */
    public interface LiveCheckResult {
        void onFailed(int code, String enMsg, String desc);

        void onSuccess(FullPack fullPack);
    }
}
