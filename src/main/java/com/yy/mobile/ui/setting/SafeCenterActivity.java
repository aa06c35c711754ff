/*
 * Builds the account security settings screen, with rows for finding or resetting the password,
 * phone binding, real-name verification, third-party unbinding, feedback and account cancellation,
 * each shown or hidden according to login state read from CoreManager's auth core. The four
 * lifecycle overrides and the onClick of the four listener classes do no work directly. Each packs
 * its arguments and a JoinPoint into an AroundClosure and hands it to ActivityLifeHook or
 * ClickEventHook; that advice runs the closure, which calls the matching static *_aroundBody
 * method. onCreate wires the rows and requests the real-name status, onResume refreshes the
 * third-party and phone rows and asks for the status again three seconds later, and onDestroy
 * clears session cookies. Password and account pages open as web views whose URLs carry the app
 * key and OTP from LoginManager.
 */
package com.yy.mobile.ui.setting;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import app.config.ApiUrls;
import app.auth.LoginManager;
import app.auth.LoginUtilsKt;
import app.core.CoreManager;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SettingItemView;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.user.IUserInfoCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;
import com.yy.mobile.ui.utils.SingleToastUtil;

public class SafeCenterActivity extends BaseActivity {
    public static final String TAG = "SafeCenterActivity";
    /**
     * Join point descriptors set by ajc$preClinit: tjp_0 for onCreate, tjp_1 for onResume, tjp_2
     * for onStart and tjp_3 for onDestroy. Each lifecycle override passes one of them to
     * Factory.makeJP.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public static JoinPoint.StaticPart ajc$tjp_2 = null;
    public static JoinPoint.StaticPart ajc$tjp_3 = null;
    /**
     * Row views looked up by id during onCreate. onStart and onResume also touch mPhoneNumGroup,
     * so they rely on initPhoneNum having run first in onCreate.
     */
    public SettingItemView mFindPwdGroup;
    public SettingItemView mPhoneNumGroup;
    public SettingItemView mRealNameVerifyGroup;
    public SimpleTitleBar mTitleBar;

    static {
        // Runs at class initialisation, before any instance exists, so the descriptors are set by
        // the time the first lifecycle override builds its JoinPoint.
        ajc$preClinit();
    }

