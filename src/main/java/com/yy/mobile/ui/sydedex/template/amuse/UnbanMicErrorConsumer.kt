/*
 * Logs a failed UNBANNED_MIC request under the fragment's tag, with the mic's banned flag and the
 * throwable. Nothing is pushed, so no reopen decision reaches observers of KEY_AMUSE_RE_OPEN_MIC.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic.Mic
import com.garvato.business.template.ITemplateCore
import io.reactivex.functions.Consumer

class UnbanMicErrorConsumer(
    val mic: Mic,
    val core: ITemplateCore,
    val owner: ToggleMicStateRunnable
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        MLog.error(
            owner.fragment.TAG,
            "canSpeak isBanned ${mic.isBanned} UNBANNED_MIC mic err:",
            throwable
        )
    }
}
