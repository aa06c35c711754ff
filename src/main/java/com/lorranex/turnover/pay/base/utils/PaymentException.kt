/*
 * Runtime payment error with an optional result code (0) and a request-failure flag.
 */
package com.lorranex.turnover.pay.base.utils

class PaymentException(message : String, val resultCode:Int=0, val requestFail:Boolean=false): RuntimeException(message)
