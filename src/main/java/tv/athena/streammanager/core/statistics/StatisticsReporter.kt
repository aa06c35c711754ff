/*
 * Singleton that gives each stream operation its own statistics URI and sends timing and result
 * codes through the shared report method of AbstractReporter. Callers time a request, turn the
 * service response code into a string with getServiceResCode, then call the matching report
 * method. Because mUriHeader is rebuilt on every call, the current app id is used.
 */
package tv.athena.streammanager.core.statistics

object StatisticsReporter : AbstractReporter() {

    /**
     * 根据 code， 获取处理后的 statistic 结果， 用于上报服务返回的错误码
     */

    fun getServiceResCode(code: Int?): String {
        // Zero stays "0", and any other value gets SRV_CODE_PREFIX in front as text: 12 gives
        // "900000012", -3 gives "9000000-3", and null gives "9000000null".
        return when (code) {
            0 -> "0"
            else -> "$SRV_CODE_PREFIX$code"
        }
    }

    /**
     * The URI is "<appId>/android/" plus the operation name, so app id "abc" gives
     * "abc/android/GetPublishDefinition". The caller's code is passed on unchanged.
     */
    fun reportGetPublishDefinition(timeConsumption: Long, code: String) {
        report(
            "${mUriHeader}GetPublishDefinition",
            timeConsumption, code
        )
    }

    fun reportChannelStreamsQuery(timeConsumption: Long, code: String) {
        report(
            "${mUriHeader}ChannelStreamsQuery",
            timeConsumption,
            code
        )
    }

    fun reportChannelStreamsUpdate(timeConsumption: Long, code: String) {
        report(
            "${mUriHeader}ChannelStreamsUpdate",
            timeConsumption,
            code
        )
    }

    fun reportGetCdnStreamConfig(timeConsumption: Long, code: String) {
        report(
            "${mUriHeader}GetCdnStreamConfig",
            timeConsumption,
            code
        )
    }

    fun reportGetStreamConfig(timeConsumption: Long, code: String) {
        report(
            "${mUriHeader}GetStreamConfig",
            timeConsumption,
            code
        )
    }

    fun reportStartStream(timeConsumption: Long, code: String) {
        report(
            "${mUriHeader}StartStream",
            timeConsumption,
            code
        )
    }

    fun reportStopStream(timeConsumption: Long, code: String) {
        report(
            "${mUriHeader}StopStream",
            timeConsumption,
            code
        )
    }

    fun reportStreamHeartBeat(timeConsumption: Long, code: String) {
        report(
            "${mUriHeader}StreamHeartBeat",
            timeConsumption,
            code
        )
    }

    /**
     * 加入频道后，拉取推流信息的结果，code 固定上报为 0
     */
    fun reportJoinChanFetchStreams(timeConsumption: Long) {
        report(
            "${mUriHeader}JoinChanFetchStreams",
            timeConsumption, "0"
        )
    }
}
