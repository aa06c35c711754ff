package app.core;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.athena.core.axis.AxisLifecycle;
import tv.athena.core.axis.AxisProvider;

/**
 * Finds the implementation of a core or service interface through the binder beside it
 * ({@code <interface name>$$AxisBinder}, an {@link AxisProvider}), builds it once and hands out that
 * one instance from then on. Null when the interface has no binder or its binder fails.
 */
public final class CoreLocator {
    private static final String TAG = "CoreLocator";
    private static final String BINDER_SUFFIX = "$$AxisBinder";
    private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();
    /** One lock an interface: a build that waits on another thread (a class's static init that locates another core) holds only its own. */
    private static final Map<Class<?>, Object> locks = new ConcurrentHashMap<>();

    private CoreLocator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T locate(Class<T> type) {
        if (type == null) {
            return null;
        }
        Object instance = instances.get(type);
        if (instance == null) {
            synchronized (locks.computeIfAbsent(type, key -> new Object())) {
                instance = instances.get(type);
                if (instance == null) {
                    instance = build(type);
                    if (instance != null) {
                        instances.put(type, instance);
                        if (instance instanceof AxisLifecycle) {
                            ((AxisLifecycle) instance).init();
                        }
                    }
                }
            }
        }
        return (T) instance;
    }

    public static <T> T getCore(Class<T> type) {
        return locate(type);
    }

    public static <T> T get(Class<T> type) {
        return locate(type);
    }

    public static <T> T getOrNull(Class<T> type) {
        return locate(type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T build(Class<T> type) {
        AxisProvider<T> binder;
        try {
            Class<?> binderClass = Class.forName(type.getName() + BINDER_SUFFIX, true, type.getClassLoader());
            binder = (AxisProvider<T>) binderClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "no binder for " + type.getName());
            return null;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot create the binder of " + type.getName(), e);
            return null;
        }
        return binder.buildAxisPoint(type);
    }
}
