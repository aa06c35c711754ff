/*
 * Holds one banner entry: its name, time window, image and jump URLs, version and platform
 * filters, grayscale flag, page type, order number and banner type. Every field is a nullable
 * String or Int with no parsing or validation here, and toString prints all of them.
 */
package com.yy.mobile.ui.sydedex.channelmsg.model

class ActivityBannerItem {
    var bannerName: String? = null
    /**
     *开始时间
     */
    var stime: String? = null
    /**
     *结束时间
     */
    var etime: String? = null
    /**
     * 轮播图图片地址
     */
    var imageUrl: String? = null
    /**
     *banner跳转路径
     */
    var activityUrl: String? = null
    /**
     *banner版本号过滤
     */
    var versionFilter: String? = null

    /**
     *banner平台过滤
     */
    var platform: String? = null
    /**
     *控制是否灰度banner
     */
    var grayscale: Int? = null
    var pageType: Int? = null
    var orderNum: Int? = null
    var bannerType: String? = null
    override fun toString(): String {
        return "ActivityBannerItem(bannerName=$bannerName, stime=$stime, etime=$etime, imageUrl=$imageUrl, activityUrl=$activityUrl, versionFilter=$versionFilter, platform=$platform, grayscale=$grayscale, pageType=$pageType, orderNum=$orderNum, bannerType=$bannerType)"
    }


}
