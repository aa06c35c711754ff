/*
 * On each signal, rereads the current channel's non-empty mic list, finds the current user's
 * seats, and syncs channelPermission.inSpeakWhiteList with whether those seats are unbanned. The
 * Boolean passed in is never read. Each change is pushed as
 * EVENT_UPDATE_MIC_UI_SPEAKERABLE_CHANGE; a state that stays the same pushes nothing.
 */
package app.channel.permission

import app.core.CoreManager
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.template.ITemplateCore
import io.reactivex.functions.Consumer

class MicSpeakableConsumer(
    private val channelPermission: ChannelPermissionImpl
) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        val allMic: List<YypTemplateMic.Mic> =
            CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicListWithoutEmpty().orEmpty()
        val myMicList = allMic.filter { it.uid == channelPermission.getMyUid() }
        // Holding no seat means the user has left the mics, so the flag drops to false and is
        // pushed only if it was true.
        if (myMicList.isNullOrEmpty()) {
            if (channelPermission.isInSpeakWhiteList()) {
                channelPermission.inSpeakWhiteList = false
                RxUtils.instance().push(
                    "EVENT_UPDATE_MIC_UI_SPEAKERABLE_CHANGE",
                    channelPermission.isInSpeakWhiteList()
                )
                MLog.info("ChannelPermissionCoreImpl", "current user have leave")
            }
        } else {
            // The user's seats are checked in order, so the last one decides. For example, with
            // the flag true, a banned seat then an unbanned one pushes false and then true.
            myMicList.map {
                val speakable = !it.isBanned
                if (speakable != channelPermission.isInSpeakWhiteList()) {
                    channelPermission.inSpeakWhiteList = speakable
                    RxUtils.instance().push(
                        "EVENT_UPDATE_MIC_UI_SPEAKERABLE_CHANGE", channelPermission.isInSpeakWhiteList()
                    )
                }
                MLog.info(
                    "ChannelPermissionCoreImpl",
                    "current user is can speaking:${channelPermission.isInSpeakWhiteList()}"
                )
            }
        }

    }

}
