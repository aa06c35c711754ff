/*
 * Records payment-funnel events for one shared session. resume or init sets the entry type and
 * creates a trace id. Every later report sends the current user id and the active type's trace id
 * to TurnoverManager.payReport. Page and popup entries each keep their own trace id, and
 * getTraceId picks between them by fromType. The report methods replace null arguments with
 * defaults and lowercase names before sending, and reportAliPayResult turns an Alipay-style result
 * map into cancel, request and payment reports.
 */
package com.garvato.business.prop.service

import android.text.TextUtils
import app.auth.LoginManager
import app.common.ParseUtils
import turnover.TurnoverManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.ChargeCurrencyResponse

object TurnoverReport {

    enum class FromType {
        PAGE, POPUP
    }

    /**
     * Only onChannelClick changes this. The default matches the fallback payType used by the
     * report methods.
     */
    var payChannel = "zfb"
        private set

    var fromType: FromType = FromType.PAGE
        private set

    private var fromPage: String = ""

    private var pageTraceId: String = ""

    private var popupTraceId: String = ""

    @JvmStatic
    fun resume(from: String, type: FromType) {
        // Reinitializes when the entry type changes or the active type has no trace id yet.
        // Otherwise the earlier trace id and fromPage are kept, so repeated resumes on one type
        // share a trace. Example: with fromType PAGE and a page id set, resume(x, POPUP) finds a
        // mismatch and generates a popup id before reporting.
        if (TurnoverReport.fromType != type || TextUtils.isEmpty(TurnoverReport.getTraceId())) {
            TurnoverReport.init(from, type)
        }
        MLog.debug("TurnoverReport", "resume $from $type")
        TurnoverManager.payReport.entranceRequest(LoginManager.instance.userId, TurnoverReport.getTraceId(), from)

        TurnoverManager.payReport.payInfoExpose(LoginManager.instance.userId, TurnoverReport.getTraceId(), 0L, type.name.toLowerCase())
    }

    /**
     * This is public, so a direct call also replaces the trace id of the given type with a fresh
     * one.
     */
    fun init(fromPage: String, fromType: FromType) {
        this.fromPage = fromPage
        this.fromType = fromType
        val traceId = TurnoverManager.payReport.generateTraceId()
        when (fromType) {
            FromType.POPUP -> {
                this.popupTraceId = traceId
            }
            else -> {
                this.pageTraceId = traceId
            }
        }
        MLog.info("TurnoverReport", "init $fromPage,$fromType,$traceId")
    }

    fun onChannelClick(payment: String) {
        this.payChannel = payment
        MLog.debug("TurnoverReport", "actChannelClick $payment")
        TurnoverManager.payReport.actChannelClick(LoginManager.instance.userId,
                getTraceId(), payment.toLowerCase(), fromType.name.toLowerCase())
    }

    fun onAmountClick(id: String) {
        MLog.debug("TurnoverReport", "actAmountClick $id")
        TurnoverManager.payReport.actAmountClick(LoginManager.instance.userId, getTraceId(), id)
    }


    fun reportChannelRequestBegin(appOrderId: String?, payType: String?) {
        // The also block runs whether or not the call threw, so the debug line is logged either
        // way. A failure is only logged and never rethrown.
        runCatching {
            TurnoverManager.payReport.actChannelRequestBegin(LoginManager.instance.userId,
                    TurnoverReport.getTraceId(),
                    appOrderId ?: "",
                    fromType.name.toLowerCase(),
                    payType?.toLowerCase() ?: "zfb"
            )
        }.also {
            MLog.debug("TurnoverReport", "appOrderId $appOrderId，$payType")
        }.onFailure {
            MLog.error("TurnoverReport", "actChannelRequestBegin:", it)
        }
    }

    /**
     * Reads fromType at call time, so the id of the inactive type is never returned.
     */
    fun getTraceId(): String = when (fromType) {
        FromType.POPUP -> popupTraceId
        else -> pageTraceId
    }

