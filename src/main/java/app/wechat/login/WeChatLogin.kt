/*
 * Runs WeChat OAuth login and reports the outcome to an IThirdPartyListener. A login call stores
 * the listener, checks that WeChat is installed, resolves the app id, creates and registers an
 * IWXAPI and sends the request. The reply arrives through handleActivityResult with request code
 * 257; the SDK then calls onResp, which maps the error code to an internal code for
 * handleLoginResult. An authorization code starts two chained HTTP GETs: requestAccessToken leads
 * to TokenCallback, which calls requestUserInfo, whose UserInfoCallback delivers the profile. The
 * api and listener fields are shared by these steps, so a login call must come before the result
 * callbacks, and onDestroy clears both.
 */
package app.wechat.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.info.AppInfoUtils
import com.yy.mobile.util.log.Logger2
import app.service.ServiceLocator
import app.util2.AppContextHolder
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.utils.Log
import thirdparty.facade.ThirdPartyUserInfo
import thirdparty.impl.ThirdPartyLogin
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.http.api.IHttp
import com.duowan.sydedex.wxapi.WXEntryActivity

class WeChatLogin(product: ThirdPartyProduct) : ThirdPartyLogin(product), IWXAPIEventHandler {

    companion object {
        internal var tag = "WeChatLogin"
    }

    private val thirdPartyProduct: ThirdPartyProduct = product
    /**
     * Created anew on each login attempt; it is null before the first one and after onDestroy, and
     * every use goes through ?. so calls on a null api are skipped.
     */
    private var api: IWXAPI? = null
    /**
     * Internal so TokenCallback and UserInfoCallback can report through it; each login replaces
     * it, and while it is null every result is dropped.
     */
    internal var listener: IThirdPartyListener? = null

    init {
        // Routes the SDK's own log output into Logger2 through WeChatLogger.
        Log.setLogImpl(WeChatLogger())
    }

    override val product: ThirdPartyProduct
        get() = thirdPartyProduct

    override fun logout() {
        Logger2.info(tag, "logout wechat")
    }

    /**
     * A RuntimeException from unregisterApp is only logged, so the listener and api are still
     * cleared; results that arrive afterwards reach no listener.
     */
    override fun onDestroy() {
        try {
            api?.unregisterApp()
        } catch (e: RuntimeException) {
            Logger2.info(tag, "UnregisterApp exception: $e")
        }
        listener = null
        api?.detach()
        api = null
    }

    /**
     * 判断微信是否安装
     *
     * @return true 已安装，false 未安装
     */
    fun isWeChatInstalled(): Boolean {
        // Looks for WeChat by its Android package name; login stops with failure 200001 when it is
        // absent.
        val weChatPackage = "com.tencent.mm"
        return AppInfoUtils.isPackageInstalled(weChatPackage)
    }

    override fun onReq(req: BaseReq?) {
        Logger2.info(WXEntryActivity.TAG, "onReq $req")
    }

    /**
     * Turns the SDK response into the internal codes handleLoginResult expects: 0 proceed, 1
     * cancel, 2 denied, 3 unsupported, 4 any other SDK code, 5 null response, 6 banned. The Intent
     * only carries the SendAuth fields between these two methods.
     */
    override fun onResp(resp: BaseResp?) {
        Logger2.info(tag, "onResp $resp, code:${resp?.errCode}, desc:${resp?.errStr}")
        val intent = Intent()

        // 错误码定义
        val errorCode: Int = when (resp?.errCode) {
            ErrCode.ERR_OK -> {
                intent.putExtra("type", resp!!.getType())
                if (resp is SendAuth.Resp) {
                    intent.putExtra("code", resp.code)
                    intent.putExtra("country", resp.country)
                    intent.putExtra("lang", resp.lang)
                    intent.putExtra("state", resp.state)
                    intent.putExtra("url", resp.url)
                }
                0
            }
            ErrCode.ERR_USER_CANCEL -> 1
            ErrCode.ERR_AUTH_DENIED -> 2
            ErrCode.ERR_UNSUPPORT -> 3
            ErrCode.ERR_BAN -> {
                // An ERR_BAN reply counts as banned only when it is a SendAuth.Resp with a blank
                // code; otherwise it yields 0 and takes the success path. For example, a
                // SendAuth.Resp with a non-blank code goes on to the token request, while one with
                // a null code becomes 6 and ends as failure 100026.
                var banned = false
                if (resp is SendAuth.Resp) {
                    intent.putExtra("code", resp.code)
                    intent.putExtra("country", resp.country)
                    intent.putExtra("lang", resp.lang)
                    intent.putExtra("state", resp.state)
                    intent.putExtra("url", resp.url)
                    intent.putExtra("type", resp.getType())
                    Logger2.info(tag, "ERR_BAN $intent")
                    banned = resp.code.isNullOrBlank()
                }
                if (banned) 6 else 0
            }
            null -> 5
            else -> {
                Logger2.info(tag, "onResp code:${resp?.errCode}")
                4
            }
        }
        handleLoginResult(errorCode, intent)
    }

