/*
 * Glide target for the single-picture case: once the bitmap is set, it resizes the ImageView to
 * the bitmap's shape within the bounds passed by MomentImageView.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

class MomentImageViewTarget(view: ImageView, var maxWith: Int, var minWith: Int, var minHeight: Int, var maxHeight: Int) : BitmapImageViewTarget(view) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        super.onResourceReady(resource, transition)
        val layoutParams = view.layoutParams

        // Landscape or square: fit the width to maxWith, raise a too-short height to minHeight,
        // then cap the width again. For a 1000×100 bitmap with maxWith 300 and minHeight 50, the
        // height becomes 30, is raised to 50 with a width of 500, and is capped back to 300×30, so
        // the width cap wins.
        if (resource.width >= resource.height) {
            val scale = maxWith.toFloat() / resource.width
            layoutParams.width = maxWith
            layoutParams.height = (resource.height * scale).toInt()
            if (layoutParams.height < minHeight) {
                val scale = minHeight.toFloat() / resource.height
                layoutParams.height = minHeight
                layoutParams.width = (resource.width * scale).toInt()
            }

            if (layoutParams.width > maxWith) {
                val scale = maxWith.toFloat() / resource.width
                layoutParams.width = maxWith
                layoutParams.height = (resource.height * scale).toInt()
            }
        } else {
            // Portrait starts from the view's current size, which the adapter set to mWith ×
            // maxHeight. When mWith ≥ minWith, neither check fires and that box is kept.
            if (layoutParams.width < minWith) {
                val scale = minWith.toFloat() / resource.width
                layoutParams.width = minWith
                layoutParams.height = (resource.height * scale).toInt()
            }

            if (layoutParams.height > maxHeight) {
                val scale = maxHeight.toFloat() / resource.height
                layoutParams.height = maxHeight
                layoutParams.width = (resource.width* scale).toInt()
            }
        }
        // Reassigning layoutParams triggers a new layout pass.
        view.layoutParams = layoutParams
    }
}
