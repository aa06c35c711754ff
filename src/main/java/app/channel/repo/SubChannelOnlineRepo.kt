/*
 * Tracks the online user count of one sub channel and exposes it as LiveData. Building the object
 * first registers for the channel biz's user-count broadcast, then launches a one-time count query
 * in the given scope. Both paths write the same onlineCount, and the query result is applied only
 * while no broadcast value has been set. destroy() releases the broadcast subscription.
 */
package app.channel.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.channel.broadcast.AthBizHolder
import app.channel.fieldmap.unsubscribe
import app.core.CoreManager
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.OnlineUserCount
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.athena.live.base.Result
import tv.athena.live.base.service.ISubscription
import tv.athena.live.channel.biz.IAthChannelBiz

/**
 * 监听当前子频道在线人数
 */
class SubChannelOnlineRepo(private val subChannelInfo: ChannelInfo, private val scope: CoroutineScope) {

    private companion object {
        private const val TAG = "SubChannelOnlineRepo"
    }

    private val sid = subChannelInfo.sid
    private val onlineCount = MutableLiveData<Int>()

    /**
     * Declared before init, so the broadcast listener is registered before the initial query is
     * launched.
     */
    private val subscriptions: List<ISubscription> = listOf(

        // 监听下其他人员变化，更新当前在线人数数值，让界面可以兼顾到
        obtainBiz().channelUserCountChangeBroadcast() {
            MLog.info(TAG, "on channel user count change broadcast: $it")
            // Broadcasts can report counts for other sub channels; only entries whose sid equals
            // this sub channel's update the value.
            if (sid == it.sid) {
                MLog.info(TAG, "update online count to: ${it.userCount}")
                onlineCount.value = it.userCount
            }
        }
    )

    init {
        // 刚进入频道时，获取当前在线人数
        scope.launch {
            val tag = TAG
            val prefix = "[${sid}] [${subChannelInfo.tid}]" + "query current sub channel online count"

            MLog.info(tag, "${prefix} start")
            when (val channelRetData: Result<Map<String, OnlineUserCount>> =
                    obtainBiz().getOnlineUserCount(listOf(sid), subChannelInfo.tid)) {

                is Result.Success -> {
                    MLog.info(tag, "${prefix} successfully: ${channelRetData}")
                    // The reply map is keyed by sid; a missing key leaves the count untouched.
                    val count = channelRetData.value[sid]
                    // A late query reply must not overwrite a count that a broadcast already
                    // delivered, so it only fills an empty value.
                    if (count != null && onlineCount.value == null) {
                        onlineCount.value = count.totalUserCount
                    }
                }

                is Result.Failure -> {
                    CoreManager.getMetricsReportCore().reportCommonLog(52233,
                            channelRetData.errorCode.toString(), "", "", channelRetData.errorMessage, 8, channelRetData.throwable)
                    MLog.info(tag, "${prefix} failed: ${channelRetData}")
                }
            }
        }
    }

    /**
     * 生命周期
     */
    fun destroy() {
        MLog.info(TAG, "destroy")
        // Only the broadcast subscription is released here; the launched query stays tied to
        // scope.
        subscriptions.unsubscribe()
    }

    private fun obtainBiz(): IAthChannelBiz {
        return AthBizHolder.channelBiz
    }

    /**
     * UI层面订阅在线人数的监听
     */
    fun getOnlineCount(): LiveData<Int> {
        // Read-only view that holds null until the broadcast or the query supplies a count.
        return onlineCount
    }
}
