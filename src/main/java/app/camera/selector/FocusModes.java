/*
 * Builds focus-mode selectors from the Android Camera focus-mode constants, each a TargetSelector
 * that matches only a mode present in the supported list.
 */
package app.camera.selector;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;

/**
 * @Description: 对焦模式选择
 */

public class FocusModes {


    public static TargetSelector<String> autoFocus() {
        return modeOf(Camera.Parameters.FOCUS_MODE_AUTO);
    }

    //依次尝试：连续视频对焦、自动对焦、固定对焦
    public static FeatureSelector<String> prioritizedFocus() {
        // Order matters: continuous video focus is taken if supported, else auto, else fixed, and
        // null if none of the three is listed.
        return FlashModes.prioritized(continuousVideoFocus(), autoFocus(), fixedFocus());
    }

    public static TargetSelector<String> continuousPictureFocus() {
        return modeOf(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    }

    public static TargetSelector<String> continuousVideoFocus() {
        return modeOf(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }

    //固定模式
    public static TargetSelector<String> fixedFocus() {
        return modeOf(Camera.Parameters.FOCUS_MODE_FIXED);
    }

    public static TargetSelector<String> modeOf(String focusMode) {
        return new TargetSelector<>(focusMode);
    }

}
