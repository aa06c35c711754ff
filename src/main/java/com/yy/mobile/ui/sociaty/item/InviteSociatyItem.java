package com.yy.mobile.ui.sociaty.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.garvato.core.sociaty.SociatyInfo;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * A guild's row of the team invite list: its name with a check that a tap toggles.
 */
public class InviteSociatyItem extends BaseListItem {

    private final SociatyInfo info;
    private boolean selected;
    private InviteSociatyListener listener;

    public InviteSociatyItem(Context context, int viewType, SociatyInfo info) {
        super(context, viewType);
        this.info = info;
    }

    public void setListener(InviteSociatyListener listener) {
        this.listener = listener;
    }

    public SociatyInfo getInfo() {
        return info;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void toggleSelected() {
        selected = !selected;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        CheckBox row = new CheckBox(getContext());
        row.setClickable(false);
        return new ViewHolder(row);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        CheckBox row = (CheckBox) holder.itemView;
        row.setText(info.getGroupName());
        row.setChecked(selected);
        row.setClickable(true);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(info, InviteSociatyItem.this);
                }
            }
        });
    }
}
