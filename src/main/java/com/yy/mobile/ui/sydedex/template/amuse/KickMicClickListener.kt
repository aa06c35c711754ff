/*
 * Kicks a user off their mic seat when clicked. It reads the user's current seat, and only when
 * that is non-negative sends KICK_MIC as the logged-in user, bound to the fragment's DESTROY
 * event. Success goes to KickMicSuccessConsumer with that seat index, and failure to
 * KickMicErrorConsumer; both reach the fragment through this listener.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import app.core.CoreManager
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.lorranex.common.proto.YypTemplateMic.OptMicType
import com.yy.lorranex.common.proto.YypTemplateMic.YypOptMicResp
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.template.ITemplateCore
import io.reactivex.Maybe

class KickMicClickListener(val fragment: BaseAmuseSeatFragment, val user: ChannelUserInfo) : ButtonItem.OnClickListener {

    override fun onClick() {
        val pos: Int = CoreManager.getCore(ITemplateCore::class.java)
            .getMicPosition(user.userId)
        // A negative position means the user holds no seat, so the click sends nothing.
        if (pos >= 0) {
            // 踢麦
            val obs: Maybe<YypOptMicResp> = CoreManager.getCore(ITemplateCore::class.java)
                .optMic(
                    CoreManager.getAuthCore().userId, user.userId, pos,
                    OptMicType.KICK_MIC
                )
            obs
                .compose(fragment.bindUntilEvent<YypOptMicResp>(FragmentEvent.DESTROY))
                .subscribe(
                    KickMicSuccessConsumer(this, pos), KickMicErrorConsumer(this)
                )
        }
    }
}
