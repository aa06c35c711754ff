/*
 * Parses decimal strings to int or long. Null, empty, non-numeric or out-of-range input returns 0
 * and logs the parse error.
 */
package app.common;

import android.text.TextUtils;

import com.yy.mobile.util.log.MLog;

public class ParseUtils {
    public static int parseIntOrZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // For example, "42" gives 42, while "4x" or "2147483648" throw and fall through to 0.
            return Integer.parseInt(value);
        } catch (Exception ex) {
            MLog.info("MathUtils", ex.getMessage());
            return 0;
        }
    }
    
    public static Long parseLongOrZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception ex) {
            MLog.info("MathUtils", ex.getMessage());
            return 0L;
        }
    }
}
