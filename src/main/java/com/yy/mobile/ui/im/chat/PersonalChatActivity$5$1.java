/*
 * Ok/cancel callback for the invite dialog shown by PersonalChatActivity$5. onOk sends a team
 * invite with type "1" to the chat partner and reports event 0903_0009 with "1". onCancel reports
 * "2" and sends nothing.
 */
package com.yy.mobile.ui.im.chat;

import android.text.TextUtils;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.garvato.business.channel.ChannelTeamCore;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.util.ArrayList;
import java.util.List;

public class PersonalChatActivity$5$1 implements DialogManager.OkCancelDialogListener {
    public final PersonalChatActivity$5 clickListener;

    public PersonalChatActivity$5$1(PersonalChatActivity$5 param) {
        this.clickListener = param;
    }

    @Override // com.yy.mobile.ui.widget.dialog.DialogManager.OkCancelDialogListener
    public void onOk() {
        List<Long> uids = new ArrayList<>();
        // The uid is read from the activity when Ok is pressed, not at click time. An empty uid
        // still leads to a sendInvite call, with an empty list.
        if (!TextUtils.isEmpty(this.clickListener.activity.uid)) {
            uids.add(Long.parseLong(this.clickListener.activity.uid));
        }
        CoreManager.getCore(ChannelTeamCore.class).sendInvite(uids, "1");
        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0903_0009("1");
    }

    @Override // com.yy.mobile.ui.widget.dialog.DialogManager.OkCancelDialogListener
    public void onCancel() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0903_0009("2");
    }
}
