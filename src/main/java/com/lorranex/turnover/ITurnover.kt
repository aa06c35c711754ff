/*
 * Declares the public surface of a payment and protocol module. Callers get a protocol service,
 * pay reporting, trace reporting and two IPayMethod instances, plus a header supplier and message
 * listeners. They can subscribe or unsubscribe groups, given as strings or ProtocolGroup values,
 * with success and failure callbacks, and can pass in a WeChat pay result code and message.
 */
package com.lorranex.turnover

import android.content.Context
import app.log.impl.TurnoverConfig
import protocol.result.ProtocolGroup
import app.turnover.report.config.ReportConfig
import com.irpcservice.IRPCService
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate
import com.lorranex.turnover.pay.base.IPayMethod
import com.lorranex.turnover.protocol.IProtocolSender
import com.lorranex.turnover.protocol.IProtocolService
import com.lorranex.turnover.protocol.service.ISubFailed
import com.lorranex.turnover.protocol.service.ISubSuccess
import com.lorranex.turnover.protocol.service.ProtocolMessageListener
import com.lorranex.turnover.protocol.service.ProtocolPbListener
import com.lorranex.turnover.report.IPayReport
import com.lorranex.turnover.report.trace.TraceReport

interface ITurnover {

    val service: IProtocolService

    val payReport: IPayReport

    /**
     * Unlike the other properties, this one is mutable and nullable, so it can be replaced or
     * cleared after creation.
     */
    var traceReport: TraceReport?

    val wechatPay: IPayMethod

    val aliPay: IPayMethod

    /**
     * Both the supplier and the map it returns may be null.
     */
    fun setHeader(listener: (() -> MutableMap<String, String>?)?)

    fun addMessageListener(listener: ProtocolMessageListener)

    fun addMessageListener(listener: ProtocolPbListener)

    fun subscribeStrGroups(groups: List<String>, success: ISubSuccess, failed: ISubFailed)

    fun subscribeDigitGroups(groups: List<ProtocolGroup>, success: ISubSuccess, failed: ISubFailed)

    fun unsubscribeStrGroups(groups: List<String>, success: ISubSuccess, failed: ISubFailed)

    fun unsubscribeDigitGroups(groups: List<ProtocolGroup>, success: ISubSuccess, failed: ISubFailed)

    fun onWxPayResult(code: Int, msg: String)

    /**
     * Only the context and the two configs are required; the RPC service, sender and log delegate
     * default to null.
     */
    fun initTurnover(
            context: Context,
            config: TurnoverConfig,
            reportConfig: ReportConfig,
            rpcService: IRPCService? = null,
            sender: IProtocolSender? = null,
            logDelegate: IRLogDelegate? = null
    )

}
