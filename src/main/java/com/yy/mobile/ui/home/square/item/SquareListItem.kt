/*
 * Wraps a square entry with a view type that can be reassigned later; getItemType returns the
 * current value to a multi-type list adapter.
 */
package com.yy.mobile.ui.home.square.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.mobile.util.DontProguardClass
import com.garvato.business.piazza.bean.PiazzaInfo

@DontProguardClass
class SquareListItem(var type: Int, val content: PiazzaInfo) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
