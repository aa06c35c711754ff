/*
 * Adapts IDns to OkHttp's Dns. When the wrapped resolver returns null, it falls back to
 * Dns.SYSTEM, so lookup never returns null.
 */
package tv.athena.http.okhttp

import java.net.InetAddress
import java.net.UnknownHostException

import okhttp3.Dns

import tv.athena.http.api.IDns

class OkHttpDns(val proxyDns: IDns) : Dns {
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        return proxyDns.lookup(hostname) ?: Dns.SYSTEM.lookup(hostname)
    }
}
