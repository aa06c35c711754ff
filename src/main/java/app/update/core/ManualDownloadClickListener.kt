/*
 * Handles the positive button of the manual-update dialog: it starts the download with the entity
 * alone, reports action 8, logs and dismisses.
 */
package app.update.core

import android.content.DialogInterface
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateHelper

class ManualDownloadClickListener(private val dialog: DefaultUpdateDialog, val updateHelper: IUpdateHelper, val updateEntity: UpdateEntity):DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        updateHelper.startDownload(updateEntity)
        this.dialog.handleDialogAction(8)
        ProxyLogger.i("DefaultUpdateRemind", "showManualUpdateDialog: download ")
        // Dismissal comes last, after the download has started and the action has been reported.
        dialog.dismiss()
    }
}
