/*
 * Handles the get_user_info response and reports success to the provider's listener on every path,
 * since the token and openid are already known. If the request fails, returns a non-200 code or an
 * empty body, or yields unparsable JSON, it falls back to a ThirdPartyUserInfo with no nickname,
 * gender -1 and Uri.EMPTY.
 */
package login.qq

import android.net.Uri
import com.yy.mobile.util.log.Logger2
import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject
import thirdparty.facade.ThirdPartyUserInfo
import tv.athena.thirdparty.http.api.IHttpCallback

class UserInfoCallback(private val provider: QQLoginProvider, private val accessToken: String, private val openId: String) : IHttpCallback {
    override fun onFailure(description: String, e: Throwable?) {
        Logger2.error("QQLogin", "fetch user detail fail", e)
        val cbListener = QQLoginProvider.getListener(provider)
        cbListener?.onTPLSuccess(provider.product, ThirdPartyUserInfo(accessToken, openId, "", -1, Uri.EMPTY, ""))
    }

    override fun onResponse(code: Int, content: String) {
        Logger2.info("QQLogin", "response: $content")
        var returnInfo: ThirdPartyUserInfo? = null
        if (code == HttpURLConnection.HTTP_OK && content.isNotEmpty()) {
            try {
                val result = JSONObject(content)
                val nickName = result.optString("nickname", "") ?: ""
                var gender = result.optString("gender", "") ?: ""
                var figureUrl = result.optString("figureurl_qq_2", "") ?: ""
                // The avatar prefers figureurl_qq_2 and uses figureurl_qq_1 only when the first is
                // blank.
                if (figureUrl.isBlank()) {
                    figureUrl = result.optString("figureurl_qq_1", "") ?: ""
                }

                //1代表男，2代表女，其他为-1
                gender = when (gender) {
                    "男" -> "1"
                    "女" -> "2"
                    else -> "-1"
                }

                // gender is always one of three numeric strings here, so toInt cannot fail. For
                // example, "女" maps to "2" and becomes 2.
                returnInfo = ThirdPartyUserInfo(accessToken, openId, nickName, gender.toInt(),
                        Uri.parse(figureUrl), "")
            } catch (ex: JSONException) {
                // A parse error leaves returnInfo null, which selects the fallback below.
                Logger2.info("QQLogin", "parse json fail in result: $ex")
            }
        } else {
            Logger2.info("QQLogin", "fetch user detail is empty.")
        }

        val cbListener = QQLoginProvider.getListener(provider)
        if (returnInfo != null) {
            cbListener?.onTPLSuccess(provider.product, returnInfo)
        } else {
            cbListener?.onTPLSuccess(provider.product, ThirdPartyUserInfo(accessToken, openId, "", -1, Uri.EMPTY, ""))
        }
    }
}
