/*
 * Logs a failed channel-notice request under the fragment's tag; nothing is rethrown, so the
 * request chain simply ends.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class ChannelNoticeErrorConsumer(private val requestConsumer: ChannelNoticeRequestConsumer) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        MLog.error(
            requestConsumer.fragment.TAG,
            "PbYypGetChannelNoticeResp err", it
        )
    }

}
