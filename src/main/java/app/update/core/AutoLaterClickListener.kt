/*
 * Handles the negative button of the auto-update dialog by reporting action 9 and then dismissing
 * the clicked dialog.
 */
package app.update.core

import android.content.DialogInterface

class AutoLaterClickListener(private val dialog: DefaultUpdateDialog) :DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        this.dialog.handleDialogAction(9)
        dialog.dismiss()
    }
}
