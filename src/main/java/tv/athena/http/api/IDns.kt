/*
 * Pluggable hostname resolution that may return null or throw UnknownHostException.
 */
package tv.athena.http.api

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * 构建 DNS 解析
 */
interface IDns {
    @Throws(UnknownHostException::class)
    fun lookup(hostname: String): List<InetAddress>?
}
