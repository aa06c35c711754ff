/*
 * Starts an SVGA animation from an asset name on an image view, and does nothing when the name is
 * empty.
 */
package com.yy.mobile.ui.utils.ext

import android.text.TextUtils
import com.opensource.svgaplayer.SVGAImageView

object SvgaImageViewUtils {


    @Suppress("unused")
    fun startPlaySVGA(image: SVGAImageView, assetsResName: String) {
        (if (TextUtils.isEmpty(assetsResName)) null else image)?.startPlaySVGA(assetsResName)
    }

}
