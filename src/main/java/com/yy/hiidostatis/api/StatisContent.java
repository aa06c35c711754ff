package com.yy.hiidostatis.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one statistic event, in the order they were added (a later value of a key
 * replaces the earlier one).
 */
public class StatisContent {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public void a(String key, String value) {
        put(key, value);
    }

    public void a(String key, int value) {
        put(key, value);
    }

    public void a(String key, long value) {
        put(key, value);
    }

    public void a(String key, double value) {
        put(key, String.valueOf(value));
    }

    /** Adds the other content's fields; a key already here keeps its value unless {@code overwrite}. */
    public void a(StatisContent other, boolean overwrite) {
        if (other == null) {
            return;
        }
        for (Map.Entry<String, String> e : other.fields.entrySet()) {
            if (overwrite || !fields.containsKey(e.getKey())) {
                fields.put(e.getKey(), e.getValue());
            }
        }
    }

    /** The value of a key (get). */
    public String b(String key) {
        return get(key);
    }

    /** A copy of this content. */
    public StatisContent c() {
        StatisContent copy = new StatisContent();
        copy.fields.putAll(fields);
        return copy;
    }

    public void put(String key, String value) {
        if (key != null) {
            fields.put(key, value == null ? "" : value);
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public String get(String key) {
        return fields.get(key);
    }

    public Map<String, String> getFields() {
        return new LinkedHashMap<>(fields);
    }

    public boolean isEmpty() {
        return fields.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
