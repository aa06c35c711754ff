/*
 * Implements IAuthCore mostly by passing calls to the LoginManager singleton and its auth DB core
 * for login state, tickets, stored accounts and logout, while keeping a little per-user state of
 * its own. The identity list, the real-name status and the pending flag live in fields:
 * loadUserIdentities fills userIdentities, hadIdentiy reads it, and disposeAll clears it. The Rx
 * subscriptions that the load methods start are collected in disposables, so disposeAll can cancel
 * them together. Real-name checks return early on a cached AUTH status and otherwise ask
 * IUserInfoCore. The static clearCookies wipes WebView cookies with the CookieManager calls that
 * suit the device's API level.
 */
package app.auth;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.core.app.NotificationManagerCompat;

import app.core.CoreBase;
import app.core.CoreManager;
import app.dbmanager.DatabaseProvider;
import app.mapping.PbRequest;
import app.request.retry.RetryWithDelay;
import app.tabconfig.TabConfigManager;

import com.elretec.db.IDatabase;
import com.elretec.db.IRow;
import com.elretec.db.ITable;
import com.elretec.db.ProtoTable.LOGINUINFO;
import com.elretec.db.ProtoTable.TABLE_ID;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.auth.LastLoginAccountInfo;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.IMedalCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.IUserInfoCore;
import com.garvato.business.userswitch.IUserSwitchCore;

import io.reactivex.Maybe;

import io.reactivex.MaybeOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 用户相关信息：状态，勋章，身份认证，家族勋章
 */

@Deprecated
public class AuthCoreImpl extends CoreBase implements IAuthCore {

    /**
     * Filled by loadUserIdentities when its request succeeds. It is null before that, while a
     * reload is running and after disposeAll, and in each of these cases hadIdentiy answers false.
     */
    public List<YypNoble.UserIdentity> userIdentities;

    public final LoginState loginState = LoginState.NotLogin; // 永远返回NotLogin

    /**
     * Starts as NO_AUTH in the constructor and changes only through setRealNameVerifyStatus;
     * getRealNameStatus skips the server request only when this holds AUTH.
     */
    public RealNameVerifyStatus realNameVerifyStatus;

    /**
     * Holds the subscriptions from loadUserIdentities, loadUserSwitchAndMedals and
     * getMyFamilyMedal, which disposeAll disposes and removes. The subscription from
     * checkRealNameStatus is not added here.
     */
    public final List<Disposable> disposables = new ArrayList<>(1);

    /**
     * Cleared by resetRealNameAndReload; no other method in this class reads or sets it.
     */
    public boolean realNameVerifyPending = false;

    /** Set when the last login came straight from the registration screen. */
    public boolean fromRegister = false;

    public void setFromRegister(boolean fromRegister) {
        this.fromRegister = fromRegister;
    }

    public AuthCoreImpl(){
        MLog.debug("AuthCoreImpl", "AuthCoreImpl constructor");
        realNameVerifyStatus = RealNameVerifyStatus.NO_AUTH;
    }

    @Override
    public LoginState getLoginState() {
        return loginState;
    }

    @Override
    public boolean isLogined() {
        boolean isLogin = LoginManager.getInstance().isLogin();
        return isLogin;
    }

    @Override
    public boolean isDisconnectButHaveLogined() {
        // Gives the same answer as isLogined; this class tracks no separate disconnected state.
        return isLogined();
    }

    @Override
    public void logout() {
        // Same as logout(false): the logout is recorded as not started by the user, and no login
        // page is opened.
        logout(false);
    }


    @Override
    public Maybe<List<AccountInfo>> requestAllAccounts() {
        return LoginManager.getInstance().getAuthDbCore().queryAllAccounts();
    }

    @Override
    public void saveLastLoginAccount(LastLoginAccountInfo accountInfo) {
        LoginManager.getInstance().getAuthDbCore().saveLastLoginAccount(accountInfo);
    }

    @Override
    public AccountInfo getLastLogoutAccount() {
        // Reads the last-login record from the auth DB core's preferences store, while
        // getLastLoginAccount below asks LoginManager instead.
        return LoginManager.getInstance().getAuthDbCore().getLastLoginAccount();
    }

