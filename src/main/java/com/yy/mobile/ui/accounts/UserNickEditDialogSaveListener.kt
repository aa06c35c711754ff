/*
 * Save handler for the nickname dialog. Empty text shows a toast and leaves the dialog open.
 * Otherwise the text goes to userSignEditCallBack, if one is set, and the dialog is dismissed.
 */
package com.yy.mobile.ui.accounts

import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.duowan.sydedex.R
import com.yy.mobile.ui.utils.SingleToastUtil

class UserNickEditDialogSaveListener(private val dialog: UserNickEditDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        val editText = dialog.requireView().findViewById<EditText>(R.id.et_sign)
        if (TextUtils.isEmpty(editText.text)) {
            SingleToastUtil.showToast("不允许空昵称")
            return
        }
        val callback = dialog.userSignEditCallBack
        if (callback != null) {
            callback.updateUserSign(dialog.requireView().findViewById<EditText>(R.id.et_sign).text.toString())
        }
        dialog.dismiss()
    }
}
