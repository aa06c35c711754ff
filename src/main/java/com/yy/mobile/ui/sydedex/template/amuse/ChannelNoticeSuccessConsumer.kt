/*
 * Handles a channel-notice reply on the main thread: caches it under the current top channel id,
 * logs, and asks the fragment to refresh its chair views.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypSyRoomplay
import com.garvato.business.sydedex.ChannelMemberInOutManager
import io.reactivex.functions.Consumer

class ChannelNoticeSuccessConsumer(private val requestConsumer: ChannelNoticeRequestConsumer) :
    Consumer<YypSyRoomplay.PbYypGetChannelNoticeResp> {
    override fun accept(it: YypSyRoomplay.PbYypGetChannelNoticeResp) {
        // The top channel id is read when the reply arrives, not when the request was sent, and is
        // used as a string key.
        val sid =
            CoreManager.getSydeDexCore().currentTopSid.toString()
        ChannelMemberInOutManager.getInstance().cacheNotice(sid, it)
        MLog.info(requestConsumer.fragment.TAG, "PbYypGetChannelNoticeResp sid" + sid)
        requestConsumer.fragment.updateChairView(10)
    }

}
