/*
 * Matches one fixed value against a supported list, returning that value when an equal element is
 * present and null otherwise.
 */
package app.camera.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/**
 * @Description: Selects the target if it is contained in the source list.
 */

public class TargetSelector<T> implements FeatureSelector<T> {

    public T target;

    public TargetSelector(T target) {
        this.target = target;

        if (this.target == null) {
            // A null target would make select fail on target.equals, so construction rejects it.
            throw new IllegalArgumentException("target cannot be null");
        }
    }

    @Override
    public T select(List<T> source, CameraV CameraV) {
        if (source == null || source.size() == 0) {
            return null;
        }

        for (T element : source) {
            if (target.equals(element)) {
                // Returns the stored target rather than the list element; the two are equal by
                // equals.
                return target;
            }
        }

        return null;
    }
}
