/*
 * Provides a Glide target for SVGAVideoEntity resources whose failure handling defers to
 * SimpleTarget and whose ready callback does nothing, so subclasses override only the callbacks
 * they need.
 */
package com.yy.mobile.ui.utils.ext

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAVideoEntity

open class AbsGlideCallback : SimpleTarget<SVGAVideoEntity>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(
        resource: SVGAVideoEntity,
        transition: Transition<in SVGAVideoEntity>?
    ) {
    }
}
