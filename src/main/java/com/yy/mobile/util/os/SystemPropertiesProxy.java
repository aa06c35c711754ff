package com.yy.mobile.util.os;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reads a system property (android.os.SystemProperties, which apps reach only by reflection),
 * e.g. a ROM's version name. Answers null when the property cannot be read.
 */
public class SystemPropertiesProxy {

    public static String get(Context context, String key) {
        try {
            ClassLoader loader = context != null ? context.getClassLoader() : SystemPropertiesProxy.class.getClassLoader();
            Class<?> properties = loader.loadClass("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
