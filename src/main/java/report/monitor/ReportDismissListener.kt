/*
 * Resets ReportManager's scheduled flag and dialog reference when the dialog is dismissed, so the
 * next addTask can schedule a new dialog.
 */
package report.monitor

import android.content.DialogInterface

object ReportDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        ReportManager.getScheduled().set(false)
        ReportManager.setDialog(null)
    }
}
