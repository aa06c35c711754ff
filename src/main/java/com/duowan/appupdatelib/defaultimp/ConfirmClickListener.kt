package com.duowan.appupdatelib.defaultimp

import android.content.DialogInterface

/**
 * Sends action 9 to the controller, then dismisses; retry sends the same code.
 */
internal class ConfirmClickListener(private val owner: UpdateDialogController) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.handleAction(9)
        dialog.dismiss()
    }
}
