package app.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the cached client: every answer from the network may be kept and served
 * from the cache for maxAge seconds.
 */
class OnlineCacheInterceptor(private val maxAge: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=$maxAge")
            .build()
    }
}
