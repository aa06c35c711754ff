package com.yy.mobile.util;

import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @Description 反射工具
 */

public class ReflectionUtils {

    public static final String TAG = ReflectionUtils.class.getName();

    /**
     * Get field value
     *
     * @param cls
     * @param name
     * @param object
     * @return Object
     */
    public static Object getFieldValue(Class<?> cls, String name, Object object) {
        try {
            // getDeclaredField finds only fields declared on cls itself, not inherited ones, so
            // pass the declaring class. Any failure is logged and returns null, which looks the
            // same as a field that holds null.
            Field field = cls.getDeclaredField(name);
            // This lets private fields be read. object may be null for a static field.
            field.setAccessible(true);
            return field.get(object);
        } catch (Throwable e) {
            MLog.error(TAG, "getFieldValue error! " + e);
            return null;
        }
    }

    /**
     * Invoke method
     *
     * @param cls
     * @param methodName
     * @param parameterTypes
     * @param object
     * @param parameters
     * @return object
     */
    public static Object invokeMethod(Class<?> cls, String methodName,
                                      Class<?>[] parameterTypes, Object object, Object... parameters) {
        try {
            // parameterTypes must match the declared signature exactly. Any failure returns null,
            // including an exception thrown by the invoked method, as does a void method.
            Method method = cls.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(object, parameters);
        } catch (Throwable e) {
            MLog.error(TAG, "invokeMethod error! " + e);
            return null;
        }
    }

    /**
     * Set field value
     *
     * @param cls
     * @param name
     * @param object
     * @param value
     */
    public static void setFieldValue(Class<?> cls, String name, Object object, Object value) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            // Failures are only logged, so the caller cannot tell whether the value was set.
            field.set(object, value);
        } catch (Throwable e) {
            MLog.error(TAG, "setFieldValue error! " + e);
        }
    }

}
