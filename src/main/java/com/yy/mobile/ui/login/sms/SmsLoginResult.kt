/*
 * Immutable holder for the outcome of one SMS login, posted by SmsLoginViewModel.smsLogin; uinfo
 * is set only on success, and smsResult follows GetSmsResult: -1 failure, 1 further verification,
 * 0 success.
 */
package com.yy.mobile.ui.login.sms

import com.yy.mobile.util.DontProguardClass
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo

@DontProguardClass
class SmsLoginResult constructor(
    val requestId: Int,
    val uinfo: YYInfo? = null,
    val codeType: Int = 0,
    val resCode: Int = 0,
    val resDesc: String = "",
    val authCode: Int = 0,
    val authDesc: String = "",
    val dynVerify: NextVerify? = null,
    val smsResult: Int = 0,
) {
    override fun toString(): String {
        return "SmsLoginResult(requestId=$requestId, uinfo=$uinfo, codeType=$codeType, resCode=$resCode, " +
            "resDesc='$resDesc', authCode=$authCode, authDesc='$authDesc', dynVerify=$dynVerify, " +
            "smsResult=$smsResult)"
    }
}
