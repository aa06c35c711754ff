/*
 * Handles one successful channel-list page. It logs the paging cursor and the list size, then
 * stores lastScore and lastAreaNum on the fragment for the next request. It then redraws the list,
 * ends the refresh and asks the lottery core for lottery labels.
 */
package com.yy.mobile.ui.home.amuse

import app.core.CoreManager

import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel
import com.garvato.business.lottery.ILotteryCore

import io.reactivex.functions.Consumer

internal class AmuseChannelQueryAmuseListConsumer(private val fragment: AmuseChannelFragment) : Consumer<PiazzaMoreFunnyChannel> {

    override fun accept(resp: PiazzaMoreFunnyChannel) {
        MLog.info("AmuseChannelFragment", "lastScore: %s  lastAreaNum: %s  size: %s", resp.lastScore,
                resp.lastAreaNum, FP.size(resp.list))
        // This must be read before the stored cursor is overwritten below, because a stored
        // lastScore of 0 marks the first page.
        val isFirstPage = fragment.lastScore == 0
        fragment.lastScore = resp.lastScore
        fragment.lastAreaNum = resp.lastAreaNum
        // A page with zero items tells refreshComplete that there is nothing more to load.
        val isNoMoreData = FP.size(resp.list) == 0
        fragment.refreshView(isFirstPage, resp.list)
        fragment.refreshComplete(isNoMoreData)

        //请求抽奖信息
        val lotteryCore = CoreManager.getCore(ILotteryCore::class.java)
        lotteryCore.reqLotteryLabel()
    }
}
