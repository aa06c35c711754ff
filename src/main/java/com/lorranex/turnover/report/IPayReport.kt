package com.lorranex.turnover.report

/**
 * 充值数据上报
 */
interface IPayReport {

    /**
     *  服务请求 -> 点击生成订单
     */
    fun actCreateOrderClick(
        uid: Long,
        traceId: String,
        prodMsg: String,
        type: String,
        paymentMsg: String,
        prodId: String
    )

    /**
     *  完整支付信息弹出
     */
    fun payInfoExpose(uid: Long, traceId: String, completeTime: Long, type: String)

    /**
     *  服务请求-礼物支付渠道信息、支付信息 页-点击渠道
     */
    fun actChannelClick(uid: Long, traceId: String, paymentMsg: String, type: String)

    /**
     *  服务请求-礼物支付渠道信息、支付信息 页-点击取消付款
     */
    fun actChannelCancel(uid: Long, traceId: String, paymentMsg: String)

    /**
     *  服务请求-点击确认支付后的请求开始
     */
    fun actChannelRequestBegin(uid: Long, traceId: String, appOrderId: String, type: String, paymentMsg: String)

    /**
     *  服务请求-渠道支付的结果
     */
    fun actChannelRequestResult(
        uid: Long,
        traceId: String,
        appOrderId: String,
        result: String,
        returnCode: Int,
        paymentMsg: String?
    )

    /**
     *  渠道支付完成后的支付结果
     */
    fun actChannelPaymentResult(
        uid: Long,
        traceId: String,
        appOrderId: String,
        result: String,
        returnCode: Int,
        paymentMsg: String?
    )

    /**
     *  服务响应回执发货（礼物加包）钻石
     */
    fun shipBalanceResult(uid: Long, traceId: String, appOrderId: String, result: String?)

    /**
     *  服务请求-sdk配置请求开始
     */
    fun actSdkConfigRequestBegin(uid: Long, traceId: String)

    /**
     *  服务端请求的结果
     */
    fun actServerResult(uid: Long, traceId: String, returnCode: Int, result: String?)

    /**
     *  服务请求sdk配置请求结束
     */
    fun actSdkConfigRequestResult(uid: Long, traceId: String, returnCode: Int, result: String?)

    /**
     * API请求服务端
     */
    fun actServerRequest(uid: Long, traceId: String)

    /**
     *  服务请求-订单生成请求的结果
     */
    fun actOrderResult(uid: Long, traceId: String, appOrderId: String, result: String?)

    /**
     * 金额点击标记
     */
    fun actAmountClick(uid: Long, traceId: String, prodId: String)

    /**
     *   服务请求-收益点击
     */
    fun actIncomeClick(uid: Long, traceId: String)

    /**
     *  服务请求-充值历史点击
     */
    fun actHistoryClick(uid: Long, traceId: String)

    /**
     *   服务请求-统一充值入口
     */
    fun entranceRequest(uid: Long, traceId: String, source: String)

    /**
     * 统一的 traceId
     */
    fun generateTraceId(): String
}
