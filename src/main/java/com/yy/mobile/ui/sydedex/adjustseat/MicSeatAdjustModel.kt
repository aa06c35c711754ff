package com.yy.mobile.ui.sydedex.adjustseat

import app.mapping.PbRequest
import app.core.CoreManager
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.ent.pb.IPbServiceCore
import e.b.a.b.b_2
import e.b.c_2

/**
 * 麦位调整的Model层
 */
class MicSeatAdjustModel {

    fun moveMicResp(uid: Long, position: Int): c_2<YypTemplateMic.YypMoveMicResp> {
        // The request maps only this one uid to a position, so each call moves a single user.
        val yypMoveMicReq = YypTemplateMic.YypMoveMicReq.newBuilder().putUidToPosition(uid, position).build()
        // The body is cast with `as`, so any body other than YypMoveMicResp throws
        // ClassCastException.
        return CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(yypMoveMicReq))
                .a(b_2.a())
                .b { it.body() as YypTemplateMic.YypMoveMicResp }
    }

}
