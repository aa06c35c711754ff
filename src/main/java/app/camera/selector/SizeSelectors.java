/*
 * Factory for size selectors; firstSize returns a new FirstSizeSelector on each call.
 */
package app.camera.selector;

import app.camera.size.Size;

import com.webank.mbank.wecamera.config.FeatureSelector;

/**
 * @Description: 尺寸选择器
 */

public class SizeSelectors {

    public static FeatureSelector<Size> firstSize() {
        return new FirstSizeSelector();
    }
}
