/*
 * Provides the profile header row of the user center list. createViewHolder inflates the header
 * layout into a HeadUserHolder that caches no child views. updateHolder runs the base binding
 * first and then keeps the holder in mHolder.
 */
package com.yy.mobile.ui.accounts.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

public class HeadUserInfoItem extends BaseListItem {
    private HeadUserHolder mHolder;

    /**
     * Only wraps the item view and finds no child views.
     */
    private class HeadUserHolder extends ViewHolder {

        public HeadUserHolder(View itemView) {
            super(itemView);
        }
    }

    public HeadUserInfoItem(Context context, int type) {
        super(context, type);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.user_center_me_header, parent, false);
        return new HeadUserHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int localId) {
        // The base binding runs before the cast, so the superclass sees the holder even if the
        // cast then fails.
        super.updateHolder(holder, position, localId);
        mHolder = (HeadUserHolder) holder;
    }
}
