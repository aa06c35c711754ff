/*
 * Gift callbacks for the dialog opened by UserButtonClickListener. Both read the fragment's
 * amuseFragmentCallback at call time and do nothing when it is null; otherwise they open the gift
 * panel or the interactive gift panel for the listener's user, passing 1 for the count arguments.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel
import com.yy.mobile.util.log.MLog

class SendGiftCallbackImpl(val owner: UserButtonClickListener) : UserInfoViewModel.SendGiftCallback {

    override fun onSendGift() {
        MLog.info(owner.fragment.TAG, "onSendGift user=${owner.user}")
        val callback: TemplateCallback? = owner.fragment.amuseFragmentCallback
        callback?.showGift(owner.user, 1)
    }

    override fun onSendInteractiveGift() {
        val callback: TemplateCallback? = owner.fragment.amuseFragmentCallback
        callback?.showInteractiveGift(owner.user, 1, 1)
    }
}
