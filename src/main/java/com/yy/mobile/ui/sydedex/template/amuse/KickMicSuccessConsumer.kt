/*
 * After a kick succeeds, asks the fragment's presenter to send CLOSE_MIC for the same user at the
 * seat index captured when the kick was sent, then logs the response.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic.OptMicType
import com.yy.lorranex.common.proto.YypTemplateMic.YypOptMicResp
import io.reactivex.functions.Consumer

class KickMicSuccessConsumer(
    val owner: KickMicClickListener,
    val pos: Int
) : Consumer<YypOptMicResp> {

    override fun accept(resp: YypOptMicResp) {
        owner.fragment.mPresenter.optMic(
            CoreManager.getAuthCore().userId, owner.user.userId, pos, OptMicType.CLOSE_MIC
        )
        MLog.info(owner.fragment.TAG, "optMic[] " + " success,$resp")
    }
}
