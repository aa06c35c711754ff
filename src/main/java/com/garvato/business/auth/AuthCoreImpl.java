/*
 * Runs the account login lifecycle over the protocol SDK. Password, credit and third-party
 * sign-ins each build an auth request, send it through the SDK login object and move the shared
 * login state to Connecting. Replies arrive on the main-looper handler at the end of the class. An
 * auth response is parsed and routed to onSdkLoginResult, which stores the credit. A later my-info
 * message sets the user id and calls onLoginSucceeded, which saves the account and starts the
 * after-login queries. Logout resets currentAccount, disposes pending subscriptions and clears the
 * stored autoLogin flag that the constructor checks on the next launch.
 */
package com.garvato.business.auth;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cn.sharesdk.framework.Platform;

import com.dw.android.yyextracom.Yyextracom;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.RxBus;
import com.yy.mobile.YYHandler;
import com.yy.mobile.cache.CacheClientFactory;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.Base64Utils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthRequest;
import com.yy.mivero.AuthSDK;
import com.yy.mivero.DeviceIdUtil;
import com.garvato.business.DelayedTasks;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.yy.mobile.ui.sydedex.ChannelUtils;
import com.garvato.business.channel.IChannelStatusClient;
import com.garvato.business.channel.live.LiveChannelClient;
import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.config.KingSeatConfigClient;
import com.garvato.business.ent.pb.EntPbClient;
import app.mapping.PbRequest;
import com.garvato.business.event.LoginStateEvent;
import com.garvato.business.sydedex.download.AvatarDownloader;
import com.garvato.business.im.ImCore;
import com.garvato.business.log.AutoFetchLog;
import com.garvato.business.lottery.DiamondLotteryService;
import com.garvato.business.medals.FamilyMedal;
import com.garvato.business.override.OverrideCore;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.StrategyManager;
import com.garvato.business.user.FamilyMedalCore;
import com.garvato.business.user.RealNameCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.UserInfoClient;
import com.garvato.business.userswitch.ChannelSwitchInfo;
import com.garvato.business.userswitch.LoginSwitchInfo;
import com.garvato.business.userswitch.LoginSwitchStore;
import app.core.CoreBase;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.common.db.DbHub;
import app.request.retry.RetryWithDelay;
import com.garvato.common.utils.ThreadUtils;
import com.bratevik.db.DCHelper;
import com.bratevik.db.IDatabase;
import com.bratevik.db.IRow;
import com.bratevik.db.ITable;
import com.bratevik.db.ProtoTable;
import com.bratevik.outlet.ILogin;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.LoginRequest;
import com.bratevik.outlet.ReportEvent;
import com.bratevik.report.IReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

/**
 * 负责登录/注销的核心类
 * 用户id 为0 ，表示未登录或正在登录
 */

public class AuthCoreImpl extends CoreBase implements IAuthCore ,IAuthDbClient {


    private static final String TAG = AuthCoreImpl.class.getSimpleName();
    /**
     * Obtained from IProtoMgr in the constructor. Login, logout, leave-guild and tunnel requests
     * are sent through it.
     */
    private ILogin sdkLogin = null;
    private IReport report = null;
    /**
     * The account being logged in or already logged in. Its userId stays 0 until onMyInfo or a
     * credit or third-party path sets it. The constructor, reLogin and autoLogin replace the
     * object instead of changing it, so a reference kept elsewhere can go stale.
     */
    private AccountInfo currentAccount;//当前
    /**
     * Snapshot taken in logout before currentAccount is reset. getLastLogoutAccount returns a copy
     * of it while its userId is positive, and persistCurrentAccount resets it once a new login is
     * saved.
     */
    private LastLoginAccountInfo lastLogoutAccount;

    /**
     * resetLoginState generates a fresh value for each login attempt and it is embedded in the
     * auth request. onSdkLoginResult compares it with the event's context, so failure and
     * next-verify results from an older attempt are only logged.
     */
    String authContext = null;


    /**
     * After construction it changes only through setLoginState, which notifies clients only when
     * the value actually differs.
     */
    private IAuthCore.LoginState loginState;
    /**
     * Set by setThirdPartyLoginType. thirdPartyLogin(Platform) and thirdPartyLoginByCredit read it
     * to choose the provider, so it must be set before they are called.
     */
    private IAuthCore.ThirdType thirdType;//第三方登录类型
    /**
     * True only while a credit-based auto-login is in flight. It is cleared on SDK login success
     * and on any login error.
     */
    boolean startAutoLogin;

    /**
     * Fallbacks supplied by setThirdLoginInfo. onSdkLoginSuccess uses them when the SDK's
     * third-party info has no nickname or image URL.
     */
    String thirdNickName;
    String thirdIcon;
    /**
     * Raw credit from the last successful SDK login event. currentAccount.credit holds its Base64
     * form, which is what gets persisted and is later decoded again by reLoginByCredit.
     */
    private String credit;
    /**
     * Filled from the my-info message. It is set to null on logout.
     */
    private String ticket;
    private String cookie;
    private String ip;
    private String port;

    /**
     * Kept from the last kick-off so that checkNotifyKickoff can replay the same notification to
     * clients.
     */
    private byte[] kickoffData;
    private int kickoffCode;

    /**
     * Together with userSaved and loginSucceeded it gates saveLastLoginIfReady. When set, the
     * account is saved only after both a login success and a setSaveUser call with a user name, in
     * either order.
     */
    boolean needSaveUser = false;
    boolean userSaved = false;
    boolean loginSucceeded = false;
    /**
     * Set by resetLoginState and dropped when the SDK rejects the send. It decides whether the
     * next-verify notification carries the stored credit.
     */
    boolean useCredit = false;
    /**
     * Set through setIsNewUser or setThirdLoginInfo. On login success it triggers the avatar
     * download and the user info update.
     */
    boolean isNewUser;
    /**
     * Recorded at SDK login success from whether currentAccount.thirdPartyType differs from None.
     */
    boolean thirdPartUser;

    /**
     * False from the kick-off message until responseKickoff or the next login success. While it is
     * false, checkNotifyKickoff keeps re-sending the kick-off notification.
     */
    private boolean notKickedOff;
    /**
     * Subscriptions started after login. disposeRequests, called from logout, disposes every one
     * of them and empties the list. The initial capacity of 1 only sizes the list, which grows as
     * requests are added.
     */
    private List<Disposable> disposables;
    /**
     * Limits requestLoginSwitchInfo to a single retry. requestChannelSwitchInfo resets it on each
     * login, so every login gets its own retry.
     */
    private boolean loginSwitchRetried;
    private AuthDb accountStore;//用来处理登入登出之后保存登入信息

    /**
     * Cached real-name result. It starts as NO_AUTH, is reset to NO_AUTH on logout, kick-off and
     * login error, and is updated whenever a reqRealNameStatus chain runs.
     */
    private IAuthCore.RealNameVerifyStatus realNameStatus;

    /**
     * Null until the post-login query succeeds, and set back to null at the next login and at
     * logout. While it is null, hadIdentiy returns false.
     */
    private List<YypNoble.UserIdentity> userIdentities; //用户开通的贵族身份

