/*
 * Deprecated contract of the auth core. It reports the login state and current user, lists saved
 * accounts, and logs out in several ways. It also keeps the last-login account and tracks
 * real-name verification.
 */
package com.garvato.business.auth;

import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

@Deprecated
public interface IAuthCore extends IBaseCore {

    String getTicket();

    long getUserId();

    /**
     * Maybe emits the account list once or completes without a value.
     */
    Maybe<List<AccountInfo>> requestAllAccounts();

    LoginState getLoginState();

    boolean isLogined();

    boolean isLoginOrAutoLogin();

    boolean isMe(long userId);

    /**
     * The logout overloads differ in whether auto-login, server notification and a forced UDB
     * logout are requested; the no-arg form leaves those choices to the implementation.
     */
    void logout(boolean isAutoLogin);

    void logout();

    void logout(boolean notifyServer, boolean forceUdbLogout);

    Maybe<Boolean> getRealNameStatus();

    String getPassport();

    String getUserName();

    void clearLastLoginAccount();

    void deleteAccount(AccountInfo accountToDelete);

    AccountInfo getLastLogoutAccount();

    LastLoginAccountInfo getLastLoginAccount();

    void saveLastLoginAccount(LastLoginAccountInfo accountInfo);

    String getUdbTicket();

    boolean isStartAutoLogin();

    void autoLogin();

    void reLogin(AccountInfo accountInfo);

    boolean isThirdLoginType();

    /**
     * 获取第三方登录类型
     */
    ThirdType getThirdPartyLoginType();

    void thirdPartHadBinding();

    void responseKickoff();

    /**
     * Connecting, Logining, Logined and Failed name the stages and the outcome of a login attempt.
     */
    enum LoginState {
        NotLogin, //未登陆
        Disconnect, //已离线
        Connecting,
        Logining,
        Logined,
        Failed,
    }

    boolean hadIdentiy(String identify);

    long getAnoymousUid();

    Maybe<Boolean> reqRealNameStatus();

    boolean isDisconnectButHaveLogined();

    void setRealNameVerifyStatus(RealNameVerifyStatus realNameVerifyStatus);

    /** 实名认证状态 **/
    enum RealNameVerifyStatus {
        AUTH,
        NO_AUTH,
        AUTH_ING,
        AUTH_FAIL,
    }

    RealNameVerifyStatus getUserRealNameVerifyStatus();

    boolean isLastLoginNewUser();
}
