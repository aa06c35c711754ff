/*
 * Handles the rename response by hiding the progress dialog. Only code 200 returns the new name to
 * the caller and closes the screen; any other code shows a retry toast.
 */
package com.yy.mobile.ui.chatroom;

import android.content.Intent;

import io.reactivex.functions.Consumer;

class ConfirmSuccessConsumer implements Consumer<Integer> {

    final ConfirmClickListener parent;
    final String groupName;

    ConfirmSuccessConsumer(ConfirmClickListener parent, String groupName) {
        this.parent = parent;
        this.groupName = groupName;
    }

    @Override
    public void accept(Integer
                               integer) throws Exception {
        parent.activity.getTimeOutProgressDialog().hideProcessProgress();
        if (integer == 200) {
            Intent intent = new Intent();
            // Uses the same extra key that the activity reads at launch.
            intent.putExtra("group_name", groupName);
            parent.activity.setResult(ChatRoomNameActivity.UPDATE_GROUP_NAME_CODE, intent);
            parent.activity.finish();
        } else {
            parent.activity.toast("修改失败，请重试");
        }
    }
}
