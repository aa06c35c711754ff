package com.yy.certify.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.LinkedHashMap;
import java.util.Map;

/** The certify page's native modules, by module name. */
public class ApiModuleManager {
    private final Map<String, IApiModule> modules = new LinkedHashMap<>();

    public synchronized void addModule(IApiModule module) {
        if (module != null) {
            modules.put(module.moduleName(), module);
        }
    }

    public synchronized void removeModuleByName(String moduleName) {
        IApiModule module = modules.remove(moduleName);
        if (module != null) {
            module.release();
        }
    }

    public synchronized IApiModule getModule(String moduleName) {
        return modules.get(moduleName);
    }

    public synchronized void release() {
        for (IApiModule module : modules.values()) {
            module.release();
        }
        modules.clear();
    }
}
