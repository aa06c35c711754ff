/*
 * Resolves host names for OkHttp through GSLB's HttpDnsService and falls back to the platform
 * resolver when the service gives no usable addresses. initHttpDns with open set to true must run
 * first; until then mHttpDnsService is null and lookups go straight to InetAddress. getIps filters
 * and logs the service's raw string result, getIp turns it into InetAddress objects, and
 * innerLookup wraps the system resolver. lookup is the OkHttp Dns entry point, while systemLookup
 * also sends numeric hosts straight to the system and turns every failure into an empty list.
 */
package com.yy.mobile.http.dns

import android.text.TextUtils
import android.util.Log

import lib.common.base.util.DetectRecorder

import com.yy.gslbsdk.GslbEvent
import com.yy.gslbsdk.HttpDnsService
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Dns

@DontProguardClass
object GslbSdkInit : Dns {
    const val TAG = "GslbSdkInit"
    const val TAG_WELLATO = "log.analytics.example"
    var mHttpDnsService: HttpDnsService? = null

    /**
     * Set by the first initHttpDns(true) call, after which further open calls return early.
     */
    val isInit = AtomicBoolean(false)
    const val GSLB_ACCOUNT = "YOUR_GSLB_ACCOUNT"

    @JvmStatic
    @Throws(UnknownHostException::class)
    fun getIp(hostname: String): List<InetAddress> {
        try {
            // Empty when the service is not created, returned nothing, or returned only "0"
            // entries.
            var ipList: MutableList<String> = getIps(hostname)
            if (!ipList.isEmpty()) {
                val list = mutableListOf<InetAddress>()
                // Entries that fail to parse are dropped; if all of them fail, the empty list is
                // returned without a system fallback here, and only systemLookup retries with
                // innerLookup.
                for (i in 0 until ipList!!.size) {
                    try {
                        // For a literal IP string, getByName parses the address and does not query
                        // DNS.
                        val byName = InetAddress.getByName(ipList.get(i))
                        list.add(byName)
                    } catch (ignore: UnknownHostException) {

                    }
                }
                return list
            }
            val startTime = DetectRecorder.currentTime()
            val list = innerLookup(hostname)
            MLog.info(
                TAG, "system-dns:" + hostname + " " + list + " " + DetectRecorder.elapsedSince(startTime)
            )
            return list

        } catch (e: IllegalArgumentException) {
            // Converted so callers only ever see the UnknownHostException declared for Dns.lookup.
            throw UnknownHostException(e.message)
        }
    }


    private fun getIps(hostname: String): MutableList<String> {
        // Null when initHttpDns has not created the service, which leaves ipList empty.
        val arry =
            mHttpDnsService?.getIpsByHost(hostname, true)
        val ipList = mutableListOf<String>()
        if (arry !== null) {
            val ips: Array<String>? = arry.ipList
            if (ips != null) {
                for (ip in ips) {
                    if ("0" != ip) {
                        ipList.add(ip)
                    }
                }

                // lookups of the log host are only logged at debug level
                if (!TextUtils.equals(TAG_WELLATO, hostname)) {

                    MLog.info(
                        TAG,
                        "hostname:" + hostname + " mDataSource:" + arry.dataSource + " mErrokiorCode:" + arry.errorCode + " res.IPList:" + Arrays.toString(
                            arry.ipList
                        )
                    );
                } else {
                    MLog.debug(
                        TAG,
                        "hostname:" + hostname + " mDataSource:" + arry.dataSource + " mErrokiorCode:" + arry.errorCode + " res.IPList:" + Arrays.toString(
                            arry.ipList
                        )
                    );
                }
            }
        }
        return ipList;
    }


    @JvmStatic
    fun initHttpDns(open: Boolean) {
        val context = BasicConfig.getInstance().appContext
        // Returning before the flag is set lets a later call still create the service once a
        // context exists.
        if (context == null) {
            MLog.info(TAG, "initHttpDns context is null")
            return
        }
        try {
            // With open false no service is created, but the event level and listener below are
            // still set.
            if (open) {
                if (isInit.get()) {
                    MLog.info(TAG, "already init");
                    return
                }
                isInit.set(true)
                mHttpDnsService = HttpDnsService.getService(context, GSLB_ACCOUNT, null, "")
                MLog.info(TAG, "initHttpDns suc");
            }
            GslbEvent.setLevel(3)

            // Forwards every GSLB SDK message to MLog under this object's tag.
            GslbEvent.INSTANCE.setListener(object : GslbEvent.GslbEventListener {
                override fun onMessage(gslbMsg: String?) {
                    MLog.info(TAG, "gslbMsg:" + gslbMsg);
                }
            })
        } catch (e: Exception) {
            // Any failure during setup is only logged; the caller gets no error.
            Log.w(TAG, e.message)
        }

    }


    @JvmStatic
    @Throws(UnknownHostException::class)
    fun innerLookup(hostname: String?): List<InetAddress> {
        MLog.info(TAG, "innerLookup :" + hostname);
        if (hostname == null) {
            throw UnknownHostException("hostname == null")
        } else {
            try {
                val addresses = InetAddress.getAllByName(hostname)
                // Returns a fixed-size list view over a copy of the resolver's array.
                return Arrays.asList(
                    *Arrays.copyOf(
                        addresses,
                        addresses.size
                    )
                )
            } catch (e: NullPointerException) {
                // A NullPointerException from the platform resolver is rethrown as
                // UnknownHostException with the original as its cause.
                val unknownHostException = UnknownHostException(
                    "Broken system behaviour for dns lookup of $hostname"
                )
                unknownHostException.initCause(e)
                throw unknownHostException
            }
        }
    }

    @JvmStatic
    fun systemLookup(hostname: String): List<InetAddress> {
        try {
            // numeric addresses bypass the HTTP DNS service
            return if (TextUtils.isDigitsOnly(hostname.replace(".", ""))) {
                innerLookup(hostname)
            } else {
                val addressesWrapper: List<InetAddress> =
                    GslbSdkInit.getIp(hostname)
                if (FP.size(addressesWrapper) == 0) {
                    // Covers an empty result from the service, including the case where every
                    // returned IP failed to parse.
                    innerLookup(hostname)
                } else {
                    addressesWrapper
                }
            }
        } catch (e: Exception) {
        }
        // Reached only when an exception, including UnknownHostException, was swallowed above, so
        // callers get an empty list instead of an error.
        return ArrayList<InetAddress>()
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // Unlike systemLookup, numeric hosts also go through the service first, and resolver
        // failures propagate as UnknownHostException.
        return GslbSdkInit.getIp(hostname)
    }
}
