/*
 * Frame-rate range value with public min and max, compared by value so it can be matched in lists
 * and used as a hash key.
 */
package app.camera.size;

/**
 * @Description: fps 范围 {min, max}
 */

public class FpsRange {

    public int min;

    public int max;

    public FpsRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public boolean isValid() {
        // Only checks that neither bound is negative; min greater than max still counts as valid.
        return min >= 0 && max >= 0;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || FpsRange.class != o.getClass()) {
            return false;
        }

        FpsRange fpsRange = (FpsRange) o;

        if (min != fpsRange.min) {
            return false;
        }
        return max == fpsRange.max;

    }

    @Override
    public int hashCode() {
        // Combines the two bounds, so {15, 30} hashes to 15*31+30 = 495.
        return min * 31 + max;
    }

    @Override
    public String toString() {
        return "{" +
                "min=" + min +
                ", max=" + max +
                '}';
    }
}
