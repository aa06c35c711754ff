/*
 * Score option click: highlights item 3, which focuses the field and sets isjifenSend. The score
 * itself is saved only on leaving.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

class StrategyThreeClickListener implements View.OnClickListener {
    final AddFriendSettingActivity activity;

    StrategyThreeClickListener(AddFriendSettingActivity addFriendSettingActivity) {
        this.activity = addFriendSettingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.setBgVisibile(3);
    }
}
