/*
 * Acts as the confirm callback for the logout dialog of SettingActivity$14. OK first updates the
 * privacy memory cache and then logs out, and cancel leaves the session untouched.
 */
package com.yy.mobile.ui.setting;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.encrypt.MisKey;

public class SettingActivity$14$1 implements DialogManager.OkCancelDialogListener {
    public final SettingActivity$14 listener;

    public SettingActivity$14$1(SettingActivity$14 listener) {
        this.listener = listener;
    }

    @Override
    public void onOk() {
        MisKey.updatePrivacyMemCache(false, -1);
        CoreManager.getAuthCore().logout(true, true);
    }

    @Override
    public void onCancel() {
    }
}
