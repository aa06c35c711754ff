package com.lorranex.turnover.pay.base

import app.pay.parcel.PayFailResult

import com.lorranex.turnover.pay.base.bean.PurchaseStatus

/**
 * 支付流程的各个步骤的回调类
 */
interface IPayCallback<T>: IResult<T> {
    /**
     * 支付开始时
     */
    fun onPayStart()

    /**
     * 支付过程状态变化
     *
     * @param status 订单状态描述
     * @param result 具体的错误信息
     */
    fun onPayStatus(status: PurchaseStatus, result: PayFailResult?)
}
