/*
 * Pools plain ImageViews; returned views get their image and transforms reset before queueing.
 */
package com.yy.mobile.ui.sydedex.template.amuse.recycle

import android.widget.ImageView

import com.yy.mobile.ui.utils.ext.stopAnimationSafe

open class ImageViewRecycle : BaseViewRecycle<ImageView>() {

    override fun releaseAllView() {
        // Stops any running animation on queued views before the base class detaches and clears
        // them.
        cacheReceivedView.forEach {
            it.stopAnimationSafe()
        }
        super.releaseAllView()

    }

    override fun createView(): ImageView {
        return ImageView(context)
    }


    override fun recycleView(view: ImageView) {
        resetImageView(view)
        super.recycleView(view)
    }
}
