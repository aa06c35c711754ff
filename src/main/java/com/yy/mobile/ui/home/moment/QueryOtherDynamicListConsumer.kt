/*
 * Handles another user's dynamic-list response by finishing loading for the given mode, then
 * updating the list when resCode is 0 or calling firstLoadData(false) otherwise.
 */
package com.yy.mobile.ui.home.moment

import com.yy.mobile.util.log.MLog
import com.yy.spf.proto.SpfAsyncdynamic
import io.reactivex.functions.Consumer

//----------------------------------------------------queryOtherDynamicList--------------------------------------------------------
/**
 * 他人的个人中心 请求成功的消费动作
 */
class QueryOtherDynamicListConsumer(private val fragment: MomentListFragment, private val isRefresh: Boolean) :
    Consumer<SpfAsyncdynamic.QueryOtherDynamicListResp?> {
    override fun accept(it: SpfAsyncdynamic.QueryOtherDynamicListResp?) {
        MLog.info("MomentListFragment", "queryOtherDynamicList data:${it?.dynamicShowInfoList?.size}")
        //关闭刷新
        fragment.finishLoading(isRefresh)
        // A null response takes neither branch, so firstLoadData is not called; for example,
        // resCode 1 goes to the else branch.
        if (it != null) {
            if (it.resCode == 0) {
                fragment.updateDynamicListViewUI(isRefresh, it.totalNum, it.dynamicShowInfoList)
            } else {
                fragment.firstLoadData(false)
            }
        }
    }
}
