/*
 * Mock module that sends one channel-search query over HTTP and one over the protobuf service each
 * time it runs. Both calls are subscribed at once and only log the outcome under the module() tag,
 * so nothing is returned or stored. realForRun calls the base implementation first. Each query
 * then draws its own keyword from mList, so the two requests can use different text.
 */
package com.yy.mobile.mock.module

import app.config.ApiUrls
import app.mapping.PbRequest
import app.core.CoreManager
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.builder.HttpGetRequestBuilder
import com.yy.mobile.mock.AbsMock
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservChannelRecommend
import com.garvato.business.ent.pb.IPbServiceCore
import java.util.HashMap

class SearcherHttpMock : AbsMock() {

    /**
     * Sample search keywords passed to random(). The repeated entry only raises the chance that
     * value is picked.
     */
    val mList = listOf("M4246937", "M4541447", "M8740269", "M8774761", "M8774761", "M9374761", "M8786761", "444444444", "sssssssss",
            "45897554",
            "房间1",
            "开黑")

    override fun module(): String {
        return "SearcherHttpMock"
    }

    private fun queryRecommendChannelHttp(text: String) {
        val params = HashMap<String, String>()
        // The keyword goes out as the single GET parameter "text". A null body makes the !! in the
        // map step throw, and that failure reaches the error callback.
        params["text"] = text

        (HttpManager.getInstance().get()
                .url(ApiUrls.channelSearchUrl) as HttpGetRequestBuilder)
                .param(params)
                .build()
                .executeMaybe()
                .map { it->it.response.body?.string()!!}
                .subscribe({ info ->
                    MLog.info(module(), "queryRecommendChannelHttp suc :$info")
                }, { throwable ->
                    MLog.error(module(), "queryRecommendChannelHttp err: ${throwable.message}")
                })
    }


    private fun queryRecommendChannelPb(text: String) {
        val req =
                MobservChannelRecommend.QueryRecommendChannelReq.newBuilder().setText(text)
                        .build()
        // If the result is not a QueryRecommendChannelResp, the cast fails and the error callback
        // logs the message at info level.
        CoreManager.getCore(IPbServiceCore::class.java)
                .request(PbRequest(req))
                .map { it.result as MobservChannelRecommend.QueryRecommendChannelResp }
                .subscribe({
                    MLog.info(module(), "queryRecommendChannelPb succ :$it")
                }, { err ->
                    MLog.info(module(), "queryRecommendChannelPb err :${err.message}")
                })
    }

    override fun realForRun() {
        super.realForRun()
        queryRecommendChannelHttp(mList.random())
        queryRecommendChannelPb(mList.random())
    }
}
