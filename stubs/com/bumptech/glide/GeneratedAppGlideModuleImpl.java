// Stand-in for the class Glide's annotation processor generates for the app: names the app's Glide modules (looked up by name, so a module not yet in the build is skipped).
package com.bumptech.glide;

import com.bumptech.glide.module.LibraryGlideModule;

import java.util.ArrayList;
import java.util.List;

final class GeneratedAppGlideModuleImpl {
    private static final String[] MODULES = {
            "com.yy.mobile.glide.MonitorModule",
            "com.yy.mobile.YYAppGlideModule",
    };

    private GeneratedAppGlideModuleImpl() {
    }

    /** The library modules first, the app module last. */
    static List<LibraryGlideModule> modules() {
        List<LibraryGlideModule> result = new ArrayList<>();
        for (String name : MODULES) {
            try {
                Class<?> cls = Class.forName(name);
                if (LibraryGlideModule.class.isAssignableFrom(cls)) {
                    result.add((LibraryGlideModule) cls.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {
                // that module is not part of this build
            }
        }
        return result;
    }
}
