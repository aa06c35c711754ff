package com.yy.mobile.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row with a context and a fixed view type. Subclasses inflate their row in createViewHolder
 * and fill it in updateHolder.
 */
public class BaseListItem implements ListItem {

    protected Context mContext;
    protected int mViewType;

    public BaseListItem(Context context, int viewType) {
        mContext = context;
        mViewType = viewType;
    }

    public Context getContext() {
        return mContext;
    }

    /** A row that does not make its own view shows an empty one. */
    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(new View(mContext));
    }

    @Override
    public void updateHolder(ViewHolder holder, int indexInParent, int flags) {
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
