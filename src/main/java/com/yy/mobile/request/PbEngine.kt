/*
 * Answers every PbKey with a successful PbResponse built from null, without sending any request.
 */
package com.yy.mobile.request

import com.yy.mobile.request.key.PbKey
import app.mapping.PbResponse
import tv.athena.live.base.Result

class PbEngine : AbsEngine<PbKey, PbResponse>() {

    override suspend fun realReq(key: PbKey): Result<PbResponse> {
        return Result.Success(PbResponse(null))
    }
}
