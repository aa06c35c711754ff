/*
 * Unwraps the channel-notice response from a PbResponse; a result of any other type throws
 * ClassCastException, which the stream delivers to its error consumer.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypSyRoomplay
import io.reactivex.functions.Function

object ChannelNoticeExtractor : Function<PbResponse, YypSyRoomplay.PbYypGetChannelNoticeResp> {
    override fun apply(it: PbResponse): YypSyRoomplay.PbYypGetChannelNoticeResp {
        return it.getResult() as YypSyRoomplay.PbYypGetChannelNoticeResp
    }

}
