/*
 * Orders sizes by pixel area, largest first: 1920x1080 (2073600) sorts before 1280x720 (921600)
 * because rhs minus lhs is negative.
 */
package app.camera.convert;

import app.camera.size.Size;

import java.util.Comparator;

/**
 * @Description: 按面积从大到小排序
 */

public class SizeAreaComparator implements Comparator<Size> {
    @Override
    public int compare(Size lhs, Size rhs) {
        return rhs.getArea() - lhs.getArea();
    }
}
