/*
 * Declares the client calls to the turnover backend. Each call takes a nano-protobuf request,
 * optional success and fail callbacks and optional extra headers. A typed response is delivered
 * through ISuccess and a failure through IFail. initSender hands over an IProtocolSender, while
 * setHeader and setContextId install providers for headers and a context id. Some calls take a
 * leading traceId, and several declare no defaults, so Kotlin callers must spell out every
 * argument for those.
 */
package com.lorranex.turnover.protocol

import app.proto.scene.ChargeCurrencyRequest
import app.proto.scene.ChargeCurrencyResponse
import app.proto.scene.ConsumeAndUseMultipleRequest
import app.proto.scene.ConsumeAndUseMultipleResponse
import app.proto.scene.ConsumeAndUseRequest
import app.proto.scene.ConsumeAndUseResponse
import app.proto.scene.ExchangeCurrencyRequest
import app.proto.scene.ExchangeCurrencyResponse
import app.proto.scene.GetAnchorRecvPropIdsRequest
import app.proto.scene.GetAnchorRecvPropIdsResponse
import app.proto.scene.GetAnchorRecvPropsRequest
import app.proto.scene.GetAnchorRecvPropsResponse
import app.proto.scene.GetChargeCurrencyConfigRequest
import app.proto.scene.GetChargeCurrencyConfigResponse
import app.proto.scene.GetPropsByAppIdRequest
import app.proto.scene.GetPropsByAppIdResponse
import app.proto.scene.GetRecvPropsRecRequest
import app.proto.scene.GetRecvPropsRecResponse
import app.proto.scene.GetSendPropsRecRequest
import app.proto.scene.GetSendPropsRecResponse
import app.proto.scene.GetUserAccountRequest
import app.proto.scene.SceneMessage
import app.proto.scene.EmptyExtendableMessage
import app.proto.scene.GetUserCouponStoreResponse
import app.proto.scene.ToInfoRequest
import app.proto.scene.ToInfoResponse

interface IProtocolService {

    /**
     * Only the sender is passed here; the service's own construction is not part of this
     * interface.
     */
    fun initSender(sender : IProtocolSender)

    /**
     * Every argument after request defaults to null, so a caller may pass just the request; a null
     * success or fail means the caller supplies no handler for that outcome.
     */
    fun getAnchorRecvProps(
        request: GetAnchorRecvPropsRequest,
        success: ISuccess<GetAnchorRecvPropsResponse>? = null,
        fail: IFail? = null,
        desHeaders: Map<String, String>? = null
    )

    /**
     * Headers are merged into the service's common headers, so keys and values are non-null, as
     * in getAnchorRecvProps.
     */
    fun getPropsByAppId(
        request: GetPropsByAppIdRequest,
        success: ISuccess<GetPropsByAppIdResponse>? = null,
        fail: IFail? = null,
        desHeaders: Map<String, String>? = null
    )

    /**
     * This has the same header map and null defaults as getPropsByAppId.
     */
    fun getRecvPropsRec(
        request: GetRecvPropsRecRequest,
        success: ISuccess<GetRecvPropsRecResponse>? = null,
        fail: IFail? = null,
        desHeaders: Map<String, String>? = null
    )


    /**
     * 送礼-订单结算（应用自定义订单）
     */
    fun consumeAndUse(
        request: ConsumeAndUseRequest,
        success: ISuccess<ConsumeAndUseResponse>?,
        fail: IFail?,
        desHeaders: Map<String, String>?
    )

    /**
     * 送礼-订单结算（批量）
     *
     */
    fun consumeAndUseMultiple(
        request: ConsumeAndUseMultipleRequest,
        success: ISuccess<ConsumeAndUseMultipleResponse>? = null,
        fail: IFail? = null,
        desHeaders: Map<String, String>? = null
    )

    /**
     * Like the two charge calls below, this takes a traceId first. Unlike them, it declares no
     * defaults, so Kotlin callers must pass all five arguments, nulls included. The request type
     * is EmptyExtendableMessage rather than a call-specific request.
     */
    fun getUserCouponStore(
        traceId: String?,
        request: EmptyExtendableMessage,
        success: ISuccess<GetUserCouponStoreResponse>?,
        fail: IFail?,
        desHeaders: Map<String, String>?
    )

    /**
     * 获取充值配置信息
     */
    fun getChargeCurrencyConfig(
        traceId: String? = null,
        request: GetChargeCurrencyConfigRequest,
        success: ISuccess<GetChargeCurrencyConfigResponse>? = null,
        fail: IFail? = null,
        desHeaders: Map<String, String>? = null
    )

    /**
     * 下单
     */
    fun chargeCurrency(
        traceId: String? = null,
        request: ChargeCurrencyRequest,
        success: ISuccess<ChargeCurrencyResponse>? = null,
        fail: IFail? = null,
        desHeaders: Map<String, String>? = null
    )

    /**
     * No defaults are declared, so each argument must be passed explicitly, even when null.
     */
    fun getAnchorRecvPropIds(
        request: GetAnchorRecvPropIdsRequest,
        success: ISuccess<GetAnchorRecvPropIdsResponse>?,
        fail: IFail?,
        desHeaders: Map<String, String>?
    )

    /**
     * The success callback is typed to SceneMessage, not to a call-specific response type like the
     * other calls.
     */
    fun getUserAccount(
        request: GetUserAccountRequest,
        success: ISuccess<SceneMessage>?,
        fail: IFail?,
        desHeaders: Map<String, String>?
    )

    /**
     * The request is required, as on every other call on this interface.
     */
    fun toInfo(request: ToInfoRequest, success: ISuccess<ToInfoResponse>? = null, fail: IFail? = null, desHeaders: Map<String, String>? = null)


    /**
     * 虚拟币兑换
     */
    fun exchangeCurrency(
        request: ExchangeCurrencyRequest,
        success: ISuccess<ExchangeCurrencyResponse>?,
        fail: IFail?,
        desHeaders: Map<String, String>?
    )


    /**
     * 获取有发送记录的接收方列表
     */
    fun getSendPropsRec(
        request: GetSendPropsRecRequest,
        success: ISuccess<GetSendPropsRecResponse>?,
        fail: IFail?,
        desHeaders: Map<String, String>?
    )

    /**
     * Both the provider and its result may be null, and the map it returns is mutable, unlike the
     * read-only desHeaders maps the calls accept.
     */
    fun setHeader(headerListener: (() -> MutableMap<String, String>?)?)

    /**
     * Unlike setHeader, neither the provider nor its String result may be null; a lambda lets the
     * id be read whenever it is needed instead of being fixed once.
     */
    fun setContextId(listener: () -> String)

}
