/*
 * Connects the login screens to the auth core. getSms asks for a verification code and smsLogin
 * signs in with it. Each returns the core's value at once, while the outcome arrives later through
 * a callback. Each callback outcome is wrapped in a GetSmsResult or SmsLoginResult and pushed into
 * the matching LiveData, which observers read. smsResult tells the branches apart: -1 for onFail,
 * 1 for onNext with dynVerify, 0 for onSuccess.
 */
package com.yy.mobile.ui.login.sms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoginManager
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import com.yy.platform.loginlite.IGetCodeCallback
import com.yy.platform.loginlite.ISmsLoginCallback
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo

class SmsLoginViewModel : ViewModel() {

    companion object {
        private const val TAG = "SmsLoginViewModel"
    }

    /**
     * Created on first access; the same instance serves both observers and the callbacks below.
     */
    val smsResultLiveData by lazy {
        MutableLiveData<GetSmsResult>()
    }
    val smsLoginResultLiveData by lazy {
        MutableLiveData<SmsLoginResult>()
    }

    /**
     * A null dynCode is sent as an empty string. Returns the auth core's getSms value unchanged;
     * the outcome comes later through smsResultLiveData.
     */
    fun getSms(phone: String, dynCode: String?): Int {
        MLog.info(TAG, "getSms: phone=%s,dynCode=%s", phone, dynCode)
        return LoginManager.getAuthCore()
            .getSms(phone, "0", "4", dynCode.orEmpty(), object : IGetCodeCallback {
                override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
                    // Assigning value directly is allowed only on the main thread, so this
                    // callback must be delivered there. A null resDesc falls back to a default
                    // failure message.
                    smsResultLiveData.value =
                        GetSmsResult(
                            requestId = requestId,
                            codeType = codeType,
                            resCode = resCode,
                            resDesc = resDesc ?: "请求短信码失败",
                            smsResult = -1
                        )
                }

                override fun onNext(
                    requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?
                ) {
                    smsResultLiveData.value =
                        GetSmsResult(
                            requestId, authCode = authCode,
                            authDesc = authDesc.orEmpty(),
                            dynVerify = dynVerify, smsResult = 1
                        )
                }

                override fun onSuccess(requestId: Int) {
                    // All other fields keep their defaults, so smsResult is 0 and resDesc is
                    // empty.
                    smsResultLiveData.value = GetSmsResult(requestId)
                }
            })
    }

    fun smsLogin(phone: String?, smsCode: String?, dynCode: String?): Int {
        if (BasicConfig.getInstance().isDebuggable) {
            MLog.info(TAG, " userPhoneNumber=%s,smsCode=%s,dynCode=%s", phone, smsCode, dynCode)
        }
        // Signals a logout on the LoginManager before every login attempt, whatever that attempt's
        // outcome.
        LoginManager.instance.signalLoginOut()
        return LoginManager.getAuthCore().smsLogin(phone, smsCode, dynCode.orEmpty(),
            object : ISmsLoginCallback {
                override fun onFail(
                    requestId: Int,
                    codeType: Int,
                    resCode: Int,
                    resDesc: String?
                ) {
                    smsLoginResultLiveData.value =
                        SmsLoginResult(
                            requestId = requestId,
                            codeType = codeType,
                            resCode = resCode,
                            resDesc = resDesc ?: "登录失败",
                            smsResult = -1
                        )
                }

                override fun onNext(
                    requestId: Int,
                    authCode: Int,
                    authDesc: String?,
                    dynVerify: NextVerify?
                ) {
                    smsLoginResultLiveData.value =
                        SmsLoginResult(
                            requestId = requestId,
                            authCode = authCode,
                            authDesc = authDesc ?: "",
                            dynVerify = dynVerify,
                            smsResult = 1
                        )
                }

                override fun onSuccess(requestId: Int, yyInfo: YYInfo?) {
                    // uinfo carries the returned YYInfo, which may be null; smsResult keeps its
                    // default of 0.
                    val value = SmsLoginResult(requestId, uinfo = yyInfo)
                    smsLoginResultLiveData.value = value
                }
            })
    }
}
