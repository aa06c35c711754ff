/*
 * An SVGA image view that remembers the asset name last passed to startPlaySVGASafe. It stops its
 * animation when its window stops being visible and starts that asset again when the window
 * becomes visible.
 */
package com.yy.mobile.ui.im

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.utils.ext.stopAnimationSafe

class SafeSVGAImageView : SVGAImageView {

    private var assetsResName: String = ""     //存储 svga assetName

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility != View.VISIBLE) {
            stopAnimationSafe()
            stopAnimation()
        } else {
            startPlaySVGA(assetsResName)
        }
    }

    fun startPlaySVGASafe(assetsResName: String) {
        // The name is stored before playing so that a later return to visible replays the same
        // asset.
        this.assetsResName = assetsResName
        startPlaySVGA(assetsResName)
    }


}
