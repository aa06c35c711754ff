/*
 * Drops a channel-list response that equals the last accepted one and ends the refresh as having
 * no more data. Any other response is saved as the fragment's mLastResp and passed on. The match
 * uses the response type's equals method.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.log.MLog
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel

import io.reactivex.functions.Predicate

internal class AmuseChannelQueryAmuseListFilter(private val fragment: AmuseChannelFragment) : Predicate<PiazzaMoreFunnyChannel> {

    override fun test(resp: PiazzaMoreFunnyChannel): Boolean {
        return if (fragment.mLastResp != null && fragment.mLastResp == resp) {
            //if response is same to last resp, ignore it.
            MLog.info("AmuseChannelFragment", "queryAmuseList resp is same, ignore it")
            fragment.refreshComplete(true)
            false
        } else {
            MLog.info("AmuseChannelFragment", "queryAmuseList resp is not same")
            // Saved before returning true, so the next equal response is filtered out.
            fragment.mLastResp = resp
            true
        }
    }
}
