package com.yy.mobile.ui.painpad.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The drawing's steps, kept for the app's lifetime so a paint view that is made again (after its
 * surface went away) can draw them back: stored paths and small values by key.
 */
public final class PathStore {

    private static PathStore instance;

    private final Map<String, Object> values = new HashMap<>();

    private PathStore() {
    }

    /** The one store of the app; the context is not needed to keep it. */
    public static synchronized PathStore getInstance(Context context) {
        if (instance == null) {
            instance = new PathStore();
        }
        return instance;
    }

    /** Readies the store; what it holds is kept. */
    public synchronized void init() {
    }

    public synchronized void clear() {
        values.clear();
    }

    public synchronized void savePath(String key, Object pathInfo) {
        values.put(key, pathInfo);
    }

    public synchronized Object getPath(String key) {
        return values.get(key);
    }

    public synchronized void removePath(String key) {
        values.remove(key);
    }

    public synchronized void saveString(String key, String value) {
        values.put(key, value);
    }

    public synchronized String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }
}
