package com.yy.mobile.util.valid;

import java.util.Collection;
import java.util.Map;

/** Blank checks: null, empty, or only whitespace. */
public class BlankUtil {

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isBlank(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isBlank(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    /** Null, or a blank text, empty collection, map or array. */
    public static boolean isBlank(Object o) {
        if (o instanceof CharSequence) return isBlank((CharSequence) o);
        if (o instanceof Collection) return isBlank((Collection<?>) o);
        if (o instanceof Map) return isBlank((Map<?, ?>) o);
        if (o instanceof Object[]) return isBlank((Object[]) o);
        return o == null;
    }

    public static boolean isBlank(Object[] a) {
        return a == null || a.length == 0;
    }
}
