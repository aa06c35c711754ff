package com.yy.mobile.list;

import android.view.View;

/** Holds a list row's view and the views an item looks up in it. */
public class ViewHolder {
    public final View itemView;
    /** The item view type this holder was made for; -1 when made outside an adapter. */
    int viewType = -1;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
