/*
 * Sets up the turnover SDK for this app and keeps a flag that a remote config value can turn on.
 * initRevenue passes config, a statistics reporter and an RPC service to TurnoverManager, and then
 * installs a header supplier. It then starts a coroutine that feeds the revenue_sdk_switch flow
 * into switchEnabled through RevenueSwitchCollector.
 */
package app.prop.turnover

import android.os.Build

import com.renvaza.Hydra
import com.j256.ormlite.misc.VersionUtils
import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.lorranex.turnover.ITurnover
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.service.IRevenuerProxy

import app.auth.LoginManager
import app.core.CoreManager
import turnover.TurnoverManager
import app.log.impl.TurnoverConfig
import app.turnover.report.config.ReportConfig
import app.service.ServiceLocator

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch

abstract class RevenueSdkBase : RevenueBc(), IRevenuerProxy {

    /**
     * Written by RevenueSwitchCollector from the coroutine launched in initRevenue. It stays false
     * if that flow never emits.
     */
    val switchEnabled = AtomicBoolean(false)

    companion object {
        // Reads every value at call time, so sid, subSid and network type reflect the moment the
        // headers are built. LinkedHashMap keeps the insertion order shown.
        protected fun buildHeaders(e: RevenueSdkBase): MutableMap<String, String> {
            return LinkedHashMap<String, String>().apply {
                put("X-AppVer", VersionUtil.getVersionNameWithoutSnap())
                put("X-Channel", AppMetaDataUtil.getChannelID(BasicConfig.getInstance().appContext))
                put("X-Hdid", CommonUtils.getHdid())
                put("X-DeviceType", Build.BRAND)
                put("X-Client-Net", NetworkUtils.getNetworkType().toString())
                put("X-OsType", "android")
                put("X-AppAlias", "yym51and")
                put("X-Pcid", LoginManager.getInstanceLazy().pcid)
                put("X-OsVersion", Build.VERSION.RELEASE)
                put("X-Sid", CoreManager.getSydeDexCore().currentTopSid.toString() + "")
                put("X-Ssid", CoreManager.getSydeDexCore().currentSubSid.toString() + "")
                put("X-To-AppId", "27")
            }
        }
    }

    /**
     * Created on first access, which happens when initRevenue builds the ReportConfig.
     */
    private val reporter : WellatoReporter by lazy {
        WellatoReporter()
    }

    @OptIn(InternalCoroutinesApi::class)
    fun initRevenue()
    {
        // The sender is left at its default, null; SDK logs go to MLog.
        TurnoverManager.initTurnover(BasicConfig.getInstance().appContext, TurnoverConfig().apply {
            appId = 27
            packageName = "com.duowan.sydedex"
            version = VersionUtil.getVersionNameWithoutSnap()
        }, ReportConfig("com.duowan.sydedex", 1F, reporter),
            Hydra.newIRPCServiceInstance(),
            null,
            MLogDelegate()
            )

        // The lambda rebuilds the map each time it is invoked instead of holding one fixed map
        // from init time.
        TurnoverManager.setHeader { buildHeaders(this) }
        observeBc()
        // If the scope service, the repo or the flow is missing, the chain stops silently and
        // switchEnabled keeps its current value. Otherwise collect suspends this coroutine for as
        // long as the flow keeps emitting.
        coroutineScope.launch {
            ServiceLocator.instance[IGalvilioScope::class.java]?.let { pubess->
                pubess.getScopeService(IGalvilioRepo::class.java)?.let { repo->
                    repo.flow("revenue_sdk_switch")?.collect(RevenueSwitchCollector(this@RevenueSdkBase))
                }
            }
        }
        // Logged right after the launch, before any switch value has necessarily arrived.
        MLog.info(logTag, "initRevenue")
    }



}
