/*
 * Handles the positive button of the auto-update dialog from DefaultUpdateDialog: it starts the
 * download, reports action 8, logs and dismisses the dialog.
 */
package app.update.core

import android.content.DialogInterface
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateHelper

class AutoDownloadClickListener(private val dialog: DefaultUpdateDialog, val updateHelper: IUpdateHelper, val updateEntity: UpdateEntity) :DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The second argument true is the only difference from ManualDownloadClickListener, which
        // passes the entity alone.
        updateHelper.startDownload(updateEntity, true)
        // this.dialog is the DefaultUpdateDialog field, while the bare dialog parameter is the
        // Android dialog that was clicked.
        this.dialog.handleDialogAction(8)
        ProxyLogger.i("DefaultUpdateRemind", "showAutoUpdateDialog: download ")
        dialog.dismiss()
    }

}
