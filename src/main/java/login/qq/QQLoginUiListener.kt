/*
 * Turns the Tencent SDK's login callbacks into results for the listener held by QQLoginProvider.
 * Errors and malformed responses become onTPLFailed with a ThirdPartyFailResult code, and a cancel
 * is forwarded as is. A complete response hands the token and openid back to the provider, which
 * then fetches the profile.
 */
package login.qq

import app.info.AppInfoUtils
import com.yy.mobile.util.log.Logger2
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject
import tv.athena.thirdparty.api.ThirdPartyFailResult

class QQLoginUiListener(private val provider: QQLoginProvider) : DefaultUiListener() {
    override fun onError(error: UiError?) {
        Logger2.warn("QQLogin", "login qq fail. version: ${AppInfoUtils.getVersionName("com.tencent.mobileqq")} errorCode=${error?.errorCode}, message:${error?.errorMessage},"
                + " detail:${error?.errorDetail}")
        val cbListener = QQLoginProvider.getListener(provider)
        // The failure code is 100020 plus the SDK error code. For example, errorCode 3 gives
        // 100023, and a null error gives 100020.
        cbListener?.onTPLFailed(provider.product, ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                100020 + (error?.errorCode ?: 0), "login sdk error"), Exception("login sdk error"))
    }

    override fun onCancel() {
        val cbListener = QQLoginProvider.getListener(provider)
        cbListener?.onCancel(provider.product)
    }

    override fun onComplete(response: Any?) {
        if (response is JSONObject) {
            val accessToken = response.optString("access_token", "")
            val openId = response.optString("openid", "")
            val expire = response.optString("expires_in", "")

            // All three fields must be non-blank. If any one is missing, the response is treated
            // as malformed and reported with code 100001.
            if (accessToken.isBlank() || openId.isBlank() || expire.isBlank()) {
                val cbListener = QQLoginProvider.getListener(provider)
                cbListener?.onTPLFailed(provider.product, ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_ARCH,
                        100001, "login response msg empty"), Exception("login response msg empty"))
                return
            }
            QQLoginProvider.getTencent(provider)?.openId = openId
            // The token and openid are stored on the provider's Tencent instance before the
            // profile request starts.
            QQLoginProvider.getTencent(provider)?.setAccessToken(accessToken, expire)
            QQLoginProvider.handleLoginSuccess(provider, accessToken, openId)
        } else {
            Logger2.warn("QQLogin", "login qq response fail error=$response")

            val cbListener = QQLoginProvider.getListener(provider)
            cbListener?.onTPLFailed(provider.product, ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_ARCH, 100001,
                    "login response error"), Exception("login response error"))
        }
    }
}
