package com.yy.mobile.list;

import android.view.ViewGroup;

/** One row of an {@link ArrayListAdapter}: it makes its holder and fills it. */
public interface ListItem {

    ViewHolder createViewHolder(ViewGroup parent);

    /** Fills the holder; {@code position} is the row, {@code viewType} the item's view type. */
    void updateHolder(ViewHolder holder, int position, int viewType);

    int getViewType();

    boolean isEnabled();
}
