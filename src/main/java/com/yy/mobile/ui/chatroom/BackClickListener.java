/*
 * Closes the name-editing screen when the back image is tapped, without returning a result.
 */
package com.yy.mobile.ui.chatroom;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final ChatRoomNameActivity activity;

    BackClickListener(ChatRoomNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
