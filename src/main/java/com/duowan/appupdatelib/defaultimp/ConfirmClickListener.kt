/*
 * Dialog button listener that hands action code 9 to its owning dialog, then dismisses the dialog.
 */
package com.duowan.appupdatelib.defaultimp

import android.content.DialogInterface
import app.update.core.DefaultUpdateDialog

internal class ConfirmClickListener(private val owner: DefaultUpdateDialog) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The owner handles the action before the dialog is dismissed.
        owner.handleDialogAction(9)
        dialog.dismiss()
    }
}
