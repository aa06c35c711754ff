/*
 * Bridges dialog ok and cancel to OkCancelCallbacks. It first reports a statistic event with "2"
 * for ok or "4" for cancel, and skips callbacks that are null.
 */
package app.security

import app.core.CoreManager
import com.yy.mobile.ui.widget.dialog.DialogManager

class DialogReportListener(val eventId: String, val owner: OkCancelCallbacks) : DialogManager.OkCancelDialogListener {
    override fun onOk() {
        CoreManager.getStatisticCore().reportEvent0515_0002(eventId, "2", "2")
        owner.ok?.invoke()
    }

    override fun onCancel() {
        CoreManager.getStatisticCore().reportEvent0515_0002(eventId, "4", "2")
        owner.cancel?.invoke()
    }
}
