/*
 * Submits the edited name when the confirm view is tapped, rejecting input that is only the
 * prefix. It shows a progress dialog while the request runs, and the result goes to
 * ConfirmSuccessConsumer or ConfirmErrorConsumer.
 */
package com.yy.mobile.ui.chatroom;

import android.view.View;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.GroupMemberService;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

class ConfirmClickListener implements View.OnClickListener {

    final ChatRoomNameActivity activity;

    ConfirmClickListener(ChatRoomNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String groupName = activity.editText.getText().toString();
        // The prefix alone counts as empty; the name sent to the service includes the prefix.
        if (groupName.length() <= activity.mChannelId.length()) {
            activity.toast("请输入群名称");
        } else {
            MLog.info("ChatRoomNameActivity", "update groupProps groupName: %s", groupName);
            // Callbacks run on the main thread because they touch the dialog and the activity, and
            // they stop once the activity is destroyed.
            CoreManager.getCore(GroupMemberService.class).updateGroupProps((int) activity.gid, groupName,
                    null,
                    null,
                    null, null, null, null, null, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ConfirmSuccessConsumer(this, groupName),
                            new ConfirmErrorConsumer(this));
            activity.getTimeOutProgressDialog().showProcessProgress("正在更改", 10 * 1000L);
        }
    }
}