    // Static join point descriptors for the lifecycle methods advised by ActivityLifeHook.
    public static void ajc$preClinit() {
        // Each signature names the advised method, its declaring class, and its parameter type and
        // name, so the advice can tell which lifecycle call it is wrapping.
        Factory factory = new Factory("SafeCenterActivity.java", SafeCenterActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.setting.SafeCenterActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 79);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResume", "com.yy.mobile.ui.setting.SafeCenterActivity", "", "", "", "void"), 153);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onStart", "com.yy.mobile.ui.setting.SafeCenterActivity", "", "", "", "void"), 183);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.setting.SafeCenterActivity", "", "", "", "void"), 306);
    }

    /**
     * Shows the third-party unbind row only when the current login is a third-party type. It is
     * called from onResume, so a login change made on another screen shows up on return.
     */
    @SuppressLint({"CheckResult"})
    private void checkHadThirdPart() {
        if (CoreManager.getAuthCore().isThirdLoginType()) {
            updateThirdBindUI(true);
        } else {
            updateThirdBindUI(false);
        }
    }

    private void checkReallyNameVerifyStatus() {
        // Results are delivered on the main thread and are dropped once the activity reaches
        // DESTROY. A request with no answer within 5 seconds fails with a timeout which, like any
        // other error, is only logged, and the row's right text stays as it was.
        CoreManager.getCore(IUserInfoCore.class).requestRealNameVerifyStatus(CoreManager.getAuthCore().getUserId()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).timeout(5L, TimeUnit.SECONDS).subscribe((Consumer<IAuthCore.RealNameVerifyStatus>) status -> {
            onRequestRealNameVerifyStatus(status);
        }, (Consumer<Throwable>) throwable -> {
            MLog.error(TAG, "requestRealNameVerifyStatus error:", throwable, new Object[0]);
        });
    }

    /**
     * Runs on every start. The phone row is View.GONE when logged out and View.VISIBLE
     * when logged in.
     */
    private void initPhoneAndAuthView() {
        if (!CoreManager.getAuthCore().isLogined()) {
            this.mPhoneNumGroup.setVisibility(View.GONE);
        } else {
            this.mPhoneNumGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the bound or unbound label from what isAlreadyByPhone reports right now, then asks for
     * a fresh bind status. That answer only reaches the row when updateBindPhoneUI runs again, as
     * it does in onResume.
     */
    private void initPhoneNum() {
        this.mPhoneNumGroup = (SettingItemView) findViewById(R.id.bl_h);
        this.mPhoneNumGroup.setOnClickListener(new BindPhoneClickListener(this));
        updateBindPhoneUI();
        CoreManager.getCore(ISecurityCore.class).requestBindPhoneNumStatus();
    }

    private void initRealNameVerify() {
        boolean hideRealNameVerify = true;
        // The row is shown only when three things hold: the intent has no true unableLogin extra,
        // the CPU is not x86, and checkLogin passes. A null intent counts as having no extra.
        if ((getIntent() == null || !getIntent().getBooleanExtra("unableLogin", false)) && !CommonUtils.isCpuX86() && checkLogin()) {
            hideRealNameVerify = false;
        }
        this.mRealNameVerifyGroup = (SettingItemView) findViewById(R.id.bl_j);
        // 8 is View.GONE and 0 is View.VISIBLE. The click listener is attached even when the row
        // is hidden.
        this.mRealNameVerifyGroup.setVisibility(hideRealNameVerify ? 8 : 0);
        this.mRealNameVerifyGroup.setOnClickListener(new RealNameVerifyClickListener(this));
    }

    private void initSuggestions() {
        // Unlike the other rows, the feedback row is shown only when logged out. Its listener is
        // attached only in that case, and the early return skips it when logged in.
        SettingItemView settingItemView = (SettingItemView) findViewById(R.id.bl_s);
        if (CoreManager.getAuthCore().isLogined()) {
            settingItemView.setVisibility(View.GONE);
            return;
        }
        settingItemView.setVisibility(View.VISIBLE);
        settingItemView.setOnClickListener(new FeedbackClickListener(this));
    }

    private void initThirdPartUnbind() {
        // The URL is built at click time so the current OTP and account are used, e.g.
        // "?appid=…&otpTicket=…&channel=…&clientSys=android&region=…".
        findViewById(R.id.bl_l).setOnClickListener(view -> {
            // The click statistic is recorded before navigating. The channel parameter comes from
            // the current account's thirdPartyType through toChannelKey, so a current account is
            // expected whenever this row is tapped; checkHadThirdPart shows the row only for
            // third-party logins.
            CoreManager.getStatisticCore().thirdPartUnbindClicked();
            NavigationUtils.toJSSupportedWebView(this, new StringBuffer(ApiUrls.unbindUrl).append("?").append("appid=" + LoginManager.getInstance().getAppKey()).append("&otpTicket=" + LoginManager.getInstance().getOtp()).append("&channel=" + LoginUtilsKt.toChannelKey(LoginManager.getInstance().getCurrentAccount().thirdPartyType)).append("&clientSys=android").append("&region=" + LoginManager.getLocaleTag()).toString(), 17, true);
        });
    }

    private void initTitleBar() {
        this.mTitleBar = (SimpleTitleBar) findViewById(R.id.bqe);
        this.mTitleBar.setTitlte(getString(R.string.ar_));
        // The left button simply closes this screen.
        this.mTitleBar.setLeftBtn(R.drawable.b5g, view -> finish());
    }

    // Body of onCreate, run through ActivityLifeHook's around advice.
    public static final void onCreate_aroundBody0(SafeCenterActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // Order matters here. superOnCreate and setContentView must come first so that
        // findViewById in the init methods can find the rows. initRealNameVerify must run before
        // checkReallyNameVerifyStatus, because the status callback writes to mRealNameVerifyGroup.
        activity.superOnCreate(bundle);
        activity.setContentView(2131492977);
        activity.initTitleBar();
        activity.initFindPwd();
        activity.initPhoneNum();
        activity.initRealNameVerify();
        activity.initThirdPartUnbind();
        activity.initSuggestions();
        activity.checkReallyNameVerifyStatus();
        activity.showCancelAccount();
    }

    // Body of onDestroy, run through ActivityLifeHook's around advice.
    public static final void onDestroy_aroundBody6(SafeCenterActivity activity, JoinPoint joinPoint) {
        // After the base destroy, this clears session cookies from the process-wide WebView
        // CookieManager. createInstance must come before CookieSyncManager.getInstance, which
        // throws if no instance has been created.
        activity.superOnDestroy();
        CookieSyncManager.createInstance(activity);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
    }

    /**
     * Maps each status to a label and color on the real-name row: 未认证 (not verified) and 审核中
     * (under review) in gray #999999, 已认证 (verified) in green #5bd505, and 认证失败 (failed) in red
     * #f60000. Any other value leaves the row unchanged.
     */
    private void onRequestRealNameVerifyStatus(IAuthCore.RealNameVerifyStatus status) {
        switch (status) {
            case NO_AUTH:
                this.mRealNameVerifyGroup.setRightText("未认证");
                this.mRealNameVerifyGroup.setRightTextColor(Color.parseColor("#999999"));
                return;
            case AUTH_ING:
                this.mRealNameVerifyGroup.setRightText("审核中");
                this.mRealNameVerifyGroup.setRightTextColor(Color.parseColor("#999999"));
                return;
            case AUTH:
                this.mRealNameVerifyGroup.setRightText("已认证");
                this.mRealNameVerifyGroup.setRightTextColor(Color.parseColor("#5bd505"));
                return;
            case AUTH_FAIL:
                this.mRealNameVerifyGroup.setRightText("认证失败");
                this.mRealNameVerifyGroup.setRightTextColor(Color.parseColor("#f60000"));
                return;
            default:
                return;
        }
    }

    // Body of onResume, run through ActivityLifeHook's around advice.
    public static final void onResume_aroundBody2(SafeCenterActivity activity, JoinPoint joinPoint) {
        // Refreshes the rows that can change while another screen is on top, for example after
        // returning from the bind-phone page.
        activity.superOnResume();
        activity.checkHadThirdPart();
        activity.updateBindPhoneUI();
        // The status check is posted on the activity handler to run 3000 ms later, on top of the
        // request onCreate already made. On a first launch, two status requests therefore go out.
        activity.getHandler().postDelayed(() -> activity.checkReallyNameVerifyStatus(), 3000L);
    }

    // Body of onStart, run through ActivityLifeHook's around advice.
    public static final void onStart_aroundBody4(SafeCenterActivity activity, JoinPoint joinPoint) {
        // The base onStart runs before the login state is read. mPhoneNumGroup was set by
        // initPhoneNum in onCreate, which Android calls before onStart.
        activity.superOnStart();
        activity.initPhoneAndAuthView();
    }

    private void showCancelAccount() {
        // Visible (0) only when logged in. On click, the cancellation URL is built at tap time
        // from the app key, uid and OTP, with ticketType=0, and opened through
        // toJSSupportedWebView after the statistic is recorded.
        SettingItemView settingItemView = (SettingItemView) findViewById(R.id.bl_9);
        settingItemView.setVisibility(CoreManager.getAuthCore().isLogined() ? 0 : 8);
        settingItemView.setOnClickListener(view -> {
            CoreManager.getStatisticCore().unRegisterAccountClick();
            NavigationUtils.toJSSupportedWebView(this, new StringBuffer(ApiUrls.acctOffUrl).append("?").append("appid=" + LoginManager.getInstance().getAppKey()).append("&uid=" + LoginManager.getInstance().getUserId()).append("&ticket=" + LoginManager.getInstance().getOtp()).append("&ticketType=0").toString(), 17, true);
        });
    }

    /**
     * Only reads the security core's current answer and never requests anything itself. That is
     * why onCreate and onResume both call it: to refresh the label to 已绑定 (bound) in green or 未绑定
     * (unbound) in gray.
     */
    private void updateBindPhoneUI() {
        if (CoreManager.getCore(ISecurityCore.class).isAlreadyByPhone()) {
            this.mPhoneNumGroup.setRightText("已绑定");
            this.mPhoneNumGroup.setRightTextColor(Color.parseColor("#5bd505"));
            return;
        }
        this.mPhoneNumGroup.setRightText("未绑定");
        this.mPhoneNumGroup.setRightTextColor(Color.parseColor("#999999"));
    }

    /**
     * Uses raw visibility values. For example, hadThirdPart false keeps 8 (View.GONE) and hides
     * row bl_l, while true sets 0 (View.VISIBLE).
     */
    private void updateThirdBindUI(boolean hadThirdPart) {
        int visibility = 8;
        View view = findViewById(R.id.bl_l);
        if (hadThirdPart) {
            visibility = 0;
        }
        view.setVisibility(visibility);
    }

    /**
     * Picks pwdChangeUrl when logged in and fpwdUrl otherwise, then adds appid, lang=zh-CN and
     * callback=js, which HttpUrl percent-encodes. Only the logged-in case also adds ticketType=0,
     * the OTP as ticket, and uid. For example, logged out with app key K gives
     * fpwdUrl?appid=K&lang=zh-CN&callback=js. Any exception while building, including the null
     * HttpUrl.parse returns for an unparsable base URL, makes it return the initial url.
     */
    public static String urlWithParams() {
        String url = "";
        HttpUrl.Builder builder;
        try {
            boolean logined = CoreManager.getAuthCore().isLogined();
            builder = (logined ? HttpUrl.parse(ApiUrls.pwdChangeUrl) : HttpUrl.parse(ApiUrls.fpwdUrl)).newBuilder();
            builder.addQueryParameter("appid", LoginManager.getInstance().getAppKey());
            builder.addQueryParameter("lang", "zh-CN");
            builder.addQueryParameter("callback", "js");
            if (logined) {
                builder.addQueryParameter("ticketType", "0");
                builder.addQueryParameter("ticket", LoginManager.getInstance().getOtp());
                builder.addQueryParameter("uid", "" + LoginManager.getInstance().getUserId());
            }
        } catch (Exception e) {
            return url;
        }
        url = builder.build().toString();
        MLog.info(TAG, "FindOrModifyPwd url built");
        return url;
    }

    /**
     * Empty override: calling checkIfNeedReLogin on this activity does nothing, and the
     * BaseActivity version is not invoked.
     */
    @Override
    public void checkIfNeedReLogin() {
    }

    /**
     * The title and subtitle switch between reset wording (重置密码) when logged in and forgot wording
     * (忘记密码) when logged out. The click handler makes the same split again later through
     * urlWithParams, so the two read isLogined at different times.
     */
    public void initFindPwd() {
        this.mFindPwdGroup = (SettingItemView) findViewById(R.id.bl_f);
        if (CoreManager.getAuthCore().isLogined()) {
            this.mFindPwdGroup.setTitle("重置密码");
            this.mFindPwdGroup.setSubTitle("设置密码，修改密码，在这里操作！");
        } else {
            this.mFindPwdGroup.setTitle("忘记密码");
            this.mFindPwdGroup.setSubTitle("忘记密码，从这里找回！");
        }
        this.mFindPwdGroup.setOnClickListener(new FindPasswordClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The actual setup lives in onCreate_aroundBody0. The array order this,
            // savedInstanceState, JoinPoint must match the casts in AjcClosure1.run. sneakyThrow
            // rethrows any Throwable from the advice, checked ones included, without wrapping it.
            ActivityLifeHook.aspectOf().onCreateAspect(this, new SafeCenterActivity.AjcClosure1(new Object[]{this, savedInstanceState, Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Same pattern, using AjcClosure7 and ajc$tjp_3. The array holds only this and the
            // JoinPoint, which matches AjcClosure7's two reads.
            ActivityLifeHook.aspectOf().onDestroyAspect(this, new AjcClosure7(new Object[]{this, Factory.makeJP(ajc$tjp_3, this, this)}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResume() {
        try {
            // Routes through AjcClosure3 to onResume_aroundBody2, using ajc$tjp_1.
            ActivityLifeHook.aspectOf().onResumeAspect(this, new AjcClosure3(new Object[]{this, Factory.makeJP(ajc$tjp_1, this, this)}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStart() {
        try {
            // Routes through AjcClosure5 to onStart_aroundBody4, using ajc$tjp_2.
            ActivityLifeHook.aspectOf().onStartAspect(this, new AjcClosure5(new Object[]{this, Factory.makeJP(ajc$tjp_2, this, this)}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked exception pass out of a method that declares none. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) throwable;
    }

    /**
     * These private wrappers let the static aroundBody methods reach the superclass lifecycle
     * calls, which a static method cannot make with super.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnStart() {
        super.onStart();
    }

    /**
     * Keeps the activity so the static click body can use it. onClick passes the click to
     * ClickEventHook.clickFilterHook, and the body runs only if the hook runs the closure.
     */
    public static class FeedbackClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final SafeCenterActivity activity;

        static {
            ajc$preClinit();
        }

        public FeedbackClickListener(SafeCenterActivity safeCenterActivity) {
            this.activity = safeCenterActivity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("SafeCenterActivity.java", FeedbackClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SafeCenterActivity$FeedbackClickListener", "android.view.View", "v", "", "void"), 121);
        }

        @Override
        public void onClick(View v) {
            ClickEventHook.aspectOf().clickFilterHook(v, new FeedbackClickListener.AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        }

        // Body of onClick, run through ClickEventHook's click filter.
        public static final void onClick_aroundBody0(FeedbackClickListener listener, View view, JoinPoint joinPoint) {
            // Opens feedback with a null argument and the source label 登录页面 (login page).
            NavigationUtils.loginPageToFeedBack(listener.activity, null, "登录页面");
            MLog.info(SafeCenterActivity.TAG, "onClick: toFeedBack");
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Index order must match the array built in FeedbackClickListener.onClick: listener, view,
                // join point.
                Object[] state = this.state;
                FeedbackClickListener.onClick_aroundBody0((FeedbackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Same structure as FeedbackClickListener, for the password row set up in initFindPwd.
     */
    public static class FindPasswordClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final SafeCenterActivity activity;

        static {
            ajc$preClinit();
        }

        public FindPasswordClickListener(SafeCenterActivity safeCenterActivity) {
            this.activity = safeCenterActivity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("SafeCenterActivity.java", FindPasswordClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SafeCenterActivity$FindPasswordClickListener", "android.view.View", "view", "", "void"), 210);
        }

        @Override
        public void onClick(View view) {
            ClickEventHook.aspectOf().clickFilterHook(view, new FindPasswordClickListener.AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        }

        // Body of onClick, run through ClickEventHook's click filter.
        public static final void onClick_aroundBody0(FindPasswordClickListener listener, View view, JoinPoint joinPoint) {
            MLog.info(SafeCenterActivity.TAG, "mFindPwdGroup clicked");
            // If checkNetToast returns false, the click ends with no navigation. Otherwise the URL
            // is built at click time, so the login state and OTP are current.
            if (!listener.activity.checkNetToast()) {
                return;
            }
            NavigationUtils.toJSSupportedWebView(listener.activity, SafeCenterActivity.urlWithParams(), 17, true);
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Index order must match the array built in FindPasswordClickListener.onClick: listener, view,
                // join point.
                Object[] state = this.state;
                FindPasswordClickListener.onClick_aroundBody0((FindPasswordClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Attached in initPhoneNum. The click body only logs and opens the bind-phone screen.
     */
    public static class BindPhoneClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final SafeCenterActivity activity;

        static {
            ajc$preClinit();
        }

        public BindPhoneClickListener(SafeCenterActivity safeCenterActivity) {
            this.activity = safeCenterActivity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("SafeCenterActivity.java", BindPhoneClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SafeCenterActivity$BindPhoneClickListener", "android.view.View", "view", "", "void"), 228);
        }

        @Override
        public void onClick(View view) {
            ClickEventHook.aspectOf().clickFilterHook(view, new BindPhoneClickListener.AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        }

        // Body of onClick, run through ClickEventHook's click filter.
        public static final void onClick_aroundBody0(BindPhoneClickListener listener, View view, JoinPoint joinPoint) {
            MLog.info(SafeCenterActivity.TAG, "BindPhoneNumBtn clicked.");
            NavigationUtils.toBindPhoneNumberActivity(listener.activity);
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Index order must match the array built in BindPhoneClickListener.onClick: listener, view,
                // join point.
                Object[] state = this.state;
                BindPhoneClickListener.onClick_aroundBody0((BindPhoneClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Attached in initRealNameVerify, even when that method has hidden the row.
     */
    public static class RealNameVerifyClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final SafeCenterActivity activity;

        static {
            ajc$preClinit();
        }

        public RealNameVerifyClickListener(SafeCenterActivity safeCenterActivity) {
            this.activity = safeCenterActivity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("SafeCenterActivity.java", RealNameVerifyClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SafeCenterActivity$RealNameVerifyClickListener", "android.view.View", "v", "", "void"), 260);
        }

        @Override
        public void onClick(View v) {
            ClickEventHook.aspectOf().clickFilterHook(v, new RealNameVerifyClickListener.AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        }

        // Body of onClick, run through ClickEventHook's click filter.
        public static final void onClick_aroundBody0(RealNameVerifyClickListener listener, View view, JoinPoint joinPoint) {
            // Checks in order: an x86 CPU shows the toast saying the emulator does not support
            // face recognition; a failed checkLogin closes this screen; only otherwise does it
            // open the certificate web view for the current user id.
            if (CommonUtils.isCpuX86()) {
                SingleToastUtil.showToast("模拟器不支持人脸识别");
            } else if (!listener.activity.checkLogin()) {
                listener.activity.finish();
            } else {
                NavigationUtils.toRealNameCertificateWebView(listener.activity, CoreManager.getAuthCore().getUserId());
            }
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Index order must match the array built in RealNameVerifyClickListener.onClick: listener, view,
                // join point.
                Object[] state = this.state;
                RealNameVerifyClickListener.onClick_aroundBody0((RealNameVerifyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Unpacks the array built in onCreate (activity, Bundle, JoinPoint). Reordering that array
     * would make these casts fail.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SafeCenterActivity.onCreate_aroundBody0((SafeCenterActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Two-slot state from onResume: activity, then JoinPoint.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SafeCenterActivity.onResume_aroundBody2((SafeCenterActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Two-slot state from onStart: activity, then JoinPoint.
     */
    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SafeCenterActivity.onStart_aroundBody4((SafeCenterActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Two-slot state from onDestroy: activity, then JoinPoint.
     */
    public static class AjcClosure7 extends AroundClosure {
        public AjcClosure7(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SafeCenterActivity.onDestroy_aroundBody6((SafeCenterActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
