package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * The label row on top of the local music list: how many songs the scan found. View type 1, beside the song
 * rows' 0.
 */
public class MusicListLabelItem extends BaseListItem {

    public final int count;

    public MusicListLabelItem(Context context, int count) {
        super(context, 1);
        this.count = count;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        TextView label = new TextView(getContext());
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding / 2, padding, padding / 2);
        return new ViewHolder(label);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        ((TextView) holder.itemView).setText("本地歌曲（共" + count + "首）");
    }
}
