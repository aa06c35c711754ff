/*
 * Hosts the login screen: it reads launch options from the Intent, shows one login fragment and,
 * once login succeeds, routes the user onward. Each lifecycle callback builds an AspectJ join
 * point and hands a closure to ActivityLifeHook, and the closure's static ...Impl method does the
 * real work through a superOnX helper. onCreate must run first because it creates
 * mActivityResultInterceptor, which result handling, interceptor registration and onDestroy use
 * afterwards. Login callbacks act only in the newest alive LoginActivity; older ones finish on
 * success. On success, new users and users with a pending edit flag go to profile editing, and
 * others go to the main screen, a notification target or a chat channel.
 */
package com.yy.mobile.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import app.core.CoreManager;
import app.auth.LoginManager;
import app.auth.LoginReporter;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.HtmlUtils;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.account.IAccountCenterCore;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.follow.IFollowCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.core.CoreError;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tv.athena.core.interceptor.ActivityResultCallback;
import app.result.ActivityResultDispatcher;
import tv.athena.core.interceptor.ActivityResultInterceptor;
import tv.athena.thirdparty.api.IThirdPartyActivity;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Login Activity
 */

@Route(path = "/GVJump/Jump/login")
public class LoginActivity extends BaseActivity implements IThirdPartyActivity {

