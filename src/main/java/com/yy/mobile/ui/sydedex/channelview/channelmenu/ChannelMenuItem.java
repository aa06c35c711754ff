package com.yy.mobile.ui.sydedex.channelview.channelmenu;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * One entry of a channel's bottom menu: its icon and title, what a tap does, and the caller's number
 * for the entry.
 */
public class ChannelMenuItem {

    private final View.OnClickListener clickListener;
    private final String title;
    @DrawableRes
    private final int icon;
    public final int type;

    public ChannelMenuItem(View.OnClickListener clickListener, String title, @DrawableRes int icon, int type) {
        this.clickListener = clickListener;
        this.title = title;
        this.icon = icon;
        this.type = type;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
