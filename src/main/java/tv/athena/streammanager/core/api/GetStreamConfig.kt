/*
 * Fetches the stream publish configuration for one sequence, tid, sid and live business type,
 * converting the reply with toStreamPublishConfig; a null reply gives null instead of a config.
 */
package tv.athena.streammanager.core.api

import com.yy.lpfm2.clientproto.GetStreamConfigReq
import tv.athena.streammanager.api.publish.StreamPublishConfig
import tv.athena.streammanager.core.util.toStreamPublishConfig

internal class GetStreamConfig(
        val sequenceId: String,
        val mTid: String,
        val mSid: String,
        val mLiveBzType: Int) : Server<StreamPublishConfig?> {
    override suspend fun request(): StreamPublishConfig? = RequestHelper.getStreamConfig(
            GetStreamConfigReq(sequenceId, mTid, mSid, mLiveBzType)
    )?.toStreamPublishConfig()
}
