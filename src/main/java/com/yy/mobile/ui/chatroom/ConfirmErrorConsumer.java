/*
 * Handles a failed rename request: it logs the error, hides the progress dialog and shows a retry
 * toast. The screen stays open so the user can try again.
 */
package com.yy.mobile.ui.chatroom;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

class ConfirmErrorConsumer implements Consumer<Throwable> {

    final ConfirmClickListener parent;

    ConfirmErrorConsumer(ConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Throwable
                               throwable) throws Exception {
        MLog.info("ChatRoomNameActivity", "update groupProps groupName failed;%s", throwable);
        parent.activity.getTimeOutProgressDialog().hideProcessProgress();
        parent.activity.toast("修改失败，请重试");
    }
}
