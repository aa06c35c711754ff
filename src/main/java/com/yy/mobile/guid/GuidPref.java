package com.yy.mobile.guid;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.pref.YSharedPref;

/** Preferences holding the encoded device UUID under UUID_KEY, in the private "GUID_PREF" file. */
public class GuidPref extends YSharedPref {
    public static final String GUID_PREF = "GUID_PREF";
    public static final String UUID_KEY = "UUID_KEY";

    private static class Holder {
        public static SharedPreferences pref = BasicConfig.getInstance()
                .getAppContext().getSharedPreferences(GUID_PREF, Context.MODE_PRIVATE);
        public static GuidPref sInst = new GuidPref(pref);
    }

    public static GuidPref instance() {
        return Holder.sInst;
    }

    private GuidPref(SharedPreferences preferences) {
        super(preferences);
    }

    public String getUUID() {
        return get(UUID_KEY);
    }

    public void putUUID(String uuid) {
        put(UUID_KEY, uuid);
    }
}
