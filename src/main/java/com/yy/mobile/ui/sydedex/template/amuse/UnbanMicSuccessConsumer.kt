/*
 * After UNBANNED_MIC succeeds, logs the banned flag of the mic captured before the request. It
 * then pushes the reOpen decision under KEY_AMUSE_RE_OPEN_MIC through RxUtils, so whichever
 * observer listens on that key decides whether the mic opens again.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic.Mic
import com.yy.lorranex.common.proto.YypTemplateMic.YypOptMicResp
import com.garvato.business.template.ITemplateCore
import io.reactivex.functions.Consumer

class UnbanMicSuccessConsumer(
    val mic: Mic,
    val reOpen: Boolean,
    val core: ITemplateCore,
    val owner: ToggleMicStateRunnable
) : Consumer<YypOptMicResp> {

    override fun accept(resp: YypOptMicResp) {
        MLog.info(
            owner.fragment.TAG,
            "canSpeak isBanned ${mic.isBanned} UNBANNED_MIC mic suc "
        )
        RxUtils.instance().push("KEY_AMUSE_RE_OPEN_MIC", reOpen)
    }
}
