/*
 * Receives the login SDK's metric callbacks, logs them and passes them on to WellatoSDK. Counts
 * and return codes go through WellatoSDK.g().a with the callback's own arguments. Event-style
 * statistics are gathered into one StatisContent and sent through WellatoSDK.g().b under the event
 * name.
 */
package app.auth

import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.mobile.util.log.MLog
import com.yy.platform.loginlite.ILoginliteListener

/**
 * Forwards login SDK metrics to WellatoSDK and logs each report at info level first.
 */
class WellatoMetricsReporter : ILoginliteListener.ILoginliteWellatoMetricsStatisApi {

    override fun reportCount(uniqId: Int, uri: String, countName: String, count: Long) {
        MLog.info("LoginManager", "report loginlite uri=$uri,countName=$countName,count=$count")
        WellatoSDK.g()
            .a(uniqId, uri, countName, count)
    }

    /**
     * errCode is neither logged nor forwarded, so this call behaves the same as the four-argument
     * overload.
     */
    override fun reportCount(
        uniqId: Int,
        uri: String,
        countName: String,
        count: Long,
        errCode: Int
    ) {
        MLog.info("LoginManager", "report loginlite uri=$uri,countName=$countName,count=$count")
        WellatoSDK.g()
            .a(uniqId, uri, countName, count)
    }

    override fun reportReturnCode(
        uniqId: Int,
        uri: String,
        timeConsumption: Long,
        retCode: String
    ) {
        MLog.info(
            "LoginManager",
            "report loginlite uri=$uri,timeConsumption=$timeConsumption,code=$retCode"
        )
        WellatoSDK.g()
            .a(uniqId, uri, timeConsumption, retCode)
    }

    /**
     * Each entry is logged at debug level, not info, and its key and value are passed to
     * statisContent.a. Ints go first, then longs, then strings. A key present in more than one map
     * is passed once for each map.
     */
    override fun reportStatisticContentTemporary(
        act: String,
        intFields: MutableMap<String, Int>,
        longFields: MutableMap<String, Long>,
        stringFields: MutableMap<String, String>
    ) {
        val statisContent = StatisContent()
        for (i in intFields) {
            MLog.debug(
                "LoginManager",
                "report loginlite act=$act,key=${i.key},int value=${i.value}"
            )
            statisContent.a(i.key, i.value)
        }
        for (i in longFields) {
            MLog.debug(
                "LoginManager",
                "report loginlite act=$act,key=${i.key},long value=${i.value}"
            )
            statisContent.a(i.key, i.value)
        }
        for (i in stringFields) {
            MLog.debug(
                "LoginManager",
                "report loginlite act=$act,key=${i.key},string value=${i.value}"
            )
            statisContent.a(i.key, i.value)
        }
        // Sent once after all three maps have been walked, even when every map is empty.
        WellatoSDK.g().b(act, statisContent)
    }
}
