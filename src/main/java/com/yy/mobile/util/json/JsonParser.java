package com.yy.mobile.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yy.mobile.util.log.MLog;

import java.util.List;
import java.util.Map;

/** JSON to objects and back through Gson; text that does not parse gives null (logged). */
public class JsonParser {
    private static final String TAG = "JsonParser";
    private static final Gson GSON = new Gson();

    /** The shared Gson, for callers that parse into a reflected Type. */
    public static final Gson gson = GSON;

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T parseJsonObject(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            MLog.error(TAG, "parseJsonObject " + cls.getName() + " failed", e);
            return null;
        }
    }

    public static <T> List<T> parseJsonList(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (RuntimeException e) {
            MLog.error(TAG, "parseJsonList " + cls.getName() + " failed", e);
            return null;
        }
    }

    public static <K, V> Map<K, V> parseJsonMap(String json, Class<K> keyCls, Class<V> valueCls) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(Map.class, keyCls, valueCls).getType());
        } catch (RuntimeException e) {
            MLog.error(TAG, "parseJsonMap failed", e);
            return null;
        }
    }

    /** The long under {@code key} of the JSON object in {@code json}, or the default when missing or unreadable. */
    public static long safeLongGet(String json, String key, long defaultValue) {
        try {
            JsonObject o = GSON.fromJson(json, JsonObject.class);
            JsonElement e = o == null ? null : o.get(key);
            return e == null || e.isJsonNull() ? defaultValue : e.getAsLong();
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
