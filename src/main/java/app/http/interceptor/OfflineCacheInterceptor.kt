package app.http.interceptor

import app.util2.AppContextHolder
import app.util2.NetworkUtils2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the cached client: without a network, a request is answered only from the cache,
 * with entries up to maxStale seconds past their age.
 */
class OfflineCacheInterceptor(private val maxStale: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils2.isNetworkAvailable(AppContextHolder.getAppContext())) {
            request = request.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
        return chain.proceed(request)
    }
}
