/*
 * Supplies the otp and pcid values that CommonInfoInterceptor writes into request URLs.
 */
package com.yy.mobile.http2

interface OtpFetcher {
    /**
     * 获取otp信息
     */
    fun fetch(): String?

    /**
     * 获取otp 的pcid数据
     */
    fun fetchPcid(): String?
}