    /**
     * Intent extra keys that onCreateImpl and onNewIntent read.
     */
    public static final String REGISRER_EXIST_PHONE_NUMBER = "registerExistPhoneNumber";
    public static final String KEY_YY_NUMBER = "key_yy_number";
    public static final String TAG = "LoginActivity";
    public static final String KEY_CHANNEL_LOGIN = "key_coming_from_channel_login";
    public static final String KEY_NOTIFY_DATA = "key_notify_data";
    public static final String KEY_TO_LOGIN_ACTIVITY_SOURCE = "key_to_login_activity_source";
    /**
     * Join-point descriptions for the four intercepted lifecycle methods, filled by the static
     * initializer before any instance can receive a callback.
     */
    public static JoinPoint.StaticPart onCreateStaticPart = null;
    public static JoinPoint.StaticPart onResumeStaticPart = null;
    public static JoinPoint.StaticPart onPauseStaticPart = null;
    public static JoinPoint.StaticPart onDestroyStaticPart = null;
    public String phoneNumber;
    public String notifyData;
    public boolean loginAgain;
    /**
     * -1 means the extra was absent; the chat-channel route in onLoginSucceed needs both mSid and
     * mSsid to be at least 0.
     */
    public long mSid = -1;
    public long mSsid = -1;
    public long mYYid = -1;
    /**
     * Defaults to true, so the back key follows the normal path unless the Intent passes "back" =
     * false.
     */
    public boolean canBack = true;
    /**
     * Time of the last back press that showed the quit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    public long exitTime = 0;
    public String mToActivitySource;
    public boolean isShowNormalLogin = false;

    public boolean isComingChannelLogin = false;//关于频道登录
    public LoginFragment loginFragment;
    public ActivityResultInterceptor mActivityResultInterceptor;

    static {
        initStaticParts();
    }

    // 创建各生命周期方法的切点描述
    public static void initStaticParts() {
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.login.LoginActivity", "android.os.Bundle", "savedInstanceState",
                        "", "void"), 73);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.login.LoginActivity", "", "", "", "void"), 165);
        onPauseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.yy.mobile.ui.login.LoginActivity", "", "", "", "void"), 174);
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.login.LoginActivity", "", "", "", "void"), 179);
    }


    @Override
    public boolean shouldConfigStatusBar() {
        return false;
    }


    /**
     * When the account center asks for the main screen, back logs out instead of leaving.
     * Otherwise the key goes to the default handling. An IllegalStateException is logged, and the
     * key is then reported as not consumed.
     */
    private boolean backToBefore(int keyCode, KeyEvent event) {
        try {
            if (CoreManager.getAccountCenterCore().getIsToMain()) {
                CoreManager.getAuthCore().logout(true);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } catch (IllegalStateException e) {
            MLog.error(this, e.toString());
        }
        return false;
    }

    private boolean backToExit() {
        // Two presses within 2000 ms exit the app. For example, a press at 10000 ms shows the
        // toast; a second press at 11500 ms is 1500 ms later, which is not over 2000, so the app
        // exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            toast(R.string.quit_app);
            exitTime = System.currentTimeMillis();
        } else {
            GarvaToApp.gContext.exit();
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back ACTION_DOWN is handled here. A channel login simply finishes; otherwise
        // canBack picks between backToBefore and the press-twice exit.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isComingChannelLogin) {
                finish();
                return true;
            } else if (canBack) {
                return backToBefore(keyCode, event);
            } else {
                return backToExit();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Returns "5" for the one-touch third-party type, otherwise whatever the current fragment
     * reports, and otherwise "".
     */
    private String getReportLoginType() {
        String loginType = "";
        if (ThirdType.JIGUANG.equals(CoreManager.getAuthCore().getThirdPartyLoginType())) {
            loginType = "5";
        } else if (loginFragment != null) {
            loginType = loginFragment.getReportLoginType();
        }
        return loginType;
    }

    /**
     * The static onCreateImpl cannot call super.onCreate itself, so these superOnX wrappers give
     * the closures a way into the base class.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The Bundle goes into the state array at index 1 because OnCreateClosure reads it
            // from there. Any Throwable from the hook is rethrown unchanged through rethrow.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new OnCreateClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onCreateImpl(LoginActivity eitherActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // super.onCreate must run before setContentView and the fragment transaction in
        // initNormalLogin.
        eitherActivity.superOnCreate(savedInstanceState);
        // Must exist before any activity result arrives or any callback is registered, because
        // those paths dereference it without a null check.
        eitherActivity.mActivityResultInterceptor = new ActivityResultDispatcher();
        eitherActivity.setContentView(R.layout.login);

        if (eitherActivity.getIntent() != null) {
            eitherActivity.phoneNumber = eitherActivity.getIntent().getStringExtra(REGISRER_EXIST_PHONE_NUMBER);
            eitherActivity.loginAgain = eitherActivity.getIntent().getBooleanExtra("to_login_again", false);
            eitherActivity.mSid = eitherActivity.getIntent().getLongExtra("SHARE_CHANNEL_SID", -1);
            eitherActivity.mSsid = eitherActivity.getIntent().getLongExtra("SHARE_CHANNEL_SSID", -1);
            eitherActivity.mYYid = eitherActivity.getIntent().getLongExtra(KEY_YY_NUMBER, -1);//yyid
            eitherActivity.isComingChannelLogin = eitherActivity.getIntent().getBooleanExtra(KEY_CHANNEL_LOGIN, false);
            // Read before initNormalLogin, which passes canBack and mYYid into the fragment it
            // creates.
            eitherActivity.canBack = eitherActivity.getIntent().getBooleanExtra("back", true);
            eitherActivity.mToActivitySource = eitherActivity.getIntent().getStringExtra(KEY_TO_LOGIN_ACTIVITY_SOURCE);
            MLog.debug(TAG, "canBack is " + eitherActivity.canBack);
            eitherActivity.notifyData = eitherActivity.getIntent().getStringExtra(KEY_NOTIFY_DATA);
        }

        // A re-login request starts automatic login alongside showing the normal login screen.
        if (eitherActivity.loginAgain) {
            CoreManager.getAuthCore().autoLogin();
        }

        // 默认展示登录
        eitherActivity.initNormalLogin();

        // 登录过程中清空所有关注
        IFollowCore followCore = CoreManager.getCore(IFollowCore.class);
        followCore.clear();

        // If the user is already logged in, the screen is skipped: the app goes to the main screen
        // and this activity finishes.
        if (CoreManager.getAuthCore().isLogined()) {
            MLog.info(TAG, "Hellooooo");
            NavigationUtils.toMain(eitherActivity);
            eitherActivity.finish();
        }
        OneTouchLoginHelper.INSTANCE.init(BasicConfig.getInstance().getAppContext());
    }

    private boolean isChannelPackage() {
        return true;
    }

    /**
     * hideStatus runs on every call, but the fragment is created and committed only once, guarded
     * by isShowNormalLogin.
     */
    private synchronized void initNormalLogin() {
        hideStatus();
        if (isShowNormalLogin) {
            return;
        }

        if (loginFragment == null) {
            //获取是否渠道包
            if (!isComingChannelLogin && isChannelPackage()) {
                loginFragment = ChannelLoginFragment.instance(mYYid, canBack);
                CoreManager.getEventReportCore().reportEvent0404_0015(mToActivitySource);
            } else {
                loginFragment = LoginFragment.newInstance(mYYid, canBack);
            }
        }

        //是否已经显示过登录
        if (!isShowNormalLogin) {
            // Turns a missing source into an empty string so later uses of mToActivitySource do
            // not see null.
            if (mToActivitySource == null) {
                mToActivitySource = "";
            }
        }


        // commitAllowingStateLoss lets the transaction commit even after the state has been saved,
        // at the cost of losing it if the activity is later restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container,
                        loginFragment).commitAllowingStateLoss();
        MLog.info(TAG, "initNormalLogin");
        isShowNormalLogin = true;


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only mYYid is refreshed here; the fragment built in initNormalLogin keeps the values it
        // was created with.
        if (intent != null) {
            mYYid = intent.getLongExtra(KEY_YY_NUMBER, -1);//yyid
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dispatcher gets the first chance at the result, and the base class handles it only
        // when the dispatcher returns false.
        if (!mActivityResultInterceptor.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void registerActivityResultInterceptor(@NonNull ActivityResultCallback callback) {
        mActivityResultInterceptor.registerActivityResultInterceptor(callback);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            // State holds only the activity and the join point; OnDestroyClosure reads them at
            // indices 0 and 1.
            hook.onDestroyAspect(this, new OnDestroyClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onDestroyImpl(LoginActivity eitherActivity, JoinPoint joinPoint) {
        eitherActivity.superOnDestroy();
        // Called after super.onDestroy so the interceptor is torn down last.
        eitherActivity.mActivityResultInterceptor.onDestroy();

    }

    private void superOnPause() {
        super.onPause();
    }

    @Override
    public void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPauseStaticPart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onPauseAspect(this, new OnPauseClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onPauseImpl(LoginActivity eitherActivity, JoinPoint joinPoint) {
        eitherActivity.superOnPause();
    }

    private void superOnResume() {
        super.onResume();
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onResumeAspect(this, new OnResumeClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onResumeImpl(LoginActivity eitherActivity, JoinPoint joinPoint) {
        eitherActivity.superOnResume();
        // Logs the class of whichever activity the app reports as currently visible after resume.
        MLog.info(TAG, "loginAuth [onEvent].onResume:" + GarvaToApp.getCurrentVisibleActivity().getClass().getName());
    }

    // 不声明地抛出切面中捕获的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic unchecked cast that lets any Throwable, checked ones included, leave a method
        // that declares none. The cast is erased, so the original exception propagates unchanged
        // and the call never returns normally.
        throw (T) thrown;
    }

    @Override
    public void checkIfNeedReLogin() {
        MLog.info(TAG, "checkIfNeedReLogin\uff1a%s", CoreManager.getAuthCore().getLastLoginAccount());
    }


    @Override
    public void onLoginFail(CoreError error, ThirdType thirdType) {
        super.onLoginFail(error, thirdType);
        // With several LoginActivity instances alive, only the newest one reacts to a failure and
        // closes the top dialog.
        if (!isLastLoginActivity()) {
            MLog.info(TAG, "onLoginFail currentActivity is no LastLoginActivity");
            return;
        }
        MLog.info(TAG, "onLoginFailed " + error.code);
        TopActivityDialogManager.INSTANCE.closeCurrentTopDialogManager();
    }

    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        // Older LoginActivity instances just finish on success, so only the newest one routes the
        // user.
        if (!isLastLoginActivity()) {
            MLog.info(TAG, "onLoginSucceed ");
            finish();
            return;
        }
        // Computed before the routing below because both the new-user and returning-user reports
        // need it.
        String reportLoginType = getReportLoginType();
        MLog.info(TAG, "onLoginSuccess, uid: %s ", uid);
        if (ThirdType.JIGUANG.equals(CoreManager.getAuthCore().getThirdPartyLoginType())) {
            // For one-touch login, the one-touch screen and any dialog are closed by hand before
            // navigating.
            JVerificationInterface.dismissLoginAuthActivity();//一键登录界面 手动关闭
            getDialogManager().dismissDialog();
            MLog.info(TAG, "ji guang login suc");
        }
        boolean isNewUser = CoreManager.getAuthCore().isLastLoginNewUser();
        if (isNewUser) {
            WellatoSDK.g().a(String.valueOf(CoreManager.getAuthCore().getUserId()), "", "", null);
        }
        IAccountCenterCore mAccountCenterCore = CoreManager.getAccountCenterCore();
        MLog.info(TAG, "onLoginSuccess isNewUser %s", String.valueOf(isNewUser));
        // New users get the edit flag cached and go to profile editing. reportLoginType minus one
        // is sent as the event type; for example, "5" is sent as 4.
        if (isNewUser) {
            LoginManager.getInstanceLazy().setCacheNeedEditUserInfo(true);
            NavigationUtils.toEditInfo(this, true);
            if (ThirdType.JIGUANG.equals(CoreManager.getAuthCore().getThirdPartyLoginType())) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportRegisterSuccess("4");
            }
            LoginReporter.enqueueReport(reportLoginType, "1");
            int type = MathUtils.parseInt(reportLoginType) - 1;
            CoreManager.getEventReportCore().reportEvent0404_0032(type + "", uid + "");

            finish();
            return;
        }
        // A pending edit flag in LoginManager's cache also sends a returning user to edit info.
        if (LoginManager.getInstanceLazy().isCacheNeedEditUserInfo()) {
            NavigationUtils.toEditInfo(this, true);
            MLog.info(TAG, "onLoginSuccess cacheNeedEditUserInfo true");
            finish();
            return;
        }
        // 这里是老用户，登录后需要到首页，并且进到相应的房间
        CoreManager.getCore(IWellatoStatisticCore.class).reportLoginSuccess(uid, reportLoginType, "2");
        LoginReporter.enqueueReport(reportLoginType, "2");
        if (mAccountCenterCore.getIsToMain()) {
            mAccountCenterCore.setIsToMain(false);
            NavigationUtils.fadeToMain(this);
            finish();
        } else if (!FP.empty(notifyData)) {
            NavigationUtils.fadeToMain(this, notifyData);
            finish();
        } else if (mSid >= 0 && mSsid >= 0) {
            NavigationUtils.toMyChatActivity(this, true, mSid, mSsid);
            finish();
        } else {
            NavigationUtils.toMain(this);
            finish();
        }
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onKickOff(byte[] text, int reason) {
        super.onKickOff(text, reason);
    }

    @Override
    public void onLoginStateChange(IAuthCore.LoginState loginState) {
        super.onLoginStateChange(loginState);
    }

    @Override
    public IAuthCore.LoginState getLoginState() {
        return super.getLoginState();
    }

    /**
     * Scans alive activities from the end to find the last LoginActivity and returns true only if
     * that instance is this one. It returns false when the list is null or holds no LoginActivity.
     */
    private boolean isLastLoginActivity() {
        Activity currentActivity = null;
        List<Activity> mActivitys = GarvaToApp.getAliveActivities();
        if (mActivitys != null) {
            //获取最后一个LoginActivity
            for (int i = mActivitys.size() - 1; i >= 0; i--) {
                if (mActivitys.get(i) instanceof LoginActivity) {
                    currentActivity = mActivitys.get(i);
                    break;
                }
            }
        }
        if (currentActivity != null) {
            if (equals(currentActivity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the response code equals 1000057 and the message is non-empty and contains an
     * HTML link at index 0. Any exception while checking is printed and yields false.
     */
    private boolean isThirdLoginBindPhoneErr(CoreError error) {
        try {
            if (error != null) {
                String errorMsg = error.message;
                if (1000057 == error.respErrCode && !TextUtils.isEmpty(errorMsg)
                        && !TextUtils.isEmpty(HtmlUtils.INSTANCE.getHtmlUrl(errorMsg, 0))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static class OnCreateClosure extends AroundClosure {

        public OnCreateClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Indices must match the state array built in onCreate: activity, Bundle, join point.
            LoginActivity.onCreateImpl((LoginActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class OnDestroyClosure extends AroundClosure {

        public OnDestroyClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The state arrays for destroy, pause and resume all hold the activity at 0 and the
            // join point at 1.
            LoginActivity.onDestroyImpl((LoginActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class OnPauseClosure extends AroundClosure {

        public OnPauseClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LoginActivity.onPauseImpl((LoginActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class OnResumeClosure extends AroundClosure {

        public OnResumeClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LoginActivity.onResumeImpl((LoginActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
