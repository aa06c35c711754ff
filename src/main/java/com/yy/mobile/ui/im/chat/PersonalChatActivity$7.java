/*
 * Ok/cancel callback for a resend confirmation. onOk resends the message held by the weak
 * reference through the activity's mPersonalChatPresenter, and onCancel does nothing.
 */
package com.yy.mobile.ui.im.chat;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.garvato.business.im.Im1v1MsgInfo;

import java.lang.ref.WeakReference;

public class PersonalChatActivity$7 implements DialogManager.OkCancelDialogListener {
    public final PersonalChatActivity activity;
    public final WeakReference val$info;

    public PersonalChatActivity$7(PersonalChatActivity personalChatActivity, WeakReference weakReference) {
        this.activity = personalChatActivity;
        this.val$info = weakReference;
    }

    @Override // com.yy.mobile.ui.widget.dialog.DialogManager.OkCancelDialogListener
    public void onOk() {
        // Returns without resending if the reference is null, its target has been collected, or it
        // holds something other than an Im1v1MsgInfo.
        if (this.val$info == null || this.val$info.get() == null || !(this.val$info.get() instanceof Im1v1MsgInfo)) {
            return;
        }
        this.activity.mPersonalChatPresenter.reSendMsg((Im1v1MsgInfo) this.val$info.get());
    }

    @Override // com.yy.mobile.ui.widget.dialog.DialogManager.OkCancelDialogListener
    public void onCancel() {
    }
}
