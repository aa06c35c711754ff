/*
 * Renders a section header row whose only content is a title string. The title is set through the
 * constructor and written into the header's TextView on bind.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;

public class SectionItem extends BaseListItem {

    public String title;

    public SectionItem(Context context, int viewType, String title) {
        super(context, viewType);
        this.title = title;
    }

    private int dp2px(int dp) {
        // Converts dp to pixels using the context's display metrics and truncates toward zero. For
        // example, 8dp at a density of 2.75 gives 22.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
        return px;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.section_item, viewGroup, false);
        return new SectionHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int dat, int pos) {
        if (holder instanceof SectionHolder) {
            // A null or empty title skips setText, so the view keeps the text it already has.
            if (!FP.empty(title))
                ((SectionHolder) holder).textView.setText(title);
        }
    }

    public String getTitle() {
        return title;
    }

    private class SectionHolder extends ViewHolder {
        public TextView textView;

        public SectionHolder(View v) {
            super(v);
            textView = (TextView) v.findViewById(R.id.recommend_section_tv);
        }
    }
}
