package com.yy.magerpage.model.modelenum

/**
 * How an image widget fits its picture: CROP fills and cuts (centre crop), FIX stretches to the
 * widget's size, INSIDE shows it whole inside the widget.
 */
enum class ScaleType(val type: String) {
    CROP("CROP"),
    FIX("FIX"),
    INSIDE("INSIDE")
}
