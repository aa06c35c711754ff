/*
 * Reads the country and language either from a Context's configuration or from the JVM default
 * locale; the default-locale variants return an empty string instead of null.
 */
package com.yy.platform.loginlite.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class LocaleUtils {

    /**
     * On API 24 and later the first entry of the configuration's locale list is used; earlier
     * versions read the single locale field.
     */
    public static Locale getLocale(Context context) {
        Locale locale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //在次版本 Android7获取Locale的方法稍微做了改动，注意这里可能要配置24
            locale = context.getResources().getConfiguration().getLocales().get(0);
        }else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale;
    }

    public static String getSystemCountry2(Context context) {
        return getLocale(context).getCountry();
    }

    public static String getSystemCountry()  {
        String currentCountryCode = null;

        // Locale.getCountry returns an empty string when no country is set, so callers get an
        // empty code rather than null in that case.
        currentCountryCode = Locale.getDefault().getCountry();
        if (currentCountryCode == null ) {
            currentCountryCode = "";
        }

        return  currentCountryCode;
    }

    public static String getSystemLanguage2(Context context) {
        return getLocale(context).getLanguage();
    }


    public static String getSystemLanguage() {
        String lang = null;

        lang = Locale.getDefault().getLanguage();
        if (lang == null) {
            lang = "";
        }
        return lang;
    }
}
