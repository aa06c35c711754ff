package com.yy.mobile.list;

import android.content.Context;

/** A list row with its context and view type; rows are enabled unless a subclass says otherwise. */
public abstract class BaseListItem implements ListItem {
    protected Context mContext;
    private final int viewType;

    public BaseListItem(Context context, int viewType) {
        this.mContext = context;
        this.viewType = viewType;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
