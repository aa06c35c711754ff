package com.garvato.common.db;

import app.core.CoreLocator;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the database cores and stores by type: a type with a binder comes from CoreLocator
 * like any core; a plain database class without one is created once and kept. The several names
 * (get, getCore, getDbCore, getDb, getDao, getStore) are the ones the callers use for the same
 * lookup, and the result is typed as the caller's field (one core serves several DAO interfaces).
 */
public final class DbHub {
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    private DbHub() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<?> type) {
        Object instance = CoreLocator.locate(type);
        if (instance == null) {
            instance = instances.get(type);
        }
        if (instance == null && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return (T) instance;
    }

    public static <T> T getCore(Class<?> type) {
        return get(type);
    }

    public static <T> T getDbCore(Class<?> type) {
        return get(type);
    }

    public static <T> T getDb(Class<?> type) {
        return get(type);
    }

    public static <T> T getDao(Class<?> type) {
        return get(type);
    }

    public static <T> T getStore(Class<?> type) {
        return get(type);
    }
}
