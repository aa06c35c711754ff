package com.yy.mobile.lifecycle;

/** Told by {@link AppActiveDelegate} when the app comes to the foreground or goes to the background. */
public interface IAppForeground {

    void onForeground(boolean isForeground);

    /** Asked after each change: true takes this listener off. */
    boolean isRemoveSelf(boolean isForeground);
}
