/*
 * A list row that shows one fixed title. `createViewHolder` inflates `item_find_title` into a
 * holder, and `updateHolder` casts that holder back and writes `mTitle` into its `TextView`.
 */
package com.yy.mobile.ui.home.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

public class FindTitleItem extends BaseListItem {

    /**
     * Set once in the constructor, so every bind of this item writes the same text.
     */
    private String mTitle;

    public FindTitleItem(Context context, int viewType, String title) {
        super(context, viewType);
        mTitle = title;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_title, parent, false);
        return new FindTitleItemHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int selectPosition) {
        super.updateHolder(holder, position, selectPosition);
        FindTitleItemHolder titleHolder = (FindTitleItemHolder) holder;
        titleHolder.tvTitle.setText(mTitle);
    }

    /**
     * An inner class, so each holder keeps a reference to the item that created it.
     */
    private class FindTitleItemHolder extends ViewHolder {

        public TextView tvTitle;

        FindTitleItemHolder(View itemView) {
            super(itemView);
            // The id comes from com.prinoto.R, so item_find_title must use that id.
            // updateHolder's cast assumes this holder type.
            tvTitle = (TextView) itemView.findViewById(com.prinoto.R.id.title);
        }
    }
}
