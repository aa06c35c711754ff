/*
 * Callback handed to the peer's user-info dialog. Both gift actions open the activity's gift
 * panel; the plain gift action also logs the peer profile and reports a statistic event tagged "6"
 * with the activity's toUid.
 */
package com.yy.mobile.ui.call;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel;
import com.yy.mobile.util.log.MLog;

public class CallRoomActivity$9 implements UserInfoViewModel.SendGiftCallback {
    public final CallRoomActivity activity;

    public CallRoomActivity$9(CallRoomActivity activity) {
        this.activity = activity;
    }

    @Override // com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel.SendGiftCallback
    public void onSendGift() {
        MLog.info(CallRoomActivity.TAG, "onSendGift user=" + this.activity.mOtherUserInfo);
        this.activity.showGiftPannel();
        CoreManager.getWellatoStatisticCore().reportEvent0303_0014("6", String.valueOf(this.activity.toUid));
    }

    @Override // com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel.SendGiftCallback
    public void onSendInteractiveGift() {
        // Opens the same panel as onSendGift, but without logging or reporting.
        this.activity.showGiftPannel();
    }
}
