/*
 * Pools MultiGiftView instances built from the pool's context; on return, the rcv_icon, multi1 and
 * multi0 images are each reset before the base class queues the view.
 */
package com.yy.mobile.ui.sydedex.template.amuse.recycle

import android.widget.ImageView

import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.MultiGiftView

class MultiGiftViewRecycle : BaseViewRecycle<MultiGiftView>() {
    override fun releaseAllView() {
        super.releaseAllView()
    }

    override fun createView(): MultiGiftView {
        return MultiGiftView(context!!)
    }

    override fun recycleView(view: MultiGiftView) {
        view.findViewById<ImageView>(R.id.rcv_icon)?.let {
            resetImageView(it)
        }
        // Each lookup is null-checked, so a missing child is skipped.
        view.findViewById<ImageView>(R.id.multi1)?.let {
            resetImageView(it)
        }
        view.findViewById<ImageView>(R.id.multi0)?.let {
            resetImageView(it)
        }

        super.recycleView(view)
    }

}
