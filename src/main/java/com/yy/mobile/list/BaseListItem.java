package com.yy.mobile.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A list row with its context and view type; rows are enabled unless a subclass says otherwise. */
public class BaseListItem implements ListItem, MultiItemEntity {
    protected Context mContext;
    private final int viewType;

    public BaseListItem(Context context, int viewType) {
        this.mContext = context;
        this.viewType = viewType;
    }

    public Context getContext() {
        return mContext;
    }

    /** A row that makes no view of its own shows an empty one. */
    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(new View(mContext));
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    /** In a multi-type adapter the row shows as its view type's layout. */
    @Override
    public int getItemType() {
        return viewType;
    }

    /** A row keeps no selection unless a subclass does. */
    public void setSelected(boolean selected) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
