package tv.athena.streammanager.core.api

import com.yy.lpfm2.clientproto.GetChannelStreamInfoV2Req
import tv.athena.streammanager.core.data.CdnStrategy
import tv.athena.streammanager.core.data.LiveStreamSetWrapper
import tv.athena.streammanager.core.util.mSeqId
import tv.athena.streammanager.core.util.toLiveStreamSetWrapper

class GetChannelStreamInfo(
    private val tid: String,
    val sid: String,
    val cdnStrategy: CdnStrategy,
) : Server<LiveStreamSetWrapper?> {

    override suspend fun request(): LiveStreamSetWrapper? {
        // The sequence id comes from mSeqId rather than the caller. sid goes before tid, unlike
        // the constructor.
        val req = GetChannelStreamInfoV2Req(mSeqId, sid, tid)
        val res = RequestHelper.getChannelStreamInfo(req)

        // A missing response yields null.
        return res?.toLiveStreamSetWrapper(cdnStrategy)
    }
}
