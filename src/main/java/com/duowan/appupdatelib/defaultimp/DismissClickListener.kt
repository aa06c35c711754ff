/*
 * Stateless singleton button listener that only dismisses the clicked dialog and does nothing
 * else.
 */
package com.duowan.appupdatelib.defaultimp

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
