package net.jalvovia.request;

import com.webank.mbank.wehttp2.WeReq;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads from a callback's class on which thread each of its methods runs and which type its
 * result is. A method marked with {@link MethodAnnotation} runs on the thread that delivers the
 * response; every other one on the main thread.
 */
public final class CallbackInspector {
    private CallbackInspector() {
    }

    public static boolean successOnMain(WeReq.Callback<?> callback) {
        return onMain(callback, "onSuccess", 2);
    }

    public static boolean failureOnMain(WeReq.Callback<?> callback) {
        return onMain(callback, "onFailed", 5);
    }

    public static boolean finishOnMain(WeReq.Callback<?> callback) {
        return onMain(callback, "onFinish", 0);
    }

    /**
     * The T of the Callback&lt;T&gt; that the callback's class or one of its supertypes names;
     * Object when none is named.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> resultType(WeReq.Callback<T> callback) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type[] supers = new Type[c.getGenericInterfaces().length + 1];
            System.arraycopy(c.getGenericInterfaces(), 0, supers, 0, supers.length - 1);
            supers[supers.length - 1] = c.getGenericSuperclass();
            for (Type t : supers) {
                if (t instanceof ParameterizedType) {
                    ParameterizedType p = (ParameterizedType) t;
                    if (p.getRawType() instanceof Class
                            && WeReq.Callback.class.isAssignableFrom((Class<?>) p.getRawType())) {
                        Type arg = p.getActualTypeArguments()[0];
                        if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                        if (arg instanceof Class) return (Class<T>) arg;
                    }
                }
            }
        }
        return (Class<T>) Object.class;
    }

    private static boolean onMain(Object callback, String name, int argCount) {
        for (Method m : callback.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == argCount && !m.isBridge()) {
                if (m.isAnnotationPresent(MethodAnnotation.class)) return false;
            }
        }
        return true;
    }
}
