/*
 * Turns the Android Camera API's raw size and frame-rate lists into this package's Size and
 * FpsRange objects, skipping null entries; sizes come back sorted by area, largest first.
 */
package app.camera.convert;

import android.hardware.Camera;

import app.camera.size.FpsRange;
import app.camera.size.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 相机参数转换
 */

public class CameraSizeConverter {

    public static List<FpsRange> toFpsRanges(List<int[]> input) {
        // Null input gives an immutable empty list, unlike toSizes, which returns a fresh
        // modifiable one.
        if (null == input) {
            return Collections.emptyList();
        }

        List<FpsRange> result = new ArrayList();
        for (int[] item : input) {
            // Entries with fewer than two ints are skipped and ints past index 1 are ignored;
            // {15000, 30000} becomes min 15000, max 30000.
            if (item == null || item.length < 2) {
                continue;
            }
            result.add(new FpsRange(item[0], item[1]));
        }
        return result;
    }

    public static List<Size> toSizes(List<Camera.Size> input) {
        List<Size> output = new ArrayList<>();

        if (input == null || input.size() <= 0) {
            return output;
        }
        for (Camera.Size size : input) {
            if (size == null) {
                continue;
            }
            output.add(toSize(size));
        }

        //according to area
        Collections.sort(output, new SizeAreaComparator());
        return output;
    }

    public static Size toSize(Camera.Size size) {
        return size == null ? null
                : new Size(size.width, size.height);
    }
}
