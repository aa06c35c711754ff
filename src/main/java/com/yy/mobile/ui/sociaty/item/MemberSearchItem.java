package com.yy.mobile.ui.sociaty.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.business.sociaty.vo.SociatyMember;
import com.garvato.core.sociaty.vo.SociatyMemberRole;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * A member's row in the member management search: the name, and for a viewer who manages the guild
 * (its owner or an admin) the set-authority and kick-out buttons.
 */
public class MemberSearchItem extends BaseListItem {

    private final SociatyMember member;
    private final SociatyMemberRole myRole;
    private MemberSearchClickListener listener;

    public MemberSearchItem(Context context, int viewType, SociatyMember member, SociatyMemberRole myRole) {
        super(context, viewType);
        this.member = member;
        this.myRole = myRole;
    }

    public void setListener(MemberSearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        TextView name = new TextView(getContext());
        name.setId(R.id.member_name);
        row.addView(name, new LinearLayout.LayoutParams(0, -2, 1));
        Button authority = new Button(getContext());
        authority.setId(R.id.set_authority_btn);
        authority.setText("设为管理");
        row.addView(authority);
        Button kick = new Button(getContext());
        kick.setId(R.id.kick_out_btn);
        kick.setText("请离");
        row.addView(kick);
        return new ViewHolder(row);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(member, v);
                }
            }
        };
        boolean manages = myRole == SociatyMemberRole.OWNER || myRole == SociatyMemberRole.SOCIATY_ADMIN;
        ViewGroup row = (ViewGroup) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(member.uname);
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            child.setOnClickListener(click);
            if (i > 0) {
                child.setVisibility(manages ? View.VISIBLE : View.GONE);
            }
        }
    }
}
