/*
 * Requests a stream token for a business type, tid and sid with optional extend entries, and
 * returns only the token string, or null when RequestHelper returns null.
 */
package tv.athena.streammanager.core.api

import com.yy.lpfm2.clientproto.GetTokenReq

internal class GetToken(
    var mLiveBzType: Int,
    var mTid: String,
    var mSid: String,
    mExtend: MutableMap<String, String>? = null
) : Server<String?> {

    var mExtend: MutableMap<String, String>? = null

    init {
        // The constructor value lands in a var, so mExtend can be swapped before request runs.
        this.mExtend = mExtend
    }

    /**
     * A null mExtend is sent as an empty extend map.
     */
    override suspend fun request(): String? {
        return RequestHelper.getToken(
            GetTokenReq(
                mLiveBzType,
                mTid,
                mSid,
                mExtend ?: emptyMap()
            )
        )?.token
    }
}
