/*
 * Click handler that pauses ReportManager before closing the dialog, so later addTask calls still
 * store tasks but schedule no new dialog.
 */
package report.monitor.ui

import android.view.View
import com.ixletro.glide.monitor.report.ui.ReportDialog
import report.monitor.ReportManager

class DismissClickListener(private val dialog: ReportDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ReportManager.setPaused(true)
        dialog.dismiss()
    }

}
