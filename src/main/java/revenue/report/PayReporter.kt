/*
 * Turns each payment-flow callback of IPayReport into one TraceInfo record and hands it to
 * TraceReporter.doReport, which forwards it only after TraceReporter.init has supplied a reporter.
 * Every method takes the same path: the act type string, uid and traceId go in by position, and
 * the method's own arguments fill the matching named fields while all other fields keep
 * TraceInfo's defaults. Trace ids also come from TraceReporter through generateTraceId, so ids and
 * reports share one source.
 */
package revenue.report

import com.lorranex.turnover.report.IPayReport
import revenue.report.trace.TraceInfo
import revenue.report.trace.TraceReporter

/**
 * Holds no state of its own, and each call builds a fresh TraceInfo, so appTime is stamped when
 * the callback runs.
 */
internal class PayReporter : IPayReport {

    /**
     * 商品点击
     */
    override fun actAmountClick(uid: Long, traceId: String, prodId: String) {
        // Only prodId is set, so fields such as paymentMsg and type reach the map as empty strings
        // and returncode as "0".
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_amount_click",
                        uid,
                        traceId,
                        prodId = prodId
                )
        )
    }

    /**
     * 取消收银台选择
     */
    override fun actChannelCancel(uid: Long, traceId: String, paymentMsg: String) {
        // The cancel event carries paymentMsg only; no type is set, so the map's type value stays
        // empty, unlike actChannelClick.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_channel_cancel",
                        uid,
                        traceId,
                        paymentMsg = paymentMsg
                )
        )
    }

    /**
     * 收银台选择支付渠道
     */
    override fun actChannelClick(uid: Long, traceId: String, paymentMsg: String, type: String) {
        // Adds type to the paymentMsg that the cancel event sends; both are passed through
        // unchanged.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_channel_click",
                        uid,
                        traceId,
                        type = type,
                        paymentMsg = paymentMsg
                )
        )
    }

    /**
     * 第三方渠道支付调起结果
     */
    override fun actChannelPaymentResult(
            uid: Long,
            traceId: String,
            appOrderId: String,
            result: String,
            returnCode: Int,
            paymentMsg: String?
    ) {
        // paymentMsg may be null here and is turned into "" because TraceInfo takes only non-null
        // strings; for example, returnCode 3 with a null message gives returncode "3" and
        // paymentmsg "" in the map.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_channel_payment_result",
                        uid,
                        traceId,
                        result = result,
                        returnCode = returnCode,
                        paymentMsg = paymentMsg ?: "",
                        appOrderId = appOrderId
                )
        )
    }

    /**
     * 第三方渠道支付请求 请求开始
     */
    override fun actChannelRequestBegin(
            uid: Long,
            traceId: String,
            appOrderId: String,
            type: String,
            paymentMsg: String
    ) {
        // This begin event records type and appOrderId but leaves result empty and returnCode at
        // its default 0, so a 0 here is not a reported code.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_channel_request_begin",
                        uid,
                        traceId,
                        type = type,
                        paymentMsg = paymentMsg,
                        appOrderId = appOrderId
                )
        )
    }

    /**
     * 第三方渠道请求结果
     */
    override fun actChannelRequestResult(
            uid: Long,
            traceId: String,
            appOrderId: String,
            result: String,
            returnCode: Int,
            paymentMsg: String?
    ) {
        // Fills the same fields as actChannelPaymentResult in the same way, so only the acttype
        // value tells the two events apart.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_channel_request_result",
                        uid,
                        traceId,
                        result = result,
                        returnCode = returnCode,
                        paymentMsg = paymentMsg ?: "",
                        appOrderId = appOrderId
                )
        )
    }

    /**
     * 创建订单点击
     */
    override fun actCreateOrderClick(
            uid: Long,
            traceId: String,
            prodMsg: String,
            type: String,
            paymentMsg: String,
            prodId: String
    ) {
        // Unlike most methods here, the act type is a numbered code string rather than an event_
        // name, and it is sent unchanged as acttype. This is the only method that fills prodMsg.
        TraceReporter.doReport(
                TraceInfo(
                        "52005-0007",
                        uid,
                        traceId,
                        prodId = prodId,
                        prodMsg = prodMsg,
                        type = type,
                        paymentMsg = paymentMsg
                )
        )
    }

    /**
     * 点击历史订单入口
     */
    override fun actHistoryClick(uid: Long, traceId: String) {
        // Carries nothing beyond uid and traceId, so every other value in the map is a default.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_history_click",
                        uid,
                        traceId
                )
        )
    }

    /**
     * 点击收益入口
     */
    override fun actIncomeClick(uid: Long, traceId: String) {
        // Same shape as actHistoryClick, told apart only by its act type.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_income_click",
                        uid,
                        traceId
                )
        )
    }

    /**
     * 订单结果
     */
    override fun actOrderResult(
            uid: Long,
            traceId: String,
            appOrderId: String,
            result: String?
    ) {
        // A null result is sent as an empty string, so in the report a missing result looks the
        // same as an empty one.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_order_result",
                        uid,
                        traceId,
                        result = result ?: "",
                        appOrderId = appOrderId
                )
        )
    }

    /**
     * 开始请求SDK配置
     */
    override fun actSdkConfigRequestBegin(
            uid: Long,
            traceId: String
    ) {
        // The act type names revenue rather than SDK config; actSdkConfigRequestResult uses the
        // matching event_act_revenue_request_result, so the begin and result pair share one
        // naming.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_revenue_request_begin",
                        uid,
                        traceId
                )
        )
    }

    /**
     * SDK配置请求结果
     */
    override fun actSdkConfigRequestResult(
            uid: Long,
            traceId: String,
            returnCode: Int,
            result: String?
    ) {
        // returnCode is sent as given, while a null result becomes "".
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_revenue_request_result",
                        uid,
                        traceId,
                        result = result ?: "",
                        returnCode = returnCode
                )
        )
    }

    /**
     * 后台业务请求
     */
    override fun actServerRequest(
            uid: Long,
            traceId: String
    ) {
        // Only uid and traceId are filled; the matching actServerResult adds result and
        // returnCode.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_server_request",
                        uid,
                        traceId
                )
        )
    }

    /**
     * 后台业务结果
     */
    override fun actServerResult(
            uid: Long,
            traceId: String,
            returnCode: Int,
            result: String?
    ) {
        // A null result becomes "", and returnCode goes out as its decimal string.
        TraceReporter.doReport(
                TraceInfo(
                        "event_act_server_result",
                        uid,
                        traceId,
                        result = result ?: "",
                        returnCode = returnCode
                )
        )
    }

    /**
     * 入口调起
     */
    override fun entranceRequest(
            uid: Long,
            traceId: String,
            source: String
    ) {
        // The only method that sets source, which TraceInfo keeps private and exposes only through
        // toMap.
        TraceReporter.doReport(
                TraceInfo(
                        "event_entrance_request",
                        uid,
                        traceId,
                        source = source
                )
        )
    }

    override fun generateTraceId(): String {
        // Delegates so that every trace id comes from the same RequestIds generator that
        // TraceReporter uses.
        return TraceReporter.generateTraceId()
    }

    /**
     * 余额发货结果
     */
    override fun shipBalanceResult(
            uid: Long,
            traceId: String,
            appOrderId: String,
            result: String?
    ) {
        // Same shape as actOrderResult, with the same null-to-empty handling of result, under its
        // own act type.
        TraceReporter.doReport(
                TraceInfo(
                        "event_ship_balance_result",
                        uid,
                        traceId,
                        result = result ?: "",
                        appOrderId = appOrderId
                )
        )
    }

    /**
     * Also uses a numbered act type, and it is the only method that sets completeTime, which
     * reaches the map as a decimal string; for example, 5000 becomes "5000".
     */
    override fun payInfoExpose(uid: Long, traceId: String, completeTime: Long, type: String) {
        TraceReporter.doReport(
                TraceInfo(
                        "21801-0001",
                        uid,
                        traceId,
                        completeTime = completeTime,
                        type = type
                )
        )
    }

}
