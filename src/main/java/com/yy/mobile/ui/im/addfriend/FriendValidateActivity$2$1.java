package com.yy.mobile.ui.im.addfriend;

import android.app.Dialog;
import android.widget.EditText;

import com.yy.mobile.ui.widget.dialog.DialogManager;

class FriendValidateActivity$2$1 implements DialogManager.PicLoginDialogListener {
    final FriendValidateActivity$2 outer;

    FriendValidateActivity$2$1(FriendValidateActivity$2 clickListener) {
        this.outer = clickListener;
    }

    public void onChangePic(Dialog dialog) {
    }

    /**
     * The identity text is saved before submit runs, so it stays stored for this uid even when
     * submit stops at the network check.
     */
    public void onConfirm(Dialog dialog, EditText editText) {
        this.outer.activity.mPresenter.saveIdentity();
        this.outer.activity.submit();
    }

    /**
     * Cancelling clears the stored identity text for this uid.
     */
    public void onCancel() {
        this.outer.activity.mPresenter.deleteIdentity();
    }
}
