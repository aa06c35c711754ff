/*
 * Sends TraceInfo records to an injected IReporter, and holds the client version, package name and
 * app id that TraceInfo.toMap reads. init must run first, because until it stores a reporter
 * doReport logs a warning and drops the record.
 */
package revenue.report.trace

import com.lorranex.turnover.baseapi.reporter.IReporter
import com.lorranex.turnover.report.trace.TraceReport
import app.idgen.RequestIds
import com.yy.mobile.util.log.Logger2

object TraceReporter : TraceReport {
    private const val TAG = "Revenue.TraceReport"

    /**
     * These stay empty until init runs, and TraceInfo.toMap reads them on every report.
     */
    private var clientVersion: String = ""
    private var packageName:String = ""
    private var appId: String = ""
    private var reporter: IReporter? = null

    fun getAppId(): String {
        return appId
    }

    fun getPackageName(): String {
        return packageName
    }

    fun getClientVersion(): String {
        return clientVersion
    }

    /**
     * Every record is sent under the "voicepaydata" key.
     */
    override fun doReport(info: TraceInfo) {
        if (reporter == null) {
            Logger2.warn(
                TAG,
                "TraceReport.doReport fail: need to call init first"
            )
            return
        }
        Logger2.debug(TAG, "TraceReport.doReport: $info")
        // toMap runs inside this try, so a failure while building the map or while reporting is
        // logged and swallowed, and the caller never sees it.
        try {
            reporter?.reportStatisticContent(
                "voicepaydata",
                info.toMap()
            )
        } catch (e: Exception) {
            Logger2.error(
                TAG,
                "TraceReport.doReport exception: $e"
            )
        }
    }

    override fun generateTraceId(): String {
        return RequestIds.nextId()
    }

    @JvmStatic
    fun init(reporter: IReporter, clientVersion: String?, packageName: String?, appId: Long?) {
        Logger2.info(TAG, "TraceReport.doReport init")
        this.reporter = reporter
        this.clientVersion = clientVersion ?:""
        this.packageName = packageName ?:""
        // A null or zero app id is stored as "", so toMap then sends an empty appid; an app id of
        // 42 is stored as "42".
        this.appId = if (appId == null || appId == 0L) {
            ""
        } else {
            appId.toString()
        }
    }
}
