package com.lorranex.turnover.pay.base

import app.pay.parcel.PayFailResult

/**
 * The end of a payment: exactly one of these is called.
 */
interface IResult<T> {
    /**
     * @param payload what the pay channel returned with the result, or null
     */
    fun onSuccess(result: T, payload: String?)

    /**
     * @param code an [IPayMethod.Status] code, or -1 when the payment never started
     * @param result the channel's own result code and whether a retry may help, when known
     */
    fun onFail(code: Int, failReason: String?, result: PayFailResult?)
}
