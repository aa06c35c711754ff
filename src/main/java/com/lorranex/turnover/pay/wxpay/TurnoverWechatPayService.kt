/*
 * Starts a WeChat payment. pay wraps a WechatPaySubscriber, which is given this service, the
 * activity, the order string and the callback, in an RxJava Single, with consumers forwarding
 * start, status and errors to the IPayCallback. transToWechatPayInfo parses the order JSON into a
 * WechatPayInfo, and sendPayRequest turns that into a PayReq sent through a newly created IWXAPI
 * kept in api. Separately, a TurnoverWechatPayCallback set through setCallback receives one result
 * from dispatchPayResult and is then cleared.
 */
package com.lorranex.turnover.pay.wxpay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.annotation.Keep

import com.yy.mobile.util.log.Logger2
import app.pay.wechat.PayErrorConsumer
import app.pay.wechat.PayStartConsumer
import app.pay.wechat.PayStatusConsumer
import app.pay.wechat.WechatPaySubscriber

import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.bean.PurchaseInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * 微信支付服务类
 */
class TurnoverWechatPayService {

    companion object {

    }


    /**
     * One-shot listener that dispatchPayResult clears after its first delivery.
     */
    private var callback: TurnoverWechatPayCallback? = null

    fun setCallback(callback: TurnoverWechatPayCallback?) {
        this.callback = callback
    }

    /**
     * Null until the first sendPayRequest, then replaced on every call.
     */
    var api: IWXAPI? = null
    val handler = Handler(Looper.getMainLooper())


    /**
     * 通过第三方app的支付信息向微信服务器请求，调起微信相应的支付页面
     */
    fun sendPayRequest(payInfo: WechatPayInfo): Boolean {
        // Each WechatPayInfo field is copied one-to-one into the matching PayReq field.
        val req = PayReq()
        req.appId = payInfo.appId
        req.partnerId = payInfo.partnerId
        req.prepayId = payInfo.prepayId
        req.packageValue = payInfo.packageValue
        req.nonceStr = payInfo.nonceStr
        req.timeStamp = payInfo.timeStamp
        req.sign = payInfo.sign

        // The API object is built from the order's activity with no app id, so the id is
        // registered on the next line before the request is sent.
        api = WXAPIFactory.createWXAPI(payInfo.cxt, null)

        api?.registerApp(req.appId)

        //调起微信进行支付
        return api?.sendReq(req) ?: false
    }

    /**
     * 将支付订单包装成[WechatPayInfo]格式
     *
     * @param activity 当前调用微信支付的任意[Activity]
     * @param payload 支付订单
     */
    fun transToWechatPayInfo(activity: Activity?, payload: String?): WechatPayInfo? {
        try {
            Logger2.info(TAG, "transToWechatPayInfo: payUrl=$payload")
            // A null or empty payload skips parsing and returns null.
            if (!TextUtils.isEmpty(payload)) {
                // Malformed JSON throws here and is caught below, which gives null.
                val orderInfo = JSONObject(payload)
                // The keys are the lowercase JSON names, and optString yields an empty string for
                // any missing key. A null activity throws at !!, and the catch turns that into a
                // null return.
                return WechatPayInfo(
                        orderInfo.optString("appid"),
                        orderInfo.optString("sign"),
                        orderInfo.optString("partnerid"),
                        orderInfo.optString("prepayid"),
                        orderInfo.optString("package"),
                        orderInfo.optString("noncestr"),
                        orderInfo.optString("timestamp"),
                        activity!!
                )
            }

        } catch (exception: Exception) {
            Logger2.error(TAG, "transToWechatPayInfo exception: ${exception.message}", exception)
        }

        return null
    }

    /**
     * 整个支付流程（调起微信支付）
     *
     * @param activity 当前调用微信支付的任意[Activity]
     * @param callback 支付结果回调 [IPayCallback]
     */
    fun pay(userId: Long, activity: Activity, url: String?, callback: IPayCallback<PurchaseInfo>?) {
        // Subscribing here starts the flow immediately. The subscriber work runs on an io thread,
        // and the status or error consumer is called on the main thread.
        Single.create(WechatPaySubscriber(this, activity, url, callback))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(PayStartConsumer<Any>(callback))
                .subscribe(PayStatusConsumer<PayStatus>(callback),
                        PayErrorConsumer<Throwable>(callback))
    }

    fun dispatchPayResult(code: Int, msg: String?) {
        Logger2.debug(TAG, "pay result: code=$code, msg=$msg")
        // After this call callback is null, so a second result is dropped unless setCallback is
        // called again.
        callback?.onPayResult(code, msg)
        callback = null
    }

    /**
     * 调起微信支付时的各状态
     */
    @Keep
    enum class PayStatus {
        /**
         * 获取支付信息成功
         */
        GET_PAY_INFO_SUCCESS,
        /**
         * 获取支付信息失败
         */
        GET_PAY_INFO_FAIL,
        /**
         * 支付成功
         */
        PAY_SUCCESS,
        /**
         * 支付失败
         */
        PAY_FAIL,
        /**
         * 取消支付
         */
        PAY_CANCEL,
    }

    /**
     * 支付信息封装类
     *
     * @param appId 公众账号ID
     * @param sign 签名
     * @param partnerId 商户号
     * @param prepayId 预支付交易会话ID
     * @param packageValue 扩展字段
     * @param nonceStr 随机字符串
     * @param timeStamp 时间戳
     */
    @Keep
    data class WechatPayInfo(
            var appId: String?,
            var sign: String?,
            var partnerId: String?,
            var prepayId: String?,
            var packageValue: String?,
            var nonceStr: String?,
            var timeStamp: String?,
            var cxt: Activity
    )

    private val TAG = "Revenue.WechatPayService"
}
