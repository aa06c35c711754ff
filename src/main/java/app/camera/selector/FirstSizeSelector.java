/*
 * Picks the first element of the list, or null when the list is null or empty; after
 * CameraSizeConverter.toSizes sorts by area, that element is the largest size.
 */
package app.camera.selector;

import app.camera.size.Size;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/**
 * @Description: 第一个尺寸
 */

public class FirstSizeSelector implements FeatureSelector<Size> {

    @Override
    public Size select(List<Size> source, CameraV CameraV) {
        return (source != null && source.size() > 0)
                ? source.get(0) //第一个
                : null;
    }
}