    @Override
    public LastLoginAccountInfo getLastLoginAccount() {
        return LoginManager.getInstance().getLastLoginUserInfo();
    }

    @Override
    public boolean isStartAutoLogin() {
        return false;
    }

    /**
     * 读取数据库中记录的匿名登录uid，读取失败时返回-1
     */
    @Override
    public long getAnoymousUid() {
        // -1 marks a failed read: no database, no login-info table, no row 1, or any Throwable,
        // which is logged and swallowed.
        long uid = -1;
        try {
            IDatabase database = DatabaseProvider.getDatabase(0);
            if (null != database) {
                ITable loginInfoTable = database.getTable(TABLE_ID.E_TBL_LOGINUINFO.ordinal());
                if (null != loginInfoTable) {
                    IRow loginInfo = loginInfoTable.getRow(1);
                    if (null != loginInfo) {
                        // Reads the dwUid column of row 1 as a 32-bit int and turns it into a long
                        // through Uint32.
                        uid = new Uint32(loginInfo.getInt32(LOGINUINFO.dwUid.ordinal())).longValue();
                    }
                }
            }
        } catch (Throwable e) {
            MLog.error("AuthCoreImpl", e);
        }
        MLog.info("AuthCoreImpl", "getAnoymousUid uid=%d", uid);
        return uid;
    }


    @Override
    public String getUdbTicket() {
        // getUdbTicket, getTicket and getWebToken all return LoginManager's OTP, so they always
        // hand out the same value.
        return LoginManager.getInstance().getOtp();
    }

    @Override
    public String getTicket() {
        return LoginManager.getInstance().getOtp();
    }

    /**
     * The token the web requests carry: the login's OTP, as the web bridge's webToken hands it.
     */
    public String getWebToken() {
        return LoginManager.getInstance().getOtp();
    }

    @Override
    public long getUserId() {
        return LoginManager.getInstance().getUserId();
    }

    @Override
    public boolean isMe(long uid) {
        // A uid of 0 never matches, so isMe(0) is false even when no user is logged in and
        // getUserId returns 0.
        return uid != 0 && LoginManager.getInstance().getUserId() == uid;
    }

    @Override
    public String getUserName() {
        // getUserName and getPassport read fields straight off getCurrentAccount, so they need it
        // to be non-null.
        return LoginManager.getInstance().getCurrentAccount().name;
    }

    @Override
    public String getPassport() {
        return LoginManager.getInstance().getCurrentAccount().passport;
    }

    @Override
    public Maybe<Boolean> getRealNameStatus() {
        // Only a cached AUTH returns true at once; NO_AUTH, null or any other status goes to the
        // server through reqRealNameStatus.
        if (this.realNameVerifyStatus != null && realNameVerifyStatus == RealNameVerifyStatus.AUTH) {
            return Maybe.create((MaybeOnSubscribe<Boolean>) emitter -> emitter.onSuccess(true));
        }

        return reqRealNameStatus();
    }

    @Override
    public Maybe<Boolean> reqRealNameStatus() {
        // Maps the server's status to true only for AUTH. The answer is not written back to
        // realNameVerifyStatus, so later calls ask the server again unless setRealNameVerifyStatus
        // stores AUTH.
        return CoreManager.getCore(IUserInfoCore.class).requestRealNameVerifyStatus(getUserId()).map(verifyStatus -> RealNameVerifyStatus.AUTH == verifyStatus);
    }


    @Override
    public boolean isThirdLoginType() {
        ThirdType thirdType = LoginManager.getInstance().getCurrentAccount().thirdPartyType;
        // Reads the type stored on the current account, and only QQ and WECHAT count, so any other
        // third-party type gives false. getThirdPartyLoginType works the type out from the
        // credential instead.
        return thirdType == ThirdType.QQ || thirdType == ThirdType.WECHAT;
    }

    @Override
    public ThirdType getThirdPartyLoginType() {
        return LoginUtilsKt.toThirdType(LoginManager.getInstance().getCredential());
    }

