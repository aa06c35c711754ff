package com.yy.magerpage.model.widget.base

import com.yy.magerpage.model.modelenum.WidgetModelType
import com.yy.magerpage.model.widget.BaseWidgetModel

/**
 * An SVGA animation widget: where to load it from (assetUrl, a packaged file, wins over
 * sourceUrl), how often to play it (loops, 0 = forever), how long at most (duration, ms; 0 = no
 * limit), and the texts and images (by slot key) to put into it.
 */
class SvgaWidgetModel : BaseWidgetModel() {
    var assetUrl: String? = null
    var sourceUrl: String? = null
    var loops: Int = 0
    var duration: Long = 0
    var cleanAfterStop: Boolean = true
    val textMap: HashMap<String, SvgaText> = HashMap()
    val imageMap: HashMap<String, String> = HashMap()

    init {
        setType(WidgetModelType.SVGA_TYPE.type)
    }
}
