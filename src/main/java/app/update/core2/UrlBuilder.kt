/*
 * Builds the check and report endpoint URLs from a base host chosen by debug mode and region.
 */
package app.update.core2

import app.update.UpdateManager

object UrlBuilder {
    fun getReportUrl(appId:String): String {
        return "${getBaseUrl()}/api/result/$appId/report"
    }

    fun getCheckUrl(appId:String): String {
        return "${getBaseUrl()}/api/check/$appId/check4update"
    }

    fun getBaseUrl(): String {
        val prefix = "https://"
        // Debug mode wins over region. Otherwise "cn", in any letter case, picks the up host, and
        // every other region picks the iup host.
        if (UpdateManager.isDebug()) {
            return prefix + "test-up.updates.example"
        }
        if (UpdateManager.getRegion().equals("cn", ignoreCase = true)) {
            return prefix + "up.updates.example"
        } else {
            return prefix + "iup.updates.example"
        }
    }
}
