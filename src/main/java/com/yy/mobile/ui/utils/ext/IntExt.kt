package com.yy.mobile.ui.utils.ext

import androidx.core.content.ContextCompat
import com.yy.mobile.GarvaToApp

/**
 * The receiver is a dimension resource id. getDimension returns pixels, truncated here.
 */
fun Int.toDp(): Int {
    return GarvaToApp.gContext.resources.getDimension(this).toInt()
}

/**
 * Receiver is a dimension resource id; the pixel size is truncated.
 */
fun Int.toPx(): Int {
    return GarvaToApp.gContext.resources.getDimensionPixelOffset(this)
}

fun Int.toResString(): String {
    return GarvaToApp.gContext.getString(this)
}

fun Int.toResColor(): Int {
    return ContextCompat.getColor(GarvaToApp.gContext, this)
}

/**
 * The receiver is a length in pixels; its length in dp on the application context's display,
 * rounded to the nearest whole dp.
 */
fun Int.px2dp(): Int {
    return (this / GarvaToApp.gContext.resources.displayMetrics.density + 0.5f).toInt()
}
