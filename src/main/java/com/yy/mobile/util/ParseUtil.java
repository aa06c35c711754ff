package com.yy.mobile.util;

/** Number parsing that gives 0 for text that is no number, and name checks. */
public class ParseUtil {

    public static long parseLong(String s) {
        return StringUtils.safeParseLong(s);
    }

    public static int parseInt(String s) {
        return StringUtils.safeParseInt(s);
    }

    public static String longToString(long v) {
        return String.valueOf(v);
    }

    /** True when the text holds anything but letters, digits and CJK characters (emoji, spaces, symbols). */
    public static boolean containsSpecialChars(String s) {
        return s != null && !s.equals(StringUtils.stringFilter(s));
    }
}
