/*
 * Sets up the shared live SDK once, on first access of the object: properties are initialized top
 * to bottom, so the user id provider, log adapter and statistics logger exist before the init
 * block uses them. The init block first configures ISvcService with the numeric app id and an RPC
 * service, then initializes AthServiceSupport, then hands the same app id, provider, context, log
 * and logger to ChannelModule. Only after that does it look up the channel, user and audit biz
 * services from the module.
 */
package app.channel.broadcast

import android.content.Context
import app.auth.LoginManager
import app.channel.ChannelModule
import app.rpc2.RpcServiceImpl
import app.service.ServiceLocator
import app.statistic.wellato.WellatoStatisticImpl
import app.statistics.wellato.WellatoStatistics
import app.statistics.wellato.createMetricsHandler
import com.renvaza.Hydra
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.VersionUtil
import im.log.AthLogAdapter
import tv.athena.live.audit.biz.IAthAuditBiz
import tv.athena.live.base.log.IAthLog
import tv.athena.live.channel.biz.IAthChannelBiz
import tv.athena.live.impl.service.AthServiceSupport
import tv.athena.live.user.biz.IAthUserBiz
import tv.athena.service.api.ISvcService

object AthBizHolder {
    /**
     * The object itself, for callers that reach it as AthBizHolder.instance.
     */
    @JvmField
    val instance: AthBizHolder = this


    /**
     * A lambda rather than a value, so each call reads the logged-in user id at that moment, not
     * the id at startup.
     */
    private val userIdProvider = { LoginManager.getInstanceLazy().userId }

    val log: IAthLog = AthLogAdapter()

    private val logger = WellatoStatistics(
        getUid = userIdProvider,
        metricsHandler = createMetricsHandler(
            appkey = WellatoStatisticImpl.getWellatoAppKey(),
            version = VersionUtil.getLocalVer(appContext).originalVersion
        )
    )

    val channelBiz: IAthChannelBiz
    val userBiz: IAthUserBiz
    val auditBiz: IAthAuditBiz

    init {
        val appId: String = LoginManager.getInstanceLazy().appKey
        // Each step is a safe call, so if no ISvcService is registered the whole configuration is
        // skipped without error.
        ServiceLocator.getService(ISvcService::class.java)
            ?.config()
            ?.setAppId(MathUtils.parseLong(appId))
            ?.setIService(RpcServiceImpl(Hydra.newIRPCServiceInstance()))
            ?.apply()

        AthServiceSupport.initialize(appContext, appId, "7.17.7")
        ChannelModule.instance.init(
            appId,
            userIdProvider,
            appContext,
            log,
            logger
        )

        // 初始化下列service
        channelBiz = ChannelModule.instance.getBizService(IAthChannelBiz::class.java) //初始化 channel
        // These lookups depend on ChannelModule.instance.init above having run first in this
        // block.
        userBiz = ChannelModule.instance.getBizService(IAthUserBiz::class.java)
        auditBiz = ChannelModule.instance.getBizService(IAthAuditBiz::class.java)
    }

    fun updateHdid(hdid: String) {
        // Sends a one-entry header map on the default service, keyed "lpf_hdid".
        AthServiceSupport.defaultService.updateHeaders(mutableMapOf("lpf_hdid" to hdid))
    }

    /**
     * A getter, not a stored field, so property initializers above can use it before the init
     * block runs.
     */
    val appContext: Context
        get() = BasicConfig.getInstance().appContext
}
