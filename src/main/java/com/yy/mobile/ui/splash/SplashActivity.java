/*
 * Gates app start-up behind privacy consent and an optional phone-state permission request, then
 * routes the user to a splash ad, the login screen or the main screen. onCreate queues deferred
 * preloading on PrivacyQueue and calls checkGrantPrivacyAgreement. That method shows the
 * first-consent dialog, the policy-change notice, or goes straight to splashInit; each accepting
 * dialog path hands splashInit to PrivacyQueue.drainTask. splashInit decides whether to ask for
 * READ_PHONE_STATE before realInit, and realInit picks the destination and schedules this activity
 * to finish one second later on a shared handler. The static weak reference mActivity and the
 * static flags hasShown and isNextVerify let the static runnables and later instances see this
 * state.
 */
package com.yy.mobile.ui.splash;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import app.core.CoreClient;
import app.core.CoreManager;
import app.config.ApiUrls;
import app.config.SplashPrefs;
import app.channel.broadcast.AthBizHolder;
import app.privacy.scope.PrivacyEvent;

import com.norvino.privacy.IPrivacyScope;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.andpermission.AndPermission;
import com.yy.mobile.lifecycle.CheckChannelConfig;
import com.yy.mobile.permission.setting.SettingUtil;
import com.yy.mobile.privacy.PrivacyQueue;
import com.yy.mobile.ui.GlideExKt;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.PermissionHintInfo;
import com.yy.mobile.ui.widget.dialog.YYUrlSpan;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.utils.NormalHandler;
import com.yy.mobile.util.encrypt.MisKey;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.os.RomUtils;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.util.pref.YTraceCompat;
import com.yy.mobile.utils.GalvilioExt;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.config.TabIconConfig;
import com.garvato.business.sydedex.showtask.IAppScopeShowTaskCore;
import com.garvato.business.splash.IAgreementCore;
import com.garvato.business.splash.ISplashCore;
import com.garvato.business.splash.PrivacyPolicyChangeResp;
import com.garvato.business.splash.SplashInfo;

import io.reactivex.Flowable;

import app.service.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 闪屏页面
 */
public class SplashActivity extends RxFragmentActivity {
    public static final String TAG = "SplashActivity";

    /**
     * Matched in onActivityResult; a result with this code while isNextVerify is set sends the
     * user to the login screen.
     */
    public static final int REQUEST_CODE = 1111;

    /**
     * 是否有闪屏广告
     */
    public boolean willShowAdSplash = false;
    /**
     * Filled by judgeSplashAd from the cached splash entry and passed to the ad screen; adPath is
     * the absolute path of the already downloaded image file.
     */
    public String adPath;
    public String adLink;
    public String adName;
    /**
     * Read from the EXTRA_FROM_AD intent extra in realInit; when true the ad is skipped and the
     * user is routed by login state.
     */
    public boolean fromSplash = false; // 是否是从广告页回来的

    /**
     * Tracked by onResume and onPause so dismissDialog only dismisses while the activity is in the
     * foreground.
     */
    public boolean isResume = false;

    public static final String K_LAST_LOGIN_TIME = "k_last_login_time";
    /**
     * Created lazily by getDialogManager and shared by every dialog here; each show call is
     * followed by getDialog() calls that make the just-shown dialog non-cancelable.
     */
    public DialogManager mDialogManager;

    /**
     * Static weak reference set in onCreate so the static StartMainTask and FinishSelfDelayTask
     * can reach the current instance without keeping it alive; a newer instance overwrites it.
     */
    public static WeakReference<SplashActivity> mActivity;

    /**
     * Both URLs get '#' plus the channel ID appended in onCreate and are formatted into the
     * privacy and description dialog messages.
     */
    public String registerPolicyUrl = "";
    public String ruleUrl = "";
    /**
     * Single reusable FinishSelfDelayTask posted by finishDelay; onDestroy removes it so a pending
     * finish does not run after the activity is gone.
     */
    public Runnable finishDelayedTask;
    /**
     * Result codes sent with the privacy and description dialog reports: accepted, rejected, and
     * policy link opened.
     */
    public static final String REPORT_SUC = "1";
    public static final String REPORT_REJECT = "2";
    public static final String REPORT_DETAIL = "3";

