/*
 * Chat item type that reports 6 from getItemType and inherits everything else from ItemTypeEmpty.
 */
package com.yy.mobile.ui.sydedex.widget.channeinnerchat

import com.yy.mobile.util.DontProguardClass

/**
 * 分流消息自定义控制
 */
@DontProguardClass
class ItemTypeDiversion : ItemTypeEmpty() {
    override fun getItemType(): Int {
        return 6
    }
}
