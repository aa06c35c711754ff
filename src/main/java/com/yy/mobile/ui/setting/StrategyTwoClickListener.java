/*
 * Click handler for the second option. It clears zeroSend, highlights item 2, which also drops
 * focus from the score field, and tells IImFriendCore that requests need verification.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import com.garvato.business.im.IImFriendCore;
import app.core.CoreManager;

class StrategyTwoClickListener implements View.OnClickListener {
    final AddFriendSettingActivity activity;

    StrategyTwoClickListener(AddFriendSettingActivity addFriendSettingActivity) {
        this.activity = addFriendSettingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.zeroSend = false;
        activity.setBgVisibile(2);
        CoreManager.getCore(IImFriendCore.class).setNeedVerify();
    }
}