    /**
     * Registers the SDK watchers, then checks the stored last account. If that account has
     * autoLogin set and a positive userId, it becomes currentAccount and autoLogin starts at once,
     * so constructing the core can already send a login request.
     */
    public AuthCoreImpl() {
        sdkLogin = null;
        report = null;
        currentAccount = new AccountInfo();
        lastLogoutAccount = new LastLoginAccountInfo();
        loginState = IAuthCore.LoginState.NotLogin;
        notKickedOff = true;
        disposables = new ArrayList<Disposable>(1);
        loginSwitchRetried = false;

        MLog.info(TAG, "AuthCoreImpl sdk init ");

        currentAccount.loginType = LoginType.None;
        accountStore = DbHub.getStore(AuthDb.class);
        CoreManager.addClient(IAuthDbClient.class,this);
        sdkLogin =  IProtoMgr.instance().getLogin();
        report = IProtoMgr.instance().getReport();
        sdkLogin.watch(protoHandlers);
        report.watch(protoHandlers);
        // handler is a field initializer, so Java creates it before this constructor body runs. It
        // is therefore non-null when it is added here.
        protoHandlers.add(handler);
        MLog.debug(TAG, "AuthCoreImpl constructor");
        CoreManager.getCore(OverrideCore.class).init();
        // init auth
        LastLoginAccountInfo last = accountStore.queryLastLoginAccount();
        if(last != null){
            // Both conditions are needed. A stored account with autoLogin off, or with a userId of
            // 0 or less, is only logged, and the state stays NotLogin.
            if (last.autoLogin && last.userId > 0) {
                currentAccount = last;
                // Set to Connecting before autoLogin runs. autoLogin may still move the state to
                // Failed when the kick-off or self-logout prefs block it.
                setLoginState(LoginState.Connecting);
                autoLogin();
            }
            MLog.info(TAG, "init LastLoginAccountInfo is autoLogin = %s ;userId = %d" +
                    " ,lastLoginType %s,last.thirdPartyType %s",
                    last.autoLogin, last.userId,
                    last.loginType, last.thirdPartyType);
        }else{
            MLog.info(TAG, "init LastLoginAccountInfo is  null");
        }

        realNameStatus = RealNameVerifyStatus.NO_AUTH;

        AppHelperUtils.printCurrentProcessName(BasicConfig.getInstance().getAppContext(), TAG);
    }




    /**
     * Runs at the start of every password, credit and third-party attempt. It clears the
     * kicked-off pref, writes -1 as the stored userId and turns needSaveUser off through
     * setSaveUser. It must run before the request object is built, because the request reads the
     * authContext generated here.
     */
    private void resetLoginState(boolean useCredit) {
        CommonPref.instance().putBoolean("has_been_kickoff", false);
        CommonPref.instance().putLong("userId", -1);
        setSaveUser(null, false);
        this.useCredit = useCredit;
        authContext = AuthSDK.generateContext();
    }

    /**
     * Return codes as logged: 0 means sent, -1 means failed, 1 means rejected as too quick, and
     * other values are ignored. On -1 or 1 during a credit attempt, useCredit is dropped. The
     * login state is not touched here; every caller sets Connecting whatever the result.
     */
    private void sendLoginRequest(LoginRequest.LoginWithAuthReq loginReq,boolean useCredit) {
        int res = getSdkLogin().sendRequest(loginReq);
        if (res == 0) {
            MLog.info(TAG, "sdkLogin.sendRequest success");
            if (currentAccount.thirdPartyType != ThirdType.None) {
                MLog.info(TAG, "loginInternalByThirdParty sdkLogin.sendRequest success mRequestContext = %s", System.currentTimeMillis());
            }
        } else if (res == -1) {
            MLog.info(TAG, "sdkLogin.sendRequest failed");
            if (useCredit) {
                this.useCredit = false;
            }
            if (currentAccount.thirdPartyType != ThirdType.None) {
                MLog.info(TAG, "loginInternalByThirdParty sdkLogin.sendRequest failed mRequestContext = %s", System.currentTimeMillis());
            }
        } else if (res == 1) {
            MLog.info(TAG, "sdkLogin.sendRequest too quick");
            if (useCredit) {
                this.useCredit = false;
            }
        }
    }

    /**
     * Builds a third-party request with auth type "Oauth", the provider key and partner uid, and
     * bindMobile set to true. It is marshalled into a LoginWithAuthReq. The login type and the
     * Connecting state are set only after the send.
     */
    private void loginInternalByThirdParty(String source, String third_sub_sys, String tokenid, String partnerUid, String thirdPartyKey) {
        resetLoginState(false);
        AuthRequest.ThirdPartyLoginReq thirdPartyLoginReq = new AuthRequest.ThirdPartyLoginReq(source, third_sub_sys, "Oauth", tokenid, authContext);
        thirdPartyLoginReq.thirdAppkey = thirdPartyKey;
        thirdPartyLoginReq.partnerUid = partnerUid;

        LoginRequest.LoginWithAuthReq loginReq = new LoginRequest.LoginWithAuthReq();
        thirdPartyLoginReq.bindMobile = true;
        loginReq.mAuthData = thirdPartyLoginReq.marshall();
        // Only the length of the marshalled data is logged, never its content.
        MLog.debug(TAG, "loginInternalByThirdParty auth data length :%d", new String(loginReq.mAuthData).length());
        MLog.info(TAG, "loginInternalByThirdParty source = %s;third_sub_sys =  %s;partnerUid = %s;mRequestContext = %s;Oauth = %s;thirdAppkey = %s", source, third_sub_sys, partnerUid, System.currentTimeMillis(), "Oauth", thirdPartyLoginReq.thirdAppkey);
        sendLoginRequest(loginReq, false);

        currentAccount.loginType = LoginType.ThirParty;
        setLoginState(LoginState.Connecting);
    }

    /**
     * needDecode true means credit is the Base64 form kept in currentAccount.credit and is decoded
     * with the same flag 2 used by the encoding in onSdkLoginSuccess. false means credit is
     * already raw. A null credit falls back to reLogin with currentAccount's stored password or
     * third-party details.
     */
    private void loginByCredit(String credit, String uid,boolean needDecode) {
        if (credit != null) {
            resetLoginState(true);
            AuthRequest.CreditLoginReq creditReq = new AuthRequest.CreditLoginReq(String.valueOf(uid),
                    needDecode ? new String(Base64Utils.decode(credit, 2)):credit,
                    0, null, authContext);

            LoginRequest.LoginWithAuthReq loginReq = new LoginRequest.LoginWithAuthReq();
            loginReq.mAuthData = creditReq.marshall();
            sendLoginRequest(loginReq, true);
            setLoginState(LoginState.Connecting);
        }else {
            MLog.info(TAG, "credit is null..");
            //credit 为空，直接使用 currentAccount 信息重新登入
            reLogin(currentAccount);
        }
    }

    /**
     * The request uses currentAccount.name and encryptedPassword, so callers must fill them first,
     * as login and reLogin do.
     */
    private void loginInternal(LoginType loginType) {
        resetLoginState(false);
        AuthRequest.LoginReq loginReq = new AuthRequest.LoginReq(
                currentAccount.name, currentAccount.encryptedPassword, 0, null, authContext);
        LoginRequest.LoginWithAuthReq sdkLoginInfo = new LoginRequest.LoginWithAuthReq();
        sdkLoginInfo.mAuthData = loginReq.marshall();
        sendLoginRequest(sdkLoginInfo, false);
        currentAccount.loginType = loginType;
        setLoginState(LoginState.Connecting);
    }

