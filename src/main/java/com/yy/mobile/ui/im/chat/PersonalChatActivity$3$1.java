/*
 * Ok/cancel callback for the share-room dialog shown by PersonalChatActivity$3. It holds the
 * friend flag and the channel info captured at click time. onOk sends a team invite to the chat
 * partner and reports event 0309_0005 with "1". onCancel only reports the same event with "0".
 */
package com.yy.mobile.ui.im.chat;

import android.text.TextUtils;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.garvato.business.channel.ChannelTeamCore;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonalChatActivity$3$1 implements DialogManager.OkCancelDialogListener {
    public final PersonalChatActivity$3 listener;
    /**
     * Friend flag passed in by PersonalChatActivity$3: "1" when the partner is a friend, "0"
     * otherwise.
     */
    public final String val$key2;
    public final MobileChannelInfo val$mobileChannelInfo;

    public PersonalChatActivity$3$1(PersonalChatActivity$3 param, String str, MobileChannelInfo mobileChannelInfo) {
        this.listener = param;
        this.val$key2 = str;
        this.val$mobileChannelInfo = mobileChannelInfo;
    }

    @Override // com.yy.mobile.ui.widget.dialog.DialogManager.OkCancelDialogListener
    public void onOk() {
        List<Long> uids = new ArrayList<>();
        // An empty uid leaves the list empty, but sendInvite is still called. A non-empty,
        // non-numeric uid would make Long.parseLong throw before anything is reported.
        if (!TextUtils.isEmpty(this.listener.activity.uid)) {
            uids.add(Long.parseLong(this.listener.activity.uid));
        }
        CoreManager.getWellatoStatisticCore().reportEvent0309_0005("1", this.val$key2, this.listener.activity.uid, this.val$mobileChannelInfo.topSid, this.val$mobileChannelInfo.subSid);
        // The second argument here is "0", while PersonalChatActivity$5$1 passes "1".
        CoreManager.getCore(ChannelTeamCore.class).sendInvite(uids, "0");
    }

    @Override // com.yy.mobile.ui.widget.dialog.DialogManager.OkCancelDialogListener
    public void onCancel() {
        CoreManager.getWellatoStatisticCore().reportEvent0309_0005("0", this.val$key2, this.listener.activity.uid, this.val$mobileChannelInfo.topSid, this.val$mobileChannelInfo.subSid);
    }
}
