package com.yy.mobile.ui.sociaty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvato.core.sociaty.SociatyInfo;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * A guild row of the guild search: its name and id, and an action that enters a guild the user is
 * in or joins one the user is not.
 */
public class SociatyItemAdapterEntry extends BaseListItem {

    private final SociatyInfo info;
    private final boolean joined;
    private final String keyword;
    private final SociatyItemListener listener;

    public SociatyItemAdapterEntry(Context context, SociatyInfo info, boolean joined, String keyword,
                                   SociatyItemListener listener) {
        super(context, 0);
        this.info = info;
        this.joined = joined;
        this.keyword = keyword;
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.addView(new TextView(getContext()), new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(new Button(getContext()));
        return new ViewHolder(row);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        ViewGroup row = (ViewGroup) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(info.getGroupName() + "\nID: " + info.getAliasId());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(info);
            }
        });
        Button action = (Button) row.getChildAt(1);
        action.setText(joined ? "进入" : "加入");
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemAction(info, joined);
            }
        });
    }
}
