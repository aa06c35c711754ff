package com.lorranex.turnover.protocol

import app.revenue.service.proto.nano.turnover.message.ChargeCurrencyReq
import app.revenue.service.proto.nano.turnover.message.ChargeCurrencyResp
import app.revenue.service.proto.nano.turnover.message.ConsumeAndUseMultipleReq
import app.revenue.service.proto.nano.turnover.message.ConsumeAndUseMultipleResp
import app.revenue.service.proto.nano.turnover.message.ConsumeAndUseReq
import app.revenue.service.proto.nano.turnover.message.ConsumeAndUseResp
import app.revenue.service.proto.nano.turnover.message.ExchangeCurrencyReq
import app.revenue.service.proto.nano.turnover.message.ExchangeCurrencyResp
import app.revenue.service.proto.nano.turnover.message.GetAnchorRecvPropIdsReq
import app.revenue.service.proto.nano.turnover.message.GetAnchorRecvPropIdsResp
import app.revenue.service.proto.nano.turnover.message.GetAnchorRecvPropsReq
import app.revenue.service.proto.nano.turnover.message.GetAnchorRecvPropsResp
import app.revenue.service.proto.nano.turnover.message.GetChargeCurrencyConfigReq
import app.revenue.service.proto.nano.turnover.message.GetChargeCurrencyConfigResp
import app.revenue.service.proto.nano.turnover.message.GetPropsByAppIdReq
import app.revenue.service.proto.nano.turnover.message.GetPropsByAppIdResp
import app.revenue.service.proto.nano.turnover.message.GetRecvPropsRecReq
import app.revenue.service.proto.nano.turnover.message.GetRecvPropsRecResp
import app.revenue.service.proto.nano.turnover.message.GetSendPropsRecReq
import app.revenue.service.proto.nano.turnover.message.GetSendPropsRecResp
import app.revenue.service.proto.nano.turnover.message.GetUserAccountReq
import app.revenue.service.proto.nano.turnover.message.GetUserAccountResp
import app.revenue.service.proto.nano.turnover.message.GetUserCouponStoreReq
import app.revenue.service.proto.nano.turnover.message.GetUserCouponStoreResp
import app.revenue.service.proto.nano.turnover.message.ToInfoReq
import app.revenue.service.proto.nano.turnover.message.ToInfoResp

interface IProtocolService {

    fun initSender(sender : IProtocolSender)

    /**
     * Callbacks and headers all default to null, so a caller can send this request without
     * handling any outcome.
     */
    fun getAnchorRecvProps(
        request: GetAnchorRecvPropsReq,
        success: ISuccess<GetAnchorRecvPropsResp>? = null,
        fail: IFail? = null,
        desHeaders: Map<String, String>? = null
    )

    /**
     * Header keys and values here are nullable, unlike getAnchorRecvProps, which takes a non-null
     * Map<String, String>.
     */
    fun getPropsByAppId(
        request: GetPropsByAppIdReq,
        success: ISuccess<GetPropsByAppIdResp>? = null,
        fail: IFail? = null,
        desHeaders: Map<String?, String?>? = null
    )

    /**
     * This has the same nullable header map and null defaults as getPropsByAppId.
     */
    fun getRecvPropsRec(
        request: GetRecvPropsRecReq,
        success: ISuccess<GetRecvPropsRecResp>? = null,
        fail: IFail? = null,
        desHeaders: Map<String?, String?>? = null
    )


    /**
     * 送礼-订单结算（应用自定义订单）
     */
    fun consumeAndUse(
        request: ConsumeAndUseReq,
        success: ISuccess<ConsumeAndUseResp>?,
        fail: IFail?,
        desHeaders: Map<String, String>?
    )

    /**
     * 送礼-订单结算（批量）
     *
     */
    fun consumeAndUseMultiple(
        request: ConsumeAndUseMultipleReq,
        success: ISuccess<ConsumeAndUseMultipleResp>? = null,
        fail: IFail? = null,
        desHeaders: Map<String, String>? = null
    )

    /**
     * There are no defaults here, so every argument, including the nullable traceId, must be
     * passed explicitly.
     */
    fun getUserCouponStore(
        traceId: String?,
        request: GetUserCouponStoreReq,
        success: ISuccess<GetUserCouponStoreResp>?,
        fail: IFail?,
        desHeaders: Map<String?, String?>?
    )

    /**
     * 获取充值配置信息
     */
    fun getChargeCurrencyConfig(
        traceId: String? = null,
        request: GetChargeCurrencyConfigReq,
        success: ISuccess<GetChargeCurrencyConfigResp>? = null,
        fail: IFail? = null,
        desHeaders: Map<String?, String?>? = null
    )

    /**
     * 下单
     */
    fun chargeCurrency(
        traceId: String? = null,
        request: ChargeCurrencyReq,
        success: ISuccess<ChargeCurrencyResp>? = null,
        fail: IFail? = null,
        desHeaders: Map<String?, String?>? = null
    )

    /**
     * There are no defaults, so callers must pass null explicitly for any callback or headers they
     * leave out.
     */
    fun getAnchorRecvPropIds(
        request: GetAnchorRecvPropIdsReq,
        success: ISuccess<GetAnchorRecvPropIdsResp>?,
        fail: IFail?,
        desHeaders: Map<String?, String?>?
    )

    /**
     * This is like getAnchorRecvPropIds: every parameter must be given, and null is allowed for
     * all but the request.
     */
    fun getUserAccount(
        request: GetUserAccountReq,
        success: ISuccess<GetUserAccountResp>?,
        fail: IFail?,
        desHeaders: Map<String?, String?>?
    )

    /**
     * The request itself is nullable here, unlike every other call on this interface.
     */
    fun toInfo(request: ToInfoReq?, success: ISuccess<ToInfoResp>? = null, fail: IFail? = null, desHeaders: Map<String?, String?>? = null)


    /**
     * 虚拟币兑换
     */
    fun exchangeCurrency(
        request: ExchangeCurrencyReq,
        success: ISuccess<ExchangeCurrencyResp>?,
        fail: IFail?,
        desHeaders: Map<String, String>?
    )


    /**
     * 获取有发送记录的接收方列表
     */
    fun getSendPropsRec(
        request: GetSendPropsRecReq,
        success: ISuccess<GetSendPropsRecResp>?,
        fail: IFail?,
        desHeaders: Map<String?, String?>?
    )

    /**
     * Headers come from a function rather than a fixed map, so their contents are whatever it
     * returns when the implementation calls it.
     */
    fun setHeader(headerListener: () -> MutableMap<String, String>)

    /**
     * The context id is likewise supplied through a function and read when called, not at
     * registration.
     */
    fun setContextId(listener: () -> String)

}
