package app.galvilio

import android.content.Context
import app.config.ApiUrls
import app.util2.AppContextHolder
import app.utils.MemoryCache
import com.norvino.galvilio.IGalvilioContext
import com.norvino.galvilio.ILog
import com.norvino.galvilio.utils.ICache
import com.norvino.galvilio.utils.IRetry
import com.norvino.galvilio.utils.ITo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/**
 * The context a Galvilio repository works with until init hands it the app's own: it logs to
 * logcat, converts with Gson, retries up to three times, keeps nothing on disk and adds no request
 * parameters or extend info.
 */
class DefaultContext : IGalvilioContext {

    private val log = ConsoleLog()
    private val formatter = GsonConverter()
    private val retry = DefaultRetry2()
    private val diskCache = MemoryCache()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val client by lazy { OkHttpClient() }

    override fun context(): Context = AppContextHolder.getAppContext()

    override fun url(): String = ApiUrls.apiGalvilioUrl

    override fun log(): ILog = log

    override fun formatter(): ITo = formatter

    override fun retry(): IRetry = retry

    override fun httpClient(): OkHttpClient = client

    override fun diskCache(): ICache = diskCache

    override fun galvilioScope(): CoroutineScope = scope

    override fun params(): HashMap<String, String> = HashMap()

    override fun extendInfo(): HashMap<String, String> = HashMap()

    override fun debugEnv(): Boolean = false
}