    @Override
    public void autoLogin() {
        // Auto-login runs only when both privacy checks pass; otherwise the call does nothing.
        if (CommonUtils.isPrivacyAllowed() && CommonUtils.isPrivacyChangeAllowed()) {
            LoginManager.getInstance().autoLogin(false);
        }
    }

    @Override
    public void reLogin(AccountInfo account) {
        if (CommonUtils.isPrivacyAllowed() && CommonUtils.isPrivacyChangeAllowed()) {
            // The account argument is not used: re-login is LoginManager.autoLogin(true), behind
            // the same privacy checks as autoLogin.
            LoginManager.getInstance().autoLogin(true);
        }
    }

    @Override
    public void logout(boolean isClickLogout, boolean isSucHost) {
        // The order is: reset the tab configs, store the LAST_LOGOUT_BY_SELF flag, then call
        // LoginManager.logOut. The login page opens only when isSucHost is true.
        TabConfigManager.instance.resetTabConfigs();
        //退出时 清除tab 配置
        CommonPref.instance().putBoolean("LAST_LOGOUT_BY_SELF", isClickLogout);
        LoginManager.getInstance().logOut(isClickLogout);
        MLog.info("AuthCoreImpl", "logout and to login page:" + isSucHost);
        if (isSucHost) {//跳转到登录页
            LoginManager.getInstance().jumpToLoginPage();
        }
    }

    @Override
    public void logout(boolean isClickLogout) {
        // Works like the two-argument logout, but without the tab reset and without opening the
        // login page.
        CommonPref.instance().putBoolean("LAST_LOGOUT_BY_SELF", isClickLogout);
        LoginManager.getInstance().logOut(isClickLogout);
    }

    @Override
    public void clearLastLoginAccount() {
        LoginManager.getInstance().getAuthDbCore().clearLastLoginAccount();
    }

    @Override
    public void deleteAccount(AccountInfo account) {
        LoginManager.getInstance().getAuthDbCore().deleteAccount(account);
    }


    @Override
    public void thirdPartHadBinding() {
        // The request carries only the current uid, and this method ignores whatever sentToServer
        // gives back.
        YypNoble.PbYypSetThirdPartBindingReq noticeReq = YypNoble.PbYypSetThirdPartBindingReq.newBuilder()
                .setUid(getUserId())
                .build();
        PbRequest pbRequest = new PbRequest(noticeReq);

        CoreManager.getCore(IPbServiceCore.class).sentToServer(pbRequest);
    }

    public void reportNotificationSwitch2() {
        //统计通知栏开关状态
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(BasicConfig.getInstance().getAppContext());

        boolean isOpen = managerCompat.areNotificationsEnabled();
        MLog.debug("AuthCoreImpl", "reportNotificationSwitch isOpen: %s", isOpen);

        // Reports 0 when notifications are on and 1 when they are off; for example,
        // areNotificationsEnabled() returning false sends 1.
        CoreManager.getCore(IWellatoStatisticCore.class).reportNotificationSwitch(isOpen ? 0 : 1);
    }

    public void disposeAll() {
        Disposable disposable;
        // Walks from the end so that each removal leaves the earlier indexes valid. Every entry is
        // removed, whether or not it was already disposed.
        for (int i = disposables.size() - 1; i >= 0; i--) {
            disposable = disposables.get(i);
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposables.remove(disposable);
        }
        // Dropping the identities here makes hadIdentiy false until the next loadUserIdentities
        // succeeds.
        userIdentities = null;
    }

