// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/** The option values of one load. */
public final class Options implements Key {
    private final Map<Option<?>, Object> values = new LinkedHashMap<>();

    public void putAll(Options other) {
        values.putAll(other.values);
    }

    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Map.Entry<Option<?>, Object> entry : values.entrySet()) {
            messageDigest.update((entry.getKey().getKey() + "=" + entry.getValue()).getBytes(CHARSET));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Options && values.equals(((Options) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
