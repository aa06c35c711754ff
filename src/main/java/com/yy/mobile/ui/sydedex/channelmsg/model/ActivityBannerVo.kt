/*
 * Banner payload holding a URL and a nullable list of banner items.
 */
package com.yy.mobile.ui.sydedex.channelmsg.model

class ActivityBannerVo {
    var url: String? = null
    var activityBannerItemList :List<ActivityBannerItem>?= null
}
