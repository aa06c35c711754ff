package com.yy.mobile.app;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;

import java.io.File;

/** The application context and root directory, as BasicConfig holds them. */
public class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return BasicConfig.getInstance().getAppContext();
    }

    public Context getAppContext() {
        return BasicConfig.getInstance().getAppContext();
    }

    public File getRootDir() {
        return BasicConfig.getInstance().getRootDir();
    }
}
