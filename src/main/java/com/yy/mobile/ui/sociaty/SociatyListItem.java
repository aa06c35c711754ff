package com.yy.mobile.ui.sociaty;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvato.business.im.ImGroupInfo;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * A row of the sociaty home list: it shows the group's name.
 */
public class SociatyListItem extends BaseListItem {

    private final ImGroupInfo info;

    public SociatyListItem(Context context, ImGroupInfo info) {
        super(context, 0);
        this.info = info;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        TextView name = new TextView(getContext());
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        name.setPadding(padding, padding, padding, padding);
        return new ViewHolder(name);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        ((TextView) holder.itemView).setText(info.groupName);
    }
}
