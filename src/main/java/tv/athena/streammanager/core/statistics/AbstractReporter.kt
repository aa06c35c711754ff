/*
 * Reports return-code statistics: report passes a URI, elapsed time and result code to the
 * injected IStatistics under the fixed mSCode, together with a map that holds the current uid.
 */
package tv.athena.streammanager.core.statistics

import tv.athena.live.base.statistics.IStatistics
import tv.athena.streammanager.core.injects.Injects

abstract class AbstractReporter {

    /**
     * Resolved once when the instance is built, while mUid, mAppId and mUriHeader read Injects
     * again on every access.
     */
    val mStatistics: IStatistics = Injects.statistics

    val mUid: String
        get() = Injects.uid

    val mAppId: String
        get() = Injects.appId

    val mSCode: Int = 50559
    val SRV_CODE_PREFIX = 9000000

    val mUriHeader: String
        get() = "$mAppId/android/"

    fun report(
        uri: String,
        timeConsumption: Long,
        code: String
    ) {
        mStatistics.reportReturnCode(
            mSCode, uri,
            timeConsumption,
            code, generateMoreInfoMap()
        )
    }

    fun generateMoreInfoMap(): HashMap<String, String> {
        return hashMapOf(Pair("uid", StatisticsReporter.mUid))
    }
}
