package com.yy.magerpage.model.modelenum

/**
 * The kind of a widget model; WidgetMapping looks the view class up by this type string.
 */
enum class WidgetModelType(val type: String) {
    BLANK_TYPE("BLANK"),
    FRAME_TYPE("FRAME"),
    SLIDER_TYPE("SLIDER"),
    SVGA_TYPE("SVGA"),
    TEXT_TYPE("TEXT"),
    IMAGE_TYPE("IMAGE"),
    LINEAR_TYPE("LINEAR"),
    LIST_TYPE("LIST"),
    CAROUSEL_TYPE("CAROUSEL")
}
