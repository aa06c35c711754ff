/*
 * Wraps a non-empty top sid into a one-entry map, otherwise null.
 */
package app.stats.params

object TopSidParams {

    fun buildTopSidParams(topSid: String?): Map<String, String>? {
        if (topSid.isNullOrEmpty()) return null
        return mapOf("lpf_topSid" to topSid)
    }
}
