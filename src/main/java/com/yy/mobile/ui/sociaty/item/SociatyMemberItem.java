package com.yy.mobile.ui.sociaty.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvato.business.sociaty.vo.SociatyMember;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * A guild member's row: the member's name; a tap goes to the listener.
 */
public class SociatyMemberItem extends BaseListItem {

    private final SociatyMember member;
    private MemberClickListener listener;

    public SociatyMemberItem(Context context, int viewType, SociatyMember member) {
        super(context, viewType);
        this.member = member;
    }

    public void setMemberClickListener(MemberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(new TextView(getContext()));
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        ((TextView) holder.itemView).setText(member.uname);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(member);
                }
            }
        });
    }
}
