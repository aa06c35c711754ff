package com.yy.mobile.list;

import android.view.ViewGroup;

/**
 * One row of an {@link ArrayListAdapter}: it makes the holder of its row view and fills it.
 */
public interface ListItem {

    ViewHolder createViewHolder(ViewGroup parent);

    void updateHolder(ViewHolder holder, int indexInParent, int flags);

    int getViewType();

    boolean isEnabled();
}