    fun reportChannelCancel(payType: String?) {
        runCatching {
            TurnoverManager.payReport.actChannelCancel(
                    LoginManager.instance.userId,
                    TurnoverReport.getTraceId(),
                    payType?.toLowerCase() ?: "zfb"
            )
        }.also {
            MLog.debug("TurnoverReport", "actChannelCancel $payType")
        }.onFailure {
            MLog.error("TurnoverReport", "actChannelRequestBegin:", it)
        }
    }

    fun reportChannelPaymentResult(appOrderId: String?, isSuccess: Boolean, errorCode: Int?, payType: String?) {
        runCatching {
            // Null errorCode becomes 0, null payType becomes zfb, and isSuccess is sent as Success
            // or Fail.
            TurnoverManager.payReport.actChannelPaymentResult(
                    LoginManager.instance.userId,
                    TurnoverReport.getTraceId(),
                    appOrderId ?: "",
                    if (isSuccess) "Success" else "Fail",
                    errorCode ?: 0,
                    payType?.toLowerCase() ?: "zfb"
            )
        }.also {
            MLog.info("TurnoverReport", "actChannelPaymentResult $appOrderId,$isSuccess,$errorCode,$payType")
        }.onFailure {
            MLog.error("TurnoverReport", "actChannelRequestBegin:", it)
        }
    }

    fun reportChannelRequestResult(appOrderId: String?, isSuccess: Boolean, errorCode: Int?, payType: String?) {
        runCatching {
            TurnoverManager.payReport.actChannelRequestResult(
                    LoginManager.instance.userId,
                    TurnoverReport.getTraceId(),
                    appOrderId ?: "",
                    if (isSuccess) "Success" else "Fail",
                    errorCode ?: 0,
                    payType?.toLowerCase() ?: "zfb"
            )
        }.also {
            MLog.info("TurnoverReport", "actChannelRequestResult $appOrderId,$isSuccess,$errorCode,$payType")
        }.onFailure {
            MLog.error("TurnoverReport", "actChannelRequestBegin:", it)
        }
    }

    fun reportAliPayResult(payOrderInfo: ChargeCurrencyResponse?, map: Map<String, String>?) {
        runCatching {
            val appOrderId = payOrderInfo?.appOrderId ?: ""
            // A missing map or key gives -99 for both codes. Present values go through
            // ParseUtils.parseIntOrZero.
            val errorCode = map?.get("result")?.run {
                ParseUtils.parseIntOrZero(this)
            } ?: -99
            val resultStatus = map?.get("resultStatus")?.run {
                ParseUtils.parseIntOrZero(this)
            } ?: -99
            // resultStatus alone decides payment success and cancel. The request counts as
            // successful when errorCode is 200 or the payment succeeded or was cancelled.
            val isSuccess = resultStatus == 9000
            val isCancel = resultStatus == 6001
            val isRequestSuccess = errorCode == 200 || isCancel || isSuccess
            // Cancel is reported before the request and payment results. Example:
            // {resultStatus=6001} with no result key gives errorCode -99, a cancel, a Success
            // request result and a Fail payment result carrying 6001.
            if (isCancel) {
                reportChannelCancel("zfb")
            }
            // Each nested report wraps its own call in runCatching, so a failing report does not
            // skip the ones after it.
            TurnoverReport.reportChannelRequestResult(appOrderId,
                    isRequestSuccess,
                    errorCode,
                    "zfb"
            )
            TurnoverReport.reportChannelPaymentResult(appOrderId,
                    isSuccess,
                    resultStatus,
                    "zfb"
            )
            MLog.info("TurnoverReport", "aliPayReport $resultStatus,$errorCode,$isSuccess,$isCancel,$isRequestSuccess")
        }.onFailure {
            MLog.error("TurnoverReport", "actChannelRequestBegin:", it)
        }
    }
}
