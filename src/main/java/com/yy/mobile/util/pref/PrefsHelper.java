package com.yy.mobile.util.pref;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;

/** The app's default preferences file ("PrefsHelper"). */
public class PrefsHelper extends YSharedPref {
    public static final String PREF_NAME = "PrefsHelper";
    private static volatile PrefsHelper instance;

    private PrefsHelper(Context context) {
        super(context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE));
    }

    public static PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) instance = new PrefsHelper(BasicConfig.getInstance().getAppContext());
            }
        }
        return instance;
    }
}
