/*
 * Builds flash-mode selectors: each named mode becomes a TargetSelector that returns the mode only
 * if the camera's supported list contains it, and prioritized chains selectors so the first
 * non-null pick wins.
 */
package app.camera.selector;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;

/**
 * @Description: 闪光灯模式选择
 */

public class FlashModes {


    public static FeatureSelector<String> autoMode() {
        return modeOf(Camera.Parameters.FLASH_MODE_AUTO);
    }

    //关闭闪光灯

    public static FeatureSelector<String> offMode() {
        return modeOf(Camera.Parameters.FLASH_MODE_OFF);
    }

    //红眼

    public static FeatureSelector<String> redEyeMode() {
        return modeOf(Camera.Parameters.FLASH_MODE_RED_EYE);
    }

    //打开闪光灯

    public static FeatureSelector<String> torchMode() {
        return modeOf(Camera.Parameters.FLASH_MODE_TORCH);
    }

    //按模式名选择
    public static FeatureSelector<String> modeOf(String mode) {
        return new TargetSelector<>(mode);
    }

    //按优先级依次选择

    public static <T> FeatureSelector<T> prioritized(FeatureSelector<T>... selectors) {
        // Null or empty varargs make the PrioritySelector constructor throw
        // IllegalArgumentException.
        return new PrioritySelector<>(selectors);
    }
}
