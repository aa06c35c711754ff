package com.yy.magerpage.model.widget.base

import com.yy.magerpage.util.ColorUtil

/**
 * A text drawn into an SVGA slot: the text, its size (px), colour and alignment.
 */
class SvgaText(
    var text: String?,
    var textSize: Float? = null,
    var color: Int? = null,
    var alignment: SvgaTextAlignment = SvgaTextAlignment.LEFT
) {
    /** The colour as a string such as "#ffffff" or "ffffff" (ColorUtil's rules). */
    constructor(text: String?, textSize: Float?, color: String?, alignment: SvgaTextAlignment) :
            this(text, textSize, ColorUtil.parseColor(color), alignment)
}
