/*
 * Acts as the OK/cancel callback for the dialog that SettingActivity$13 shows. OK clears the cache
 * through the setting core, and cancel does nothing.
 */
package com.yy.mobile.ui.setting;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.garvato.common.setting.ISettingCore;

public class SettingActivity$13$1 implements DialogManager.OkCancelDialogListener {
    public final SettingActivity$13 clickListener;

    public SettingActivity$13$1(SettingActivity$13 listener) {
        this.clickListener = listener;
    }

    @Override
    public void onOk() {
        CoreManager.getCore(ISettingCore.class).cleanCache();
    }

    @Override
    public void onCancel() {
    }
}
