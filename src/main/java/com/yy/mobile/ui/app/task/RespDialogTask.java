/*
 * A Runnable that, when run, replaces any open dialog with an OK dialog showing the subclass's
 * reason. Outside taps cannot dismiss it; pressing OK restores outside-tap cancelling and then
 * calls onConfirmTask. With no DialogManager it only logs an error.
 */
package com.yy.mobile.ui.app.task;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;

public abstract class RespDialogTask implements Runnable {

    private DialogManager dialogManager;

    public RespDialogTask(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    public void setDialogManager(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    protected abstract String getReason();

    protected abstract void onConfirmTask();

    @Override
    public void run() {
        showDialog();
    }

    private void showDialog() {
        if (dialogManager != null) {
            // Dismisses the current dialog so this one is not stacked on top of it.
            dialogManager.dismissDialog();
            dialogManager.setCanceledOnClickOutside(false);
            dialogManager.showOkDialog(getReason(), new DialogManager.OkDialogListener() {
                @Override
                public void onOk() {
                    dialogManager.setCanceledOnClickOutside(true);
                    onConfirmTask();
                }
            });
        } else {
            MLog.error(this, "dialogManager is null when show dialog");
        }
    }

}
