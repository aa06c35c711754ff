package app.util2

import com.yy.hiidostatis.api.WellatoSDK

/**
 * Counts a user action of a feature (share, third-party sign-in): the feature's metrics id, the
 * action's uri ("share<product>", "thirdParty<product>"), the step (click, cancel, fail, suc) and
 * how many times, sent as a WellatoSDK count metric.
 */
object StatsReporter {
    @JvmStatic
    fun report(scode: Int, uri: String, countName: String, count: Long) {
        WellatoSDK.g().a(scode, uri, countName, count)
    }
}
