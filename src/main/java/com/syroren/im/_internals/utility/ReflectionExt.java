package com.syroren.im._internals.utility;

import com.syroren.im._internals.log.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Finds the SDK's classes under a package by name. Android gives no package listing to read, so
 * the candidates are the SDK's known module loaders; each one that exists, passes the filter and
 * extends the given base is returned.
 */
public final class ReflectionExt {
    private static final String[] KNOWN = {
            "com.syroren.im._internals.SPCoreModuleLoader",
            "com.syroren.im._internals.SPChatStoreModuleLoader"};

    private ReflectionExt() {
    }

    public interface Filter {
        boolean shouldAccept(String name);
    }

    public static Set<Class<?>> loadClasses(String packageName, Class<?> base, Filter filter) {
        Set<Class<?>> result = new HashSet<>();
        for (String name : KNOWN) {
            if (!name.startsWith(packageName + ".")) continue;
            if (filter != null && !filter.shouldAccept(name)) continue;
            try {
                Class<?> clazz = Class.forName(name);
                if (base.isAssignableFrom(clazz)) result.add(clazz);
            } catch (ClassNotFoundException e) {
                Log.d("ReflectionExt", "no class " + name);
            }
        }
        return result;
    }
}
