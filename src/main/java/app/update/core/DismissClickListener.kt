/*
 * A shared, stateless listener that only dismisses the clicked dialog; the safe call lets a null
 * dialog pass.
 */
package app.update.core

import android.content.DialogInterface

object DismissClickListener:DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
