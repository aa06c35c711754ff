/*
 * Click handler that only dismisses the nickname dialog it was given.
 */
package com.yy.mobile.ui.accounts

import android.view.View

class UserNickEditDialogCancelListener(private val dialog: UserNickEditDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        dialog.dismiss()
    }
}
