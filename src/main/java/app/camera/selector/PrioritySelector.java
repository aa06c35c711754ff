/*
 * Tries a fixed array of selectors in order against the same source list and returns the first
 * non-null result, or null if every one gives null.
 */
package app.camera.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/**
 * @Description: 责任链模式
 */

public class PrioritySelector<T> implements FeatureSelector<T> {

    public FeatureSelector<T>[] selectors;

    public PrioritySelector(FeatureSelector<T>[] selectors) {
        this.selectors = selectors;
        // Rejects a null or empty array up front, though null elements inside it are allowed and
        // skipped in select.
        if (this.selectors == null || this.selectors.length == 0) {
            throw new IllegalArgumentException("priorities must 1 element at least");
        }
    }

    @Override
    public T select(List<T> source, CameraV CameraV) {
        T target;
        //依次遍历，选到了就 返回
        for (FeatureSelector selector : selectors) {
            if (selector == null) {
                continue;
            }
            target = (T) selector.select(source, CameraV);
            if (target != null) {
                return target;
            }
        }
        return null;
    }
}
