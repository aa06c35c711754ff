/*
 * Pairs a user's info with a mutable view type; getItemType returns that type, so reassigning it
 * changes which layout a multi-type adapter picks.
 */
package com.yy.mobile.ui.sydedex.template.amuse.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.mobile.util.DontProguardClass
import com.garvato.business.channel.ChannelUserInfo

@DontProguardClass
class ChannelUsersListItem(
        var type: Int,
        val userInfo: ChannelUserInfo) : MultiItemEntity {

    override fun getItemType(): Int {
        return type
    }
}
