/*
 * Reports item type 7 from getItemType; all other behavior comes from ItemTypeEmpty.
 */
package com.yy.mobile.ui.sydedex.widget.channeinnerchat

import com.yy.mobile.util.DontProguardClass

/**
 * 礼物记录自定义控制
 */
@DontProguardClass
class ItemTypeGiftRecord : ItemTypeEmpty() {
    override fun getItemType(): Int {
        return 7
    }
}
