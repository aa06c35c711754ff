/*
 * Immutable holder for the outcome of one SMS code request, posted by SmsLoginViewModel.getSms;
 * smsResult is -1 on failure, 1 when a further verification is required, and 0 on success.
 */
package com.yy.mobile.ui.login.sms

import com.yy.mobile.util.DontProguardClass
import com.yy.platform.loginlite.NextVerify

@DontProguardClass
class GetSmsResult constructor(
    val requestId: Int,
    val codeType: Int = 0,
    val resCode: Int = 0,
    val resDesc: String = "",
    val authCode: Int = 0,
    val authDesc: String = "",
    val dynVerify: NextVerify? = null,
    val smsResult: Int = 0,
) {
    override fun toString(): String {
        return "GetSmsResult(requestId=$requestId, codeType=$codeType, resCode=$resCode, resDesc='$resDesc', " +
            "authCode=$authCode, authDesc='$authDesc', dynVerify=$dynVerify, smsResult=$smsResult)"
    }
}
