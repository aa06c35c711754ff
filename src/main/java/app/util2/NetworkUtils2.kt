/*
 * Tracks connectivity: on first use the object registers a CONNECTIVITY_ACTION receiver on the
 * AppContextHolder context, so that context must be set before any member is touched. Each
 * broadcast refreshes cachedNetworkInfo and, when the network still looks unavailable, starts a
 * coroutine that polls with growing delays. getNetworkType and isNetworkAvailable read through the
 * cache, refreshing it when empty or stale, while isNetworkConnected always queries
 * ConnectivityManager directly.
 */
package app.util2

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import com.yy.mobile.util.log.Logger2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object NetworkUtils2 {
    /**
     * Kept so the next broadcast can cancel a retry loop still running from an earlier one.
     */
    private var netJob: Job? = null

    /**
     * Network info change Observer.
     */
    private var connectivityReceiver: BroadcastReceiver? = null

    /**
     * Network state cache
     */
    @Volatile
    private var cachedNetworkInfo: NetworkInfo? = null

    /**
     * Runs once, when the object is first initialized; the null check in
     * registerConnectivityReceiver keeps later calls from adding a second receiver.
     */
    init {
        // 注册网络变化监听
        registerConnectivityReceiver(AppContextHolder.getAppContext())
    }

    /**
     * Maps the cached active network to a code: 1 for wifi or WiMAX, 2 for 2G, 3 for 3G, 4 for
     * LTE, and 5 for no network, other transports or unlisted mobile subtypes.
     */
    @JvmStatic
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun getNetworkType(c: Context): Int {
        var netType = 5 // other
        val networkInfo = NetworkUtils2.getCachedNetworkInfo(c)
        if (networkInfo != null) {
            val nType = networkInfo.type
            if (nType == ConnectivityManager.TYPE_WIFI || nType == ConnectivityManager.TYPE_WIMAX) {
                netType = 1 // wifi
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                val nSubType = networkInfo.subtype
                // A mobile network whose subtype is in none of these lists and is not 13 leaves
                // netType at 5.
                if (nSubType == TelephonyManager.NETWORK_TYPE_1xRTT
                    || nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                    || nSubType == 8 // NETWORK_TYPE_HSDPA
                    || nSubType == 14 // NETWORK_TYPE_EHRPD
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSUPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSPA
                    || nSubType == 15 // TelephonyManager.NETWORK_TYPE_HSPAP
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_B
                ) {
                    netType =
                        3 // 3G
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                    || nSubType == TelephonyManager.NETWORK_TYPE_CDMA
                    || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                    || nSubType == TelephonyManager.NETWORK_TYPE_IDEN
                ) {
                    netType =
                        2 // 2G
                } else if (nSubType == 13) { //TelephonyManager.NETWORK_TYPE_LTE
                    netType =
                        4 // 4G
                }
            }
        }
        return netType
    }

    /**
     * Is Network Connected.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // Skips the cache, so this answer can differ from isNetworkAvailable until the cache is
        // next refreshed.
        val networkInfo = queryActiveNetworkInfo(context)
        return networkInfo != null && networkInfo.isConnected
    }

    @SuppressLint("MissingPermission")
    private fun queryActiveNetworkInfo(context: Context): NetworkInfo? {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        var result: NetworkInfo? = null
        result = cm.activeNetworkInfo

        return result
    }

    /**
     * True when the cached network is connected, or both available and connecting; otherwise logs
     * its type and flags, or "no active network", as an error and returns false. A null context
     * returns false without logging.
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) {
            return false
        }

        var networkInfo: NetworkInfo? = NetworkUtils2.getCachedNetworkInfo(context)
        if (networkInfo != null &&
            (networkInfo.isConnected ||
                    networkInfo.isAvailable && networkInfo.isConnectedOrConnecting)
        ) {
            return true
        } else {
            val buffer =
                StringBuilder("network info").append(if (networkInfo != null) {
                    StringBuilder()
                        .append("network type = ")
                        .append(networkInfo.type)
                        .append(
                            ", "
                        )
                        .append(
                            if (networkInfo.isAvailable) "available" else "inavailable"
                        )
                        .append(
                            ", "
                        )
                        .append(
                            if (networkInfo.isConnected) "" else "not"
                        )
                        .append(" connected")
                        .append(", ")
                        .append(if (!networkInfo.isConnectedOrConnecting) "not" else "")
                        .append(" isConnectedOrConnecting").toString()
                } else "no active network")

            Logger2.error("NetworkUtils", "isNetworkAvailable $buffer", null)
        }
        return false
    }

    @RequiresPermission(
        allOf = [Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE]
    )
    /**
     * Runs on every connectivity broadcast: refreshes the cache, cancels any earlier retry job,
     * and only when the network is still unavailable launches a new retry loop on GlobalScope.
     */
    private fun onNetConnectChanged(context: Context) {
        NetworkUtils2.updateNetworkInfo(context)

        // Cancelling first makes an older loop stop at its next delay or isActive check instead of
        // polling alongside the new one.
        if (netJob?.isActive == true) {
            netJob?.cancel()
        }
        if (isNetworkAvailable(context)) {
            Logger2.info("NetworkUtils", "Network connected changed, updated NetworkInfo")
        } else {
            netJob = GlobalScope.launch {
                val delayTime = 5000L
                var retryDelayTime = delayTime
                // Four passes, i = 0..3; each failed pass waits, then the delay grows as
                // (i+1)*delay+5000 capped at 15000: waits are 5000, 10000, 15000 (25000 capped)
                // and 15000 ms, the last without a log line.
                for (i in 0..3) {
                    if (isActive) {
                        if (isNetworkAvailable(context)) {
                            NetworkUtils2.updateNetworkInfo(context)
                        } else {
                            if (i < 3) {
                                Logger2.info("NetworkUtils", "retry after $retryDelayTime ms")
                            }
                            delay(retryDelayTime)
                            retryDelayTime =
                                (i + 1L) * retryDelayTime + delayTime
                            retryDelayTime = retryDelayTime.coerceAtMost(15000L)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early when a receiver exists; the field is never cleared, so this object registers
     * at most one receiver.
     */
    private fun registerConnectivityReceiver(context: Context) {
        if (this.connectivityReceiver != null) {
            return
        }
        this.connectivityReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                //注册单例对象内的网络监听广播，处理网络变化事件
                NetworkUtils2.onNetConnectChanged(context)
            }
        }
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(this.connectivityReceiver, filter)
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun updateNetworkInfo(context: Context?) {
        if (context == null) {
            return
        }

        cachedNetworkInfo = NetworkUtils2.fetchNetworkInfo(context)
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getCachedNetworkInfo(context: Context): NetworkInfo? {

        var network = cachedNetworkInfo
        if (network == null) {
            network = NetworkUtils2.fetchNetworkInfo(context)
            cachedNetworkInfo = network
            return network
        }

        if (network.isAvailable && network.isConnectedOrConnecting) {
            return network
        }
        network = fetchNetworkInfo(context)
        cachedNetworkInfo = network
        return network
    }

    /**
     * Queries the active network info from the system.
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun fetchNetworkInfo(ctx: Context?): NetworkInfo? {
        if (ctx != null) {
            try {
                val cm =
                    ctx.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                return cm.activeNetworkInfo
            } catch (t: Throwable) {
                Logger2.error("NetworkUtils", "error on getActiveNetworkInfo ", t)
            }
        }
        return null
    }
}
