/*
 * Forwards a member row click to the adapter's MemberOnClick with the member bound to that row,
 * reading the callback at click time and doing nothing when it is null.
 */
package com.yy.mobile.ui.chatroom;

import android.view.View;

import com.garvato.business.chatroom.member.MemberInfo;

class MemberClickListener implements View.OnClickListener {
    final MemberListAdapter adapter;
    final MemberInfo memberInfo;

    MemberClickListener(MemberListAdapter adapter, MemberInfo memberInfo) {
        this.adapter = adapter;
        this.memberInfo = memberInfo;
    }

    @Override
    public void onClick(View v) {
        if (adapter.memberOnClick != null) {
            adapter.memberOnClick.onClick(memberInfo);
        }
    }

}