    /**
     * Static one-shot guard: getAndSet in preLoadTabConfig lets the preload start only once per
     * process, however many splash instances are created.
     */
    public static final AtomicBoolean tabConfigAtom = new AtomicBoolean();

    /**
     * Reports a detail click on the first privacy dialog, then opens the tapped link with a VIEW
     * intent; the overridden startActivity applies the fade transition.
     */
    public final YYUrlSpan.LinkUrlClick onPrivacyDialogMsgLinkClickListener = new YYUrlSpan.LinkUrlClick() {
        @Override
        public void clickLink(String url) {
            CoreManager.getWellatoStatisticCore().reportPrivacyDialogClick(REPORT_DETAIL);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    };
    /**
     * Used by the description dialog and by the change-confirm dialog; reports a detail click
     * under the description event before opening the link.
     */
    public final YYUrlSpan.LinkUrlClick onDescriptionDialogMsgLinkClickListener = new YYUrlSpan.LinkUrlClick() {
        @Override
        public void clickLink(String url) {
            CoreManager.getWellatoStatisticCore().reportEvent0404_0013(REPORT_DETAIL);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    };

    /**
     * Link handler for the policy-change notice; opens the URL without sending any report.
     */
    public final YYUrlSpan.LinkUrlClick onChangePrivacyDialogMsgLinkClickListener = new YYUrlSpan.LinkUrlClick() {
        @Override
        public void clickLink(String url) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    };
    /**
     * Set when the user is sent to system settings from the always-denied dialog; onResume then
     * reruns splashInit to recheck the permission, and splashInit clears it.
     */
    public boolean reInitAgain = false;
    /**
     * Static; while true StartMainTask does nothing, and onActivityResult for REQUEST_CODE clears
     * it and routes to login instead.
     */
    public static boolean isNextVerify = false;
    /**
     * Static, so it outlives this activity: set once the ad screen is launched, after which
     * realInit skips the ad for the rest of the process.
     */
    public static boolean hasShown = false;


    /**
     * Posts to NormalHandler, then queues the fetch on PrivacyQueue under the name
     * getTabIconConfig. Pressed and unpressed icon URLs are collected, skipping nulls, and
     * downloaded ahead of the main screen; for example, two tabs with both icons set yield four
     * URLs. Errors are only logged and the atomic flag stays set, so a failed preload is not
     * retried.
     */
    public static void preLoadTabConfig() {
        if (!tabConfigAtom.getAndSet(true)) {
            NormalHandler.INSTANCE.post(() -> {
                ISystemConfigCore iSystemConfigCore = CoreManager.getCore(ISystemConfigCore.class);
                // If the config core is not registered the preload quietly ends, and the guard
                // flag stays set.
                if (iSystemConfigCore == null) {
                    return;
                }
                PrivacyQueue.INSTANCE.addTask(() -> {
                    iSystemConfigCore.getTabIconConfig().subscribe(tabIconConfigs -> {
                        if (tabIconConfigs != null) {
                            ArrayList<String> list = new ArrayList<>(8);
                            for (TabIconConfig tabIconConfig : tabIconConfigs) {
                                if (tabIconConfig.getIcon() != null) {
                                    if (tabIconConfig.getIcon().getUnPressed() != null) {
                                        list.add(tabIconConfig.getIcon().getUnPressed());
                                    }
                                    if (tabIconConfig.getIcon().getPressed() != null) {
                                        list.add(tabIconConfig.getIcon().getPressed());
                                    }
                                }
                            }
                            MLog.info(TAG, "PreLoad tab icons : %s", list.toString());
                            GlideExKt.downloadFile(list);
                        }
                    }, throwable -> MLog.error(TAG, "PreLoad tab err :", throwable));
                }, "getTabIconConfig");
            });
        }
    }

    /**
     * The core client is registered and mActivity is set before the consent check, because
     * onLogout and the static tasks reach the activity through them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.isStartNormal = true;
        YTraceCompat.beginSection("SplashActivity-onCreate");
        CoreManager.addClient(this);
        mActivity = new WeakReference<SplashActivity>(this);

        registerPolicyUrl = ApiUrls.privacyPolicyUrl + "#" + AppMetaDataUtil.getChannelID(this);
        ruleUrl = ApiUrls.bricksUrl + "#" + AppMetaDataUtil.getChannelID(this);

        // Deferred preloading is queued under this instance's string form rather than run now;
        // onDeferredInit itself skips starts that come back from the ad screen.
        PrivacyQueue.INSTANCE.addTask(this::onDeferredInit, this + "");
        YTraceCompat.endSection();


        checkGrantPrivacyAgreement();

    }

    /**
     * Three-way gate: without prior consent the full privacy dialog is shown; with a pending
     * policy change the change notice is shown; otherwise init continues directly. The dialogs
     * resume the flow from their callbacks, hence the early returns.
     */
    private void checkGrantPrivacyAgreement() {
        // 是否需要展示隐私协议
        if (!CommonUtils.isPrivacyAllowed()) {
            showPrivacyDialog();
            return;
        }

        // 是否需要更新隐私协议
        if (CoreManager.getCore(IAgreementCore.class).isHasChangePrivacy()) {
            showChangeDialog(CoreManager.getCore(IAgreementCore.class).getChangePrivacyContent());
            return;
        }
        splashInit();
    }

    /**
     * Does nothing when there is no intent or the intent carries EXTRA_FROM_AD set to true.
     */
    public void onDeferredInit() {
        if (getIntent() == null || getIntent().getBooleanExtra("EXTRA_FROM_AD", false)) {
            return;
        }
        preLoadTabConfig();
        FirstDayReport.INSTANCE.report();
        CheckChannelConfig.INSTANCE.loadData();
        GalvilioExt.preLoadConfig();
    }


    /**
     * Unregisters the core client, cancels any pending delayed finish, and disposes
     * uploadAgreeDisposable through setDisposable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CoreManager.removeClient(this);
        removeFinishDelayedTask();
        RomUtils.fixLeak(this);
        setDisposable();
        MLog.info(TAG, "logTime onDestroy %d ", System.currentTimeMillis());
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Reruns the permission check after a visit to system settings.
        if (reInitAgain) {
            splashInit();
        }
    }

    /**
     * Every startActivity(Intent) call in this class, including link clicks and login jumps, goes
     * through the fade transition helper instead of the plain launch.
     */
    @Override
    public void startActivity(Intent intent) {
        NavigationUtils.fadeStartActivity(this, intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Writes false to the first-use preference once the splash screen is no longer visible.
        CommonPref.instance().putBoolean(SplashPrefs.firstUseKey, false);
    }

    /**
     * Reads the cached splash JSON. It sets willShowAdSplash, adPath, adLink and adName only when
     * idMain is positive, the current time lies within startDate..endDate inclusive, and the image
     * file already exists. Example: startDate 1000, endDate 2000 and now 1500 with the file
     * present shows the ad, while now 2001 does not. Parse or I/O errors are logged and leave
     * willShowAdSplash false.
     */
    private void judgeSplashAd() {
        SplashInfo splashInfo;
        String content = CoreManager.getCore(ISplashCore.class).getSplashDataFromFile();
        // Reset first, so every early return below means no ad.
        willShowAdSplash = false;
        // When the YTraceCompat tag is loggable at DEBUG, the ad is always skipped.
        if (Log.isLoggable("YTraceCompat", Log.DEBUG)) {
            return;
        }
        if (!FP.empty(content)) {
            try {
                splashInfo = JsonParser.parseJsonObject(content, SplashInfo.class);
                if (splashInfo != null && splashInfo.idMain > 0) {
                    long nowTime = System.currentTimeMillis();
                    if (splashInfo.startDate <= nowTime && nowTime <= splashInfo.endDate) {
                        File file = CoreManager.getCore(ISplashCore.class).getSplashFile(splashInfo.img);
                        if (file != null && file.exists()) {
                            MLog.info("SplashCoreImpl", "need show splash info: %s", splashInfo);
                        } else {
                            // An entry that is in date but whose image is not on disk is skipped.
                            return;
                        }
                        willShowAdSplash = true;
                        adPath = file.getAbsolutePath();
                        adLink = splashInfo.jumpUrl;
                        adName = splashInfo.gName;
                    }
                }
            } catch (Throwable throwable) {
                MLog.info("SplashCoreImpl", "judgeSplashAd throwable: %s", throwable);
            }
        }
    }

    /**
     * Runs StartMainTask synchronously on the calling thread; nothing is posted.
     */
    private void startMainTask() {
        new StartMainTask().run();
    }

    /**
     * Clears the field after removal so getFinishDelayedTask creates a fresh task next time.
     */
    private void removeFinishDelayedTask() {
        if (finishDelayedTask != null) {
            GarvaToApp.gHandler.removeCallbacks(finishDelayedTask);
            finishDelayedTask = null;
        }
    }

    /**
     * Ends the process after a 100 ms delay on the main thread; bindToLifecycle drops the pending
     * exit if the matching lifecycle event arrives first.
     */
    private void onExitApplication() {
        Flowable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    System.exit(0);
                });
    }

    /**
     * IAuthClient logout callback. It acts only when this screen is the top activity: it opens
     * login with back set to false, then schedules its own finish.
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        MLog.info(TAG, "onLogout");
        if (isActivityOnTop(SplashActivity.this)) {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            intent.putExtra("back", false);
            intent.putExtra("key_to_login_activity_source", "SplashActivity_onLogout");
            startActivity(intent);
            finishDelay();
            CoreManager.getAccountCenterCore().setIsToMain(true);
        }
    }

    /**
     * Static so it holds no implicit outer reference. It reads the activity through mActivity and
     * stops if the activity is gone or isNextVerify is set; otherwise it fades to the main screen
     * and schedules the finish.
     */
    private static class StartMainTask implements Runnable {

        @Override
        public void run() {
            if (mActivity != null) {
                SplashActivity splashActivity = mActivity.get();
                if (splashActivity != null) {
                    if (isNextVerify) {
                        return;
                    }
                    MLog.info(TAG, "StartMainTask start jump");
                    NavigationUtils.fadeToMain(splashActivity);
                    splashActivity.finishDelay();
                }
            }
        }
    }

    /**
     * Finishes whichever instance mActivity still points to; does nothing once that instance has
     * been collected.
     */
    private static class FinishSelfDelayTask implements Runnable {

        @Override
        public void run() {
            if (mActivity != null) {
                SplashActivity splashActivity = mActivity.get();
                if (splashActivity != null) {
                    MLog.info(TAG, "Finish splashActivity");
                    splashActivity.finish();
                }
            }
        }
    }

    /**
     * On REQUEST_CODE with isNextVerify set, clears the flag and sends the user to login; the
     * super call runs on every path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            MLog.info(this, "onCancel NextVerify on SplashActivity, go to login activity");
            if (isNextVerify) {
                isNextVerify = false;
                CoreManager.getAccountCenterCore().setIsToMain(true);
                startActivity(new Intent(this, LoginActivity.class));
                finishDelay();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finishing is deferred by 1000 ms on the app-wide handler; the runnable reaches the activity
     * through mActivity, and onDestroy removes it if the activity is destroyed first.
     */
    private void finishDelay() {
        GarvaToApp.gHandler.postDelayed(getFinishDelayedTask(), 1000);
    }

    /**
     * Lazily builds one instance and reuses it, so removeCallbacks in removeFinishDelayedTask
     * matches the same object that was posted.
     */
    private Runnable getFinishDelayedTask() {
        if (finishDelayedTask == null) {
            finishDelayedTask = new FinishSelfDelayTask();
        }
        return finishDelayedTask;
    }

    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
        }
        return mDialogManager;
    }

    /**
     * Delegates the top-activity check to CommonUtils; onLogout uses it to ignore logouts while
     * another screen is in front.
     */
    public boolean isActivityOnTop(Activity activity) {
        return CommonUtils.isTopActivity(activity);
    }

    /**
     * 检测Activity是否可进行有效操作
     *
     * @return true 有效 false 无效
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        // A finishing or destroyed activity must not show or dismiss dialogs.
        if (isFinishing()) {
            return false;
        }

        // isDestroyed needs API 17, which the TargetApi annotation covers.
        if (isDestroyed()) {
            return false;
        }

        return true;
    }

    /**
     * Dismisses only when the activity is alive and resumed; in any other state the call is
     * ignored.
     */
    public void dismissDialog() {
        if (!checkActivityValid()) {
            return;
        }

        if (isResume) {
            getDialogManager().dismissDialog();
        }
    }

    /**
     * Decides whether to ask for READ_PHONE_STATE before realInit. If the permission is granted,
     * or the device runs Android 10 or later, it proceeds at once. Otherwise the stored last
     * prompt time decides. A value of 0 means it was never asked, so the explanation dialog shows.
     * More than 48 hours ago re-prompts, through the settings dialog if the permission is always
     * denied. Within 48 hours it proceeds without asking.
     */
    private void splashInit() {
        // Cleared up front so a later resume does not rerun this without another settings visit.
        reInitAgain = false;
        boolean noPermission = !AndPermission.hasPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"});
        MLog.info(TAG, "splashInit noPermission:" + noPermission);
        if (!noPermission || isOverAndroidQ()) {
            realInit();
        } else {
            lastShowDialogTime = CommonUtils.getPermissionShowTime("android.permission.READ_PHONE_STATE");
            if (lastShowDialogTime == 0) {
                showPermissionDialogBusiness("time=0");
            } else {
                // The limit is 172,800,000 ms. A prompt 50 hours ago gives 180,000,000 ms, which
                // is over the limit and prompts again; a prompt 10 hours ago proceeds to realInit.
                if (System.currentTimeMillis() - lastShowDialogTime > 1000 * 60 * 60 * 48) {
                    boolean deniedShowTips = AndPermission.hasAlwaysDeniedPermission(this, new String[]{"android.permission.READ_PHONE_STATE"});
                    if (deniedShowTips) {
                        showNav2SettingDialog();
                    } else {
                        showPermissionDialogBusiness("ok");
                    }
                } else {
                    realInit();
                }
            }
        }
    }

    /**
     * Routes the user. It finishes at once if this activity is not the root of its task. After an
     * ad was shown or when returning from the ad screen, it goes straight to login or main.
     * Otherwise it shows a valid cached ad, or routes by login state.
     */
    private void realInit() {
        YTraceCompat.beginSection("SplashActivity-realInit");
        if (!isTaskRoot()) {
            finish();
            MLog.info(TAG, "finish init");
            return;
        }
        MLog.info(TAG, "real init");
        if (getIntent() != null) {
            fromSplash = getIntent().getBooleanExtra("EXTRA_FROM_AD", false);
        }

        // The ad is skipped both after it has been shown once in this process and when coming back
        // from the ad screen.
        if (fromSplash || hasShown) {
            MLog.info(TAG, "has show");
            //已经展示过一次启动页或者从启动页面来的
            if (!CoreManager.getAuthCore().isLoginOrAutoLogin()) {
                CoreManager.getAccountCenterCore().setIsToMain(true);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("back", false);
                intent.putExtra("key_to_login_activity_source", "SplashActivity_realInit_1");
                startActivity(intent);
                finishDelay();
            } else {
                startMainTask();
            }
        } else {
            judgeSplashAd();
            MLog.info(TAG, "willShowAdSplash = " + willShowAdSplash + "adPath = " + adPath);
            // The ad path must also be non-empty. hasShown is set before launching, so any later
            // realInit in this process routes directly.
            if (willShowAdSplash && !FP.empty(adPath)) {
                //有广告,且没展示过一次
                hasShown = true;
                NavigationUtils.toSplashAdActivity(this, adPath, adLink, adName);
                finishDelay();
            } else {
                //无广告,且没展示过
                //处理登录
                if (!CoreManager.getAuthCore().isLoginOrAutoLogin()) {
                    MLog.info(TAG, "toLogin");
                    CoreManager.getAccountCenterCore().setIsToMain(true);
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("back", false);
                    intent.putExtra("key_to_login_activity_source", "SplashActivity_realInit_2");
                    startActivity(intent);
                    finishDelay();
                } else {
                    MLog.info(TAG, "toMain");
                    startMainTask();
                }
            }
        }
        // Reached on every path except the non-root early return.
        CoreManager.getCore(IAppScopeShowTaskCore.class).startBcObserver();
        YTraceCompat.endSection();
    }

    /**
     * Shown when the permission is always denied. Cancel drains PrivacyQueue into realInit. OK
     * opens system settings and sets reInitAgain so onResume rechecks. Neither the back key nor an
     * outside tap can dismiss it.
     */
    private void showNav2SettingDialog() {
        MLog.info(TAG, "showNav2SettingDialog");
        CommonUtils.markPermissionShowTime("android.permission.READ_PHONE_STATE");
        List<PermissionHintInfo> list = new ArrayList<>();
        list.add(new PermissionHintInfo(R.drawable.icon_notice_phone, "手机/电话权限", getString(R.string.text_permission_phone) + "\n\n请点击-\"权限\"-打开电话权限。"));
        getDialogManager().showPermissionTipDialog(list, false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                PrivacyQueue.INSTANCE.drainTask(() -> realInit());
            }

            @Override
            public void onOk() {
                SettingUtil.go2Setting(SplashActivity.this);
                reInitAgain = true;

            }
        }, getString(R.string.end_setting));
        getDialogManager().getDialog().setCanceledOnTouchOutside(false);
        getDialogManager().getDialog().setCancelable(false);
    }

    /**
     * Runs the real runtime request. Granted or denied, the flow continues through drainTask into
     * realInit, so a denial does not block start-up; the tag only labels log lines.
     */
    private void showPermissionDialog(String tag) {
        MLog.info(TAG, "showPermissionDialog:%s", tag);
        CommonUtils.markPermissionShowTime("android.permission.READ_PHONE_STATE");
        AndPermission.with(this).runtime().permission("android.permission.READ_PHONE_STATE")
                .onGranted(data -> {
                    MLog.info(TAG, "showPermissionDialog_onGrant:" + tag);
                    PrivacyQueue.INSTANCE.drainTask(this::realInit);
                })
                .onDenied(data -> {
                    MLog.info(TAG, "showPermissionDialog_onDenied:" + tag);
                    PrivacyQueue.INSTANCE.drainTask(this::realInit);
                })
                .start();
    }

    /**
     * Explanation dialog shown before the system prompt. Cancel calls realInit directly without
     * draining PrivacyQueue; OK moves on to the runtime request with the same tag.
     */
    private void showPermissionDialogBusiness(final String tag) {
        MLog.info(TAG, "showPermissionDialogBusiness:%s", tag);
        CommonUtils.markPermissionShowTime("android.permission.READ_PHONE_STATE");
        List<PermissionHintInfo> list = new ArrayList<>();
        list.add(new PermissionHintInfo(R.drawable.icon_notice_phone, "手机/电话权限", getString(R.string.text_permission_phone)));
        getDialogManager().showPermissionTipDialog(list, false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                realInit();
            }

            @Override
            public void onOk() {
                showPermissionDialog(tag);
            }
        }, "");
        getDialogManager().getDialog().setCanceledOnTouchOutside(false);
        getDialogManager().getDialog().setCancelable(false);
    }

    /**
     * First-consent dialog with the policy and rules links formatted into its message. Rejecting
     * does not exit; it opens the second-chance description dialog and reports a rejection.
     */
    private void showPrivacyDialog() {

        CoreManager.getWellatoStatisticCore().reportShowPrivacyDialog("1");
        getDialogManager().showOkCancleCancelBigTips(
                Gravity.START,
                "用户隐私政策概要",
                String.format(getString(R.string.privacy_dialog_msg), registerPolicyUrl, ruleUrl),
                "同意",
                Color.parseColor("#FAC200"),
                "不同意",
                0,
                true,
                new DialogManager.OkCancelDialogListener() {

                    @Override
                    public void onCancel() {
                        showDescriptionDialog();
                        CoreManager.getWellatoStatisticCore().reportPrivacyDialogClick(REPORT_REJECT);
                    }

                    @Override
                    public void onOk() {

                        // Consent order: mark the privacy scope, record the policy release time,
                        // enable Wellato, persist the allowed flag, report, and only then drain
                        // queued tasks and continue init.
                        IPrivacyScope iPrivacyScope = ServiceLocator.instance.getService(IPrivacyScope.class);
                        // The scope is marked only when the service locator provides one.
                        if (iPrivacyScope != null) {
                            iPrivacyScope.mark(new PrivacyEvent());
                        }

                        updateLocalChangeTime();
                        updateWellatoSDKUserAgreed(true);
                        CommonUtils.updatePrivacyAllowed(true);
                        CoreManager.getWellatoStatisticCore().reportPrivacyDialogClick(REPORT_SUC);
                        PrivacyQueue.INSTANCE.drainTask(() -> splashInit());
                    }
                }, true, onPrivacyDialogMsgLinkClickListener, true);
        getDialogManager().setCanceledOnClickOutside(false);
        getDialogManager().getDialog().setCancelable(false);
    }

    /**
     * Stores the release time of the cached change notice as the user's agreed time, or 0 when no
     * notice is cached.
     */
    private void updateLocalChangeTime() {
        PrivacyPolicyChangeResp changePrivacyContent = CoreManager.getCore(IAgreementCore.class).getChangePrivacyContent();
        long lastUserAgreed = changePrivacyContent != null ? changePrivacyContent.getReleaseTime() : 0l;
        CoreManager.getCore(IAgreementCore.class).updateChangePrivacyAllowedTime(lastUserAgreed);
    }

    /**
     * Passes the consent flag to WellatoSDK, and only on agreement requests an id asynchronously.
     * A null id or one starting with 0000 is treated as unusable and requested once more. If the
     * retry is also unusable it is logged and dropped; otherwise the id goes to AthBizHolder.
     */
    private void updateWellatoSDKUserAgreed(boolean userAgreed) {
        WellatoSDK.g().a(userAgreed);
        if (userAgreed) {
            WellatoSDK.g().a(this, (hdid) -> {
                MLog.info(TAG, "updateHdid:" + hdid);
                if (hdid == null || hdid.startsWith("0000")) {
                    WellatoSDK.g().a(this, (hdid2) -> {
                        if (hdid2 == null || hdid2.startsWith("0000")) {
                            MLog.info(TAG, "updateWellatoSDKUserAgreed: fail hdid:%s", hdid2);
                            return;
                        }
                        updateHdid(hdid2);
                    });
                } else {
                    updateHdid(hdid);
                }
            });
        }
    }

    private void updateHdid(String hdid) {
        AthBizHolder.instance.updateHdid(hdid);
    }

    /**
     * Second-chance dialog after rejecting the privacy summary. Its accept path matches the first
     * dialog's, except that the privacy scope is not marked. Refusing tells WellatoSDK, reports
     * the rejection and ends the process.
     */
    private void showDescriptionDialog() {
        dismissDialog();
        CoreManager.getWellatoStatisticCore().reportEvent0404_0012();
        getDialogManager().showOkCancleCancelBigTips(
                Gravity.START,
                "温馨提示",
                String.format(getString(R.string.privacy_description), registerPolicyUrl, ruleUrl),
                "同意并继续",
                Color.parseColor("#FAC200"),
                "暂不使用",
                0,
                true,
                new DialogManager.OkCancelDialogListener() {

                    @Override
                    public void onCancel() {
                        // Wellato is told of the refusal before the exit is scheduled.
                        updateWellatoSDKUserAgreed(false);
                        CoreManager.getWellatoStatisticCore().reportEvent0404_0013(REPORT_REJECT);
                        onExitApplication();
                    }

                    @Override
                    public void onOk() {
                        updateLocalChangeTime();
                        updateWellatoSDKUserAgreed(true);
                        CommonUtils.updatePrivacyAllowed(true);
                        CoreManager.getWellatoStatisticCore().reportEvent0404_0013(REPORT_SUC);
                        PrivacyQueue.INSTANCE.drainTask(() -> splashInit());
                    }
                }, false, onDescriptionDialogMsgLinkClickListener, true);
        getDialogManager().setCanceledOnClickOutside(false);
        getDialogManager().getDialog().setCancelable(false);
    }

    /**
     * Last READ_PHONE_STATE prompt time, read in splashInit; 0 means never prompted.
     */
    public long lastShowDialogTime = 0;

    /**
     * Shown after declining a policy change. getExitIfDisagree picks both the message and the
     * cancel outcome: when true, cancel ends the process. When false, cancel sets
     * isClickChangeGranted and continues init without storing the new release time. Accepting
     * stores the release time and the notice as JSON, as the change notice's OK does.
     */
    private void showChangeConfirmDialog(PrivacyPolicyChangeResp privacy) {
        dismissDialog();
        getDialogManager().showOkCancleCancelBigTips(
                Gravity.START,
                "温馨提示",
                privacy.getExitIfDisagree() ? getString(R.string.privacy_confirm_change) : getString(R.string.privacy_confirm_delete),
                "同意并继续",
                Color.parseColor("#FAC200"),
                "暂不使用",
                0,
                true,
                new DialogManager.OkCancelDialogListener() {

                    @Override
                    public void onCancel() {
                        if (privacy.getExitIfDisagree()) {
                            onExitApplication();
                        } else {
                            CommonUtils.isClickChangeGranted = true;
                            PrivacyQueue.INSTANCE.drainTask(() -> splashInit());
                            MisKey.updatePrivacyMemCache(true, 0);
                        }
                    }

                    @Override
                    public void onOk() {
                        CommonUtils.updatePrivacyChangeAllowed(true);

                        PrivacyQueue.INSTANCE.drainTask(() -> splashInit());
                        CoreManager.getCore(IAgreementCore.class).updateChangePrivacyAllowedTime(privacy.getReleaseTime());
                        CoreManager.getCore(IAgreementCore.class).updateChangePrivacyContent(JsonParser.toJson(privacy));
                        MisKey.updatePrivacyMemCache(true, 0);
                    }
                }, false, onDescriptionDialogMsgLinkClickListener, true);
        getDialogManager().setCanceledOnClickOutside(false);
        getDialogManager().getDialog().setCancelable(false);
    }

    /**
     * Clears isClickChangeGranted, then shows the change notice built from privacy. Accepting
     * marks the change allowed, continues init, and stores the release time and the notice JSON.
     * Declining opens showChangeConfirmDialog.
     */
    private void showChangeDialog(PrivacyPolicyChangeResp privacy) {
        CommonUtils.isClickChangeGranted = false;


        getDialogManager().showChangeOkCancleTips("隐私政策变更通知", "", "同意", Color.parseColor("#FAC200"),
                "不同意", 0, true, new DialogManager.OkCancelDialogListener() {

                    @Override
                    public void onCancel() {
                        showChangeConfirmDialog(privacy);
                    }

                    @Override
                    public void onOk() {
                        CommonUtils.updatePrivacyChangeAllowed(true);
                        PrivacyQueue.INSTANCE.drainTask(() -> splashInit());
                        CoreManager.getCore(IAgreementCore.class).updateChangePrivacyAllowedTime(privacy.getReleaseTime());
                        CoreManager.getCore(IAgreementCore.class).updateChangePrivacyContent(JsonParser.toJson(privacy));
                        MisKey.updatePrivacyMemCache(true, 0);
                    }
                }, true, true, privacy, onChangePrivacyDialogMsgLinkClickListener);
        getDialogManager().setCanceledOnClickOutside(false);
        getDialogManager().getDialog().setCancelable(false);
    }

    /**
     * True from API 29 (Android 10) on; on these versions splashInit skips the phone-state request
     * entirely.
     */
    public boolean isOverAndroidQ() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    /**
     * Disposes uploadAgreeDisposable if it is still active, then clears the field; called from
     * onDestroy.
     */
    public void setDisposable() {
        if (uploadAgreeDisposable != null && !uploadAgreeDisposable.isDisposed()) {
            uploadAgreeDisposable.dispose();
            uploadAgreeDisposable = null;
        }
    }

    public Disposable uploadAgreeDisposable;

}
