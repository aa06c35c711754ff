/*
 * Selector that ignores its input and always returns null; the single shared instance is what
 * CameraConfig2 uses to mean no selection.
 */
package app.camera.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/**
 * @Description: 总是返回 null 的选择器
 */

public class NullSelector<T> implements FeatureSelector<T> {

    public static NullSelector instance = new NullSelector<>();

    @Override
    public T select(List<T> source, CameraV CameraV) {
        return null;
    }
}
