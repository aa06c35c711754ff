/*
 * Reports API call outcomes to the module's statistics as return codes, keyed by the app id plus
 * "/android/" plus the API name, with the current uid as a parameter. Failures report their error
 * code and anything else reports 0.
 */
package app.report3

import app.channel.ChannelModule
import tv.athena.live.base.Result
import tv.athena.live.base.statistics.IStatistics

object ApiReporter {
    /**
     * The object itself, for callers that reach it as ApiReporter.instance.
     */
    @JvmField
    val instance: ApiReporter = this

    /**
     * Read once when the object is first initialized, so ChannelModule.init must have run before
     * any use.
     */
    private val baseUrl = ChannelModule.appId
    private val apiBaseUrl = baseUrl + "/android/"

    private val statistics: IStatistics
        get() = ChannelModule.statistics

    private val uid: Long
        get() = ChannelModule.uid

    private fun buildParams(): HashMap<String, String> {
        return hashMapOf("uid" to uid.toString())
    }

    fun reportCode(apiName: String, costTime: Long, code: Int) {
        statistics.reportReturnCode(
            50560,
            apiBaseUrl + apiName,
            costTime,
            code.toString(),
            buildParams()
        )
    }

    fun <Data : Any> reportResult(
        apiName: String,
        costTime: Long,
        result: Result<Data>
    ) {
        if (result is Result.Failure) {
            reportCode(apiName, costTime, result.errorCode)
        } else {
            reportCode(apiName, costTime, 0)
        }
    }
}
