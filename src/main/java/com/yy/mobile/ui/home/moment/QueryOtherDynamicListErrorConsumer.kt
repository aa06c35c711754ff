/*
 * On failure of the other-user list request, finishes loading, shows the no-data view, logs and
 * toasts the error, then calls firstLoadData(false) as the non-zero resCode path does.
 */
package com.yy.mobile.ui.home.moment

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

/**
 * 他人个人中心请求失败
 */
class QueryOtherDynamicListErrorConsumer(private val fragment: MomentListFragment, private val isRefresh: Boolean) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        //关闭刷新
        fragment.finishLoading(isRefresh)
        //展示异常页面
        fragment.showNoDataView(true)
        MLog.error("MomentListFragment", "queryOtherDynamicList throwable:", it)
        fragment.toast(it.message)
        fragment.firstLoadData(false)
    }
}
