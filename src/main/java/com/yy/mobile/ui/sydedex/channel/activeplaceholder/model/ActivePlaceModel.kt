package com.yy.mobile.ui.sydedex.channel.activeplaceholder.model

import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon

/**
 * 活动位 （广告位）
 */
data class ActivePlaceModel(
        var banners: MutableList<MobservActivityCommon.ChannelActivityBanner>? = null,
         // 分享有礼 banner
        var shareBanners: MutableList<MobservActivityCommon.ChannelActivityBanner>? = null
)
