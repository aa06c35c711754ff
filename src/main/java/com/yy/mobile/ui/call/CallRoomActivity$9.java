package com.yy.mobile.ui.call;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel;
import com.yy.mobile.util.log.MLog;

/**
 * Gift callbacks from the peer's user card. Both open the gift panel, which does nothing until
 * peer info is loaded.
 */
public class CallRoomActivity$9 implements UserInfoViewModel.SendGiftCallback {
    public final CallRoomActivity this$0;

    public CallRoomActivity$9(CallRoomActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel.SendGiftCallback
    public void onSendGift() {
        MLog.info(CallRoomActivity.TAG, "onSendGift user=" + this.this$0.mOtherUserInfo);
        this.this$0.showGiftPannel();
        // "6" marks a gift panel opened from the card.
        CoreManager.getWellatoStatisticCore().reportEvent0303_0014("6", String.valueOf(this.this$0.toUid));
    }

    @Override // com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel.SendGiftCallback
    public void onSendInteractiveGift() {
        this.this$0.showGiftPannel();
    }
}
