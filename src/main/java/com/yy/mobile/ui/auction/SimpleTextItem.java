/*
 * Shows a fixed title string in a list row built from auction_textview. The holder keeps the title
 * TextView, and updateHolder lets BaseListItem bind first, then sets the title.
 */
package com.yy.mobile.ui.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvaza.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.component.Category;

public class SimpleTextItem extends BaseListItem {

    public String title;

    public SimpleTextItem(Context context, int viewType, String title) {
        super(context, viewType);
        this.title = title;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.auction_textview, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int type) {
        // The base class binds first, so the title set after it is the text shown.
        super.updateHolder(holder, position, type);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.titleTv.setText(title);
    }

    public static interface OnClickListener {
        public void onClick(Category category);
    }

    private static class MyHolder extends ViewHolder {

        public TextView titleTv;

        public MyHolder(View view) {
            super(view);
            titleTv = (TextView) view.findViewById(R.id.title);
        }
    }
}