    @Override
    public boolean hadIdentiy(String identityName) {
        // False for an empty name and while no identities are loaded; otherwise a linear scan for
        // an exact, case-sensitive name match.
        if (FP.empty(identityName) || FP.empty(userIdentities)) {
            return false;
        }

        for (YypNoble.UserIdentity identity : userIdentities) {
            if (identityName.equals(identity.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void responseKickoff() {
        MLog.warn("AuthCoreImpl", "responseKickoff");
    }

    public void loadUserIdentities() {
        // Cleared first so that a lookup during the request cannot see the previous list. The list
        // stays null if the request finally fails.
        userIdentities = null;
        // The request is retried through RetryWithDelay(3, 500), and a final failure is only
        // logged.
        Disposable disposable = CoreManager.getCore(IUserCore.class).getUserIndentiys(getUserId())
                .retryWhen(new RetryWithDelay(3, 500))
                .subscribe(identities -> userIdentities = identities,
                        throwable -> MLog.error("AuthCoreImpl", "getUserIndentiys() error", throwable));
        disposables.add(disposable);
    }

    public void checkRealNameStatus() {
        // The result is only logged. A response slower than 10 seconds ends in a timeout error,
        // which is logged too, and the subscription is not kept in disposables.
        reqRealNameStatus()
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(verifyStatus -> MLog.debug("checkRealNameStatus", "实名认证的状态： %s", verifyStatus), throwable -> MLog.error("checkRealNameStatus", "实名认证状态查询出错: %s", throwable));
    }

    @Override
    public RealNameVerifyStatus getUserRealNameVerifyStatus() {
        return realNameVerifyStatus;
    }

    @Override
    public void setRealNameVerifyStatus(RealNameVerifyStatus verifyStatus) {
        this.realNameVerifyStatus = verifyStatus;
    }

    /**
     * 重置实名认证状态并重新加载
     */
    public void resetRealNameAndReload() {
        // Clears the pending flag and then reloads medals and login switches; realNameVerifyStatus
        // itself is left unchanged.
        realNameVerifyPending = false;
        loadUserSwitchAndMedals();
    }

    public final void loadUserSwitchAndMedals() {
        final IMedalCore iMedalCore = CoreManager.getCore(IMedalCore.class);
        //用户勋章配置,目前没有取值.只做了调用
        iMedalCore.getUserMedals(getUserId(), null);

        // Both success and failure are only logged, at info level; the subscription goes into
        // disposables.
        Disposable disposable = CoreManager.getCore(IUserSwitchCore.class).getUserLoginSwitch()
                .subscribe(
                        switchInfo -> MLog.info("AuthCoreImpl", "getUserLoginSwitch() success:%s", switchInfo),
                        throwable -> MLog.info("AuthCoreImpl", "getUserLoginSwitch() failed", throwable)
                );

        disposables.add(disposable);

    }

    public void getMyFamilyMedal() {
        final IMedalCore medalCore = CoreManager.getCore(IMedalCore.class);

        // The request uses the uid from CoreManager.getAuthCore(), while the logs use getUserId().
        // The result is observed on the main thread and only logged.
        Disposable disposable = medalCore.getUserFamilyMedal(CoreManager.getAuthCore().getUserId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        drawables -> {
                            if (null != drawables) {
                                MLog.info("AuthCoreImpl", "getUserFamilyMedal() true medal=" + drawables + " for loginUid=" + getUserId());
                            } else {
                                MLog.info("AuthCoreImpl", "getUserFamilyMedal() null for loginUid=" + getUserId());
                            }
                        },
                        throwable -> MLog.error("AuthCoreImpl", "getUserFamilyMedal() error", throwable)
                );

        disposables.add(disposable);
    }


    @Override
    public boolean isLastLoginNewUser() {
        return LoginManager.getInstance().getAccountIsNewUser();
    }

    @Override
    public boolean isLoginOrAutoLogin() {
        return LoginManager.getInstance().isLastUserAutoLoginLegal();
    }

    /**
     * 清除WebView中保存的Cookie
     *
     * @param context
     */
    public static void clearCookies(Context context) {
        // API 22 and above clear cookies with removeAllCookies and flush. Older versions use
        // removeAllCookie and removeSessionCookie, wrapped in a CookieSyncManager start, stop and
        // sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1/*22*/) {
            MLog.info("AuthCoreImpl", "Using clearCookies code for API >=" + Build.VERSION_CODES.LOLLIPOP_MR1);
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            MLog.info("AuthCoreImpl", "Using clearCookies code for API <" + Build.VERSION_CODES.LOLLIPOP_MR1);
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();

            //noinspection deprecation
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }
}
