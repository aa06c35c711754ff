package stats.sdk.core.inner.util;

/**
 * Input checks of the statistics SDK.
 */
public final class CheckUtil {

    private CheckUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True when the array is null or any of its items is null. */
    public static boolean hasEmpty(Object[] items) {
        if (items == null) {
            return true;
        }
        for (Object item : items) {
            if (item == null) {
                return true;
            }
        }
        return false;
    }
}
