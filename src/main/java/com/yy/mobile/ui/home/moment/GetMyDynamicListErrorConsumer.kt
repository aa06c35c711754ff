/*
 * Handles a failed my-dynamic-list request by finishing loading, showing the no-data view and
 * logging the error message.
 */
package com.yy.mobile.ui.home.moment

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeoutException

/**
 * 个人中心我的动态 请求失败
 */
class GetMyDynamicListErrorConsumer(private val fragment: MomentListFragment, private val isRefresh: Boolean) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        //关闭刷新
        fragment.finishLoading(isRefresh)
        //展示异常页面
        fragment.showNoDataView(true)
        MLog.error("MomentListFragment", "getMyDynamicList throwable:${it.message}")
        // A TimeoutException is not toasted; any other error shows its message to the user.
        if (it !is TimeoutException) {
            fragment.toast(it.message)
        }
    }
}
