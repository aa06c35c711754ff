package app.log.impl

/**
 * Who the turnover (revenue) SDK works for: the app id, package name and version it reports.
 */
class TurnoverConfig {
    var appId: Long? = null
    var packageName: String? = null
    var version: String? = null

    override fun toString(): String = "TurnoverConfig(appId=$appId, packageName=$packageName, version=$version)"
}
