/*
 * Declares the login contract that implementations fill in: one-time-password lookup for the
 * current user, a uid or an appId, as a String or as nullable bytes; login and kick state;
 * auto-login and logout; and loginSuc overloads that take YY or third-party info, some with app,
 * account and token data. Each loginSuc returns a Maybe<UserInfo>, which may emit one user,
 * complete empty or fail.
 */
package com.garvato.business.auth

import com.yy.platform.loginlite.ThirdInfo
import com.yy.platform.loginlite.YYInfo
import com.garvato.business.user.UserInfo
import io.reactivex.Maybe

interface IUserLogin {
    fun getOtp(): String
    fun getOtpByUid(uid: Long): String
    fun getOtpByAppId(appId: String): String

    fun getOtpByteArray(): ByteArray?
    fun getOtpByteArrayByUid(uid: Long): ByteArray?
    fun getOtpByteArrayByAppId(appId: String): ByteArray?

    val LAST_LOGOUT_BY_SELF: String
        get() = "LAST_LOGOUT_BY_SELF"
    val HAS_BEEN_KICKOFF: String
        get() = "has_been_kickoff"

    fun getDeviceData(): String

    /**
     * Java callers of this getter must handle InterruptedException.
     */
    @get:Throws(InterruptedException::class)
    val isLoginNeedBindPhone: Boolean

    /**
     * 查询用户是否已经登录
     */
    val isLogin: Boolean

    /** 是否被踢出 */
    val isKicked: Boolean

    fun kicked(kick: Boolean)

    val userId: Long

    fun autoLogin(force: Boolean)

    fun signalLoginOut()
    fun logOut(logoutBySelf: Boolean)
    fun loginSuc(yyInfo: YYInfo): Maybe<UserInfo>

    fun loginSuc(thirdInfo: ThirdInfo): Maybe<UserInfo>

    fun loginSuc(
        thirdInfo: ThirdInfo,
        openId: String,
        unionId: String,
        accessToken: String
    ): Maybe<UserInfo>

    fun loginSuc(
        yyInfo: YYInfo,
        appId: String,
        account: String?,
        accessToken: String
    ): Maybe<UserInfo>

    /**
     * isNewUser is false when callers omit it, and overrides cannot change that default.
     */
    fun loginSucInternal(
        sid: Long,
        user: String,
        yuid: String,
        remember: Boolean,
        nick: String,
        fk: String,
        fd: String,
        psd: String?,
        isNewUser: Boolean = false
    ): Maybe<UserInfo>

    fun getLoginUserInfo(uid: Long): Maybe<UserInfo>

    val lastLoginUserInfo: LastLoginAccountInfo?

    /**
     * 获取最后一次登录成功用户的id
     */
    val lastLoginUserId: Long

    /**
     * 检查最后一次用户自动登录登入是否合法
     */
    val isLastUserAutoLoginLegal: Boolean

    /**
     * 是否是用户主动退出的
     */
    val isLoginOutBySelf: Boolean

    /**
     * 修改用户信息
     */
    fun updateNewUserInfo(info: UserInfo)
}
