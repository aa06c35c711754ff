/*
 * Open list entry that pairs an online user's info with a fixed view type. getItemType returns
 * that type to a multi-type adapter, and the data can be replaced.
 */
package com.yy.mobile.ui.home.square.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.mobile.util.DontProguardClass
import com.garvato.business.onlineuser.bean.OnlineUserInfo

@DontProguardClass
open class OnlineUserItem(val type: Int, var data: OnlineUserInfo) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
