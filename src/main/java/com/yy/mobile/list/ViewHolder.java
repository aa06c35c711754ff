package com.yy.mobile.list;

import android.view.View;

/**
 * Holds the views of one row of a {@link ListItem}; the adapter keeps it as the row view's tag.
 */
public class ViewHolder {

    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }
}
