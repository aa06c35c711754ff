package com.yy.mobile.util.pref;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Typed access to one SharedPreferences file; every write is applied at once (asynchronously to disk). */
public class YSharedPref {
    protected final SharedPreferences mPref;

    public YSharedPref(SharedPreferences preferences) {
        mPref = preferences;
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    /** The text under the key, null when there is none. */
    public String get(String key) {
        return mPref.getString(key, null);
    }

    public void putString(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return mPref.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return mPref.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPref.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        mPref.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return mPref.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        mPref.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return mPref.getLong(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return mPref.getStringSet(key, defValues);
    }

    /** Stores the ints as one comma-separated text. */
    public void putIntList(String key, List<Integer> values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; values != null && i < values.size(); i++) {
            if (i > 0) sb.append(',');
            sb.append(values.get(i));
        }
        putString(key, sb.toString());
    }

    /** The ints stored by {@link #putIntList}; empty when there are none, parts that are no number are left out. */
    public List<Integer> getIntList(String key) {
        List<Integer> out = new ArrayList<>();
        String s = getString(key);
        if (s == null || s.isEmpty()) return out;
        for (String part : s.split(",")) {
            try {
                out.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // skipped
            }
        }
        return out;
    }

    public boolean contains(String key) {
        return mPref.contains(key);
    }

    /** The name several callers use for {@link #contains(String)}. */
    public boolean contain(String key) {
        return contains(key);
    }

    public void remove(String key) {
        mPref.edit().remove(key).apply();
    }

    public void clear() {
        mPref.edit().clear().apply();
    }
}
