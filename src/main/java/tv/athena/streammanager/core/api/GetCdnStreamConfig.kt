/*
 * Wraps the ids in a GetCdnStreamConfigReq, sends it through RequestHelper and maps the reply to a
 * CdnStreamStrategy; a null reply gives null.
 */
package tv.athena.streammanager.core.api

import com.yy.lpfm2.clientproto.GetCdnStreamConfigReq
import tv.athena.streammanager.api.watchlive.CdnStreamStrategy
import tv.athena.streammanager.core.util.toCdnStreamConfig

class GetCdnStreamConfig(
    private val sequenceId: String,
    val tid: String,
    val sid: String
) : Server<CdnStreamStrategy?> {

    override suspend fun request(): CdnStreamStrategy? {
        // The request takes sid before tid, the reverse of the constructor order.
        val req = GetCdnStreamConfigReq(sequenceId, sid, tid)
        val res = RequestHelper.getCdnStreamConfig(req)

        return res?.toCdnStreamConfig()
    }
}
