/*
 * Base for interest list rows, adding a selection flag and an indicator index defaulting to -1.
 */
package com.yy.mobile.ui.personaltag.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class ACGItem : MultiItemEntity {

    var itemIsSelected = false
    var indicatorIndex: Int = -1
}
