/*
 * The answer to the resend dialog: on OK it casts the weakly held message to ImGroupMsgInfo and
 * passes it to the presenter's resendGroupMsg; cancel does nothing.
 */
package com.yy.mobile.ui.im.chat;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.garvato.business.im.ImGroupMsgInfo;

import java.lang.ref.WeakReference;

class ResendConfirmListener implements DialogManager.OkCancelDialogListener {

    final ResendClickListener owner;
    final WeakReference info;

    ResendConfirmListener(ResendClickListener owner, WeakReference weakReference) {
        this.owner = owner;
        this.info = weakReference;
    }

    @Override
    public void onOk() {
        // If the weakly held message has already been collected, OK does nothing.
        if (info.get() != null) {
            owner.activity.mGroupChatPresenter.resendGroupMsg((ImGroupMsgInfo) info.get());
        }
    }

    @Override
    public void onCancel() {

    }
}
