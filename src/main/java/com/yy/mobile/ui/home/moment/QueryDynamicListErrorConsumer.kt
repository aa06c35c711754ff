/*
 * On queryDynamicList failure, finishes loading, shows the no-data view, logs the throwable and
 * toasts its message, timeouts included.
 */
package com.yy.mobile.ui.home.moment

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

/**
 * queryDynamicList 请求失败
 */
class QueryDynamicListErrorConsumer(private val fragment: MomentListFragment, private val isRefresh: Boolean) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        //关闭刷新
        fragment.finishLoading(isRefresh)
        //展示异常页面
        fragment.showNoDataView(true)
        MLog.error("MomentListFragment", "queryDynamicList throwable:", it)
        fragment.toast(it.message)
    }
}
