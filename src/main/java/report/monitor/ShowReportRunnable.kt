/*
 * Replaces any open report dialog with a new one on the current tracked activity and attaches
 * ReportDismissListener. With no current activity it only clears the scheduled flag, so a later
 * addTask can reschedule.
 */
package report.monitor

import com.ixletro.glide.monitor.report.InternalActivity
import com.ixletro.glide.monitor.report.ui.ReportDialog

object ShowReportRunnable : Runnable {
    override fun run() {
        if (ReportManager.getDialog() != null) {
            ReportManager.getDialog()?.dismiss()
        }
        InternalActivity.INSTANCE.currentActivity?.let {
            ReportManager.setDialog(ReportDialog(it))
            ReportManager.getDialog()?.show()
            ReportManager.getDialog()?.setOnDismissListener(ReportDismissListener)
        }
        if (InternalActivity.INSTANCE.currentActivity == null) {
            ReportManager.getScheduled().set(false)
        }
    }
}
