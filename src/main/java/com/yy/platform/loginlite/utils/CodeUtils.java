package com.yy.platform.loginlite.utils;

/**
 * Reads the codes and ids that the login server sends as text.
 */
public class CodeUtils {

    /**
     * The text as an int, or the fallback when it is empty or not a number.
     */
    public static int parseCode(String code, int fallback) {
        if (code == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The text as a long, or the fallback when it is empty or not a number.
     */
    public static long parseLongCode(String code, long fallback) {
        if (code == null) {
            return fallback;
        }
        try {
            return Long.parseLong(code.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
