/*
 * Wraps a filter entry with a view type that can be reassigned later; getItemType returns it so a
 * multi-type list adapter can choose the row layout.
 */
package com.yy.mobile.ui.home.square.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.mobile.util.DontProguardClass
import com.garvato.business.piazza.bean.FilterItem

@DontProguardClass
class NewPartyFilterItem(var type: Int, val content: FilterItem) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
