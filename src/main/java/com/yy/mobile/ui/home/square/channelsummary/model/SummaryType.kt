/*
 * A closed set of singleton row kinds; because the class is sealed, a when over SummaryType can
 * cover every kind without an else.
 */
package com.yy.mobile.ui.home.square.channelsummary.model

sealed class SummaryType {
    object Header: SummaryType()
    object Footer: SummaryType()
    //个人频道入口
    object MyItem: SummaryType()
    //收藏的频道
    object FavItem: SummaryType()
    //为你推荐的频道
    object RecommendItem: SummaryType()
    //最近进的频道
    object RecentItem: SummaryType()
    object ClubItem: SummaryType()
    //空项
    object Empty: SummaryType()
}
