package com.yy.mobile.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Time formatting and arithmetic in the device's time zone; times are milliseconds unless named seconds. */
public class TimeUtils {
    public static final TimeUnit MILLIS = TimeUnit.MILLISECONDS;
    public static final TimeUnit MINUTES = TimeUnit.MINUTES;

    private static final String[] ASTRO = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /** The first day of the next sign in each month (index 0 = January). */
    private static final int[] ASTRO_EDGE = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static long curSec() {
        return System.currentTimeMillis() / 1000;
    }

    public static long toSeconds(long millis) {
        return millis / 1000;
    }

    /**
     * The pattern with year, mon, day, hour, min and sec replaced by the time's fields, all but
     * year zero-padded to two digits: "mon月day日 hour:min". Null for an empty pattern.
     */
    public static String getFormatTimeString(long time, String pattern) {
        if (pattern == null || pattern.isEmpty()) return null;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return pattern.replace("year", String.valueOf(c.get(Calendar.YEAR)))
                .replace("mon", two(c.get(Calendar.MONTH) + 1))
                .replace("day", two(c.get(Calendar.DAY_OF_MONTH)))
                .replace("hour", two(c.get(Calendar.HOUR_OF_DAY)))
                .replace("min", two(c.get(Calendar.MINUTE)))
                .replace("sec", two(c.get(Calendar.SECOND)));
    }

    public static String formatTime(long time, String pattern) {
        return getFormatTimeString(time, pattern);
    }

    private static String two(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    public static boolean isSameDay(long t1, long t2) {
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        a.setTimeInMillis(t1);
        b.setTimeInMillis(t2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** "HH:mm" for a time of today, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". */
    public static String getSenderTime(long time) {
        Calendar now = Calendar.getInstance(), c = Calendar.getInstance();
        c.setTimeInMillis(time);
        String pattern = isSameDay(time, now.getTimeInMillis()) ? "HH:mm"
                : c.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeStringFromMillis(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /** Whole minutes from the time until now. */
    public static long getTimeMinutesBetweenNow(long time) {
        return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - time);
    }

    /** Whether now, as minutes since midnight, lies in [start, end]: (540, 600) is 9:00 to 10:00. */
    public static boolean checkTimeInPeriod(int startMinute, int endMinute) {
        Calendar c = Calendar.getInstance();
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        return minute >= startMinute && minute <= endMinute;
    }

    /** The date the text gives in the pattern, null when it does not parse. */
    public static Date strToDate(String text, String pattern) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Whether the time lies strictly between begin and end; false when either is null. */
    public static boolean belongCalendar(Date time, Date begin, Date end) {
        return time != null && begin != null && end != null && time.after(begin) && time.before(end);
    }

    /** Full years from the birth date until today. */
    public static int getAgeByBirth(Date birth) {
        Calendar now = Calendar.getInstance(), b = Calendar.getInstance();
        b.setTime(birth);
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < b.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == b.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** The star sign of a "yyyy-MM-dd" birthday, "" when it does not parse. */
    public static String getAstro(String birthday) {
        Date d = strToDate(birthday, "yyyy-MM-dd");
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int month = c.get(Calendar.MONTH);
        return c.get(Calendar.DAY_OF_MONTH) < ASTRO_EDGE[month] ? ASTRO[month] : ASTRO[month + 1];
    }
}
