/*
 * Keeps at most one subscribed broadcast group (currentGroup) and one remembered group
 * (pendingGroup), both changed only inside synchronized methods of this object. replaceGroup
 * unsubscribes the current group, remembers its ids as pending and subscribes the new one.
 * activatePending switches back to the remembered group, and removeGroup drops the current group.
 * Each BroadcastGroup subscribes through two channels: SDK group subscriptions and HydraHelper
 * digit groups. Example: with current (1,2), replaceGroup(3,4) leaves pending (1,2) unsubscribed
 * and current (3,4) subscribed; activatePending then cancels (3,4) and subscribes (1,2).
 */
package app.channel.broadcast

import app.auth.HydraHelper
import app.common.PortConfig
import app.protocol.GroupAppId
import app.protocol.SdkFacade
import app.service.ServiceLocator
import com.elretec.outlet.ISvc
import com.yy.mobile.util.BcConstant
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.service.IRevenuerProxy
import java.util.Arrays

object ChannelBroadcastManager {
    /**
     * Built on first use from PortConfig.pbPrimaryPort. The same one-element array is then passed
     * to every GroupAppId.
     */
    private val serviceTypes:IntArray by lazy {
        intArrayOf(PortConfig.pbPrimaryPort)
    }

    val types
        get() = serviceTypes

    @Synchronized
    fun replaceGroup(topSid: Long, subSid: Long) {
        currentGroup?.cancelSubscribe()
        currentGroup?.let {
            // Stores a new, unsubscribed group with the old ids, so activatePending must subscribe
            // it again.
            pendingGroup = BroadcastGroup(it.topSid, it.subSid)
        }
        currentGroup = BroadcastGroup(topSid, subSid)?.apply {
            subscribe()
        }
    }

    @Synchronized
    fun activatePending() {
        // If pendingGroup is null, this leaves no group subscribed at all.
        currentGroup?.cancelSubscribe()
        currentGroup = pendingGroup
        currentGroup?.subscribe()
        pendingGroup = null
    }

    @Synchronized
    fun removeGroup(topSid: Long, subSid: Long) {
        // A request matching the pending ids only logs. The current group stays subscribed and the
        // pending group is kept.
        if (topSid == pendingGroup?.topSid && subSid == pendingGroup?.subSid) {
            MLog.info("ChannelBroadcastGroupAction", "cancelSubscribe is invalid")
        } else if (topSid == currentGroup?.topSid && subSid == currentGroup?.subSid) {
            // Only reached when the ids match the current group; any other ids change nothing.
            // Both slots are cleared.
            currentGroup?.cancelSubscribe()
            currentGroup = null
            pendingGroup = null
        }
    }

    class BroadcastGroup(
        val topSid: Long,
        val subSid: Long
    ) {
        // 订阅广播组（注意频道换组订阅后，要取消之前的订阅）
        fun subscribe() {
            // With no IRevenuerProxy registered this defaults to false, so the SDK group
            // subscription still happens.
            val useRevenueSdk = ServiceLocator.getService(IRevenuerProxy::class.java)
                ?.isUseRevenueSdk() ?: false
            if (!useRevenueSdk) {
                this.subscribeBc()
            }

            // Runs whether or not the SDK subscription was skipped.
            restoreSids()
        }

        // 取消订阅广播组（在换频道的时候，取消订阅上个频道的广播组，在退出频道的时候，也要取消广播组）
        fun cancelSubscribe() {
            unsubscribeBc()
            saveSids()
        }

        /**
         * Sends the top id as groupType 1 and the sub id as groupType 2, in one call, mirroring
         * subscribeBc.
         */
        fun unsubscribeBc() {
            MLog.info(
                "ChannelBroadcastGroupAction",
                "cancelSubscribeBC: topSid=%s, subSid=%s",
                this.topSid,
                this.subSid
            )
            val argTop = GroupAppId().apply {
                groupType = 1
                groupId = topSid
                svcTypes = types
            }
            val argSub = GroupAppId().apply {
                groupType = 2
                groupId = subSid
                svcTypes = types
            }
            sdkService.unSubScribeGroupAndAppId(arrayOf(argTop, argSub))
        }

        fun subscribeBc() {
            val argTop = GroupAppId().apply {
                groupType = 1
                groupId = topSid
                svcTypes = types
            }
            MLog.info(
                "ChannelBroadcastGroupAction",
                "subscribeBC: groupId:%s,mGroupType:1 ,SvcType:%s",
                topSid,
                Arrays.toString(types)
            )
            val argSub = GroupAppId().apply {
                groupType = 2
                groupId = subSid
                svcTypes = types
            }

            sdkService.subScribeGroupAndAppId(arrayOf(argTop, argSub))
            MLog.info(
                "ChannelBroadcastGroupAction",
                "subscribeBC: groupId:%s,mGroupType:2 ,SvcType:%s",
                subSid,
                Arrays.toString(types)
            )
        }

        /**
         * Despite its name, this subscribes the top and sub ids as HydraHelper digit groups;
         * saveSids unsubscribes the same pair.
         */
        fun restoreSids() {
            HydraHelper.subscribeDigitGroup(BcConstant.getGROUP_TYPE_7(), topSid)
            HydraHelper.subscribeDigitGroup(BcConstant.getNEW_GROUP_TYPE_2(), subSid)
        }

        fun saveSids() {
            HydraHelper.unsubscribeDigitGroup(BcConstant.getGROUP_TYPE_7(), topSid)
            HydraHelper.unsubscribeDigitGroup(BcConstant.getNEW_GROUP_TYPE_2(), subSid)
        }
    }

    private var currentGroup: BroadcastGroup? = null
    private var pendingGroup: BroadcastGroup? = null

    /**
     * Fetched from SdkFacade on every access, not cached.
     */
    private val sdkService: ISvc
        get() = SdkFacade.getInstance().svcService
}
