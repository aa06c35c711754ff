/*
 * Asks a Chair or Admin to confirm closing everyone's mic, using a different confirm text for each
 * of the two roles but the same fragment dialogCallback; any other role only gets a toast saying
 * non-admins cannot do this.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import app.core.CoreManager;
import com.garvato.core.sydedex.api.MobileChannelRole;

class SydeDexChannelFragment$7 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$7(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MobileChannelRole role = CoreManager.getChannelCore().getMyChannelRole();
        if (role == MobileChannelRole.Chair) {
            this.fragment.getDialogManager().showOkCancelDialog("将关闭所有成员的麦，确定要一键闭麦吗？", "确定", "取消", this.fragment.dialogCallback);
            return;
        }
        if (role == MobileChannelRole.Admin) {
            // The Admin text leaves admins out of the close, while the Chair text covers all
            // members.
            this.fragment.getDialogManager().showOkCancelDialog("将关闭所有会员(管理员除外)的麦，确定要一键闭麦吗？", "确定", "取消", this.fragment.dialogCallback);
            return;
        }
        this.fragment.toast("非管理员不可一键闭麦");
    }
}
