/*
 * Rewrites outgoing OkHttp request URLs to carry an otp and a pcid query parameter supplied by the
 * configured OtpFetcher. intercept handles requests marked filterOtp=true apart: it only strips
 * that marker. For all other requests it replaces any existing otp, lets appendPcid replace pcid,
 * and forwards the rewritten request. Each non-empty otp also goes to checkSameOtp, which keeps
 * recent values on NormalHandler and logs any reuse. When there is no fetcher, or a non-IO
 * exception occurs, the original request is sent.
 */
package com.yy.mobile.http2

import android.text.TextUtils
import com.yy.mobile.framework.BuildConfig
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.log.MLog
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 为请求URL补充otp和pcid参数
 */
object CommonInfoInterceptor : Interceptor {
    const val TAG = "CommonInfoInterceptor"

    /**
     * Must be assigned before requests run; while it is null, every request goes out unchanged and
     * an error is logged each time.
     */
    var optFetcher: OtpFetcher? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        try {
            // Matches only the exact value "true"; e.g. ?a=1&filterOtp=true becomes ?a=1 and gets
            // no otp or pcid.
            val filterTypeValue =
                TextUtils.equals(originRequest.url.queryParameter("filterOtp"), "true")
            if (filterTypeValue) {
                val newBuilder: HttpUrl.Builder = originRequest.url.newBuilder()
                newBuilder.removeAllQueryParameters("filterOtp")
                val newHttpUrl = newBuilder.build()
                MLog.info(TAG, "filterOtp :" + newHttpUrl)
                val newRequest = originRequest.newBuilder()
                    .url(newHttpUrl).build()
                return chain.proceed(newRequest)
            }
            checkHighFreRequest(originRequest)

            // An otp the caller already set is only logged here; it is replaced below.
            if (!TextUtils.isEmpty(originRequest.url.queryParameter("otp"))) {
                MLog.error(TAG, "set otp twice:" + originRequest.url.toString())
            }
            if (optFetcher != null) {
                val otp = optFetcher!!.fetch()
                if (TextUtils.isEmpty(otp)) {
                    MLog.info(TAG, "empty-otp:" + originRequest.url)
                }
                // Only the last 16 characters of the otp are logged, together with the request's
                // x-traceid header.
                MLog.info(TAG, "[x-traceid:${CommonUtils.safeHeader(originRequest, "x-traceid")}][newOtp:..." + CommonUtils.tail(otp, 16) + "]")

                val builder = originRequest.url.newBuilder()
                // Removing before adding leaves exactly one otp parameter, even when the caller
                // already set one.
                builder.removeAllQueryParameters("otp")
                builder.addQueryParameter("otp", otp)
                if (!TextUtils.isEmpty(otp)) {
                    checkSameOtp(otp, originRequest.url)
                }
                appendPcid(builder)
                val newHttpUrl = builder.build()

                // In debug builds the whole body is read into memory and logged as UTF-8, then
                // rebuilt from the same bytes, because a body can be read only once.
                val newRequest = if (BuildConfig.DEBUG) {
                    val newRequest: Request = originRequest.newBuilder().url(newHttpUrl
                    ).build()
                    val proceed = chain.proceed(newRequest)
                    // The return inside let leaves intercept with the rebuilt response; a response
                    // with a null body is returned as it came.
                    proceed.body?.let {
                        val bodyBytes = it.bytes()
                        val bodyString = bodyBytes.toString(Charsets.UTF_8)
                        MLog.info("http response " + newHttpUrl + " ", bodyString)
                        val create = ResponseBody.create(it.contentType(), bodyBytes)
                        return proceed.newBuilder().body(create).build()
                    }
                    return proceed
                } else {
                    originRequest.newBuilder().url(newHttpUrl
                    ).build()
                }
                // Release builds forward the rewritten request without reading the body.
                return chain.proceed(newRequest)
            } else {
                MLog.error(TAG, "optFetcher is null....")
            }
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            // Any other exception raised inside the try is logged, and the original, unmodified
            // request is sent; an IOException is passed on to the caller.
            MLog.error(TAG, "err", e)
        }
        // Reached when optFetcher is null or a non-IO exception was caught above.
        return chain.proceed(originRequest)
    }

    /**
     * Keyed by otp in insertion order, so the first key is the oldest; it is read and written only
     * inside tasks posted to NormalHandler.
     */
    private val cacheSyncMap = LinkedHashMap<String, HttpUrl>()
    private fun checkSameOtp(otp: String?, url: HttpUrl) {
        if (otp == null) return
        // 保证单线程完成
        NormalHandler.post {
            // A repeated otp is logged with the URL it was first seen with, and its first entry is
            // kept.
            if (cacheSyncMap.containsKey(otp)) {
                MLog.error(
                    TAG,
                    "repeat otp:" + cacheSyncMap[otp] + "," + url
                )
            } else {
                cacheSyncMap[otp] = url
                // On reaching 51 entries the oldest is evicted, keeping the last 50 distinct otps;
                // e.g. the 51st new otp pushes out the first one recorded.
                if (cacheSyncMap.size > 50) {
                    val key = cacheSyncMap.keys.iterator().next()
                    cacheSyncMap.remove(key)
                }
            }

        }
    }

    private fun checkHighFreRequest(originRequest: Request) {
    }

    /**
     * Adds pcid only when fetchPcid returns a non-empty string, replacing any existing pcid; an
     * empty value is logged and left out, and a null value is skipped silently.
     */
    private fun appendPcid(builder: HttpUrl.Builder): HttpUrl.Builder {
        optFetcher?.fetchPcid()?.let {
            val isEmptyPcid = it.isNotEmpty()
            if (!isEmptyPcid) {
                MLog.error(TAG, "pcid-empty:" + builder)
            }
            if (isEmptyPcid) {
                builder.removeAllQueryParameters("pcid")
                builder.addQueryParameter("pcid", it)
            }
        }
        return builder
    }

    private val debugReqMap = LinkedHashMap<String, Long>()

    private fun appendHeader(newRequest: Request, token: String) {
        try {
            var headersField = newRequest.javaClass.getDeclaredField("headers")
            headersField.isAccessible = true
            val headerWrapers = headersField.get(newRequest)
            var namesAndValuesFile = headerWrapers.javaClass.getDeclaredField("namesAndValues")
            namesAndValuesFile.isAccessible = true
            val namesAndValues = namesAndValuesFile.get(headerWrapers) as? Array<String>
            if (namesAndValues != null) {
                val index = namesAndValues.indexOf("authorization")
                if (index == -1) {
                    val valueArray = Array(namesAndValues.size + 2) { "" }
                    System.arraycopy(namesAndValues, 0, valueArray, 0, namesAndValues.size)
                    valueArray[namesAndValues.size] = "authorization"
                    valueArray[namesAndValues.size + 1] = token
                    namesAndValuesFile.set(headerWrapers, valueArray)
                } else {
                    namesAndValues[index + 1] = token
                }
            }
        } catch (e: Exception) {
            MLog.error(TAG, "err", e)
        }
    }


}
