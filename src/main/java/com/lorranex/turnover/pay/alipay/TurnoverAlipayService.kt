/*
 * Runs an Alipay payment as an RxJava Single and turns the raw result map into a PayResult. pay
 * builds the Single from an AlipaySubscriber, runs that work on the io scheduler and hands start,
 * status and error events to the IPayCallback through consumer objects. transToAliPayInfo and
 * parsePayResult are static helpers that share no state. They only pass strings through or copy
 * them, logging under one tag.
 */
package com.lorranex.turnover.pay.alipay

import android.app.Activity
import android.text.TextUtils

import androidx.annotation.Keep

import com.yy.mobile.util.log.Logger2
import turnover.app.sdk.pay.alipay.AlipayErrorConsumer
import turnover.app.sdk.pay.alipay.AlipayStartConsumer
import turnover.app.sdk.pay.alipay.AlipayStatusConsumer
import turnover.app.sdk.pay.alipay.AlipaySubscriber

import com.lorranex.turnover.pay.base.IPayCallback
import com.lorranex.turnover.pay.base.bean.PurchaseInfo

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 支付宝支付服务类
 */
object TurnoverAlipayService {

    /**
     * 整个支付流程（调起支付宝）
     *
     * @param activity  调起支付的[Activity]
     * @param payload 支付订单
     * @param [callback] 支付结果回调 [IPayCallback]
     */
    fun pay(userId: Long, activity: Activity?, payload: String?, callback: IPayCallback<PurchaseInfo>?) {
        // Calling subscribe starts the flow at once. The AlipaySubscriber work runs on an io
        // thread, and the status or error consumer receives the outcome on the main thread.
        Single.create(AlipaySubscriber(payload, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(AlipayStartConsumer(callback))
                .subscribe(AlipayStatusConsumer(callback),
                        AlipayErrorConsumer(callback))
    }

    /**
     * 将支付订单包装成[String]格式
     *
     * @param payload 支付订单
     */
    @JvmStatic
    fun transToAliPayInfo(payload: String?): String? {
        try {
            Logger2.debug(TAG, "transToAliPayInfo: payload=$payload")
            // A non-empty payload is returned unchanged, while a null or empty payload falls
            // through to the null return below.
            if (!TextUtils.isEmpty(payload)) {
                return payload
            }

        } catch (exception: Exception) {
            Logger2.error(TAG, "transToAliPayInfo exception: ${exception.message}", exception)
        }

        return null
    }

    /**
     * 解析订单返回结果[Map]为对应的字段
     *
     * @param result 订单支付返回结果 [Map]
     * @return [PayResult] 订单结果
     */
    @JvmStatic
    fun parsePayResult(result: Map<String, String>?): PayResult {
        // These defaults stay for any field the map lacks, so a null map yields status -1, result
        // 失败 and an empty memo.
        val payResult = PayResult("-1", "失败", "")
        Logger2.debug(TAG, "pay result: $result")

        // Keys other than the three below are ignored. For example, a map holding only
        // resultStatus=X and extra=Y gives PayResult(X, 失败, "").
        result?.let {
            for (key in it.keys) {
                when {
                    TextUtils.equals(key, "resultStatus") -> payResult.resultStatus = it[key]
                    TextUtils.equals(key, "result") -> payResult.result = it[key]
                    TextUtils.equals(key, "memo") -> payResult.memo = it[key]
                }
            }
        }

        return payResult
    }

    /**
     * 支付宝支付返回解析结果封装类
     */
    @Keep
    data class PayResult(
            /**
             * 支付状态码
             */
            var resultStatus: String?,

            /**
             * 结果详情
             */
            var result: String?,

            /**
             * 提示信息
             */
            var memo: String?
    )

    /**
     * 调起支付宝支付时的各状态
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
     * Tag shared by every log call in this object.
     */
    private const val TAG = "Revenue.AlipayService"
}