    /**
     * Handles uiAction 0 (success), 1 (failure), 2 (further verification) and 3 (invalid credit),
     * as the case comments say. Success and invalid credit are acted on whatever the context.
     * Failure and next-verify are acted on only when the event belongs to the current attempt.
     */
    private void onSdkLoginResult(AuthEvent.LoginEvent et) {
        // A null authContext, meaning no request has been built since construction, makes every
        // event count as someone else's request.
        boolean isMyRequest = authContext != null && authContext.equals(et.context);
        int action = et.uiAction;
        MLog.info(TAG, "onSdkLoginResult uiAction:%d", action);
        switch (action) {
            case 0: // 登录成功
                MLog.info(TAG, "onSdkLoginResult SUCCESS", "");
                onSdkLoginSuccess(et);
                break;

            case 1: // 登录失败
                if (currentAccount.thirdPartyType != ThirdType.None) {
                    MLog.info(TAG, "loginInternalByThirdParty onSdkLoginResult FAILED mRequestContext = %s;error code = %d;error desc =%s", System.currentTimeMillis(), et.errCode, et.description);
                }
                if (!isMyRequest) {
                    MLog.info(TAG, "onSdkLoginResult is not MyRequest ", "");
                } else {
                    MLog.info(TAG, "onSdkLoginResult FAILED,error code = %d;error desc =%s", et.errCode, et.description);
                    // Wrapped as Auth error 1005 with the SDK error code. Because the code is not
                    // 1002, onLoginError then logs out.
                    onLoginError(new CoreError(CoreError.Domain.Auth, 1005,
                            new String(et.description), et.errCode));
                }
                break;

            case 2: // 需要继续验证
                if (!isMyRequest) {
                    MLog.info(TAG, "onSdkLoginResult is not MyRequest ", "");
                } else {
                    MLog.info(TAG, "onSdkLoginResult NEXT_VERIFY", "");
                    // The credit is passed on only when this attempt really used it; otherwise
                    // listeners receive null.
                    String credInter = currentAccount.credit;
                    if (!useCredit) {
                        credInter = null;
                    }
                    CoreManager.notifyClients(IAuthClient.class, "onNextVerify", currentAccount.name, currentAccount.encryptedPassword, credInter, et.nextVerifies);
                    CoreManager.notifyClients(IAuthClient.class, "onNextVerifyByAutoLogin", currentAccount.name, currentAccount.encryptedPassword, credInter, et.nextVerifies);

                    // The running-task lookup only feeds the log line below, and an empty result
                    // is skipped.
                    ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                    if (taskInfo.size() > 0) {
                        MLog.info(TAG, "onSdkLoginResult NEXT_VERIFY + " + taskInfo.get(0).topActivity.getClassName(), "");
                    }
                }
                break;
            case 3: // credit失效
                MLog.info(TAG, "onSdkLoginReuslt CREDIT_INVALID,error code = %d;error desc =%s", et.errCode, et.description);
                // Reported with code 1005 like a plain failure. onLoginError therefore also logs
                // out, which clears the stored autoLogin flag.
                onLoginError(new CoreError(CoreError.Domain.Auth, 1005, new String(et.description)));
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void onSdkLoginSuccess(AuthEvent.LoginEvent et) {
        credit = et.credit;
        // An empty credit leaves currentAccount.credit unchanged, so an earlier Base64 credit
        // stays usable.
        if (!FP.empty(credit)) {//这里的 credit 是没有base64 编码，字符串数据
            currentAccount.credit = Base64Utils.encodeToString(credit.getBytes(),
                    2);//base 之后的 credit
            MLog.debug(TAG, "currentAccount.credit length %d", credit.length());
        }

        if (currentAccount.thirdPartyType != ThirdType.None) {

            thirdPartUser = true;

            AuthEvent.ThirdPartyInfo thirdPartyInfo = et.thirdPartyInfo;
            String name = "";
            // The nickname comes from the SDK's third-party info first, then from thirdNickName,
            // and otherwise is empty. The icon below follows the same order.
            if (thirdPartyInfo != null && !TextUtils.isEmpty(thirdPartyInfo.nickname)) {
                name = thirdPartyInfo.nickname;
            } else if (!TextUtils.isEmpty(thirdNickName)) {
                name = thirdNickName;
            } else {
                name = "";
            }
            currentAccount.name = name;

            String iconUrl = "";
            if (thirdPartyInfo != null && !TextUtils.isEmpty(thirdPartyInfo.imageUrl)) {
                iconUrl = thirdPartyInfo.imageUrl;
            } else if (!TextUtils.isEmpty(thirdIcon)) {
                iconUrl = thirdIcon;
            } else {
                iconUrl = "";
            }
            currentAccount.iconUrl = iconUrl;

            // Long.parseLong throws on a null or non-numeric uid. For third-party logins this sets
            // the id that onMyInfo later compares against.
            currentAccount.userId = Long.parseLong(et.uid);

            MLog.info(TAG, "onSdkLoginSuccess iconUrl:%s,name:%s,et.isNewUser:%s,isNewUser:%s",
                    currentAccount.iconUrl, currentAccount.name, et.isNewUser, isNewUser);
            // Sends the isNewUser field set earlier by setThirdLoginInfo or setIsNewUser.
            // et.isNewUser is only logged.
            notifyClients(IThirdAuthClient.class, "onReceiveThirdLoginInfo",
                    currentAccount.userId,
                    currentAccount.name, currentAccount.iconUrl, isNewUser);
            MLog.info("UserCoreImpl", "------currentAccount---- notifyClient ON_RECEIVE_THIRD_LOGIN_INFO icon:%s,nickname:%s", currentAccount.iconUrl, currentAccount.name);

        } else {
            thirdPartUser = false;
        }

        // Clears both logout prefs, so a later autoLogin is no longer blocked by an earlier
        // logout.
        CommonPref.instance().putBoolean("last_state_logout", false);
        startAutoLogin = false;

        CommonPref.instance().putBoolean("LAST_LOGOUT_BY_SELF", false);
    }

    @Override
    public void setIsNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
        MLog.info(TAG, "setIsNewUser isNewUser:%s", isNewUser);
    }

    @SuppressLint("CheckResult")
    private void onLoginSucceeded() {
        MLog.info(TAG, "account " + currentAccount.name + " login succeeded");
        WellatoSDK.instance().onUserLogin(currentAccount.userId);
        setLoginState(LoginState.Logined);
        UserInfo me = new UserInfo();
        me.userId = currentAccount.userId;
        me.nickName = currentAccount.name;
        // For a new user, updateUserInfo runs even without an icon. The avatar is downloaded only
        // for a URL starting with http: or https:.
        if(isNewUser){//第三方帐号首次登录，需取账号头像，作为自己的头像
            if (!TextUtils.isEmpty(currentAccount.iconUrl)) {
                if ((currentAccount.iconUrl.startsWith("http:") || currentAccount.iconUrl.startsWith("https:"))) {
                    AvatarDownloader.downloadAvatar(currentAccount.iconUrl, me);
                }
            }
            CoreManager.getUserCore().updateUserInfo(me);
        }
        // Registers the private cache under the user id string; logout removes it again.
        CacheClientFactory.registerPrivate(String.valueOf(this.currentAccount.userId));
        currentAccount.loginTime = new Date().getTime();
        CoreManager.getUserCore().requestUserInfo(currentAccount.userId, true);
        MLog.info(TAG, "currentAccount save " + currentAccount);

        // Marks the success half of the save gate. saveLastLoginIfReady saves now, unless
        // needSaveUser is still waiting for setSaveUser.
        loginSucceeded = true;
        saveLastLoginIfReady();
        notifyClients(IAuthClient.class, "onLoginSucceed", currentAccount.userId);
        CoreManager.getSessionCore().onLogin(currentAccount.userId);
        // 上报民生数据
        reportMPLogin(currentAccount.userId);

        CommonPref.instance().putLong("LAST_LOGIN_USER_ID", currentAccount.userId);

        Vector<Uint32> uids = new Vector<Uint32>();
        uids.add((Uint32.toUInt(currentAccount.userId)));
        CoreManager.getCore(StrategyManager.class).onLogin(currentAccount.userId);

        // The DiamondLotteryService init is posted 1000 ms later on DelayedTasks instead of
        // running inline.
        DelayedTasks.postDelayed(new Runnable() {
            @Override
            public void run() {
                CoreManager.getCore(DiamondLotteryService.class).init();
            }
        }, 1000);

        requestRealNameVerifyStatus();

        requestChannelSwitchInfo();

        requestIsInLiving();

        requestCallInviteNum();

        requestMyCallCard();

        requestMyFamilyMedal();

        reportNotificationSwitch();

        // Clears the kicked-off mark, so checkNotifyKickoff stops replaying the old kick-off.
        notKickedOff = true;

        requestLoginConfig();

        //登陆成功后，请求用户开通的贵族信息
        userIdentities = null;
        // userIdentities is cleared first, so hadIdentiy answers false until this query returns.
        // Retries are driven by RetryWithDelay built with 3 and 500, and a final error is only
        // logged. The subscription joins disposables, so logout cancels it.
        Disposable identityDisposable = CoreManager.getCore(UserInfoClient.class).queryUserIdentities(getUserId())
                .retryWhen(new RetryWithDelay(3, 500))
                .subscribe((Consumer<List<YypNoble.UserIdentity>>) b -> {
            userIdentities = b;
        }, (Consumer<Throwable>) throwable -> MLog.info(TAG, "queryUserIdentities error: %s", throwable));
        disposables.add(identityDisposable);

        CoreManager.getCore(ImCore.class).getImService().onLogin();
        //通知已经登陆啦
        RxBus.getDefault().post(new LoginStateEvent(currentAccount.userId));
        //登录重置踢下线标识
        CommonPref.instance().putBoolean("has_been_kickoff", false);
    }



    /**
     * Runs once per successful login and starts the seat config request and the auto-upload log
     * switch fetch.
     */
    private void requestLoginConfig() {
        CoreManager.getCore(KingSeatConfigClient.class).requestConfig();
        // 查询自动上传日志开关
        AutoFetchLog.INSTANCE.fetchAutoUploadLog();
    }

    /**
     * Reports 0 when notifications are enabled for the app and 1 when they are disabled.
     */
    private void reportNotificationSwitch() {
        boolean isOpen = NotificationManagerCompat.from(
                BasicConfig.getInstance().getAppContext())
                .areNotificationsEnabled();

        MLog.debug(TAG, "reportNotificationSwitch isOpen: %s", isOpen);

        CoreManager.getCore(StatisticReporter.class).reportNotificationSwitch(isOpen ? 0 : 1);
    }


    @Override
    public RealNameVerifyStatus getUserRealNameVerifyStatus() {
        return realNameStatus;
    }

    @Override
    public void setRealNameVerifyStatus(RealNameVerifyStatus realNameVerifyStatus) {
        realNameStatus = realNameVerifyStatus;
    }


    /**
     * Maps the queried status: 0 gives AUTH, 3 gives AUTH_ING and any other value gives NO_AUTH.
     * Only 0 emits true, so AUTH_ING emits false. Since Maybe is lazy, the cached field changes
     * only when a subscriber runs the chain.
     */
    @Override
    public Maybe<Boolean> reqRealNameStatus() {

        return CoreManager.getCore(RealNameCore.class)
                .queryRealNameStatus(getUserId()).map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer status) throws Exception {
                        if (status == 0) {
                            realNameStatus = RealNameVerifyStatus.AUTH;
                        } else if (status == 3) {
                            realNameStatus = RealNameVerifyStatus.AUTH_ING;
                        } else {
                            realNameStatus = RealNameVerifyStatus.NO_AUTH;
                        }
                        return status == 0;
                    }
                });
    }

    @Override
    public Maybe<Boolean> getRealNameStatus() {
        if (realNameStatus == RealNameVerifyStatus.AUTH) {
            return Maybe.create(new MaybeOnSubscribe<Boolean>() {
                @Override
                public void subscribe(MaybeEmitter<Boolean> e) throws Exception {
                    e.onSuccess(realNameStatus ==  RealNameVerifyStatus.AUTH);
                }
            });
        } else {
            return reqRealNameStatus();
        }
    }

    /**
     * Started on each login with a 10-second timeout, and both outcomes are only logged. Its
     * subscription is not added to disposables, so logout does not cancel it.
     */
    private void requestRealNameVerifyStatus() {
        reqRealNameStatus()
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        MLog.info(TAG, "requestRealNameVerifyStatus status: %s", aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "requestRealNameVerifyStatus error: %s", throwable);
                    }
                });
    }
    /**
     * Results are delivered on the main thread and stored in CallServerHotQueryService. Errors
     * only log their cause.
     */
    private void requestCallInviteNum(){
        Disposable d = CoreManager.getCore(CallServerHotQueryService.class).queryCallInviteNum()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long num) throws Exception {
                        CoreManager.getCore(CallServerHotQueryService.class).setCallInviteNum(num);
                        MLog.info(TAG, "getCallInviteNum %d", num);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "getCallInviteNum error...%s", throwable.getCause());
                    }
                });
        disposables.add(d);
    }

    /**
     * A null card leaves the exempt flag as it was. Otherwise the card's isExempt value is stored.
     */
    private void requestMyCallCard(){
        Disposable d =
                CoreManager.getCore(CallServerHotQueryService.class).queryMyCallCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallCardInfo>() {
                    @Override
                    public void accept(CallCardInfo callCardInfo) throws Exception {
                        if(callCardInfo != null){
                            CoreManager.getCore(CallServerHotQueryService.class).setExempt(callCardInfo.isExempt);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "getMyCallCard error...%s", throwable.getCause());
                    }
                });
        disposables.add(d);
    }

    /**
     * The FamilyMedal.EMPTY sentinel is stored as null, so "no medal" reads as null from
     * FamilyMedalCore.
     */
    private void requestMyFamilyMedal() {
        Disposable disposable = CoreManager.getCore(FamilyMedalCore.class)
                .queryFamilyMedal(CoreManager.getAuthCore().getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FamilyMedal>() {
                    @Override
                    public void accept(FamilyMedal medal) throws Exception {
                        MLog.info(TAG, "getMyFamilyMedal success...");
                        if (medal == FamilyMedal.EMPTY) {
                            CoreManager.getCore(FamilyMedalCore.class).setMyFamilyMedal(null);
                        } else {
                            CoreManager.getCore(FamilyMedalCore.class).setMyFamilyMedal(medal);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "getMyFamilyMedal error...");
                    }
                });
        disposables.add(disposable);
    }

    /**
     * A null result is stored as not living, with IsInLivingInfo.EMPTY. Errors are only logged and
     * leave the earlier values in place.
     */
    private void requestIsInLiving() {
        Disposable disposable =
                CoreManager.getCore(LiveChannelClient.class).queryIsInLiving()
                .subscribe(new Consumer<IsInLivingInfo>() {
                    @Override
                    public void accept(IsInLivingInfo isInLivingInfo) throws Exception {
                        CoreManager.getCore(LiveChannelClient.class).setIsInLivingInfo(isInLivingInfo);
                        if (isInLivingInfo != null) {
                            CoreManager.getCore(LiveChannelClient.class).setInLiving(isInLivingInfo.isInLiving());
                            CoreManager.getCore(LiveChannelClient.class).setIsInLivingInfo(isInLivingInfo);
                        } else {
                            CoreManager.getCore(LiveChannelClient.class).setInLiving(false);
                            CoreManager.getCore(LiveChannelClient.class).setIsInLivingInfo(IsInLivingInfo.EMPTY);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.warn(TAG, "requestIsInLivingInfo", throwable);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Clears FamilyMedalCore's cache entry for the current uid before querying. An error triggers
     * one recursive retry guarded by loginSwitchRetried. Each call, the retry included, adds its
     * own subscription to disposables.
     */
    private void requestLoginSwitchInfo() {
        // 清空之前的获取到的缓存
        CoreManager.getCore(FamilyMedalCore.class).setUserCache(getUserId(), null);
        // 获取新的通道开关状态
        Disposable disposable = CoreManager.getCore(LoginSwitchStore.class)
                .queryLoginSwitch()
                .subscribe(new Consumer<LoginSwitchInfo>() {
                    @Override
                    public void accept(LoginSwitchInfo loginSwitchInfo) throws Exception {

                        MLog.info(TAG, "requestLoginSwitchInfo info: %s", loginSwitchInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        MLog.info(TAG, "requestLoginSwitchInfo error: %s", throwable);
                        if (!loginSwitchRetried) {
                            // 失败时只重试一次
                            loginSwitchRetried = true;
                            requestLoginSwitchInfo();
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Resets the retry flag before starting the login switch query. The channel switch result
     * itself is ignored here, and only errors are logged.
     */
    private void requestChannelSwitchInfo() {
        loginSwitchRetried = false;
        requestLoginSwitchInfo();
        //查询开关列表
        Disposable disposable =
                CoreManager.getCore(LoginSwitchStore.class).queryChannelSwitch()
                .subscribe(new Consumer<ChannelSwitchInfo>() {
                    @Override
                    public void accept(ChannelSwitchInfo info) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "queryChannelSwitch error: %s", throwable);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Walks from the end and removes each entry by object after disposing it. Working backwards
     * keeps the remaining indexes valid, whereas a forward walk would skip every other entry.
     */
    private void disposeRequests() {
        for (int i = disposables.size() - 1; i >= 0; i--) {
            Disposable d = disposables.get(i);
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
            disposables.remove(d);
        }
    }

    /**
     * Sets Failed, resets the real-name status and notifies clients with the error and the
     * third-party type. Every code except 1002 then logs out through the auth core, which resets
     * currentAccount. Code 1002 keeps the account.
     */
    private void onLoginError(CoreError err) {
        MLog.info(TAG,"userId:%d type:%s code:%d",currentAccount.userId,currentAccount.thirdPartyType,err.code);
        setLoginState(LoginState.Failed);

        realNameStatus = RealNameVerifyStatus.NO_AUTH;
        notifyClients(IAuthClient.class, "onLoginFail", err,currentAccount.thirdPartyType);

        startAutoLogin = false;
        if (1002 != err.code)//超时不登出
            CoreManager.getAuthCore().logout();
    }

    /**
     * Both ids go to clients unchanged. onMyInfo passes 0 as the old id when the id did not
     * change, and logout passes 0 as the new one.
     */
    private void notifyAccountChanged(long oldUid, long newUid) {
        MLog.info(TAG, "onLoginAccountChanged. oldUid:%d, newUid:%d", oldUid, newUid);
        notifyClients(IAuthClient.class, "onLoginAccountChanged", oldUid, newUid);
    }

    /**
     * 处理民生方SDK的请求
     *
     * @param payload 包体
     */
    private void dealMPRequest(byte[] payload) {
        // A null payload is ignored. The pops must follow the sender's field order: length,
        // command and JSON body. The reply echoes the command and then the result string, and goes
        // back through the signal tunnel.
        if (payload != null) {
            Unpack up = new Unpack(payload);
            MLog.debug(TAG, "bytes:" + up.toString());
            Uint32 length = up.popUint32();//消息大小
            Uint32 commandType = up.popUint32();//命令原值
            String request = up.popString();//协议包body部分，JSON串
            MLog.debug(TAG, "dealMPRequest commandType=" + commandType + ", request=" + request + ", length=" + length);
            // The bytes from Yyextracom.exec are turned into a String with the platform default
            // charset before packing.
            String result = new String(Yyextracom.exec(BasicConfig.getInstance().getAppContext(), request.getBytes()));
            MLog.debug(TAG, "dealMPRequest result = " + result);
            Pack pk = new Pack();
            pk.push(commandType);//推入原命令
            pk.push(result);//推入返回结果
            transmitDataViaSignalTunel("udbsafe.result", 256778, pk.toBytes());
        }
    }

    /**
     * Packs subsystem 1, the IMEI, the user id, the local IP and a millisecond timestamp. Pack is
     * positional, so the field order is part of the message.
     */
    private void reportMPLogin(long currentUid) {
        Uint32 subSystem = new Uint32(1);
        String imei = TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext());
        Uint64 yyuid = new Uint64(currentUid);
        String clientIP = NetworkUtils.getLocalIpAddress();
        //获取时间戳
        Uint64 timeStamp = new Uint64(System.currentTimeMillis());

        Pack pk = new Pack();
        pk.push(subSystem);
        pk.push(imei);
        pk.push(yyuid);
        pk.push(clientIP);
        pk.push(timeStamp);
        MLog.debug(TAG, "sendMPLoginReport yyuid=" + yyuid.longValue() + ", clientIP=" + clientIP);
        transmitDataViaSignalTunel("udbsafe.report", 256010, pk.toBytes());
    }

    /**
     * update current login state to all clients
     *
     * @param state state
     */
    private void setLoginState(LoginState state) {
        // An equal state is ignored, so repeated Connecting calls notify clients only once.
        if (loginState != state) {
            MLog.info(TAG, "login state change from " + loginState + " to " + state);
            loginState = state;
            notifyClients(IAuthClient.class, "onLoginStateChange", state);
        }
    }

    private String formatIp(long ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                ((ip >> 24) & 0xFF);
    }

    /**
     * Code 12 deletes the stored login record and turns its autoLogin off instead of setting
     * has_been_kickoff. Every other code sets that pref and stores the user id, which blocks
     * autoLogin until the next successful login. Either way the account is reset and clients are
     * notified.
     */
    private void onKickOff(byte[] reason, int code) {
        kickoffCode = code;
        kickoffData = reason;
        MLog.warn(TAG, "account " + currentAccount.name + " is kicked off");
        if (code == 12) {
            deleteLoginRecord(true);
            MLog.info(TAG, "onKickOff to deleteAccount");
        } else {
            CommonPref.instance().putBoolean("has_been_kickoff", true);
            // Read before the reset below, so the stored value is the kicked account's id.
            CommonPref.instance().putLong("userId", CoreManager.getAuthCore().getUserId());
        }

        currentAccount.reset();
        setLoginState(LoginState.NotLogin);
        realNameStatus = RealNameVerifyStatus.NO_AUTH;
        notifyClients(IAuthClient.class, "onKickOff", reason, code);
    }

    private void onLeaveGuild(long sid) {
        MLog.info(TAG, "onLeaveGuild sid=>" + sid);
        notifyClients(IAuthClient.class, "onLeaveGuild", sid);
    }

    /**
     * Acts only when the stored last account has the same name as currentAccount. With isRemote it
     * also calls deleteAccount, which logs out when that account is currently logged in. The
     * stored autoLogin flag is then turned off.
     */
    private void deleteLoginRecord(boolean isRemote) {
        LastLoginAccountInfo lastAccount = accountStore.queryLastLoginAccount();
        if (lastAccount != null && lastAccount.name.equals(currentAccount.name)) {
            MLog.info(TAG, "deleteLoginRecord to deleteAccount");
            if (isRemote) {
                deleteAccount(lastAccount);
            }
            //改变本地 auto login 标记
            lastAccount.autoLogin = false;
            accountStore.updateAccount(lastAccount);
        }
    }

    /**
     * 匿名登录事件（eventType 为 7）的回调
     */
    private void onAnonymousLogin(boolean mAnonymous) {
        MLog.info(TAG, "onAnonymousLogin=" + mAnonymous + ",currentAccount.userId=" + currentAccount.userId);
    }

    // interfaces implementation class

    @Override
    public LoginState getLoginState() {
        return loginState;
    }

    @Override
    public void login(String name, String encryptedPassword, LoginType loginType, UserInfo.OnlineState onlineState) {
        // encrypt defaults to false, so the password given here is encrypted by AuthSDK before
        // sending.
        login(name, encryptedPassword, loginType, onlineState, false);
    }

    @Override
    public void login(String name, String encryptedPassword, LoginType loginType, UserInfo.OnlineState onlineState, boolean encrypt) {
        login(name, encryptedPassword, loginType, onlineState, encrypt, null, ThirdType.None);
    }

    @Override
    public void login(String name, String encryptedPassword, LoginType loginType, UserInfo.OnlineState onlineState,
                      boolean encrypt, String thirdPartyToken, ThirdType thirdPartyLoginType) {
        // An empty name or password returns silently without any state change. With encrypt true
        // the value is stored as given; otherwise AuthSDK.encryptPassword converts it.
        // ThirdType.None, passed by the shorter overloads, makes this a plain password login.
        MLog.info(TAG, "login account: " + name);
        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(encryptedPassword)) {
            currentAccount.reset();
            setThirdPartyLoginType(thirdPartyLoginType);
            currentAccount.name = name;
            currentAccount.thirdPartyToken = thirdPartyToken;
            currentAccount.thirdPartyType = thirdPartyLoginType;
            if (encrypt) {
                currentAccount.encryptedPassword = encryptedPassword;
            } else {
                String ecrpt = new String(AuthSDK.encryptPassword(encryptedPassword));
                currentAccount.encryptedPassword = ecrpt;
            }
            currentAccount.onlineState = onlineState;
            loginInternal(loginType);
        }
    }

    @Override
    public void checkNotifyKickoff() {
        if (!notKickedOff) {
            MLog.warn(TAG, "checkNotifyKickoff account " + currentAccount.name + " is kicked off");
            setLoginState(LoginState.NotLogin);
            realNameStatus = RealNameVerifyStatus.NO_AUTH;
            notifyClients(IAuthClient.class, "onKickOff", kickoffData, kickoffCode);
        }
    }

    @Override
    public void responseKickoff() {
        MLog.warn(TAG, "responseKickoff");
        notKickedOff = true;
    }

    @Override
    public void logout() {
        logout(false);
    }

    @Override
    public void logout(boolean bySelf) {
        MLog.info(TAG, "logout bySelf: %s", bySelf);
        CommonPref.instance().putBoolean("LAST_LOGOUT_BY_SELF", bySelf);
        MLog.info(TAG, "logout account: " + currentAccount.name);
        // Taken before the reset below; afterwards currentAccount no longer holds the data.
        lastLogoutAccount = new LastLoginAccountInfo(currentAccount);
        notifyAccountChanged(currentAccount.userId, 0);
        // clear data
        currentAccount.reset();
        ticket = null;
        LastLoginAccountInfo lastAccount = accountStore.queryLastLoginAccount();
        if (lastAccount != null) {
            lastAccount.autoLogin = false;
            accountStore.updateAccount(lastAccount);
        }
        setLoginState(LoginState.NotLogin);

        realNameStatus = RealNameVerifyStatus.NO_AUTH;

        notifyClients(IAuthClient.class, "onLogout");
        CoreManager.getSessionCore().onLogout();
        CacheClientFactory.removePrivate();

        // Sent after the local state is already cleared, and its return code is not checked.
        LoginRequest.LoginReqLogout logoutReq = new LoginRequest.LoginReqLogout();
        sdkLogin.sendRequest(logoutReq);
        disposeRequests();
        userIdentities = null;
        //清除WebCookie
        clearWebCookie(getContext());

        CommonPref.instance().putBoolean("last_state_logout", true);
    }

    /**
     * 清除cookie
     * @param mApplication
     */
    public static void clearWebCookie(Context mApplication) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            MLog.info(TAG, "Using clearCookies code for API >=" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            MLog.info(TAG, "Using clearCookies code for API <" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(mApplication);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * 除了被踢和主动退出，都进行自动登录
     */
    @Override
    public void autoLogin() {
        boolean hasBeenKickOff = CommonPref.instance().getBoolean("has_been_kickoff", false);
        boolean isLogoutBySelf = CommonPref.instance().getBoolean("LAST_LOGOUT_BY_SELF",false);
        MLog.info(TAG, "autoLogin hasbeenkickoff %s logOutBySelf %s",hasBeenKickOff,isLogoutBySelf);
        if (hasBeenKickOff || isLogoutBySelf) {
           MLog.info(TAG, "user " + currentAccount.name + " uid " + currentAccount.userId + " has been kickoff, do not autologin, currentAccount going to reset");
            currentAccount.reset();
            setLoginState(LoginState.Failed);
            return;
        }
        MLog.info(TAG, "autoLogin " + currentAccount.name + " uid " + currentAccount.userId);
        if (!FP.empty(currentAccount.credit)) {
            MLog.info(TAG, "autoLoginByCredit credit is not null ","");
            startAutoLogin = true;
            reLoginByCredit(currentAccount.credit);
        }else {
            MLog.info(TAG, "autoLoginByCredit credit is null ","");
            if (currentAccount == null || currentAccount.userId <= 0) {
                LastLoginAccountInfo lastAccount = accountStore.queryLastLoginAccount();
                if (lastAccount != null) {
                    currentAccount = lastAccount;
                    reLogin(currentAccount);
                }else{
                    setLoginState(LoginState.Failed);
                }
            }else{
                reLogin(currentAccount);
            }
        }
    }

    @Override
    public void reLogin(AccountInfo account) {
        if (account.thirdPartyType == ThirdType.None) {
            if (account == null || StringUtils.isEmpty(account.name) || StringUtils.isEmpty(account.encryptedPassword)) {
                setLoginState(LoginState.Failed);
                return;
            }else{
                MLog.info(TAG,"reLogin account "+account.name+" type "+account.loginType.name());
                setThirdPartyLoginType(account.thirdPartyType);
                currentAccount = new AccountInfo(account);
                loginInternal(account.loginType);
            }
        } else {
            MLog.info(TAG, "reLogin info.thirdPartyType != ThirdType.None");
            // The credit path copies four fields into the existing currentAccount instead of
            // replacing it, so its other fields stay as they were.
            if (!FP.empty(account.credit)) {
                currentAccount.thirdPartyType = account.thirdPartyType;
                currentAccount.credit = account.credit;
                currentAccount.loginType = account.loginType;
                currentAccount.userId = account.userId;
                reLoginByCredit(account.credit);
            }else if (!FP.empty(account.thirdPartyToken)) {
                MLog.info(TAG, "reLogin thirdPartyToken thirdType = " + thirdType);
                String source = "";
                String third_sub_sys = "";
                String thirdPartyKey = "";
                if (ThirdType.WECHAT.equals(account.thirdPartyType)) {
                    source = ThirdSource.qq.name();
                    third_sub_sys = ThirdSubSysType.wechatU.name();
                    thirdPartyKey = "YOUR_WECHAT_APP_ID";
                } else if (ThirdType.QQ.equals(account.thirdPartyType)) {
                    source = ThirdSource.newqq.name();
                    third_sub_sys = ThirdSubSysType.weibo.name();
                    thirdPartyKey = "YOUR_QQ_APP_ID";
                } else if (ThirdType.SINA.equals(account.thirdPartyType)) {
                    source = ThirdSource.sina.name();
                    third_sub_sys = ThirdSubSysType.weibo.name();
                    thirdPartyKey = null;
                }
                // The stored encryptedPassword is what gets passed in the partnerUid position of
                // thirdPartyLogin.
                thirdPartyLogin(account.name, source, third_sub_sys, account.thirdPartyToken, account.encryptedPassword, account.thirdPartyType, thirdPartyKey);
            } else {
                setLoginState(LoginState.Failed);
            }
        }
    }


    /**
     * Expects the Base64 credit kept in currentAccount.credit, which loginByCredit decodes because
     * needDecode is true. The current user id goes along as the uid string.
     */
    public void reLoginByCredit(String credit){
        MLog.info(TAG, "default uid:" + currentAccount.userId + "，reLoginByCredit");
        setThirdPartyLoginType(currentAccount.thirdPartyType);
        loginByCredit(credit, String.valueOf(currentAccount.userId),true);
    }

    @Override
    public void thirdPartyLoginByCredit(String credit, String uid) {
        MLog.info(TAG, "uid:" + uid + "，reLoginByCredit");
        if(!TextUtils.isEmpty(uid)){
            try {
                currentAccount.userId = Long.valueOf(uid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        MLog.info(TAG,"reLoginByCredit uid：%s,loginType:%s ,thirdPartyType:%s,thirdType:%s",currentAccount.userId,currentAccount.loginType,currentAccount.thirdPartyType,thirdType);
        currentAccount.loginType = LoginType.ThirParty;
        currentAccount.thirdPartyType = thirdType;
        loginByCredit(credit, uid,false);
    }

    @Override
    public long getUserId() {
        // Returns 0 when there is no account or no id yet, which matches the class comment's "not
        // logged in" value.
        return currentAccount == null ? 0 : currentAccount.userId;
    }

    @Override
    public boolean isMe(long userId) {
        // 0 never matches, even while currentAccount.userId is itself 0.
        return (userId != 0) && (currentAccount.userId == userId);
    }

    @Override
    public String getUserName() {
        return currentAccount.name;
    }

    @Override
    public long getAnonymousUid() {
        int uid = -1;
        try {
            IDatabase db = DCHelper.openOrCreateDatabase(0);
            if (db != null) {
                ITable table = db.getTable(ProtoTable.TABLE_ID.E_TBL_LOGINUINFO.ordinal());
                if (table != null) {
                    IRow row = table.getRow(1);
                    if (row != null) {
                        uid = row.getInt32(ProtoTable.LOGINUINFO.dwUid.ordinal());
                    }
                }
            }
        } catch (Exception e) {
            MLog.error(TAG,"may not init sdk",e);
        }
        MLog.info(TAG,"getAnonymousUid uid="+uid);
        return uid;
    }

    @Override
    public String getPassport() {
        return currentAccount.passport;
    }

    @Override
    public String getTicket() {
        return ticket;
    }

    @Override
    public String getCookie() {
        return cookie;
    }

    public String getCredit() {
        return credit;
    }

    @Override
    public boolean isDisconnectButHaveLogined() {
        MLog.info(TAG,"currentAccount.userId:%s loginType:%s，thirdPartyType %s",currentAccount.userId,currentAccount.loginType,currentAccount.thirdPartyType);
        return currentAccount.userId > 0 && currentAccount.loginType != LoginType.None;
    }

    @Override
    public boolean isLogined() {
        return loginState == LoginState.Logined && currentAccount.loginType != LoginType.None;
    }

    @Override
    public LastLoginAccountInfo getLastLoginAccount() {
        if (currentAccount != null && currentAccount.userId > 0) {
            return new LastLoginAccountInfo(currentAccount);
        }
        return accountStore.queryLastLoginAccount();
    }

    public void setCurrentAccountState(UserInfo.OnlineState onlineState) {
        if(currentAccount != null){
            currentAccount.onlineState = onlineState;
        }
    }

    @Override
    public void saveLastLoginAccount(LastLoginAccountInfo accountInfo) {
        if (currentAccount != null && currentAccount.userId > 0) {
            currentAccount.iconUrl = accountInfo.iconUrl;
            accountStore.saveLastLoginAccount(accountInfo);
        }
    }

    @Override
    public void clearLastLoginAccount() {
        accountStore.clearLastLoginAccount();
    }

    @Override
    public AccountInfo getLastLogoutAccount() {
        if (lastLogoutAccount != null && lastLogoutAccount.userId > 0) {
            return new AccountInfo(lastLogoutAccount);
        }
        return accountStore.queryLastLoginAccount();
    }

    @Override
    public void requestAllAccounts() {
        accountStore.queryAllAccounts();
    }

    @Override
    public void deleteAccount(AccountInfo account) {
        if(currentAccount != null && account != null && loginState != LoginState.NotLogin
                && !StringUtils.isEmpty(account.name)
                && !StringUtils.isEmpty(currentAccount.name)
                && account.name.equals(currentAccount.name)){
            // Copied before logout because logout resets currentAccount, which may be this very
            // object. Without the copy the update would store an emptied account.
            AccountInfo accountInfo = new AccountInfo(account);
            logout();
            account = accountInfo;
        }
        if(currentAccount != null) {
            currentAccount.userId = 0;
        }
        accountStore.updateAccount(account);
    }

    @Override
    public void setThirdPartyLoginType(ThirdType type) {
        thirdType = type;
    }

    public void transmitDataViaSignalTunel(String dstSrvName, int uri, byte[] payLoad) {
        // Wraps the payload for the named service and uri, and sends it on the SDK login channel
        // without checking the result.
        MLog.info(TAG, "onTransmitData transmitDataViaSignalTunel, dstSrvName=" + dstSrvName + ", uri=" + uri);
        LoginRequest.TransmitDataViaSignalTunel tdvst =
                new LoginRequest.TransmitDataViaSignalTunel(dstSrvName, true, uri, payLoad);
        sdkLogin.sendRequest(tdvst);
    }

    /**
     * Ids of 2000000000 and above, and 0, count as anonymous. For example, 1999999999 gives false,
     * while 2000000000 and 0 give true.
     */
    public boolean isAnonymousUser(long uid) {
        return uid >= 2000000000L || uid == 0;
    }

    @Override
    public void cancelLogin() {
        MLog.info(TAG, "cancelLogin");
    }

    @Override
    public void thirdPartyLogin(String name, String source, String third_sub_sys, String thirdPartyToken, String partnerUid,
                                ThirdType loginType, String thirdPartyKey) {
        if (FP.empty(source) || FP.empty(third_sub_sys)) {
            MLog.info(TAG, "thirdPartyLogin source == null or third_sub_sys == null");
            return;
        }
        currentAccount.reset();
        setThirdPartyLoginType(loginType);
        currentAccount.name = name;
        currentAccount.thirdPartyToken = thirdPartyToken;
        currentAccount.thirdPartyType = loginType;
        currentAccount.onlineState = UserInfo.OnlineState.Online;
        loginInternalByThirdParty(source, third_sub_sys, thirdPartyToken, partnerUid, thirdPartyKey);
    }

    @Override
    public void thirdPartyLogin(Platform platform) {
        String partnerUid = platform.getDb().getUserId();
        String tokenid = platform.getDb().getToken();
        String name = platform.getDb().getUserName();
        MLog.info(this, "onComplete platform=%s userId=%s thirdType=%s", platform, partnerUid, thirdType);
        String source = "";
        String third_sub_sys = "";
        String thirdPartyKey = "";
        if (ThirdType.WECHAT.equals(thirdType)) {
            source = ThirdSource.qq.name();
            third_sub_sys = ThirdSubSysType.wechatU.name();
            thirdPartyKey = "YOUR_WECHAT_APP_ID";
        } else if (ThirdType.QQ.equals(thirdType)) {
            source = ThirdSource.newqq.name();
            third_sub_sys = ThirdSubSysType.weibo.name();
            thirdPartyKey = "YOUR_QQ_APP_ID";
        } else if (ThirdType.SINA.equals(thirdType)) {
            source = ThirdSource.sina.name();
            third_sub_sys = ThirdSubSysType.weibo.name();
            thirdPartyKey = null;
        }
        thirdPartyLogin(name, source, third_sub_sys, tokenid, partnerUid, thirdType, thirdPartyKey);

    }

    @Override
    public IAuthCore.ThirdType getThirdPartyLoginType() {
        return thirdType;
    }

    /**
     * 异步查询所有账号的回调
     */
    @Override
    public void onQueryAllAccounts(List<AccountInfo> list, CoreError error) {
        if (error == null) {
            notifyClients(IAuthClient.class, "onRequestAllAccounts", list, null);
        } else {
            error.domain = CoreError.Domain.Auth;
            notifyClients(IAuthClient.class, "onRequestAllAccounts", null, error);
        }
    }


    public ILogin getSdkLogin() {
        return sdkLogin;
    }

    @Override
    public void setSaveUser(String user, boolean isNeed2Save) {
        needSaveUser = isNeed2Save;
        MLog.debug(TAG, "setSaveUser need2SaveUser = " + needSaveUser + ";isNeed2Save = " + isNeed2Save, "");
        if (isNeed2Save && !FP.empty(user)) {
            userSaved = true;
            currentAccount.name = user;
            currentAccount.loginType = LoginType.Mobile;
            saveLastLoginIfReady();
            MLog.debug(TAG, "setSaveUser user = %s", user);
        }
    }

    @Override
    public String getWebToken() {
        // A null token from AuthSDK is returned as an empty string.
        String token = AuthSDK.getWebToken();
        MLog.info("AuthCoreImpl", "AuthSDK getWebToken length = %d", token == null ? 0 : token.length());
        return token == null ? "" : token;
    }

    @Override
    public String getDeviceId() {
        return DeviceIdUtil.getDeviceId(CoreManager.getAppContext());
    }



    @Override
    public String getDeviceData() {
        return AuthSDK.getDeviceData();
    }

    @Override
    public long getAnoymousUid() {
        long uid = -1;
        try {
            IDatabase db = DCHelper.openOrCreateDatabase(0);
            if (db != null) {
                ITable table = db.getTable(ProtoTable.TABLE_ID.E_TBL_LOGINUINFO.ordinal());
                if (table != null) {
                    IRow row = table.getRow(1);
                    if (row != null) {
                        uid = new Uint32(row.getInt32(ProtoTable.LOGINUINFO.dwUid.ordinal())).longValue();
                    }
                }
            }
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
        MLog.info(TAG, "getAnoymousUid uid=%d", uid);
        return uid;

    }

    @Override
    public boolean isLastLoginNewUser() {
        return isNewUser;
    }

    @Override
    public boolean isThridPartUser() {//是否是第三方用户
        return thirdPartUser;
    }

    @Override
    public boolean isLoginOrAutoLogin() {
        if (currentAccount != null && currentAccount.userId != 0
                && !CommonPref.instance().getBoolean("has_been_kickoff", false)) {
            return true;
        }
        return false;
    }

    /**
     * With needSaveUser false the account is saved on every call. With it true the account is
     * saved only once both flags are set, and both flags are then cleared. For example, success
     * comes first with userSaved false, so nothing is saved; the later setSaveUser call saves it.
     */
    private void saveLastLoginIfReady() {
        if (needSaveUser) {
            if (loginSucceeded && userSaved) {
                persistCurrentAccount();
                loginSucceeded = false;
                userSaved = false;
            }
        } else {
            persistCurrentAccount();
        }
    }

    /**
     * Resetting lastLogoutAccount makes getLastLogoutAccount fall back to the store after a new
     * login is saved.
     */
    private void persistCurrentAccount() {
        LastLoginAccountInfo last = new LastLoginAccountInfo(currentAccount);
        accountStore.saveLastLoginAccount(last);
        lastLogoutAccount.reset();
    }

    @Override
    public void leaveGuild(long sid) {
        LoginRequest.LeaveGuildReq leaveGuildReq = new LoginRequest.LeaveGuildReq(sid);
        sdkLogin.sendRequest(leaveGuildReq);
    }

    public List<YypNoble.UserIdentity> getUserIdentity() {
        return userIdentities;
    }

    @Override
    public boolean hadIdentiy(String name) {
        if (!FP.empty(name) && !FP.empty(userIdentities)) {
            for (YypNoble.UserIdentity userIdentity : userIdentities) {
                if (name.equals(userIdentity.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void thirdPartHadBinding() {
        YypNoble.PbYypSetThirdPartBindingReq bindReq = YypNoble.PbYypSetThirdPartBindingReq.newBuilder()
                .setUid(getUserId())
                .build();
        PbRequest request = new PbRequest(bindReq);
        CoreManager.getCore(EntPbClient.class).send(request);
    }

    @Override
    public int changeAppForeground(boolean isForeground) {
        try {
            MLog.info(TAG, "changeAppForeground:%s", isForeground);
            LoginRequest.AppStatusReq appStatusReq = new LoginRequest.AppStatusReq(isForeground);
            return IProtoMgr.instance().getLogin().sendRequest(appStatusReq);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void setThirdLoginInfo(boolean isNew, String nickName, String icon) {
        setIsNewUser(isNew);
        this.thirdNickName = nickName;
        this.thirdIcon = icon;
        MLog.info(TAG, "setThirdLoginInfo isNewUser:%s,thirdNickName:%s,thirdIcon:%s", isNew, nickName, icon);
    }

    @Override
    public String getThirdNickName() {
        return thirdNickName;
    }

    @Override
    public String getThirdIcon() {
        return thirdIcon;
    }

    @Override
    public boolean isStartAutoLogin() {
        return startAutoLogin;
    }


    /**
     * Bound to the main looper, so every handler method runs on the main thread. Each annotation's
     * message number selects the SDK event that the method receives.
     */
    private YYHandler handler = new YYHandler(Looper.getMainLooper()) {

        @YYHandler.MessageHandler(message = 110004)
        public void onAuthRes(LoginEvent.LoginResNGEvent resSub) {
            int uSrvResCode = resSub.uSrvResCode;
            MLog.info(TAG, "onAuthRes result code :" + uSrvResCode);
            if (uSrvResCode == 200 || resSub.uSrvResCode == 4) {
                if (uSrvResCode == 200) {
                    MLog.info(TAG, "onAuthRes result code = %d;onLoginAPSuccess", uSrvResCode);
                } else {
                    AuthEvent.AuthBaseEvent et = AuthSDK.parseAuthEvent(resSub.strAuthData);

                    if (et instanceof AuthEvent.LoginEvent) {
                        MLog.info(TAG, "onAuthRes result code = %d;转换为登录回调事件", uSrvResCode);
                        AuthEvent.LoginEvent e = (AuthEvent.LoginEvent) et;
                        MLog.info(TAG, "onAuthRes AuthEvent.LoginEvent uiAction :" + e.uiAction);
                        onSdkLoginResult(e);
                    } else if (et instanceof AuthEvent.TimeoutEvent) {
                        // Turned into error 1002, so onLoginError sets Failed but keeps the
                        // account without logging out.
                        AuthEvent.TimeoutEvent e = (AuthEvent.TimeoutEvent) et;
                        //超时错误
                        onLoginError(new CoreError(CoreError.Domain.Auth, 1002, new String(e.description)));
                        MLog.debug(TAG, "onAuthRes result code = %d;转换为超时回调事件", uSrvResCode);
                    } else if (et instanceof AuthEvent.SmsModPwdEvent) {
                        logout();
                    }
                }
            } else {
                MLog.info(TAG, "onAuthRes result code = %d;onLoginAPFailed", uSrvResCode);
            }
        }

        @YYHandler.MessageHandler(message = 10011)
        public void onMyInfo(LoginEvent.ETMyInfo event) {
            MLog.info(TAG, "onMyInfo", "");
            if (null != event && null != event.uinfo) {
                long uid = ChannelUtils.toUnsignedLong(event.uinfo.getIntVal(1));
                String nick = new String(event.uinfo.getStrVal(100));
                String sign = new String(event.uinfo.getStrVal(101));
                cookie = Base64Utils.encodeToString(event.uinfo.getStrVal(103),
                        2);
                ticket = new String(event.uinfo.getStrVal(105));
                ip = formatIp(event.uinfo.getIntVal(6));
                port = String.valueOf(event.uinfo.getIntVal(7));
                //Save passport
                currentAccount.passport = new String(event.uinfo.getStrVal(104));

                // When the id is unchanged, 0 is reported as the old id, so listeners still see a
                // change from 0.
                if (currentAccount.userId != uid) {
                    notifyAccountChanged(currentAccount.userId, uid);
                } else {
                    notifyAccountChanged(0, uid);
                }
                currentAccount.userId = uid;
                MLog.info(TAG, "my info: uid(" + uid + ") passport(" + currentAccount.passport + ") nick(" + nick + ") sign(" + sign + ") cookie length(" + cookie.length() + ") ticket length(" + ticket.length() + ") ip (" + ip + ") port (" + port + ")");
            }
            if (currentAccount.userId > 0) {
                onLoginSucceeded();
                if (TextUtils.isEmpty(currentAccount.name)) {
                    MLog.info(TAG, "账号为空。。");
                }
            } else {
                MLog.error(TAG, "login failed uid = " + currentAccount.userId);
                onLoginError(new CoreError(CoreError.Domain.Auth, 1003));
            }
        }



        @YYHandler.MessageHandler(message = 30003)
        public void onStatus(int status) {
            assert (ThreadUtils.isMainThread());
            MLog.info(TAG, "Login status: " + status);
            if (currentAccount.loginType != IAuthCore.LoginType.None) {
                switch (status) {
                    case 0:
                    case 6:
                        setLoginState(IAuthCore.LoginState.Disconnect);
                        break;
                    case 1:
                    case 4:
                        setLoginState(IAuthCore.LoginState.Connecting);
                        break;
                    case 2:
                        setLoginState(IAuthCore.LoginState.Logining);
                        break;
                    case 3:
                    case 5:
                        CoreManager.notifyClients(IChannelStatusClient.class, "onReconnected");
                        break;
                    default:
                        break;
                }
            }
        }

        @YYHandler.MessageHandler(message = 10023)
        public void onLeaveGuildRes(LoginEvent.ETLeaveGuildRes etLeaveGuildRes) {
            onLeaveGuild(etLeaveGuildRes.sid);
        }


        @YYHandler.MessageHandler(message = 10019)
        public void onKickoff(LoginEvent.ETLoginKickoff event) {
            notKickedOff = false;
            onKickOff(event.strReason, event.uReason);
        }

        @YYHandler.MessageHandler(message = 10020)
        public void onTransmitData(LoginEvent.ETLoginTransmitData e) {
            MLog.info(TAG, "onTransmitData e=" + e);
            if (null == e) {
                return;
            }
            if (256522 == e.uri) {
                //来自民生方SDK的请求
                dealMPRequest(e.payload);
            }
        }

        @YYHandler.MessageHandler(message = 30007)
        public void onAnonymous(ReportEvent.ETReportUserActiveStats event) {
            if (event != null) {
                int type = event.eventType();
                switch (type) {
                    case 7:
                        onAnonymousLogin(event.mAnonymous);
                        break;
                    default:
                        break;
                }
            }
        }


    };

}
