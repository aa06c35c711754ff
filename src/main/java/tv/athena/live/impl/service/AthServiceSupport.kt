/*
 * Creates one default IAthService per process and builds broadcast group names so that subscribing
 * and unsubscribing address the same group. initialize must run before defaultService is read.
 * Both subscription methods follow one path: derive the name with buildGroupName, log it, then
 * pass ServiceManager a one-element set and a callback that carries the group and the caller's
 * optional success and failure lambdas.
 */
package tv.athena.live.impl.service

import android.content.Context
import im.service.SubscribeGroupCallback
import im.service.UnsubscribeGroupCallback
import com.yy.mobile.util.log.Logger
import app.service.request.ServiceManager
import tv.athena.live.base.service.IAthService
import tv.athena.service.api.ServiceFailResult

object AthServiceSupport {

    /**
     * Set only inside initialize, under the lock, and never reset to false.
     */
    var initialized = false
        private set

    /**
     * Declared lateinit, so reading it before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultService: IAthService
        private set

    fun initialize(context: Context, appId: String, appVer: String) {
        // The lock plus the flag make the first call win; later calls, even with a different
        // context, appId or appVer, keep the first service.
        synchronized(this) {
            if (!initialized) {
                defaultService = AthServiceNServiceImpl(context, appId, appVer)
                initialized = true
            }
        }
    }

    /**
     * 取消订阅广播分组
     */
    fun unsubscribeBroadcastGroup(
        appId: String,
        sid: String,
        type: BroadcastGroupType,
        onSuccess: ((group: String, appIdInt: Int) -> Unit)? = null,
        onFailure: ((serviceFailResult: ServiceFailResult, th: Throwable) -> Unit)? = null
    ) {
        // Built exactly as in subscribeBroadcastGroup, so passing the same arguments leaves the
        // group that was joined.
        val group = buildGroupName(appId, sid, type)

        Logger.info("AthServiceSupport", "unsubscribeBroadcastGroup, group: $group")

        ServiceManager.unsubscribeStrBroadcast(
            groupList = setOf(group),
            callback = UnsubscribeGroupCallback(
                group = group,
                onFailure = onFailure,
                onSuccess = onSuccess
            )
        )
    }

    /**
     * 构建广播分组名称
     */
    fun buildGroupName(
        appId: String,
        sid: String,
        type: BroadcastGroupType
    ) = when (type) {
        // With appId "10" and sid "200" this gives lpfm2_10_200.
        BroadcastGroupType.SID -> {
            "lpfm2_${appId}_${sid}"
        }
        // The same inputs give lpfm2_topSid_10_200; the extra segment keeps it apart from the SID
        // name for the same ids.
        BroadcastGroupType.TOP_SID -> {
            "lpfm2_topSid_${appId}_${sid}"
        }
    }

    /**
     * 获取广播类型消息
     *
     * @param appId 服务appId
     * @param sid 服务sid
     * @param type 类型
     * @param onSuccess 订阅成功
     * @param onFailure 订阅失败
     */
    fun subscribeBroadcastGroup(
        appId: String,
        sid: String,
        type: BroadcastGroupType,
        onSuccess: ((group: String, appIdInt: Int) -> Unit)? = null,
        onFailure: ((serviceFailResult: ServiceFailResult, th: Throwable) -> Unit)? = null
    ) {
        val group = buildGroupName(appId, sid, type)

        Logger.info("AthServiceSupport", "subscribeBroadcastGroup, group: $group")

        ServiceManager.subscribeStrBroadcast(
            groupList = setOf(group),
            callback = SubscribeGroupCallback(
                group = group,
                onFailure = onFailure,
                onSuccess = onSuccess
            )
        )
    }

    enum class BroadcastGroupType {
        TOP_SID, SID
    }
}
