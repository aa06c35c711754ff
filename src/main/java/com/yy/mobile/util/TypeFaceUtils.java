/*
 * Loads fonts from the app's assets folder fonts/ and caches each Typeface by file name in a
 * shared static map, so repeated requests reuse one instance; both named getters go through this
 * lookup.
 */
package com.yy.mobile.util;

import android.graphics.Typeface;

import com.yy.mobile.config.BasicConfig;

import java.util.HashMap;

public class TypeFaceUtils {
    public static final String HagoNumber = "HagoNumber.ttf";
    public static final String din1451mittelschrift = "din1451mittelschrift.ttf";

    public static HashMap<String, Typeface> mFontCache = new HashMap<>();

    public static Typeface get(String name) {
        Typeface tf = mFontCache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(BasicConfig.getInstance().getAppContext().getAssets(), "fonts/" + name);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed load returns null and is not cached, so the next call for that name
                // tries the asset again.
                return null;
            }
            mFontCache.put(name, tf);
        }
        return tf;
    }

    public static Typeface getHagoNumber() {
        return get(HagoNumber);
    }

    public static Typeface getdin1451mittelschrift() {
        return get(din1451mittelschrift);
    }

}
