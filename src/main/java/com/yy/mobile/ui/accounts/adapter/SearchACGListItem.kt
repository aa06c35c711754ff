/*
 * Wraps a SocialUserInterestDTO with a changeable view type, which a multi-type BaseQuickAdapter
 * reads through getItemType to choose a layout.
 */
package com.yy.mobile.ui.accounts.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class SearchACGListItem(
    var type: Int,
    val socialUserInterestDTO: SocialUserInterestDTO,
) :
    MultiItemEntity {

    override fun getItemType(): Int {
        return type
    }
}
