/*
 * Opens the group detail screen when the title bar's right button is tapped, by handing off to the
 * activity's presenter.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

class DetailClickListener implements View.OnClickListener {

    final GroupChatActivity activity;

    DetailClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mGroupChatPresenter.toGroupDetailInfo();
    }
}
