/*
 * Click handler for the first option. It clears zeroSend so leaving does not reset the score,
 * highlights item 1, and tells IImFriendCore to require no verification.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import com.garvato.business.im.IImFriendCore;
import app.core.CoreManager;

class StrategyOneClickListener implements View.OnClickListener {
    final AddFriendSettingActivity activity;

    StrategyOneClickListener(AddFriendSettingActivity addFriendSettingActivity) {
        this.activity = addFriendSettingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.zeroSend = false;
        activity.setBgVisibile(1);
        CoreManager.getCore(IImFriendCore.class).setNoVerify();
    }
}
