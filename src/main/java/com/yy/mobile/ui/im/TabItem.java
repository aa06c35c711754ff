package com.yy.mobile.ui.im;

import android.content.Context;

/**
 * One tab of the chat screen: its title and whether it shows the red dot.
 */
public class TabItem {
    public final Context context;
    public String tabName;
    public boolean isRedDot;

    public TabItem(Context context) {
        this.context = context;
    }
}
