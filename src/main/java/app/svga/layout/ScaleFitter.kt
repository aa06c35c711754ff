/*
 * Works out how an image of a given size is scaled and shifted to sit inside a measured view,
 * following the ImageView scale types. computeFit takes the view and image sizes and first clears
 * earlier results through reset. It then leaves its answer in the public fields scaleX, scaleY,
 * scale, offsetX, offsetY and fitWidth, which the caller reads after the call. Offsets are in the
 * same units as the sizes passed in.
 */
package app.svga.layout

import android.widget.ImageView

/**
 * 计算 ImageView 中 SVGA 图片的缩放与位移
 */
internal class ScaleFitter {

    /**
     * Per-axis factors; only FIT_XY makes scaleX and scaleY differ, and every other branch sets
     * both to the same value.
     */
    var scaleX = 1f
    var scaleY = 1f
    /**
     * Single factor for the fit; under FIT_XY it is the larger of the two axis factors.
     */
    var scale = 1f

    /**
     * Translation of the scaled image's top-left corner; it can be negative when the image
     * overflows the view, as under CENTER or CENTER_CROP.
     */
    var offsetX = 0f
    var offsetY = 0f

    /**
     * 宽度是否适配，而高缩放
     */
    var fitWidth = false
        /**
         * True when the width factor was chosen, so the image width matches the view width.
         */
        private set

    /**
     * Example for FIT_CENTER with a 200x100 view and a 100x100 image: imgScale 1 is not above
     * viewScale 2, so scale = 100/100 = 1 and offsetX = (200 - 100 * 1) / 2 = 50.
     */
    fun computeFit(
        measuredWidth: Float,
        measuredHeight: Float,
        imgWidth: Float,
        imgHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // Any zero size returns before reset, so the previous results stay in place; this also
        // keeps the divisions below from dividing by zero.
        if (measuredWidth == 0f || measuredHeight == 0f || imgWidth == 0f || imgHeight == 0f) {
            return
        }

        // Each branch sets only the fields it needs, so the rest must already hold the defaults of
        // 1, 0 and false.
        reset()

        // Centring offsets for the unscaled image, used by CENTER and the small-image case of
        // CENTER_INSIDE.
        val offsetW = (measuredWidth - imgWidth) / 2f
        val offsetH = (measuredHeight - imgHeight) / 2f
        // Aspect ratios; imgScale > viewScale means the image is relatively wider than the view.
        val imgScale = imgWidth / imgHeight
        val viewScale = measuredWidth / measuredHeight
        // imgHScale makes the image height equal the view height, and imgWScale does the same for
        // width.
        val imgHScale = measuredHeight / imgHeight
        val imgWScale = measuredWidth / imgWidth
        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                offsetX = offsetW
                offsetY = offsetH
            }
            ImageView.ScaleType.FIT_XY -> {
                // Example with a 200x100 view and a 100x100 image: imgWScale 2 and imgHScale 1
                // give scale 2 and fitWidth true.
                scale = imgWScale.coerceAtLeast(imgHScale)
                fitWidth = imgWScale > imgHScale
                scaleX = imgWScale
                scaleY = imgHScale
            }
            ImageView.ScaleType.CENTER_CROP -> {
                // A relatively wider image is scaled by height so it fills the view and overflows
                // sideways. Example: a 100x100 view and a 200x100 image give factor 1 and offsetX
                // = (100 - 200) / 2 = -50.
                if (imgScale > viewScale) {
                    scale = imgHScale
                    fitWidth = false
                    scaleX = imgHScale
                    scaleY = imgHScale
                    offsetX = (measuredWidth - imgWidth * imgHScale) / 2f
                } else {
                    scale = imgWScale
                    fitWidth = true
                    scaleX = imgWScale
                    scaleY = imgWScale
                    offsetY = (measuredHeight - imgHeight * imgWScale) / 2f
                }
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // Only an image strictly smaller on both axes stays unscaled; if it equals the
                // view on either axis, it falls through to the fitting branches below.
                if (imgWidth < measuredWidth && imgHeight < measuredHeight) {
                    offsetX = offsetW
                    offsetY = offsetH
                } else if (imgScale > viewScale) {
                    scale = imgWScale
                    fitWidth = true
                    scaleX = imgWScale
                    scaleY = imgWScale
                    offsetY = (measuredHeight - imgHeight * imgWScale) / 2f
                } else {
                    scale = imgHScale
                    fitWidth = false
                    scaleX = imgHScale
                    scaleY = imgHScale
                    offsetX = (measuredWidth - imgWidth * imgHScale) / 2f
                }
            }
            ImageView.ScaleType.FIT_START -> {
                // Same factors as FIT_CENTER but with no offset, so the image sits at the
                // top-left.
                if (imgScale > viewScale) {
                    scale = imgWScale
                    fitWidth = true
                    scaleX = imgWScale
                    scaleY = imgWScale
                } else {
                    scale = imgHScale
                    fitWidth = false
                    scaleX = imgHScale
                    scaleY = imgHScale
                }
            }
            ImageView.ScaleType.FIT_END -> {
                if (imgScale > viewScale) {
                    scale = imgWScale
                    fitWidth = true
                    scaleX = imgWScale
                    scaleY = imgWScale
                    // The whole leftover space becomes the offset, pushing the image to the bottom
                    // or right. Example: a 100x200 view and a 100x100 image give factor 1 and
                    // offsetY = 200 - 100 = 100.
                    offsetY = measuredHeight - imgHeight * imgWScale
                } else {
                    scale = imgHScale
                    fitWidth = false
                    scaleX = imgHScale
                    scaleY = imgHScale
                    offsetX = measuredWidth - imgWidth * imgHScale
                }
            }
            ImageView.ScaleType.FIT_CENTER -> {
                // Half the leftover space on the shorter fitted axis centres the image.
                if (imgScale > viewScale) {
                    scale = imgWScale
                    fitWidth = true
                    scaleX = imgWScale
                    scaleY = imgWScale
                    offsetY = (measuredHeight - imgHeight * imgWScale) / 2f
                } else {
                    scale = imgHScale
                    fitWidth = false
                    scaleX = imgHScale
                    scaleY = imgHScale
                    offsetX = (measuredWidth - imgWidth * imgHScale) / 2f
                }
            }
            else -> {    // 其他类型按宽度缩放，不做位移
                // Of the ImageView.ScaleType values, only MATRIX reaches this branch.
                scale = imgWScale
                fitWidth = true
                scaleX = imgWScale
                scaleY = imgWScale
            }
        }
    }

    /**
     * Restores the identity values; computeFit calls this before every fit, except when it returns
     * early on a zero size.
     */
    fun reset() {
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        offsetX = 0f
        offsetY = 0f
        fitWidth = false
    }
}
