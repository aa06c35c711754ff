/*
 * Handles the reply to the user-info request, and each callback path ends the login with one
 * onTPLSuccess call. Only a status-200, non-empty, parseable body adds nickname, sex and avatar.
 * Failures, other statuses and bad JSON keep the token and openId passed in, with empty profile
 * fields, sex -1 and an empty Uri.
 */
package app.wechat.login

import android.net.Uri
import com.yy.mobile.util.log.Logger2
import org.json.JSONException
import org.json.JSONObject
import thirdparty.facade.ThirdPartyUserInfo
import tv.athena.thirdparty.http.api.IHttpCallback

class UserInfoCallback(private val owner: WeChatLogin, private val accessToken: String, private val openId: String) : IHttpCallback {

    override fun onFailure(description: String, e: Throwable?) {
        Logger2.logException(WeChatLogin.tag, "fetch user detail fail", e)
        owner.listener?.onTPLSuccess(owner.product, ThirdPartyUserInfo(accessToken, openId, "", -1, Uri.EMPTY, ""))
    }

    override fun onResponse(code: Int, string: String) {
        Logger2.info(WeChatLogin.tag, "requestUserDetail response: $string")
        if (code == 200 && string.isNotEmpty()) {
            try {
                val json = JSONObject(string)
                // This local openId shadows the constructor value, so a successful reply reports
                // the id from the JSON, or "" when that key is missing.
                val openId = json.optString("openid", "") ?: ""
                val nickName = json.optString("nickname", "") ?: ""
                val headUrl = json.optString("headimgurl", "") ?: ""
                val sex = json.optInt("sex",-1)
                owner.listener?.onTPLSuccess(owner.product, ThirdPartyUserInfo(accessToken, openId, nickName, sex, Uri.parse(headUrl), ""))
            } catch (e: JSONException) {
                Logger2.info(WeChatLogin.tag, "parse json fail in result: $e")
                owner.listener?.onTPLSuccess(owner.product, ThirdPartyUserInfo(accessToken, openId, "", -1, Uri.EMPTY, ""))
            }
        } else {
            Logger2.info(WeChatLogin.tag, "fetch user detail is empty.")
            owner.listener?.onTPLSuccess(owner.product, ThirdPartyUserInfo(accessToken, openId, "", -1, Uri.EMPTY, ""))
        }
    }
}
