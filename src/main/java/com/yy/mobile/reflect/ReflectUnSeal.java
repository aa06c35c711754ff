package com.yy.mobile.reflect;

import android.content.Context;
import android.os.Build;

import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Method;

/**
 * Lets the app reflect on the platform's hidden fields and methods again (Android 9 and later
 * restrict them), as the DNS hooks need: the runtime's hidden-API exemptions are set for every
 * class, through reflection on the reflection methods themselves. Answers whether that worked;
 * below Android 9 there is nothing to lift.
 */
public final class ReflectUnSeal {
    private static final String TAG = "ReflectUnSeal";
    private static boolean sUnsealed;

    private ReflectUnSeal() {
    }

    public static synchronized boolean unseal(Context context) {
        if (sUnsealed || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true;
        }
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
            Method setHiddenApiExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass,
                    "setHiddenApiExemptions", new Class[]{String[].class});
            Object runtime = getRuntime.invoke(null);
            setHiddenApiExemptions.invoke(runtime, new Object[]{new String[]{"L"}});
            sUnsealed = true;
        } catch (Throwable e) {
            MLog.error(TAG, "unseal failed", e);
        }
        return sUnsealed;
    }
}
