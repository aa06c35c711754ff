/*
 * Sends a move-mic protobuf request for one user and seat position through the core protobuf
 * service, returning the typed reply on the Android main thread.
 */
package com.yy.mobile.ui.sydedex.adjustseat

import app.mapping.PbRequest
import app.core.CoreManager
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.ent.pb.IPbServiceCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Maybe

/**
 * 麦位调整的Model层
 */
class MicSeatAdjustModel {

    fun moveMicResp(uid: Long, position: Int): Maybe<YypTemplateMic.YypMoveMicResp> {
        // The request map holds one uid-to-position entry, so each call moves one user.
        val yypMoveMicReq = YypTemplateMic.YypMoveMicReq.newBuilder().putUidToPosition(uid, position).build()
        // Because observeOn comes before map, the body cast also runs on the main thread.
        return CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(yypMoveMicReq))
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.body() as YypTemplateMic.YypMoveMicResp }
    }

}
