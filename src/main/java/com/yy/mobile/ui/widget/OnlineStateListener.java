package com.yy.mobile.ui.widget;

/**
 * The choice made in {@link OnlineStatePopup}.
 */
public interface OnlineStateListener {
    void onOnline();

    void onInvisible();
}
