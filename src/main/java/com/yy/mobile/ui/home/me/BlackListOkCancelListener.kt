/*
 * Confirms or cancels the dialog opened by BlackListItemClickListener. On OK it reports an event
 * chosen by that listener's current flag, asks the header view to put or remove the blacklist
 * entry, and dismisses the dialog. On cancel it only dismisses.
 */
package com.yy.mobile.ui.home.me

import app.core.CoreManager
import com.yy.mobile.ui.widget.dialog.DialogManager

class BlackListOkCancelListener(private val blackListItemClickListener: BlackListItemClickListener) :
    DialogManager.OkCancelDialogListener {
    override fun onOk() {
        blackListItemClickListener.fragment.mMeTopHeaderViewModel?.let {
            if (blackListItemClickListener.isInBlackList()) {
                CoreManager.getWellatoStatisticCore().reportEvent0506_0024(it.mYyid.get().toString(), "2")
            } else {
                CoreManager.getWellatoStatisticCore().reportEvent0506_0021(it.mYyid.get().toString())
            }
        }
        // Nothing is toggled when the header view is null, but the dialog is still dismissed.
        blackListItemClickListener.fragment.mMeTopHeaderView?.putOrRemoveBlacklistImpl()
        blackListItemClickListener.fragment.dialogManager.dismissDialog()
    }

    override fun onCancel() {
        blackListItemClickListener.fragment.dialogManager.dismissDialog()
    }
}
