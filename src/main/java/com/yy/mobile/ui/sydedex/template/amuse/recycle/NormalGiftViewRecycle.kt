/*
 * Pools NormalGiftView instances built from the pool's context; on return, the rcv_icon image is
 * reset before the base class decides whether to queue it.
 */
package com.yy.mobile.ui.sydedex.template.amuse.recycle

import android.widget.ImageView

import com.yy.mobile.ui.sydedex.template.amuse.recycle.view.NormalGiftView

class NormalGiftViewRecycle : BaseViewRecycle<NormalGiftView>() {
    override fun releaseAllView() {
        super.releaseAllView()
    }

    override fun createView(): NormalGiftView {
        return NormalGiftView(context!!)
    }

    override fun recycleView(view: NormalGiftView) {

        view.findViewById<ImageView>(R.id.rcv_icon)?.let {
            resetImageView(it)
        }
        super.recycleView(view)
    }

}
