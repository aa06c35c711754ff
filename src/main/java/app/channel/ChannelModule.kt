/*
 * Holds the host app's settings for the channel module (app id, uid supplier, context, logger and
 * statistics) and hands them out through read-only properties. init must run first, because it
 * builds the private config that every property and createApi reads, and each later call replaces
 * it. configure sets the debug mode and an extra string separately from init. Business services
 * come from ServiceLocator and request APIs from RequestApiManager, both behind non-null
 * assertions.
 */
package app.channel

import android.content.Context
import app.request.RequestApiManager
import app.service.ServiceLocator
import com.yy.mobile.lifecycle.AppActiveDelegate
import tv.athena.live.base.log.IAthLog
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.statistics.IStatistics
import tv.athena.live.impl.service.AthServiceSupport
import tv.athena.live.request.IRequestApi
import tv.athena.live.service.biz.IBizService

object ChannelModule {
    /**
     * The module itself, for callers that reach it as ChannelModule.instance.
     */
    @JvmField
    val instance: ChannelModule = this

    /**
     * Set only by init; reading any config-backed property before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: ModuleConfig
    private val headers = mutableMapOf<String, String>()

    val appId: String get() = config.appId // 业务方传进来
    /**
     * Invokes the supplier on each read, so the uid follows whatever the caller currently returns.
     */
    val uid: Long get() = config.uidSupplier() // 业务方传进来
    val context: () -> Context
        get() = config.context // 业务方传进来
    val logger: IAthLog get() = config.logger // 业务方传进来的logger
    val statistics: IStatistics get() = config.statistics // 业务方传进来的统计
    val service: IAthService get() = config.serviceSupplier()
    /**
     * Stays true until configure is called.
     */
    var debugMode: Boolean = true
        private set
    var extra: String = ""
        private set

    private class ModuleConfig(
        val appId: String,
        val logger: IAthLog,
        val uidSupplier: () -> Long,
        val statistics: IStatistics,
        val serviceSupplier: () -> IAthService,
        val context: () -> Context,
        val moduleHeadersSupplier: () -> Map<String, String> = { headers }
    )

    fun init(
        appId: String,
        uidSupplier: () -> Long,
        context : Context,
        logger: IAthLog,
        statistics: IStatistics
    ): Boolean {
        // Assigned before the log line below, since reading uid there goes through config.
        config = ModuleConfig(
            appId = appId,
            uidSupplier = uidSupplier,
            logger = logger,
            statistics = statistics,
            serviceSupplier = { AthServiceSupport.defaultService },
            context = { context },
            moduleHeadersSupplier = { headers }
        )

        logger.i("AthChannelModule", "Initialize channel module, appId: $appId, uid: $uid")

        return true
    }

    fun configure(debugMode: Boolean, extend: String) {
        this.debugMode = debugMode
        this.extra = extend

    }

    /**
     * Whether the user sees one of the app's screens, as the app's lifecycle tracker counts them.
     */
    fun isForeground(): Boolean = AppActiveDelegate.isAppForeground()

    fun <T : IBizService> getBizService(clazz: Class<T>): T {
        // Throws NullPointerException when the locator returns null for this class.
        return ServiceLocator.getService(clazz)!!
    }

    fun <T : IRequestApi> createApi(clazz: Class<T>) : T{
        // Passes the supplier functions themselves, not their current results.
        return RequestApiManager.getOrCreateApi(
            clazz = clazz,
            iAthService = config.serviceSupplier,
            headers = config.moduleHeadersSupplier
        )!!
    }
}
