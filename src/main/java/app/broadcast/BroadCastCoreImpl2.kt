/*
 * Sends a text broadcast to the current sub-channel with a JSON description of the sender.
 * sendChannelBroadcast gathers channel, user, role, medal and template state from several cores
 * into that JSON. It then launches the send through the sub-channel heartbeat on the main scope
 * and shows the response as a toast.
 */
package app.broadcast

import app.channel.fieldmap.showResultToast
import app.channel.repo.ChannelRepository
import app.channel.state.ChannelManager
import app.core.CoreBase
import app.core.CoreManager
import app.medal.MedalConverter
import com.yy.mobile.util.FP
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.broadcast.IBroadCastCore
import com.garvato.business.channel.medal.IChannelMedal
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.sydedex.ISydeDexCore
import com.garvato.business.medals.MedalStore
import com.garvato.business.template.ITemplateCore
import com.garvato.business.user.IMedalCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class BroadCastCoreImpl2 : CoreBase(), IBroadCastCore {

    companion object {
        private const val TAG = "BroadCastCoreImplKt"
    }

    val scope: CoroutineScope = MainScope()


    /**
     * Maps the role to a tier: above 175 gives 2, 150 to 175 gives 1, and lower gives 0, so role
     * 160 gives 1.
     */
    private fun getRoleTier(): Int {
        val sydeDexCore = CoreManager.getCore(ISydeDexCore::class.java)
        val channelInfo = sydeDexCore.getCurrentChannelInfo()
        if (channelInfo == null) {
            MLog.info(TAG, "channel info is null")
            return 0
        }
        // A zero subSid falls back to topSid; if both are zero the tier is 0 and the role is never
        // read.
        val subSid = if (channelInfo.subSid == 0L) {
            channelInfo.topSid
        } else {
            channelInfo.subSid
        }
        if (subSid == 0L) {
            return 0
        }
        val channelRoleCore = CoreManager.getCore(IChannelRoleCore::class.java)
        val role = channelRoleCore.getRole()
        return if (role > 175) {
            2
        } else if (role >= 150) {
            1
        } else {
            0
        }
    }

    /**
     * 在当前频道内发送广播
     */
    override fun sendChannelBroadcast(content: String, roleMask: Long) {
        val sydeDexCore = CoreManager.getCore(ISydeDexCore::class.java)
        val channelInfo = sydeDexCore.getCurrentMobileChannelInfo()
        // Returns without sending when mobile channel info is missing or its topSid is empty.
        if (channelInfo == null || FP.empty(channelInfo.topSid)) {
            MLog.info(TAG, "sendChannelBroadcast failed channel is null")
            return
        }

        val subSids = mutableListOf(channelInfo.subSid)
        MLog.info(TAG, "sendChannelBroadcast content:%s roleMask:%s subSid:%s", content, roleMask, subSids)
        // Stays empty when no cached login user exists, and the broadcast is still sent.
        var userInfo = ""
        val cacheUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo()
        val role = CoreManager.getCore(IChannelRoleCore::class.java).getRole()
        MLog.debug(TAG, "sendChannelBroadcast role:%s userInfo:%s", role, cacheUserInfo)
        cacheUserInfo?.let {
            val jObj = JSONObject()
            // Prefers the full icon URL over the 100x100 one; key 5 is left out when both are
            // empty.
            val iconUrl = if (FP.empty(it.iconUrl)) {
                it.iconUrl_100_100
            } else {
                it.iconUrl
            }
            if (!FP.empty(iconUrl)) {
                jObj.put(5.toString(), iconUrl)
            }
            // Keys are numeric strings: 4 holds the icon index, 2 the role, and 3 the gender as 1
            // for male, else 0.
            jObj.put(4.toString(), it.iconIndex.toString())
            jObj.put(2.toString(), role.toString())
            jObj.put(3.toString(), if (it.isMale) 1.toString() else 0.toString())

            // Key 9 holds converted medals only when the store has a non-empty list for this uid.
            CoreManager.getAuthCore().userId.let { uid ->
                MedalStore.INSTANCE.getMedals(uid)?.let { medals ->
                    if (medals.isNotEmpty()) {
                        val gmMedals = MedalConverter.toGmMedals(medals)
                        jObj.put("9", JsonParser.toJson(gmMedals))
                    }
                }
            }

            (CoreManager.getCore(IMedalCore::class.java) as IMedalCore).getMyFamilyMedal()?.let { familyMedal ->
                jObj.put("11", JsonParser.toJson(familyMedal))
            }

            (CoreManager.getCore(IChannelMedal::class.java) as IChannelMedal).getCurChannelMedal()?.let { channelMedal ->
                if (!FP.empty(channelMedal)) {
                    // Key 10 needs a non-null, non-empty channel medal, while key 11 above needs
                    // only a non-null family medal.
                    jObj.put("10", JsonParser.toJson(channelMedal))
                }
            }

            (CoreManager.getCore(ITemplateCore::class.java) as ITemplateCore).let { templateCore ->
                templateCore.isAmusePlayType().apply {
                    // Key 18 is set to 1 only for amuse-play templates where the user can admin
                    // but isOw() is false.
                    if (!this) return@apply
                    if (!CoreManager.getTemplateCore().getCurrentChannelUserPrivileges().ableAdmin) return@apply
                    if (CoreManager.getTemplateCore().isOw()) return@apply

                    jObj.put(18.toString(), "1")
                }
            }

            userInfo = jObj.toString()
        }

        (ChannelManager.channelLiveData.value as ChannelRepository?)?.requireCurrentSubChannel()?.heartbeat?.let {
            scope.launch {
                // The tier is computed inside the coroutine at send time, while topSid comes from
                // the info read at the start.
                val resp = it.sendBroadcast(getRoleTier(), subSids, content, userInfo, channelInfo.topSid)
                MLog.info(TAG, "send cbc resp:$resp")
                resp.showResultToast()
            }
        }
    }
}
