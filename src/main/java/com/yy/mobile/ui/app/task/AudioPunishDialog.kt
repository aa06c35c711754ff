/*
 * Runs as a task that replaces any dialog on the current manager with an OK dialog showing the
 * given title and reason.
 */
package com.yy.mobile.ui.app.task

import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.log.MLog

class AudioPunishDialog(val dialogManager: DialogManager?, val title: String, val reason: String) : BaseDialogTask(dialogManager, null) {

    override fun showDialog() {
        MLog.info("AudioPunishDialog", "showDialog")
        // Clears the manager's current dialog first so only this one stays visible.
        mCurrentDialogManager?.dismissDialog()
        mCurrentDialogManager?.showOkWithTitle(title, reason, "确定", false, object : DialogManager.OkDialogListener {
            override fun onOk() {
                mCurrentDialogManager?.setCanceledOnClickOutside(true)
                onConfirmTask()
            }
        })
    }

    private fun onConfirmTask() {
        mCurrentDialogManager?.let {
            it.dismissDialog()
        }
    }
}
