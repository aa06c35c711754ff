package com.yy.mobile.ui.lottery;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * One row of the lottery's rolling name list: the name, centred on one line and drawn blurred,
 * so names flying past can't be read until the winners stop.
 */
public class BlurTextItem extends BaseListItem {

    public final String text;

    public BlurTextItem(Context context, String text) {
        super(context, 0);
        this.text = text;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        TextView view = new TextView(mContext);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#333333"));
        view.getPaint().setMaskFilter(new BlurMaskFilter(3f, BlurMaskFilter.Blur.NORMAL));
        return new ViewHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
