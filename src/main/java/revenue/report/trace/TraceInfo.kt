/*
 * Holds one payment trace event, and toMap flattens it into the string map that TraceReporter
 * sends. Every field except actType, uid and traceId has a default, so callers set only the fields
 * that apply and the rest go out as "" or "0". toMap also adds the platform, the SDK constant, and
 * the client version, package name and app id last stored by TraceReporter.init.
 */
package revenue.report.trace

/**
 * TraceInfo 转化为实际上报的Map，以及做部分字段的默认值
 */
data class TraceInfo(
    /**
     * 事件实际类型(事件英文名)
     */
    val actType: String, //事件类型
    private val uid: Long, //用户id

    val traceId: String,
    /**
     * 来源
     */
    private val source: String = "",

    /**
     * 上报时间
     */
    val appTime: Long = System.currentTimeMillis(),

    /**
     * 返回code
     */
    val returnCode: Int = 0,
    /**
     * 结果
     */
    val result:String = "",
    /**
     * 类型
     */
    val type: String = "",

    /**
     * 完成时间
     */
    val completeTime:Long = 0,

    /**
     * 支付消息
     */
    val paymentMsg: String = "",

    /**
     * APP订单号
     */
    val appOrderId: String = "",

    /**
     * 订单消息
     */
    val orderMsg: String = "",

    /**
     * 支付来源订单
     */
    val paySourceOrderId: String = "",

    /**
     * 购买时间
     */
    val purchaseTime: Long = 0,

    /**
     * 商品消息
     */
    val prodMsg: String = "",

    /**
     * 商品id
     */
    val prodId: String = "",
) {
    /**
     * A fixed constant, so every record reports the same sdkversion.
     */
    companion object {
        private const val SDK_VERSION = "0.0.5"//内部版本号
    }

    /**
     * Always returns the same 21 keys, whatever was set, and numbers are written with toString, so
     * returnCode 0 becomes "0". The TraceReporter values are read at call time, so they stay ""
     * until init runs.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "source" to source,
            "uid" to uid.toString(),
            "traceid" to traceId,
            "platform" to "Android",
            "result" to result,
            "returncode" to returnCode.toString(),
            "paymentmsg" to paymentMsg,
            "type" to type,
            "ordermsg" to orderMsg,
            "apporderid" to appOrderId,
            "paysourceorderid" to paySourceOrderId,
            "sdkversion" to SDK_VERSION,
            "clientversion" to TraceReporter.getClientVersion(),
            "purchasetime" to purchaseTime.toString(),
            "completetime" to completeTime.toString(),
            "packagename" to TraceReporter.getPackageName(),
            "acttype" to actType,
            "apptime" to appTime.toString(),
            "prodmsg" to prodMsg,
            "prodid" to prodId,
            "appid" to TraceReporter.getAppId()
        )
    }

}
