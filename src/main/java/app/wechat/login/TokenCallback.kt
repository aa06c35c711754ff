/*
 * Handles the reply to the OAuth access-token request and either continues to the user-info
 * request or reports a fallback result. Only a status-200, non-empty body that parses as JSON and
 * has non-blank "access_token" and "openid" is passed on, through owner.requestUserInfo. Every
 * other outcome, including transport failure, calls onTPLSuccess with an empty token, the state
 * value as second argument and as code, sex -1 and an empty Uri.
 */
package app.wechat.login

import android.net.Uri
import com.yy.mobile.util.log.Logger2
import org.json.JSONException
import org.json.JSONObject
import thirdparty.facade.ThirdPartyUserInfo
import tv.athena.thirdparty.http.api.IHttpCallback

/**
 * state holds the authorization code that WeChatLogin.requestAccessToken passes in, so every
 * fallback result carries that code.
 */
class TokenCallback(private val owner: WeChatLogin, private val state: String) : IHttpCallback {

    override fun onFailure(description: String, e: Throwable?) {
        Logger2.logException(WeChatLogin.tag, "fetch token fail", e)
        val userInfo = ThirdPartyUserInfo("", state, "", -1, Uri.EMPTY, "")
        userInfo.code = state
        owner.listener?.onTPLSuccess(owner.product, userInfo)
    }

    override fun onResponse(code: Int, string: String) {
        Logger2.info(WeChatLogin.tag, "requestToken response, length: ${string.length}")
        if (code == 200 && string.isNotEmpty()) {
            try {
                val json = JSONObject(string)
                // optString returns the given default for missing keys, so absent and empty fields
                // both reach the blank check below.
                val openId = json.optString("openid", "") ?: ""
                val accessToken = json.optString("access_token", "") ?: ""
                val unionId = json.optString("unionid", "") ?: ""
                if (accessToken.isBlank() || openId.isBlank()) {
                    val userInfo = ThirdPartyUserInfo("", state, "", -1, Uri.EMPTY, "")
                    userInfo.code = state
                    owner.listener?.onTPLSuccess(owner.product, userInfo)
                } else {
                    owner.requestUserInfo(accessToken, openId)
                }
            } catch (e: JSONException) {
                Logger2.info(WeChatLogin.tag, "parse json fail in result: $e")
                val userInfo = ThirdPartyUserInfo("", state, "", -1, Uri.EMPTY, "")
                userInfo.code = state
                owner.listener?.onTPLSuccess(owner.product, userInfo)
            }
        } else {
            Logger2.info(WeChatLogin.tag, "fetch user detail is empty.")
            val userInfo = ThirdPartyUserInfo("", state, "", -1, Uri.EMPTY, "")
            userInfo.code = state
            owner.listener?.onTPLSuccess(owner.product, userInfo)
        }
    }
}
