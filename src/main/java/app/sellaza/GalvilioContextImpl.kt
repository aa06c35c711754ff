/*
 * Supplies the galvilio library with what it needs from the app: Android context, disk cache, HTTP
 * client, logger, JSON formatter, retry counter, coroutine scope, base URL, shared request
 * parameters and device info. Most pieces are built lazily on first request. After that, every
 * call returns the same instance, so state such as the retry count is shared by all callers.
 */
package app.sellaza

import android.content.Context
import app.config.ApiUrls
import app.service.ServiceLocator
import app.util2.AppContextHolder
import com.norvino.base.IMiscApi
import com.norvino.galvilio.ILog
import com.norvino.galvilio.IGalvilioContext
import com.norvino.galvilio.utils.ICache
import com.norvino.galvilio.utils.IRetry
import com.norvino.galvilio.utils.ITo
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.OkFetcher
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.NetworkUtils
import com.garvato.business.Env
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class GalvilioContextImpl : IGalvilioContext {

    private val log by lazy { LogBridge() }
    private val diskCache by lazy { PrefCache() }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched in this
     * scope.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.IO.plus(SupervisorJob())) }
    /**
     * Filled once, on first access. Network type and operator are a snapshot from that moment and
     * are never refreshed, and version falls back to an empty string when no IMiscApi service is
     * registered.
     */
    private val params: HashMap<String, String> by lazy {
        HashMap<String, String>().apply {
            val miscApi = ServiceLocator.getService(IMiscApi::class.java)
            put("version", miscApi?.version() ?: "")
            put("market", AppMetaDataUtil.getChannelID(BasicConfig.getInstance().appContext))
            put("net", NetworkUtils.getCacheNet().toString())
            put("isp", NetworkUtils.getCacheOperator().toString())
        }
    }
    private val extendInfo: HashMap<String, String> by lazy {
        HashMap<String, String>().apply {
            put("cpuAbi", CommonUtils.cpuAbi())
            put("apkAbi", CommonUtils.getApkAbi())
        }
    }
    /**
     * The count starts at zero, the default value of Ref.IntRef.
     */
    private val retry by lazy { RetryCounter(Ref.IntRef()) }
    private val formatter by lazy { JsonConverter() }

    override fun context(): Context = AppContextHolder.getAppContext()

    // galvilio debug , 可以用此值去看是否在 test 环境
    override fun debugEnv(): Boolean = Env.instance().uriSetting == Env.UriSetting.Test

    override fun diskCache(): ICache = diskCache

    override fun extendInfo(): HashMap<String, String> = extendInfo

    override fun formatter(): ITo = formatter

    /**
     * Not cached here; each call asks OkFetcher for its default client again.
     */
    override fun httpClient(): OkHttpClient {
        return OkFetcher.fetchDefault()
    }

    override fun log(): ILog = log

    override fun params(): HashMap<String, String> = params

    override fun galvilioScope(): CoroutineScope = scope

    override fun retry(): IRetry = retry

    override fun url(): String = ApiUrls.apiGalvilioUrl
}
