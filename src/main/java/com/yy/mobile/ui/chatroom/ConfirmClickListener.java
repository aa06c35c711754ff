package com.yy.mobile.ui.chatroom;

import android.view.View;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.GroupMemberService;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

class ConfirmClickListener implements View.OnClickListener {

    final ChatRoomNameActivity activity;

    ConfirmClickListener(ChatRoomNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String groupName = activity.editText.getText().toString();
        // Only the prefix is present, so the name part is empty.
        if (groupName.length() <= activity.mChannelId.length()) {
            activity.toast("请输入群名称");
        } else {
            MLog.info("ChatRoomNameActivity", "update groupProps groupName: %s", groupName);
            // Sends the full field text, prefix included. The result is handled on the main thread
            // because the consumers touch views.
            final Disposable disposable = CoreManager.getCore(GroupMemberService.class).updateGroupProps((int) activity.gid, groupName,
                    null,
                    null,
                    null, null, null, null, null, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConfirmSuccessConsumer(this, groupName),
                            new ConfirmErrorConsumer(this));
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    view.removeOnAttachStateChangeListener(this);
                    disposable.dispose();
                }
            });
            // The progress dialog gives up after 10 seconds. Both consumers hide it again.
            activity.getTimeOutProgressDialog().showProcessProgress("正在更改", 10 * 1000L);
        }
    }
}
