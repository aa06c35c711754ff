/*
 * Groups stickers into a named series. The list starts empty and mutable, id is -1 until assigned,
 * and toString prints every sticker in the series.
 */
package com.garvato.business.intimacy.model

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class StickerSeries {
    var id: Int = -1
    var name: String? = null
    var icon: String? = null
    var sticker : MutableList<Sticker> = ArrayList<Sticker>()

    override fun toString(): String {
        return "StickerSeries(id=$id, name=$name, icon=$icon, sticker=$sticker)"
    }
}