    override fun login(activity: Activity, listener: IThirdPartyListener) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        loginInternal(activity, listener, req, true)
    }

    /**
     * apiParams may be of any type; only a BaseReq is sent, and anything else fails with 200004
     * after the SDK has been registered.
     */
    override fun <T> loginBySdkApi(
        activity: Activity,
        listener: IThirdPartyListener,
        apiParams: T
    ) {
        loginInternal(activity, listener, apiParams, true)
    }

    private fun <T> loginInternal(
        activity: Activity,
        listener: IThirdPartyListener,
        apiParams: T,
        invokeRegister: Boolean
    ) {
        // The listener is stored before the install check, so the early failures as well as the
        // later async results reach it.
        this.listener = listener
        if (!isWeChatInstalled()) {
            this.listener?.onTPLFailed(
                product,
                ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_ARCH, 200001, "uninstall wechat"),
                Exception("uninstall wechat")
            )
            return
        }
        // The app id comes from the string resource named by this key, with WeChatDefaults used
        // when it is empty.
        var appid =
            AppInfoUtils.getStringResource(activity, "com.tencent.mm.CONSUMER_KEY", "")
        if (appid == "") {
            appid = WeChatDefaults.getAppId()
        }
        api = WXAPIFactory.createWXAPI(activity, appid);
        // With invokeRegister true, as both callers pass, a failed registerApp or a null api ends
        // the attempt with 100020 before anything is sent.
        if (invokeRegister && api?.registerApp(appid) != true) {
            this.listener?.onTPLFailed(
                product,
                ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK, 100020, "register fail."),
                java.lang.Exception("register fail.")
            )
            return
        }
        when (apiParams) {
            is BaseReq -> {
                val req = apiParams as BaseReq
                api?.sendReq(req)
            }
            else -> {
                this.listener?.onTPLFailed(
                    product,
                    ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_ARCH, 200004, "Unsupported api."),
                    java.lang.Exception("Unsupported api.")
                )
            }
        }
    }

    /**
     * Only request code 257 is claimed, and for it true is returned even when handling failed. A
     * null api gives a null handled value and is reported like a rejected Intent, as 100001.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        Logger2.info(tag, "handleActivityResult, requestCode=$requestCode, resultCode=$resultCode, data=$data")
        if (requestCode == 257) {
            try {
                val handled = api?.handleIntent(
                    data, this
                )
                if (!(handled == true)) {
                    listener?.onTPLFailed(
                        product,
                        ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK, 100001, "sdk handle intent error"),
                        java.lang.Exception("sdk handle intent error")
                    )
                }
            } catch (e: Exception) {
                Logger2.logException(tag, "handleIntent fail", e)
                listener?.onTPLFailed(
                    product,
                    ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK, 100001, "sdk handle intent error"),
                    e
                )
            }
            return true
        }
        return false
    }

    /**
     * Code 0 with a non-auth response type reports success with an empty profile; with SendAuth it
     * needs a non-blank code to start the token request, otherwise it fails with 200003.
     */
    private fun handleLoginResult(errorCode: Int, intent: Intent) {
        when (errorCode) {
            0 -> { // succ
                val authCode: String? = intent.getStringExtra("code")
                Logger2.info(tag, "handleActivityResult code:${authCode}, type: ${intent.getIntExtra("type", 0)}")

                if (intent.getIntExtra("type", 0) != ConstantsAPI.COMMAND_SENDAUTH) {
                    listener?.onTPLSuccess(product, ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, ""))
                    return
                } else {
                    // requestToken
                    if (authCode.isNullOrBlank()) {
                        listener?.onTPLFailed(
                            product,
                            ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_ARCH, 200003, "code is empty"),
                            java.lang.Exception("code is empty")
                        )
                    } else {
                        requestAccessToken(authCode)
                    }
                }
            }
            1 -> // cancel
                listener?.onCancel(product)
            2 -> // Denied
                listener?.onTPLFailed(
                    product,
                    ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK, 2, "user denied"),
                    Exception("user denied")
                )
            3 -> // Unsupported
                listener?.onTPLFailed(
                    product,
                    ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_ARCH, 200002, "low version"),
                    Exception("low version")
                )
            else -> {
                // Codes 4, 5 and 6 land here, offset from 100020; a banned reply (6) becomes
                // 100026.
                listener?.onTPLFailed(
                    product,
                    ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK, 100020 + errorCode, "wechat error $errorCode"),
                    java.lang.Exception("wechat error")
                )
            }
        }
        // The SDK registration is dropped after every branch except the non-auth early return; the
        // token request that may have just started goes through IHttp, not the api.
        api?.unregisterApp()
    }

    private fun requestAccessToken(authcode: String) {
        val configuredAppId =
            AppInfoUtils.getStringResource(AppContextHolder.getAppContext(), "com.tencent.mm.CONSUMER_KEY", "")
        var appid = configuredAppId
        if (appid == "") {
            appid = WeChatDefaults.getAppId()
        }
        // The secret has its own resource key; when the id is configured but the secret resource
        // is empty, the empty secret is sent as it is.
        var appSecret =
            AppInfoUtils.getStringResource(AppContextHolder.getAppContext(), "com.tencent.mm.CONSUMER_SECRET", "")
        // 未配置 appid 时，appid 与 secret 一起使用默认值
        if (configuredAppId == "") {
            appSecret = WeChatDefaults.getAppSecret()
        }
        val url =
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=$appid&secret=$appSecret&code=$authcode&grant_type=authorization_code"
        val httpApi = ServiceLocator.get(IHttp::class.java)
        // The auth code becomes TokenCallback's state. If no IHttp is registered, the request is
        // skipped and the listener gets no result.
        httpApi?.requestByGet(url, TokenCallback(this, authcode))
    }

    /**
     * Called by TokenCallback once both the access token and the open id are non-blank;
     * UserInfoCallback keeps the same pair and reuses it on any failure.
     */
    internal fun requestUserInfo(accessToken: String, openId: String) {
        val url =
            "https://api.weixin.qq.com/sns/userinfo?access_token=$accessToken&openid=$openId"
        val httpApi = ServiceLocator.get(IHttp::class.java)
        httpApi?.requestByGet(url, UserInfoCallback(this, accessToken, openId))
    }

}
