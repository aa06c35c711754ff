package com.garvato.core.auth;

import cn.sharesdk.framework.Platform;

import com.garvato.common.core.IBaseCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.Observable;

import com.garvato.business.auth.AccountInfo;
import com.garvato.business.auth.LastLoginAccountInfo;
/**
 * Methods without a modifier are implicitly public, just like the few marked public.
 */
public interface IAuthCore extends IBaseCore {

    /**
     * Constant names are lowercase, so name() returns them exactly as written, for example
     * "newqq".
     */
    enum ThirdSource {
        newqq, sina, qq;

        ThirdSource() {
        }
    }

    enum ThirdSubSysType {
        weibo,
        wechatU;

        ThirdSubSysType() {
        }
    }

    /**
     * This value is passed to onLoginFail and to the login overload that takes a third-party
     * token.
     */
    enum ThirdType {
        SINA,
        QQ,
        MI,
        None,
        WECHAT
    }

    /**
     * This state is returned by getLoginState and delivered to onLoginStateChange. Per the note on
     * isDisconnectButHaveLogined, Logining alone does not mean the login succeeded.
     */
    enum LoginState {
        NotLogin,
        Disconnect,
        Connecting,
        Logining,
        Logined,
        Failed
    }

    /**
     * Reordering these constants changes their ordinal() values.
     */
    enum LoginType {
        None, YY, Passport, Email, ThirParty, Mobile
    }

    /**
     * The same enum is sent by setRealNameVerifyStatus and returned by
     * getUserRealNameVerifyStatus.
     */
    enum RealNameVerifyStatus {
        AUTH,
        NO_AUTH,
        AUTH_ING
    }

    /**
     * 登陆
     *
     * @param ac
     * @param psw
     * @param loginType
     * @param state
     */
    void login(String ac, String psw, LoginType loginType, UserInfo.OnlineState state);

    /**
     * 手机自动登录
     *
     * @param ac
     * @param psw
     * @param loginType
     * @param state
     * @param isSaveUser
     */
    void login(String ac, String psw, LoginType loginType, UserInfo.OnlineState state, boolean isSaveUser);

    /**
     * 带第三方信息的登录
     *
     * @param ac
     * @param psw
     * @param loginType
     * @param state
     * @param isSaveUser
     * @param thirdToken
     * @param thirdType
     */
    void login(String ac, String psw, LoginType loginType, UserInfo.OnlineState state, boolean isSaveUser, String thirdToken, ThirdType thirdType);

    /**
     * This applies per account string, matching the isSaveUser flag of the login overloads.
     */
    void setSaveUser(String ac, boolean isSaveUser);

    void saveLastLoginAccount(LastLoginAccountInfo accountInfo);

    LastLoginAccountInfo getLastLoginAccount();

    void clearLastLoginAccount();

    AccountInfo getLastLogoutAccount();

    /**
     * 自动登录
     */
    void autoLogin();


    /**
     * 第三方登录
     *
     * @param platform
     */
    void thirdPartyLogin(Platform platform);

    void setThirdPartyLoginType(ThirdType thirdType);

    /**
     * 登出
     */
    void logout();

    /**
     * 是否已经登录
     *
     * @return
     */
    boolean isLogined();

    /**
     * 是否是本人
     *
     * @param userId
     * @return
     */
    boolean isMe(long userId);

    /**
     * 是否是游客
     *
     * @param userId
     * @return
     */
    boolean isAnonymousUser(long userId);

    /**
     * 获取本人的uid
     *
     * @return
     */
    long getUserId();


    //获取游客状态下uid
    long getAnoymousUid();

    /**
     * 获取游客身份的uid
     *
     * @return
     */
    long getAnonymousUid();

    /**
     * 获取本人登录昵称
     *
     * @return
     */
    String getUserName();

    /**
     * 获取本人登录的passport
     *
     * @return
     */
    String getPassport();


    /**
     * 获取当前登录状态
     *
     * @return
     */
    LoginState getLoginState();

    /**
     * 用户是否已经connected, 进行过登录
     * <p/>
     * LoginState的状态处于LOGINING, 而是不代表用户登录成功, 可能是网络卡，所以用此接口区分
     *
     * @return 是否已经连接成功
     */
    boolean isDisconnectButHaveLogined();

    /**
     * 是否正在登录当中,是否已经登录或者自动登录成功
     *
     * @return
     */
    boolean isLoginOrAutoLogin();

    /**
     * 获取登录的cookie
     *
     * @return
     */
    String getCookie();

    /**
     * 查询所有账号信息
     */
    public void requestAllAccounts();

    void leaveGuild(long guildId);

    /**
     * 设置用户是否是新用户
     *
     * @param isNewUser
     */
    void setIsNewUser(boolean isNewUser);

    boolean isLastLoginNewUser();

    /**
     * This takes the same AccountInfo type that onRequestAllAccounts delivers.
     */
    public void reLogin(AccountInfo accountInfo);

    void deleteAccount(AccountInfo accountInfo);


    String getTicket();


    void responseKickoff();

    void checkNotifyKickoff();

    String getWebToken();

    /**
     * 通知后台改变实名认证状态
     *
     * @param verifyStatus
     */
    void setRealNameVerifyStatus(RealNameVerifyStatus verifyStatus);

    /**
     * 当前认证状态异常, 则拉取后台
     *
     * @return
     */
    RealNameVerifyStatus getUserRealNameVerifyStatus();

    /**
     * This returns a Boolean wrapped in the imported type l, rather than a RealNameVerifyStatus.
     */
    Observable<Boolean> getRealNameStatus();

    void cancelLogin();
}
