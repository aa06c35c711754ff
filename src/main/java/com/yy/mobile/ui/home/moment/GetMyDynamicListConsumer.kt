/*
 * Handles a successful my-dynamic-list response: loading is always finished for the refresh or
 * load-more mode fixed at construction, then the list is updated only when resCode is 0.
 */
package com.yy.mobile.ui.home.moment

import com.yy.mobile.util.log.MLog
import com.yy.spf.proto.SpfAsyncdynamic
import io.reactivex.functions.Consumer

//----------------------------------------------------getMyDynamicList--------------------------------------------------------
/**
 * 个人中心我的动态 请求成功的消费动作
 */
class GetMyDynamicListConsumer(private val fragment: MomentListFragment,
                               private val isRefresh: Boolean) :
    Consumer<SpfAsyncdynamic.GetMyDynamicListResp?> {
    override fun accept(it: SpfAsyncdynamic.GetMyDynamicListResp?) {
        MLog.info("MomentListFragment", "getMyDynamicList data:${it?.dynamicShowInfoList?.size}")
        //关闭刷新
        fragment.finishLoading(isRefresh)
        // A null response makes the safe call yield null, which is not 0, so the list stays
        // unchanged.
        if (it?.resCode == 0) {
            fragment.updateDynamicListViewUI(isRefresh, it.totalNum, it.dynamicShowInfoList)
        }
    }
}
