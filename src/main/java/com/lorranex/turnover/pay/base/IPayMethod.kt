package com.lorranex.turnover.pay.base

import android.app.Activity
import app.pay.parcel.ParcelStub
import com.lorranex.turnover.pay.base.bean.PurchaseInfo

/**
 * One pay channel (wechat, alipay): starts a payment and reports it through an [IPayCallback].
 */
interface IPayMethod {

    /**
     * The codes a pay callback's onFail receives; they follow the wechat result codes.
     */
    enum class Status(val code: Int, val message: String) {
        PAY_FAIL(-1, "pay fail"),
        PAY_CANCEL(-2, "pay cancel")
    }

    fun requestPay(
        activity: Activity?,
        payAmount: Long,
        parcel: ParcelStub?,
        channel: String?,
        flag: Boolean,
        callback: IPayCallback<PurchaseInfo>?
    )

    fun requestPay(
        activity: Activity?,
        payAmount: Long,
        type: String?,
        channel: String?,
        flag: Boolean,
        callback: IPayCallback<PurchaseInfo>?
    )

    fun isSupported(activity: Activity?): Boolean

    /**
     * The result the wechat pay page handed back to the app.
     */
    fun onWxPayResult(errCode: Int, msg: String?)
}
