package com.duowan.appupdatelib.defaultimp

import android.content.DialogInterface

/**
 * Sends the same action code 9 as ConfirmClickListener, then dismisses the dialog.
 */
internal class RetryClickListener(private val owner: UpdateDialogController) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.handleAction(9)
        dialog.dismiss()
    }
}
