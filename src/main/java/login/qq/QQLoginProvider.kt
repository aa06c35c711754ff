/*
 * Drives QQ sign-in through the Tencent SDK and then fetches the user's profile over HTTP. login
 * stores the caller's listener and creates the SDK instance. QQLoginUiListener receives the SDK
 * results and, on success, calls back through the companion into requestUserInfo, whose
 * UserInfoCallback delivers the final result to the stored listener. The companion functions let
 * those two classes reach this class's private state.
 */
package login.qq

import android.app.Activity
import android.content.Intent
import app.info.AppInfoUtils
import app.service.ServiceLocator
import app.util2.AppContextHolder
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import thirdparty.impl.ThirdPartyLogin
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.http.api.IHttp

class QQLoginProvider(product: ThirdPartyProduct) : ThirdPartyLogin(product) {
    private val thirdPartyProduct = product
    private var tencent: Tencent? = null
    private var listener: IThirdPartyListener? = null

    private val uiListener: IUiListener = QQLoginUiListener(this)

    override val product: ThirdPartyProduct
        get() = thirdPartyProduct

    override fun login(activity: Activity, listener: IThirdPartyListener) {
        this.listener = listener
        val appId = AppInfoUtils.getStringResource(AppContextHolder.getAppContext(), "com.tencent.mobileqq.CONSUMER_KEY", "")
        // The app id comes from a string resource named after the SDK consumer key, with
        // FallbackKeyHolder used when that lookup returns its default.
        tencent = Tencent.createInstance(if (appId == "") FallbackKeyHolder.instance.getKey() else appId, AppContextHolder.getAppContext())
        // A session that is still valid skips the SDK login screen and goes straight to the
        // profile request.
        if (tencent != null && tencent!!.isSessionValid()) {
            val accessToken = tencent?.getAccessToken() ?: ""
            val openId = tencent?.openId ?: ""
            requestUserInfo(accessToken, openId)
        } else {
            tencent?.login(activity, "all", uiListener)
        }
    }

    override fun logout() {
        tencent?.logout(AppContextHolder.getAppContext())
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // QQ SDK 登录及接口调用的请求码
        if (requestCode != 11101 && requestCode != 10102) {
            // Any other request code is reported as not handled by this provider.
            return false
        }

        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)
        return true
    }

    override fun onDestroy() {
        // Clearing the listener makes any SDK or HTTP callback that arrives afterwards a no-op.
        this.listener = null
    }

    private fun requestUserInfo(accessToken: String, openId: String) {
        val appId = AppInfoUtils.getStringResource(AppContextHolder.getAppContext(), "com.tencent.mobileqq.CONSUMER_KEY", "")
        val requestUrl = "https://graph.qq.com/user/get_user_info?access_token=$accessToken&oauth_consumer_key=${if (appId == "") FallbackKeyHolder.instance.getKey() else appId}&openid=$openId"
        // If no IHttp service is registered, nothing is requested and the listener is never
        // called.
        ServiceLocator.getService(IHttp::class.java)?.requestByGet(requestUrl, UserInfoCallback(this, accessToken, openId))
    }

    companion object {
        fun getListener(provider: QQLoginProvider): IThirdPartyListener? {
            return provider.listener
        }
        fun getTencent(provider: QQLoginProvider): Tencent? {
            return provider.tencent
        }
        fun handleLoginSuccess(provider: QQLoginProvider, accessToken: String, openId: String) {
            provider.requestUserInfo(accessToken, openId)
        }
    }
}
