/*
 * Wraps a private SharedPreferences file with the given name. A Load supplies a key and a fallback
 * string used when the key is absent, and load returns whatever decode reports; a Store supplies a
 * key and its encoded string.
 */
package com.yy.yylivekit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStorage {

    private final SharedPreferences prefs;

    public PrefStorage(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean load(Load load) {
        String data = prefs.getString(load.key(), load.guard());
        return load.decode(data);
    }

    public void store(Store store) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(store.key(), store.encoded());
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so no
        // write result is returned.
        editor.apply();
    }

    public static interface Load {

        String key();

        String guard();

        boolean decode(String data);
    }

    public static interface Store {

        String key();

        String encoded();
    }

}
