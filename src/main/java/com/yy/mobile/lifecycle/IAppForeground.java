package com.yy.mobile.lifecycle;

/**
 * A listener that {@link AppActiveDelegate} tells when the app comes to the foreground or goes to
 * the background.
 */
public interface IAppForeground {
    void onForeground(boolean isForeground);

    /**
     * Asked after each {@link #onForeground}; true takes the listener off.
     */
    boolean isRemoveSelf(boolean isForeground);
}
