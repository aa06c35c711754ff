/*
 * Click handler for the question option. It clears zeroSend, highlights item 4 through
 * setBgVisibile, then opens the question settings screen without writing a verification type
 * itself.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.utils.NavigationUtils;

class StrategyFourClickListener implements View.OnClickListener {
    final AddFriendSettingActivity activity;

    StrategyFourClickListener(AddFriendSettingActivity addFriendSettingActivity) {
        this.activity = addFriendSettingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.zeroSend = false;
        activity.setBgVisibile(4);
        NavigationUtils.toAddFriendQuestionSetting(activity.getContext());
    }
}
