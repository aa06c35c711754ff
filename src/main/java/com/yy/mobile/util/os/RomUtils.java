package com.yy.mobile.util.os;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.Locale;

/** Which phone maker's system this is, from the build's manufacturer, brand and display strings. */
public class RomUtils {

    private static String maker() {
        return (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
    }

    public static boolean isMiUi() {
        return maker().contains("xiaomi") || maker().contains("redmi");
    }

    public static boolean isVivo() {
        return maker().contains("vivo");
    }

    public static boolean isOPPO() {
        return maker().contains("oppo") || maker().contains("realme");
    }

    public static boolean isSamsung() {
        return maker().contains("samsung");
    }

    public static boolean isEMUI(Context context) {
        return maker().contains("huawei") || maker().contains("honor");
    }

    public static boolean isMeizuFlymeOS(Context context) {
        return maker().contains("meizu") || Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme");
    }

    /** Whether this device's model is one of the given ones (ignoring case). */
    public static boolean isIncludeMe(String[] models) {
        if (models == null) return false;
        for (String m : models) {
            if (m != null && m.trim().equalsIgnoreCase(Build.MODEL)) return true;
        }
        return false;
    }

    /** Lets go of the views of a closing activity that InputMethodManager still holds, so it can be collected. */
    public static void fixLeak(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field f = InputMethodManager.class.getDeclaredField(name);
                f.setAccessible(true);
                Object v = f.get(imm);
                if (v instanceof android.view.View && ((android.view.View) v).getContext() == context) f.set(imm, null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Not held under this name on this system.
            }
        }
    }
}
