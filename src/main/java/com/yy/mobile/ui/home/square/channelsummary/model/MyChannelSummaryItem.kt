/*
 * One channel summary row: a type plus optional game info and recommended-room data, both null by
 * default so rows can leave them out.
 */
package com.yy.mobile.ui.home.square.channelsummary.model

import com.yy.mobile.util.DontProguardClass
import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.business.sydedex.api.MobileGameInfo

@DontProguardClass
data class MyChannelSummaryItem(
        val type: SummaryType,
        val info: MobileGameInfo? = null,
        val recommendInfo: YypRecommend.RecommendAmuseRoom? = null
)
