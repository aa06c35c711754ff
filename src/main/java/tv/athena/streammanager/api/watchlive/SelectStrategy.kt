/*
 * Pairs a CDN line ID with a group weight; each defaults to 0 when omitted.
 */
package tv.athena.streammanager.api.watchlive

data class SelectStrategy(
        val lineId: Int = 0,        //cdn内线路ID
        val weight: Int = 0         //cdn组内权重
)
