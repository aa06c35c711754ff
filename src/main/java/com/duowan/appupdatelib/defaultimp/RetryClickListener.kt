/*
 * Dialog button listener that sends its owner the same action code 9 as ConfirmClickListener, then
 * dismisses the dialog.
 */
package com.duowan.appupdatelib.defaultimp

import android.content.DialogInterface
import app.update.core.DefaultUpdateDialog

internal class RetryClickListener(private val owner: DefaultUpdateDialog) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.handleDialogAction(9)
        dialog.dismiss()
    }
}
