/*
 * Holds back RPCs until login, then sends them one at a time. WrapRpc asks isAllowed whether a
 * request must wait and then calls enqueue. Each enqueue sends from its own coroutine into a
 * one-slot channel. One consumer coroutine drains the channel, polling login state before calling
 * reallyRequest on each item.
 */
package app.rpc

import app.auth.HydraHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * 登陆成功了可以直接等待发送的包
 */

object RpcQueue {

    /**
     * SupervisorJob keeps one failed coroutine, such as a single enqueue, from cancelling the
     * consumer loop or other pending sends.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val serviceWhitelist: ArrayList<String> by lazy {
        arrayListOf(
            "spfRelationshipChain",
        )
    }

    val functionWhitelist: ArrayList<String> by lazy {
        arrayListOf(

        )
    }

    /** Request names (the part of seq before the first '-') that wait for login before being sent */

    val requestNameWhitelist: ArrayList<String> by lazy {
        arrayListOf(
            "GetUserConfigReq",
            "MyChannelsReq",
            "QueryCulUserInfoReq",
            "GetFirstConsumeBannerConfigReq",
            "ToInfoRequest",
            "OrderFlowerConfigReq",
            "LoginMgvoiceUserNewReq",
            "MobservGetCertMaskInfoReq",
            "PersonalGInfoReq",
            "PbYypUserMedalReq",
            "PbYypUserIdentitiesReq",
            "YypCheckIfNeedBindPhoneReq",
            "FamilyGetUserMedalReq",
            "PbYypGetUserCardInfoReq",
            "GetActivityDiamondReq",
            "QueryDynamicListReq",
            "GetTopicListReq",
            "PbYypSyReportHeartbeatReq",
            "QueryValidTagsByPlaceReq",
            "QueryRelationshipFlagReq",
            "PbYypAnchorGuardReq",
            "QueryRelationshipStatisticsInfoReq",
            "PbPhotoBackgroundReq",
            "GetUserCustomizeModuleReq",
            "PbYypUserFloatScreenReq",
            "QueryCalriTiaReq",
            "ImTopIconReq",
            "PbYypQueryUserVipCardsByUidReq",
            "PbGetUserScoreReq",
            "GetMyDynamicListReq",
            "YypGetTeamWishesReq",
            "GetUserConfigReq",
            "GetNotifyMsgUnreadNumReq",
            "PbReportEventReq",
            "ChannelLabelReq",
            "PbValuableUserTypeReq",
            "YypPageQueryRecommendChannelListReq",
            "PbYypChatBubbleReq",
            "ZbIsLivingReq",
            "GetStartAppReq",
            "PbYypGameStatusReq",
            "ZbStopLivingReq",
            "GetAnchorRecvPropsRequest",
            "AvatarOrnamentReq",
            "UserSettingReq",
            "UserSettingUpdateReq",
            "queryRelationshipStatisticsInfo",
            "queryRelationshipFlag",
            "getNotifyMsgUnreadNum"
        )
    }

    /**
     * The consumer coroutine starts on the first access to channel, which is the first enqueue.
     * With capacity 1 and SUSPEND, further senders stay suspended until the consumer takes an
     * item, so while logged out requests pile up as suspended coroutines.
     */
    private val channel: Channel<WrapRpc> by lazy {
        Channel<WrapRpc>(capacity = 1, onBufferOverflow = BufferOverflow.SUSPEND).also {
            scope.launch {
                for (wrapRpc in it) {
                    // Polls every 100 ms; if login never happens, this loop and every queued
                    // request wait indefinitely.
                    while (!HydraHelper.isLoggedIn()) {
                        delay(100)
                    }
                    wrapRpc.reallyRequest()
                }
            }
        }
    }

    fun isAllowed(wrapRpc: WrapRpc): Boolean {

        if (serviceWhitelist.contains(wrapRpc.serviceName)) {
            return true
        }
        if (functionWhitelist.contains(wrapRpc.functionName)) {
            return true
        }
        // Matches the text before the first '-': seq "MyChannelsReq-42" gives "MyChannelsReq", a
        // seq with no '-' is compared whole, and a null seq never matches.
        if (requestNameWhitelist.contains(wrapRpc.seq?.split("-")?.first())) {
            return true
        }
        return false
    }

    fun enqueue(wrapRpc: WrapRpc) {
        // Sends from separate coroutines on Dispatchers.Default, so the order in which items reach
        // the channel is not guaranteed to follow call order; a send failure is swallowed by
        // runCatching.
        scope.launch {
            runCatching {
                channel.send(wrapRpc)
            }
        }
    }
}
