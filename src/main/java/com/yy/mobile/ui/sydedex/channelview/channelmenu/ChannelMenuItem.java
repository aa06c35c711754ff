package com.yy.mobile.ui.sydedex.channelview.channelmenu;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * One entry of a channel's bottom menu: its icon and title, what a tap does, and its sort value
 * (the menu lists higher values first).
 */
public class ChannelMenuItem {

    private final View.OnClickListener clickListener;
    private final String title;
    @DrawableRes
    private final int icon;
    private final int sort;

    public ChannelMenuItem(View.OnClickListener clickListener, String title, @DrawableRes int icon, int sort) {
        this.clickListener = clickListener;
        this.title = title;
        this.icon = icon;
        this.sort = sort;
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

    public int getSort() {
        return sort;
    }
}
