/*
 * Click handler that shows a short toast with a fixed message on the dialog's context and then
 * dismisses the dialog.
 */
package report.monitor.ui

import android.view.View
import android.widget.Toast
import com.ixletro.glide.monitor.report.ui.ReportDialog

class ToastClickListener(private val dialog: ReportDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        Toast.makeText(dialog.context, "oss拼接尺寸", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
