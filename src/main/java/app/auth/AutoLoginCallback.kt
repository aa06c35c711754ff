/*
 * Handles the login SDK's reply to a credential-based auto login. A failure logs the error,
 * reports "8" with the codes, clears LoginManager's doAutoLogin flag and, for listed codes, logs
 * out and opens the login page. A success passes the SDK result, together with the channel,
 * profile and token values stored here, to loginSucInternal and subscribes to what it returns.
 */
package app.auth

import com.yy.mobile.util.log.MLog
import com.yy.platform.loginlite.ICreditLoginCallback
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo

import app.core.CoreManager

class AutoLoginCallback(
    val manager: LoginManager,
    private val loginType: String,
    private val nickname: String, private val avatar: String,
    private val openId: String, private val accessToken: String,
    val needBind: Boolean, private val uid: Long
) : ICreditLoginCallback {

    /**
     * Example: codeType 2 with resCode 21 reports "2_21", clears doAutoLogin, then logs out and
     * opens the login page. A code listed in neither when, such as resCode -5, only clears the
     * flag.
     */
    override fun onFail(requestId: Int, codeType: Int, resCode: Int, resMsg: String?) {
        MLog.error(
            "LoginManager",
            "autoLogin $uid requestId:$requestId codeType:$codeType resCode:$resCode loginFail:",
            resMsg
        )
        LoginReporter.instance.reportLoginFailWithCode("8", "${codeType}_$resCode")
        manager.doAutoLogin = false
        // This branch needs both codeType 3 and resCode -11. The next when does not list -11, so
        // no failure logs out twice.
        when {
            codeType == 3 && resCode == -11 -> {
                //凭证过期
                MLog.error("LoginManager", "autoLogin no credit,nav to login")
                manager.logOut(false)
                manager.jumpToLoginPage()
            }
        }
        when (resCode) {

            -17, -6, -3,
            -9, -8, 20, 21,
            -13, -12 -> {
                MLog.error("LoginManager", "autoLogin fail other logout")
                manager.logOut(false)
                manager.jumpToLoginPage()
            }
            -14 -> {
                MLog.error("LoginManager", "autoLogin fail band logout")
                manager.logOut(false)
                manager.jumpToLoginPage()
            }
            6 -> {
                MLog.error("LoginManager", "autoLogin fail band logout")
                manager.logOut(false)
                manager.jumpToLoginPage()
                return
            }
        }
    }

    override fun onNext(requestId: Int, verify: NextVerify?) {
        MLog.error("LoginManager", "onNext p0:$requestId p1:$verify")
        manager.doAutoLogin = false
    }

    /**
     * A null result is only logged and leaves doAutoLogin unchanged. Errors from the subscription
     * go to AutoLoginFailConsumer, which clears the flag.
     */
    override fun onSuccess(requestId: Int, loginSuc: YYInfo?) {
        MLog.info("LoginManager", "autoLogin p0:$requestId loginSuc:$loginSuc")
        if (loginSuc != null) {
            manager.loginSucInternal(
                loginSuc.mUid,
                loginSuc.mCredit,
                loginType,
                loginSuc.mIsNewUser,
                nickname,
                avatar,
                openId,
                accessToken,
                skipNewUserUpdate = true
            )
                .subscribe(AutoLoginConsumer<YYInfo>(this, loginSuc), AutoLoginFailConsumer(this, loginSuc))
        }
    }

}
