/*
 * Answers the unfollow confirm dialog: OK calls the fragment's clickCancelFollow through the
 * stored click listener, and cancel does nothing.
 */
package com.yy.mobile.ui.home.me

import com.yy.mobile.ui.widget.dialog.DialogManager

class CancelFollowDialogListener(val clickListener: CancelFollowClickListener)
  : DialogManager.OkCancelDialogListener {

  override fun onCancel() {
  }

  override fun onOk() {
    clickListener.holder.fragment.clickCancelFollow()
  }
}
