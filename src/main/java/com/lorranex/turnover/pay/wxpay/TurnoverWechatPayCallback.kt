/*
 * Single-method listener that receives a payment result code and an optional message.
 */
package com.lorranex.turnover.pay.wxpay

interface TurnoverWechatPayCallback {
    fun onPayResult(code: Int, msg: String?)
}
