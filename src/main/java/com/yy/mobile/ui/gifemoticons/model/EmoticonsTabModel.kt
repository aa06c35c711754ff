/*
 * Holds one tab entry; EmoticonsMainFragment makes one per pager page, copies the series id, name
 * and icon into it, and toggles isSelect.
 */
package com.yy.mobile.ui.gifemoticons.model

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class EmoticonsTabModel {
    var id: Int? = -1
    var name: String? = null
    var icon: String? = null
    var isSelect: Boolean? = false

    override fun toString(): String {
        return "EmoticonsTabModel(id=$id, name=$name, icon=$icon, isSelect=$isSelect)"
    }

}
