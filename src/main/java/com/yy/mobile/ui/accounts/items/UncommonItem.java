/*
 * Shows a single string in the listview_item_uncommon layout. The constructor stores it,
 * createViewHolder inflates the row into an UncommonHolder, and updateHolder writes the string
 * into that holder's TextView.
 */
package com.yy.mobile.ui.accounts.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;

public class UncommonItem extends BaseListItem {
    public String mData;

    public UncommonItem(Context mContext, int type, String model) {
        super(mContext, type);
        this.mData = model;

    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.listview_item_uncommon, parent, false);
        UncommonHolder holder = new UncommonHolder(view);
        return holder;
    }


    /**
     * Returns the stored string exactly as passed to the constructor.
     */
    public String getModel() {
        return mData;
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int offsetHeader) {
        // Holders of any other type are ignored. When FP.empty flags mData, the TextView keeps its
        // previous text.
        if (holder instanceof UncommonHolder) {
            UncommonHolder uncommonHolder = ((UncommonHolder) holder);
            if (!FP.empty(mData)) {
                uncommonHolder.textView.setText(mData);
            }
        }
    }

    private class UncommonHolder extends ViewHolder {
        public TextView textView;

        public UncommonHolder(View userCardView) {
            super(userCardView);
            textView = (TextView) userCardView.findViewById(R.id.tv_uncommon);
        }
    }
}
