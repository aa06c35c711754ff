/*
 * Callbacks for the honor page. UserHonorFragment implements them and hands itself to
 * UserHonorViewModel as the receiver of vip cards, received gifts, channel items, account-level
 * visibility, and the user's channel list or its error.
 */
package com.yy.mobile.ui.profile.user

import com.yy.lorranex.common.proto.YypNoble
import com.garvato.business.sydedex.api.MobileGameInfo
import com.garvato.business.prop.ReceivePropInfo
import com.garvato.common.core.CoreError

interface UserHonorFragListener {
    fun onCardDataUpdate(items: List<YypNoble.UserVipCard>?)
    fun onGiftDataUpdate(items: List<ReceivePropInfo>, isReal: Boolean)
    fun onChannelDataUpdate(items: List<UserInfoBindingListItem<*, *>>?)
    fun onClickChannel(topSid: Long, subSid: Long)
    fun onShowAccountLevel(isShow: Boolean)

    fun updateAllMyChannelList(list: List<MobileGameInfo>?, error: CoreError?)
}
