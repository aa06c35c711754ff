/*
 * On pull-to-refresh, reloads the top ad, the current tab's type and the banner list, and posts an
 * event over RxBus telling the current page to refresh.
 */
package com.yy.mobile.ui.home.amuse

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.RxBus
import com.yy.mobile.ui.home.event.AmuseFragmentRefreshEvent

class AmuseRefreshListener (private val fragment: NewAmuseTabFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        with(fragment) {
            // 重新请求数据
            queryTopAd()
            refreshTabType(mViewPager.currentItem)
            RxBus.getDefault().post(AmuseFragmentRefreshEvent(mViewPager.currentItem))
            queryBannerList()
            // Ends the spinner after 4000 ms even if no end event closes it sooner.
            mRefreshView?.finishRefresh(4000)
        }
    }

}
