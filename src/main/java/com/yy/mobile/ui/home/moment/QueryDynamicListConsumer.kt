/*
 * Handles a successful queryDynamicList response: logs the fragment's mType and the item count,
 * finishes loading for the mode given at construction, and updates the list when resCode is 0.
 */
package com.yy.mobile.ui.home.moment

import com.yy.mobile.util.log.MLog
import com.yy.spf.proto.SpfAsyncdynamic
import io.reactivex.functions.Consumer

//---------------------------------------------------queryDynamicList--------------------------------------------------------
/**
 * queryDynamicList 请求成功的消费动作
 */
class QueryDynamicListConsumer(private val fragment: MomentListFragment, private val isRefresh: Boolean) :
    Consumer<SpfAsyncdynamic.QueryDynamicListResp?> {
    override fun accept(it: SpfAsyncdynamic.QueryDynamicListResp?) {
        MLog.info("MomentListFragment", "queryDynamicList_back, type: ${fragment.mType} data_size:${it?.dynamicShowInfoList?.size}")
        //关闭刷新
        fragment.finishLoading(isRefresh)
        // For a null response or a non-zero resCode, the list is left as it was, and loading has
        // already been finished.
        if (it?.resCode == 0) {
            fragment.updateDynamicListViewUI(isRefresh, it.totalNum, it.dynamicShowInfoList)
        }
    }
}
