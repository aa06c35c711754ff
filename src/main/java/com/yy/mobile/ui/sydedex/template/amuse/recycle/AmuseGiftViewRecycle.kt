/*
 * Pools AmuseGiftView instances built with the pool's context; each returned view gets its
 * rcv_icon image cleared before the base class decides whether to queue it.
 */
package com.yy.mobile.ui.sydedex.template.amuse.recycle

import android.widget.ImageView

import com.yy.mobile.ui.sydedex.template.amuse.recycle.view.AmuseGiftView

class AmuseGiftViewRecycle : BaseViewRecycle<AmuseGiftView>() {
    override fun releaseAllView() {
        super.releaseAllView()
    }

    override fun createView(): AmuseGiftView {
        return AmuseGiftView(context!!)
    }

    override fun recycleView(view: AmuseGiftView) {
        // Skipped when the layout has no rcv_icon child.
        view.findViewById<ImageView>(R.id.rcv_icon)?.let {
            resetImageView(it)
        }
        super.recycleView(view)
    }


}
