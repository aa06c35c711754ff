/*
 * Declares three reporting calls: return-code reports with optional extra info, event reports
 * whose optional callback receives a mutable property map, and custom reports of a plain string
 * map.
 */
package tv.athena.live.base.statistics

import java.util.HashMap

interface IStatistics {

    fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, code: String,
                         moreInfo: HashMap<String, String>? = null)

    /**
     *  eventId：事件id
     *  addProperties：回调  告知用户，eventId对应的上报使用了哪些参数
     */
    fun report(eventId: String, labelId: String, addProperties: ((MutableMap<String, String>) -> Unit)? = null)

    // 第一个参数用于告知，是哪个id上报的
    fun reportCustom(act: String, content: Map<String, String>)
}
