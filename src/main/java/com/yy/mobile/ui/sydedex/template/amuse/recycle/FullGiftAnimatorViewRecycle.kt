/*
 * Pools FullGiftAnimatorView instances; on return, the style-3 gift image is reset and hidden, and
 * the SVGA player is stopped and reset.
 */
package com.yy.mobile.ui.sydedex.template.amuse.recycle

import android.widget.ImageView

import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.gift.full.FullGiftAnimatorView

 open class FullGiftAnimatorViewRecycle : BaseViewRecycle<FullGiftAnimatorView>() {

    override fun createView(): FullGiftAnimatorView {
        return FullGiftAnimatorView(context)
    }

    override fun recycleView(view: FullGiftAnimatorView) {

        view.findViewById<ImageView>(R.id.full_gift_style_3_iv_gift)?.let {
            resetImageView(it)
            // Overrides the alpha 1f that resetImageView just set, so the image starts hidden on
            // reuse.
            it.alpha = 0f
        }
        view.findViewById<SVGAImageView>(R.id.svga_view)?.let {
            it.stopAnimation()
            resetImageView(it)
        }
        super.recycleView(view)
    }
}
