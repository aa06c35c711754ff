/*
 * Base activity that the app's screens extend. It registers itself with CoreManager in onCreate
 * and removes itself in onDestroy, so auth, connectivity, follow, friend and channel events reach
 * it as plain method calls. Status views (loading, no data, reload, network error, not logged in)
 * are shown by swapping one fragment tagged STATUS_TAG into the R.id.common_layout_status
 * container. Login failures and kick-offs become toasts or dialogs shown through lazily built
 * DialogManager instances. onResume runs the re-login check and a follow-with-unblock subscription
 * that onPause disposes, while theme and system-UI setup pass through TimeLog advice that times
 * them in debuggable builds.
 */
package com.yy.mobile.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.business.auth.LoginErrorMessages;
import app.auth.LoginManager;
import app.im.chat2.UniqueIdGenerator;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import app.cache.DbManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.andpermission.AndPermission;
import com.yy.mobile.andpermission.Rationale;
import com.yy.mobile.andpermission.RequestExecutor;
import com.yy.mobile.andpermission.runtime.PermissionRequest;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.framework.R;
import com.yy.mobile.permission.setting.SettingUtil;
import com.yy.mobile.privacy.PrivacyQueue;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.aop.TimeLogHook;
import com.yy.mobile.ui.app.LifecycleClientsManager;
import com.yy.mobile.ui.common.AbsStatusFragment;
import com.yy.mobile.ui.common.IStatusFragment;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.common.NetworkErrorFragment;
import com.yy.mobile.ui.common.NoDataFragment;
import com.yy.mobile.ui.common.ReloadFragment;
import com.yy.mobile.ui.sydedex.miniyy.SydeDexPermission;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.yy.mobile.ui.login.TopActivityDialogManager;
import com.yy.mobile.ui.splash.SplashActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.ActivitySecurityLifeUtils;
import com.yy.mobile.ui.utils.HtmlUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.webview.WebViewKeyBuilder;
import com.yy.mobile.ui.widget.WrapFrame;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.PermissionHintInfo;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.MemoryLeakUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.os.RomUtils;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.Env;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.auth.IAuthDbCore;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.blackList.IImBlackListCore;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.active.ActiveType;
import com.garvato.business.sydedex.active.IUserActive;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.security.ParentModeModel;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.service.ServiceLocator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

import tv.athena.core.interceptor.ActivityResultCallback;
import app.result.ActivityResultDispatcher;
import tv.athena.core.interceptor.ActivityResultInterceptor;
import tv.athena.share.api.IShareActivity;
import tv.athena.thirdparty.api.IThirdPartyActivity;

public class BaseActivity extends RxFragmentActivity implements
        IAuthClient, IConnectivityClient, IDataStatus, ICoreClient, IShareActivity, IThirdPartyActivity {

    public static final String TAG_LOG = "BaseActivity";

    /**
     * Static and shared by every subclass: set true in onResume and false in onPause, so it
     * reflects whichever activity instance ran its lifecycle callback last.
     */
    public static boolean isForeground;
    /**
     * Process-wide list holding activities through weak references, so an entry does not keep a
     * destroyed activity alive.
     */
    public static final LinkedList<WeakReference<Activity>> stack = new LinkedList<>();

    /**
     * True between onResume and onPause; isActive, dismissDialog and the UDB login-fail dialog all
     * gate on it.
     */
    public boolean isResume;
    /**
     * Built first in onCreate; onActivityResult and onDestroy dereference it without a null check,
     * so it must exist before either runs.
     */
    public ActivityResultInterceptor mActivityResultInterceptor;

    /**
     * Set to this in onCreate; both dialog managers are constructed with it, so a manager built
     * before onCreate would get null.
     */
    public Context mContext;

    /**
     * Created on first use by getDialogManager and shared by login-fail, permission, password,
     * unblock and call dialogs.
     */
    public DialogManager mDialogManager;
    /**
     * Separate manager for ban and kick-off messages, made non-dismissable by back key or outside
     * touch, so these messages do not share state with mDialogManager.
     */
    public DialogManager mBanDialogManager;

    /**
     * Subscription made on every onResume and disposed in onPause, so at most one listener per
     * resumed period prompts for unblocking.
     */
    public Disposable mFollowDispose;

    /**
     * Dialog id given to the re-login prompt; onLoginSucceed compares the shared manager's showing
     * id against it.
     */
    public static final int KICK_OFF_DIALOG_ID = 11;

    /**
     * OK handler of the login-fail and ban dialogs: logs the user out through the auth core.
     */
    public final DialogManager.OkDialogListener mLoginFailListener = new DialogManager.OkDialogListener() {
        @Override
        public void onOk() {
            CoreManager.getAuthCore().logout(true, true);
        }
    };

    /**
     * Manager of the re-login/logout prompt, rebuilt on each showPopKickOffDialog call and checked
     * there so a second prompt is not stacked.
     */
    public DialogManager popKickOffDialog = null;

    /**
     * Tag of the single status fragment; hideStatus and onRestoreInstanceState look it up by this
     * tag.
     */
    public static final String STATUS_TAG = "STATUS_TAG";
    public final static String TO_LOGIN_AGAIN = "to_login_again";//再次登陆

    /**
     * uReason codes read by doKickOff: 101 and 102 give the re-login prompt, 1006 a ban dialog
     * plus logout, 13 and 1003 a parsed ban notice plus logout.
     */
    public final static int UREASON_COM_OLD_KICKOFF = 101;
    public final static int UREASON_COM_KICKOFF = 102;
    public final static int UREASON_CPW_KICKOFF = 1006;
    public final static int UREASON_FJ_KICKOFF_1003 = 1003;     //提醒被封后再登录
    public final static int UREASON_FJ_KICKOFF = 13;            //提醒被封后再登录
    /**
     * Click handler given to the no-login status fragment; opens the login page.
     */
    public final View.OnClickListener loginListener = view -> showLoginDialog();

    /**
     * Bound to the Looper of the thread that constructs the activity; onDestroy clears its queue,
     * which also cancels a pending restartApp exit.
     */
    public Handler mHandler = new Handler();

    /**
     * Fills the status container with a ReloadFragment showing the empty-content icon and the
     * login hint, wired to the login listener.
     */
    @Override
    public void showNoLogin() {
        MLog.info(this, "current Login State = " + isLogined());
        showNoLogin(R.drawable.icon_neirongkong, R.string.str_to_login_hint);
    }

    /**
     * Empty in this class; the single-argument overload passes the status container here, so only
     * a subclass override produces a visible error page.
     */
    @Override
    public void showPageError(View errorLayout, int errorPageIcon) {

    }

    /** The page-error state over the screen's status container. */
    public void showPageError(int errorPageIcon) {
        showPageError(findViewById(R.id.common_layout_status), errorPageIcon);
    }

    /**
     * Counts a user whose connection dropped but whose session remains as logged in, so checkLogin
     * does not send such a user to the login page.
     */
    public boolean isLogined() {
        return CoreManager.getAuthCore().isDisconnectButHaveLogined();
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(this);
    }

    /**
     * Needs the status container to be present with a non-zero id, otherwise only an error is
     * logged; commitAllowingStateLoss lets this run after onSaveInstanceState without throwing,
     * though the change may be lost if state is later restored.
     */
    @Override
    public void showNetworkErr() {
        if (!checkActivityValid()) return;
        View root = findViewById(R.id.common_layout_status);
        if (root != null && root.getId() != 0) {
            AbsStatusFragment networkErrorFragment = NetworkErrorFragment.newInstance(false);
            networkErrorFragment.setListener(getLoadListener());
            getSupportFragmentManager().beginTransaction().replace(root.getId(),
                    networkErrorFragment, STATUS_TAG).commitAllowingStateLoss();
        } else {
            MLog.error(this, " had not set layout id ");
        }
    }

    /**
     * Passing 0 for the text resource makes showNoData(int, int) pick the default NoDataFragment.
     */
    @Override
    public void showNoData() {
        showNoData(0, 0);
    }

    @Override
    public void showLoading() {
        showLoading(0, 0);
    }

    @Override
    public void showReload() {
        showReload(0, 0);
    }

    /**
     * Reports background when this package's process has an importance other than foreground or
     * visible, or when the keyguard restricts input; returns false if there is no ActivityManager
     * or the process is not listed.
     */
    private boolean isBackgroundRunning() {
        String processName = getPackageName();
        ActivityManager activityManager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes =
                activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equalsIgnoreCase(processName)) {
                boolean isBackground = process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                boolean isLockedState =
                        keyguardManager.inKeyguardRestrictedInputMode();
                if (isBackground || isLockedState) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Ignored unless this activity is resumed and not finishing, so only the visible screen
     * reacts; the kick-off is acknowledged to the auth core and the keyboard hidden before any
     * dialog appears.
     */
    @Override
    public void onKickOff(byte[] reason, int uReason) {
        MLog.info(TAG_LOG,
                "onKickOff strReason=" + new String(reason) + ", uReason=" + uReason + ",class:" + this.getClass().getName());
        if (!isActive()) {
            return;
        }
        CoreManager.getAuthCore().responseKickoff();
        ImeUtil.hideIME(this);
        doKickOff(reason, uReason);
    }

    /**
     * The reason bytes are decoded with the platform default charset. Branches: 0 shows the freeze
     * text and logs out; 1006 shows the raw text and logs out; 101 or 102 show the re-login prompt
     * without logging out; 13 or 1003 parse the text as a ban notice and log out; any other code
     * shows the raw text and logs out. For example uReason 102 leaves the session to the user's
     * choice in the prompt.
     */
    public void doKickOff(byte[] reason, int uReason) {
        String strReason = new String(reason);
        if (uReason == 0) {
            popupFreeze(strReason);
            CoreManager.getAuthCore().logout();
        } else if (uReason == UREASON_CPW_KICKOFF) {
            popupKickoff2(strReason);
            CoreManager.getAuthCore().logout();
        } else if (uReason == UREASON_COM_KICKOFF || uReason == UREASON_COM_OLD_KICKOFF) {
            popupKickoff();
        } else {
            if (uReason == UREASON_FJ_KICKOFF || uReason == UREASON_FJ_KICKOFF_1003) {
                popupKickoff3(strReason);
                CoreManager.getAuthCore().logout();
            } else {
                popupKickoff2(strReason);
                CoreManager.getAuthCore().logout();
            }
        }
    }

    /**
     * An empty server message is replaced by a fixed fallback text before the ban dialog is shown.
     */
    public void popupFreeze(String message) {
        popupKickoff2(StringUtils.isEmpty(message) ? "你的账号由于多次输错验证码，已被封禁" : message);
    }

    /**
     * Wraps each occurrence of the contact text in an anchor whose href is channel:10 so an HTML
     * dialog can make it tappable; replaceAll treats the resource text as a regular expression, so
     * any regex metacharacters in it act as syntax.
     */
    private String formatChannelTen(String manualResponse) {
        //替换客服
        String kefu = getString(R.string.contact_kf);
        return manualResponse.replaceAll(kefu, "<a href=\"channel:10\">" + kefu + "</a>");
    }

    /**
     * Same wrapping as formatChannelTen, but the anchor points to a web page of the security
     * centre.
     */
    private String formatSafeCenter(String manualResponse) {
        //替换安全中心
        String kefu = getString(R.string.to_check_in);
        return manualResponse.replaceAll(kefu, "<a href=\"https://account.example/security/index.do\">" + kefu + "</a>");
    }

    /**
     * Creates the ban manager on first use, then closes any dialog already showing on it, so each
     * new ban message replaces the previous one instead of stacking.
     */
    private DialogManager getBanDialogManager() {
        if (mBanDialogManager == null) {
            mBanDialogManager = new DialogManager(mContext);
            mBanDialogManager.setCanceledOnClickOutside(false);
            mBanDialogManager.setCanceledOnClickBackKey(false);
        }
        dismissBanDialog();
        return mBanDialogManager;
    }

    private void dismissBanDialog() {
        if (mBanDialogManager != null && mBanDialogManager.isDialogShowing()) {
            MLog.info(TAG_LOG, "dismissBanDialog");
            mBanDialogManager.dismissDialog();
        }
    }

    /**
     * Tries to read the text at erromsg.content of a JSON payload; if parsing fails the raw string
     * is kept and the error logged. For example {"erromsg":{"content":"X"}} shows X, while plain
     * text shows as is and an empty result falls back to a fixed message. A fresh DialogManager is
     * used on each call, and OK logs out.
     */
    private void popupBan(String message) {
        MLog.info(this, "popupBan content=" + message);
        try {
            message = new JSONObject(message).getJSONObject("erromsg").getString("content");
        } catch (Exception e) {
            MLog.error(this, e);
        }
        String content = StringUtils.isEmpty(message) ? "你的账号已被封禁,请联系客服或登录安全中心了解被封禁的原因" : message;
        new DialogManager(mContext, false, false).showOkDialog(content, false, mLoginFailListener, true, "");
    }

    /**
     * OK opens the login page; the callers in doKickOff perform the logout themselves.
     */
    private void popupKickoff2(String message) {
        getBanDialogManager().showOkDialog(message, false, new DialogManager.OkDialogListener() {
            @Override
            public void onOk() {
                NavigationUtils.toLogin(getContext(), false, true, "BaseActivity_popupKickoff2");
            }
        }, true, "");
    }

    /**
     * Expects a JSON object with the keys ban, unban, reason and comment; ban is read only so that
     * its absence throws and the raw message is kept. For input
     * {"ban":"1","unban":"T","reason":"R","comment":"C"} the text names R and T, then a <p/> break
     * and C, which makes it HTML for the dialog.
     */
    private void popupKickoff3(String message) {
        MLog.info(this, "alex robin uReason=13 popupKickoff3 content=" + message);
        String content = message;
        try {
            JSONObject obj = new JSONObject(message);
            obj.getString("ban");
            String endtime = obj.getString("unban");
            String reason = obj.getString("reason");
            String comment = obj.getString("comment");
            content = "您因[ " + reason + " ]被系统暂时禁封，请于[ " + endtime + " ]之后再尝试登陆ExampleApp。<p/>" + comment;
        } catch (Exception e) {
            MLog.error(this, e);
        }
        content = StringUtils.isEmpty(content) ? "你的账号已被封禁,请联系客服或登录安全中心了解被封禁的原因" : content;
        popupKickoff2(content);
    }

    /**
     * Returns early when finishing or when either the ban or the kick-off dialog is already up, so
     * repeated kick-offs leave one prompt on screen. Re-login clears the has_been_kickoff
     * preference and logs in again with the last account, while logout ends the session; the back
     * key and outside touches cannot close the prompt.
     */
    private void showPopKickOffDialog() {
        if (isFinishing()) {
            return;
        }
        if (mBanDialogManager != null && mBanDialogManager.isDialogShowing()) {
            MLog.info(TAG_LOG, "mBanDialogManager is already show");
            return;
        }
        if (popKickOffDialog != null && popKickOffDialog.isDialogShowing()) {
            MLog.info(TAG_LOG, "popKickOffDialog is already show");
            return;
        }
        ButtonItem buttonItemReLogin = new ButtonItem(getString(R.string.getui_kickoff_relogin), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                CommonPref.instance().putBoolean("has_been_kickoff", false);
                CoreManager.getAuthCore().reLogin(CoreManager.getAuthCore().getLastLoginAccount());
            }
        });

        ButtonItem buttonItemLogout = new ButtonItem(getString(R.string.getui_kickoff_logout), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                CoreManager.getAuthCore().logout(true, true);
            }
        });
        List<ButtonItem> buttons = new ArrayList<>();
        buttons.add(buttonItemReLogin);
        buttons.add(buttonItemLogout);

        MLog.debug(this, "rk--MLog.debug--onTerminate()");
        String message = this.getString(R.string.getui_kickoff_confirm_content);
        popKickOffDialog = new DialogManager(this);
        popKickOffDialog.setCanceledOnClickBackKey(false);
        popKickOffDialog.setCanceledOnClickOutside(false);
        popKickOffDialog.showCommonPopupDialog(KICK_OFF_DIALOG_ID, message, buttons, null);
    }

    /**
     * The work is posted to the UI thread, so the dialog is built there whatever thread calls
     * this. With uid 0 or less the prompt shows at once; with a real uid it is skipped while
     * parent mode is on, and shown when the parent-mode model is missing or off.
     */
    @SuppressLint("CheckResult")
    public void popupKickoff() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long uid = CoreManager.getAuthCore().getUserId();
                if (uid <= 0) {
                    MLog.info(TAG_LOG, "popKickOffDialog uid = 0");
                    showPopKickOffDialog();
                    return;
                }
                ISecurityCore securityCore = CoreManager.getCore(ISecurityCore.class);
                ParentModeModel parentModeModel = securityCore.getParentModeModel();
                if (parentModeModel == null || !parentModeModel.getState()) {
                    showPopKickOffDialog();
                }
            }
        });
    }

    public IAuthCore.LoginState getLoginState() {
        return CoreManager.getAuthCore().getLoginState();
    }

    /**
     * The optional message is shown only while active, then a fixed exit toast; after 300 ms on
     * mHandler the app exits and System.exit(0) ends the process, unless onDestroy has cleared the
     * handler first.
     */
    public void restartApp(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            toastOfficial(msg);
        }
        SingleToastUtil.showToast("正在退出App");
        getHandler().postDelayed(() -> {
            GarvaToApp.gContext.exit();
            MLog.info(TAG_LOG, "write in log: going to clean up restart process");
            System.exit(0);
        }, 300);
    }

    /**
     * Runs on every resume. A disconnected-but-logged-in session only starts autoLogin if it is
     * neither logged in nor already auto-logging in. Otherwise the last stored user id decides: 0
     * or less logs out only in MainActivity, while a real id reads two preferences. Neither flag
     * set starts autoLogin; kicked but not self-logged-out shows the kick-off prompt; self-logout
     * opens the login page whatever the kick flag says. For example has_been_kickoff true with
     * LAST_LOGOUT_BY_SELF true leads to the login page.
     */
    public void checkIfNeedReLogin() {
        boolean isDisconnectButHaveLogined = CoreManager.getAuthCore().isDisconnectButHaveLogined();
        boolean isLogined = CoreManager.getAuthCore().isLogined();
        boolean isStartAutoLogin = CoreManager.getAuthCore().isStartAutoLogin();
        long userId = CoreManager.getAuthCore().getUserId();
        MLog.info(TAG_LOG, "checkIfNeedReLogin isDisconnectButHaveLogined =%s,isLogined:%s,isStartAutoLogin:%s , userId:%s",
                isDisconnectButHaveLogined, isLogined, isStartAutoLogin, userId);
        if (isDisconnectButHaveLogined) {
            if (!isLogined && !isStartAutoLogin) {
                CoreManager.getAuthCore().autoLogin();
                MLog.info(TAG_LOG, "checkIfNeedReLogin start autoLogin memory");
            }
            return;
        }
        long uid = DbManager.getDb(IAuthDbCore.class).getLastLoginUserId();
        MLog.info(TAG_LOG, "checkIfNeedReLogin lastLoginUserId %s", uid);
        if (uid <= 0) {
            if (this instanceof MainActivity) {
                MLog.info(TAG_LOG, "checkIfNeedReLogin to login");
                CoreManager.getAuthCore().logout(false, true);
            } else {
                MLog.info(TAG_LOG, "checkIfNeedReLogin currentActivity class:%s", this.getClass());
            }
        } else {
            MLog.info(TAG_LOG, "checkIfNeedReLogin start autoLogin sp");
            boolean hasBeenKickoff = CommonPref.instance().getBoolean("has_been_kickoff", false);
            boolean logOutBySelf = CommonPref.instance().getBoolean("LAST_LOGOUT_BY_SELF", false);
            MLog.info(TAG_LOG, "autoLogin hasbeenkickoff %s logOutBySelf %s", hasBeenKickoff, logOutBySelf);
            if (!hasBeenKickoff && !logOutBySelf) {
                CoreManager.getAuthCore().autoLogin();
            } else if (hasBeenKickoff && !logOutBySelf) {
                MLog.info(TAG_LOG, "checkIfNeedReLogin hasBeenKickOff");
                popupKickoff();
            } else if (logOutBySelf) {
                MLog.info(TAG_LOG, "checkIfNeedReLogin logOutBySelf is true logout");
                LoginManager.getInstance().jumpToLoginPage();
            }
        }
    }

    /**
     * Looks only at the shared manager; returns false if it has not been created yet.
     */
    public boolean isDialogShowing() {
        if (mDialogManager == null) {
            return false;
        }
        return mDialogManager.isDialogShowing();
    }

    /**
     * Ignored unless the activity is valid and resumed, so a dialog cannot be dismissed from the
     * background.
     */
    public void dismissDialog() {
        if (!(checkActivityValid() && isResume)) {
            return;
        }
        getDialogManager().dismissDialog();
    }

    /**
     * A null array is ignored, but a null element inside it throws NullPointerException; goneView
     * and setViewOnClickListeners follow the same rule.
     */
    public void visibleView(View... views) {
        if (views == null) {
            return;
        }
        int l = views.length;
        for (int i = 0; i < l; i++) {
            views[i].setVisibility(View.VISIBLE);
        }
    }

    public void setViewOnClickListeners(View.OnClickListener onClick, View... views) {
        if (views == null) {
            return;
        }
        int l = views.length;
        for (int i = 0; i < l; i++) {
            views[i].setOnClickListener(onClick);
        }
    }

    public void goneView(View... views) {
        if (views == null) {
            return;
        }
        int l = views.length;
        for (int i = 0; i < l; i++) {
            views[i].setVisibility(View.GONE);
        }
    }

    /**
     * With a null view the current focus is used instead; if nothing has focus the call does
     * nothing.
     */
    public void showIME(View view) {
        if (view == null) {
            view = getCurrentFocus();
            if (view == null) {
                return;
            }
        }
        ImeUtil.showSoftInput(view, InputMethodManager.RESULT_SHOWN);
    }

    public void hideIME(View view) {
        ImeUtil.hideSoftInputFromWindow(view);
    }

    /**
     * Does nothing when no view has focus.
     */
    public void hideIME() {
        View view = getCurrentFocus();
        if (view != null) {
            hideIME(view);
        }
    }

    /**
     * Both toast overloads show through SingleToastUtil; toastOfficial instead uses the platform
     * Toast with the application context and only while active.
     */
    public void toast(int resId) {
        toast(resId, Toast.LENGTH_SHORT);
    }

    public void toast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public void toast(int resId, int duration) {
        SingleToastUtil.showToast(getString(resId), duration);
    }

    public void toast(String text, int duration) {
        SingleToastUtil.showToast(text, duration);
    }

    public void toastOfficial(String text) {
        if (!isActive()) {
            return;
        }
        Toast.makeText(BasicConfig.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * isDestroyed needs API 17, which is why the target annotation is here; a finishing or
     * destroyed activity reports invalid.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        if (isFinishing()) {
            return false;
        }
        return !isDestroyed();
    }

    @Override
    public void onLoginStateChange(IAuthCore.LoginState loginState) {

    }

    @Override
    public void onConnectivityChange(
            IConnectivityCore.ConnectivityState connectivityState,
            IConnectivityCore.ConnectivityState connectivityState1) {

    }

    /**
     * Handled only when this activity is on top or the login type is JIGUANG; in the JIGUANG case
     * dialogs go to the top activity's manager rather than this one's.
     */
    @Override
    public void onLoginFail(CoreError coreError, ThirdType type) {
        if (!(isActivityOnTop(this) || ThirdType.JIGUANG.equals(CoreManager.getAuthCore().getThirdPartyLoginType()))) {//没有在顶部不处理
            MLog.info(TAG_LOG, "not on top");
            return;
        }
        DialogManager curDialogManager = ThirdType.JIGUANG.equals(CoreManager.getAuthCore().getThirdPartyLoginType())
                ? TopActivityDialogManager.INSTANCE.getCurrentTopDialogManager() : getDialogManager();
        String message = "";
        MLog.info(TAG_LOG, "onLoginFail");
        // Each error code maps to a message; whatever message is left after the switch is shown as
        // a dialog if it looks like HTML and as a toast otherwise, and an empty message is still
        // passed to toast.
        switch (coreError.code) {
            case 1000:
                break;
            case 1002:
                message = getString(R.string.str_login_timeout);
                break;
            case 1005:
                message = coreError.message;
                // On the splash screen the account center is told to go to main, so the flow
                // continues past the splash screen after the failure.
                if (isTargetActivity(SplashActivity.class.getName())) {
                    MLog.info(TAG_LOG, "onLoginFail on SplashActivity, go to login activity");
                    CoreManager.getAccountCenterCore().setIsToMain(true);
                }

                // For respErrCode 1000057 a link embedded in the server text opens a web page, and
                // the method returns before any toast or dialog; without a link it falls through
                // to the normal display.
                if (1000057 == coreError.respErrCode && !TextUtils.isEmpty(message)) {
                    HtmlUtils htmlUtils = HtmlUtils.INSTANCE;
                    String url = htmlUtils.getHtmlUrl(message, 0);
                    if (!TextUtils.isEmpty(url)) {
                        ARouter.getInstance()
                                .build("/GVJump/Jump/jsweb")
                                .with(WebViewKeyBuilder.with().
                                        setWebUrl(url).setForceShowBackBtn(true).build())
                                .navigation();
                        return;
                    }
                }
                break;
            case 2000:
                message = getString(2131755304);
                break;
            case 2001:
                // ThirdType.QQ gets the QQ text; every other type gets the other third-party text.
                if (ThirdType.QQ.equals(type)) {
                    message = getString(R.string.str_login_fail_qq);
                } else {
                    message = getString(R.string.str_login_fail_wx);
                }
                if (isTargetActivity(SplashActivity.class.getName())) {
                    MLog.info(TAG_LOG, "onLoginFail on SplashActivity, go to login activity");
                    CoreManager.getAccountCenterCore().setIsToMain(true);
                }
                break;
            // Shown at once as a dialog with a clickable contact link and logout on OK; the
            // message is then cleared so it is not shown a second time below.
            case 2002:
                message = formatChannelTen(getString(R.string.str_login_third_fail_2));
                curDialogManager.showOkDialog(message, true, mLoginFailListener, true, "");
                message = "";
                break;
            case 2102:
                message = getString(R.string.str_login_mobile_already_bind);
                break;
            case 2106:
                message = getString(R.string.str_login_mobile_verifycode_limited);
                break;
            case 2107:
                message = getString(R.string.input_mobile_verify_code_error);
                break;
            case 2103:
            case 2104:
                message = getString(R.string.str_login_mobile_cant_use);
                break;
            case 2105:
                message = getString(R.string.str_phone_access_is_limited);
                break;
            case 2112:
                message = getString(2131755301);
                break;
            // The ban dialog is shown by popupBan, so message stays empty here.
            case 2123:
                popupBan(coreError.message);
                break;
            // Unknown codes look up LoginErrorMessages; for code 9999 with no entry the text is
            // the generic failure string followed by ，错误码：9999.
            default:
                String errorCont = LoginErrorMessages.getMessage(coreError.code);
                if (StringUtils.isNullOrEmpty(errorCont)) {
                    message = getString(R.string.str_login_fail) + "，错误码：" + coreError.code;
                } else {
                    message = "登录失败：" + errorCont + "，错误码：" + coreError.code;
                }
                break;
        }
        if (DialogManager.isHtmlAlertDialog(message)) {
            curDialogManager.showOkDialog(message, true, null, true, "");
        } else {
            toast(message);
        }

        MLog.info(this, "onLoginFail code=" + coreError.code + ",msg = " + message);
    }

    /**
     * respErrCode 6 or -14 shows the server message in a non-cancellable dialog that logs out on
     * OK, but only when on top or JIGUANG, the message is non-empty and the activity is resumed;
     * failures while showing are caught and logged. Any other code is toasted.
     */
    @Override
    public void onUDBLoginFail(CoreError coreError, ThirdType type) {
        switch (coreError.respErrCode) {
            case 6:
            case -14:
                if (!(isActivityOnTop(this) || ThirdType.JIGUANG.equals(CoreManager.getAuthCore().getThirdPartyLoginType()))) {//没有在顶部不处理
                    MLog.info(TAG_LOG, "not on top");
                    return;
                }
                DialogManager curDialogManager = ThirdType.JIGUANG.equals(CoreManager.getAuthCore().getThirdPartyLoginType())
                        ? TopActivityDialogManager.INSTANCE.getCurrentTopDialogManager() : getDialogManager();
                MLog.info(TAG_LOG, " isResume:" + isResume + " " + this);
                if (!TextUtils.isEmpty(coreError.message) && isResume) {
                    try {
                        curDialogManager.setCanceledOnClickOutside(false);
                        curDialogManager.showOkDialog(coreError.message, false, mLoginFailListener, true, "");
                    } catch (Exception e) {
                        MLog.error("kimlee", "sendRequest error", e);
                    }
                }
                break;
            default:
                toast(coreError.message);
        }
    }

    /**
     * Only the kick-off dialog (id 11, on the shared or the kick-off manager) is closed on login
     * success, so unrelated dialogs stay open.
     */
    @Override
    public void onLoginSucceed(long uid) {
        // isDialogShowing is checked first, which also ensures the shared manager exists before
        // its showing id is read.
        if (isDialogShowing() && getDialogManager().getShowingDialogId() == KICK_OFF_DIALOG_ID) {
            getDialogManager().dismissDialog();
        }
        if (popKickOffDialog != null && popKickOffDialog.isDialogShowing()) {
            popKickOffDialog.dismissDialog();
        }
    }

    public static boolean isForeground() {
        return isForeground;
    }

    @Override
    public void onLogout() {

    }

    /**
     * When Env reports wrapping, the layout is inflated with no parent and placed inside a
     * WrapFrame, so the layout root's own layout_* attributes are not applied; a true
     * ignoreStatusBar then makes the status bar translucent.
     */
    @Override
    public void setContentView(int layoutResID) {
        boolean isWrapFrame = Env.isWrapFrame();
        MLog.info(TAG_LOG, "setContentView isWrapFrame:" + isWrapFrame);
        if (isWrapFrame) {
            View childView = View.inflate(this, layoutResID, null);
            FrameLayout wrapFrameLayout = new WrapFrame(this);
            wrapFrameLayout.addView(childView);

            super.setContentView(wrapFrameLayout);
        } else {
            super.setContentView(layoutResID);
        }
        shouldConfigStatusBar();
        if (ignoreStatusBar()) {
            setTranslucentStatus();
        }
    }

    /**
     * Hook for subclasses; returning true makes setContentView set the translucent status flag.
     */
    public boolean ignoreStatusBar() {
        return false;
    }

    public void setTranslucentStatus() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Default null, so status fragments get no click action unless a subclass overrides this.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return null;
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    /**
     * True only between onResume and onPause and while not finishing; most popups and toasts gate
     * on it.
     */
    public boolean isActive() {
        return isResume && !isFinishing();
    }

    /**
     * Opens the login page through NavigationUtils with a source tag naming this entry point.
     */
    public void showLoginDialogWithText(String text) {
        NavigationUtils.toLogin(getContext(), false, false, "BaseActivity_showLoginDialogWithText");
    }

    public void showLoginDialog() {
        showLoginDialogWithText("语音、文字、收藏，登录更精彩");
    }

    /**
     * Returns the strict network state and toasts the no-network text when it is false.
     */
    public boolean checkNetToast() {
        boolean hasNetWork = NetworkUtils.isNetworkStrictlyAvailable(this);
        if (!hasNetWork) {
            toast(R.string.no_network);
        }
        return hasNetWork;
    }

    /**
     * The hide path dismisses whatever dialog the shared manager shows, not only a progress
     * dialog.
     */
    public void progressDialogVisibility(boolean visibility, String msg, boolean touchOutCancel) {
        if (visibility) {
            getDialogManager().showProgressDialog(this, msg, touchOutCancel);
        } else {
            getDialogManager().dismissDialog();
        }
    }

    /**
     * Opens the login page and returns false when not logged in, so callers can stop their action.
     */
    public boolean checkLogin() {
        if (!isLogined()) {
            showLoginDialog();
            return false;
        }
        return true;
    }

    public boolean checkNeedBindPhone(String hint, WellatoStaticEnum.CheckBindPhoneFromType from) {
        return checkNeedBindPhone(hint, true, from);
    }

    /**
     * Delegates to OneTouchLoginHelper; the two-argument overload passes showCheck as true.
     */
    public boolean checkNeedBindPhone(String hint, boolean showCheck, WellatoStaticEnum.CheckBindPhoneFromType from) {
        return OneTouchLoginHelper.INSTANCE.checkIfNeedBindPhone(this, hint, showCheck, from);
    }

    /**
     * super runs first, then the result interceptor, queued handler work, the shared and kick-off
     * dialogs, and the core client registration are released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivityResultInterceptor.onDestroy();

        RomUtils.fixLeak(this);

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
        }
        if (popKickOffDialog != null) {
            popKickOffDialog.dismissDialog();
        }
        // The shared, kick-off and ban dialogs are closed so none outlives the activity
        // window.
        dismissBanDialog();
        CoreManager.removeClient(this);
        MLog.verbose(this, " activity onDestroy");
    }

    /**
     * Static descriptions of the three wrapped methods, built once in the static initializer; each
     * wrapper builds a JoinPoint from its part on every call.
     */
    public static JoinPoint.StaticPart setSystemUiVisibilityJoinPoint;
    public static JoinPoint.StaticPart initThemeJoinPoint;
    public static JoinPoint.StaticPart setThemeJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Each signature gives modifier 1 (public), method name, declaring class, parameter types and
     * names, and return type, so the advice can log the method name and read its TimeLog
     * annotation.
     */
    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("BaseActivity.java", BaseActivity.class);
        initThemeJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "initTheme", "com.yy.mobile.ui.BaseActivity", "", "", "", "void"), 214);
        setSystemUiVisibilityJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "setSystemUiVisibility", "com.yy.mobile.ui.BaseActivity", "", "", "", "void"), 220);
        setThemeJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "setTheme", "com.yy.mobile.ui.BaseActivity", "int", "resid", "", "void"), 228);
    }

    //@formatter:off
    /**
     * 6.0权限处理
     */
    public final class RuntimeRationale implements Rationale<List<String>> {
        /**
         * Optional callbacks run after the executor is driven; either may be null.
         */
        public Runnable cancelAction;
        public Runnable okAction;

        public RuntimeRationale(Runnable okAction, Runnable cancelAction) {
            this.okAction = okAction;
            this.cancelAction = cancelAction;
        }
        //@formatter:on

        public RuntimeRationale() {
        }

        /**
         * OK calls execute and then okAction, which therefore runs before the permission result is
         * known; cancel calls cancel and then cancelAction.
         */
        @Override
        public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
//            限权描述列表，用于刷列表
            List<PermissionHintInfo> permissionHintInfoList = CommonUtils.getHint(data);
            // 显示dialog给用户确认使用
            getDialogManager().showPermissionTipDialog(permissionHintInfoList, false, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    executor.cancel();
                    if (cancelAction != null) {
                        cancelAction.run();
                    }
                }

                @Override
                public void onOk() {
                    executor.execute();
                    if (okAction != null) {
                        okAction.run();
                    }
                }
            });
        }
    }

    /**
     * Only builds the request; nothing here starts it. On denial with no permission permanently
     * denied, only cancelAction runs. With a permanent denial a tip dialog follows: OK opens
     * system settings with request code 3000 and runs okAction, cancel runs cancelAction, and the
     * dialog is made non-cancellable after it is shown.
     */
    public PermissionRequest requestPermission(Runnable cancelAction, Runnable okAction, String... permissions) {
        return AndPermission
                .with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale(okAction, cancelAction))
                .onDenied(data -> {
                    if (!AndPermission.hasAlwaysDeniedPermission(this, data)) {
                        if (cancelAction != null) {
                            cancelAction.run();
                        }
                        return;
                    }
//            限权描述列表，用于刷列表
                    List<PermissionHintInfo> permissionHintInfoList = CommonUtils.getHint(data);
                    getDialogManager().showPermissionTipDialog(permissionHintInfoList, false, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            SettingUtil.go2Setting(BaseActivity.this, 3000);
                            if (okAction != null) {
                                okAction.run();
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (cancelAction != null) {
                                cancelAction.run();
                            }
                        }
                    }, getString(R.string.ok));
                    getDialogManager().getDialog().setCanceledOnTouchOutside(false);
                    getDialogManager().getDialog().setCancelable(false);
                });
    }

    /**
     * Same flow without callbacks; the rationale drives only the executor, and settings open
     * without a request code.
     */
    public PermissionRequest requestPermission(String... permissions) {
        return AndPermission
                .with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onDenied(data -> {
                    if (!AndPermission.hasAlwaysDeniedPermission(this, data)) {
                        return;
                    }
//            限权描述列表，用于刷列表
                    List<PermissionHintInfo> permissionHintInfoList = CommonUtils.getHint(data);
                    getDialogManager().showPermissionTipDialog(permissionHintInfoList, false, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            SettingUtil.go2Setting(BaseActivity.this);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, getString(R.string.ok));
                    getDialogManager().getDialog().setCanceledOnTouchOutside(false);
                    getDialogManager().getDialog().setCancelable(false);
                });
    }

    /**
     * A status fragment recreated by the FragmentManager comes back without the listener set
     * through setListener, so the load listener is attached again here.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MLog.debug("onSave", "BaseActivity -- onRestoreInstanceState", "");
        if (savedInstanceState != null) {
            Fragment status = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
            if (status != null && status instanceof IStatusFragment) {
                ((IStatusFragment) status).setListener(getLoadListener());
            }
        }
    }

    /**
     * Removes the tagged status fragment; does nothing if none is attached.
     */
    @Override
    public void hideStatus() {
        Fragment status = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
        if (status != null) {
            getSupportFragmentManager().beginTransaction().remove(status).commitAllowingStateLoss();
        }
    }

    /**
     * A text resource of 0 or less selects the default NoDataFragment and ignores layoutId;
     * otherwise the text is resolved and passed with the layout. For example showNoData(0, 0)
     * gives the default view.
     */
    @Override
    public void showNoData(int layoutId, int textResId) {
        if (!checkActivityValid()) return;

        View root = findViewById(R.id.common_layout_status);
        if (root != null && root.getId() != 0) {
            AbsStatusFragment reload = null;
            if (textResId <= 0) {
                reload = NoDataFragment.newInstance();
            } else {
                String text = getString(textResId);
                reload = NoDataFragment.newInstance(layoutId, text);
            }
            reload.setListener(getLoadListener());

            getSupportFragmentManager().beginTransaction().replace(root.getId(), reload, STATUS_TAG).commitAllowingStateLoss();
        } else {
            MLog.error(this, " had not set layout id ");
        }
    }

    /**
     * Hook returning false by default; setContentView calls it after setting the layout.
     */
    public boolean shouldConfigStatusBar() {
        return false;
    }

    /**
     * Empty in this class; only a subclass override gives these overloads any effect.
     */
    @Override
    public void showNoData(View refView, int layoutId, int textResId) {

    }

    @Override
    public void showNoData(View refView, int layoutId, CharSequence textResId) {

    }

    @Override
    public void showNoData(int layoutId, CharSequence text) {

    }

    /**
     * Both ids go straight to ReloadFragment, which receives the load listener.
     */
    @Override
    public void showReload(int layoutId, int textResId) {
        if (!checkActivityValid()) return;

        View root = findViewById(R.id.common_layout_status);
        if (root != null && root.getId() != 0) {
            AbsStatusFragment reload = ReloadFragment.newInstance(layoutId, textResId);
            reload.setListener(getLoadListener());
            getSupportFragmentManager().beginTransaction().replace(root.getId(), reload, STATUS_TAG).commitAllowingStateLoss();
        } else {
            MLog.error(this, " had not set layout id ");
        }
    }

    @Override
    public void showReload(View refView, int layoutId, int textResId) {

    }

    /**
     * Unlike the other states, the loading fragment gets no click listener.
     */
    @Override
    public void showLoading(int layoutId, int textResId) {
        if (!checkActivityValid()) return;
        View root = findViewById(R.id.common_layout_status);
        if (root != null && root.getId() != 0) {
            LoadingFragment loading = LoadingFragment.newInstance(layoutId, textResId);
            getSupportFragmentManager().beginTransaction().replace(root.getId(), loading, STATUS_TAG).commitAllowingStateLoss();
        } else {
            MLog.error(this, " had not set layout id ");
        }
    }

    /**
     * Empty in this class, so showLoading(View) does nothing unless a subclass overrides this
     * overload.
     */
    @Override
    public void showLoading(View refView, int layoutId, int textResId) {
    }

    /**
     * The loading of a later page: the load-more indicator at the bottom of the screen's
     * StatusLayout (R.id.status_container), which the scroll listener's onLoadComplete hides.
     */
    public void showPageLoading() {
        View status = findViewById(R.id.status_container);
        if (status instanceof StatusLayout) {
            ((StatusLayout) status).showLoadMore();
        }
    }

    /**
     * Same container rules as the other states, but taps go to getLoginListener instead of the
     * load listener.
     */
    public void showNoLogin(int layoutId, int textResId) {
        if (!checkActivityValid()) {
            return;
        }
        View root = findViewById(R.id.common_layout_status);
        if (root != null && root.getId() != 0) {
            AbsStatusFragment reload = ReloadFragment.newInstance(layoutId, textResId);
            reload.setListener(getLoginListener());

            getSupportFragmentManager().beginTransaction().replace(root.getId(), reload, STATUS_TAG).commitAllowingStateLoss();
        } else {
            MLog.error(this, " had not set layout id ");
        }
    }

    /**
     * Subclasses can override this to change the tap action of the no-login view.
     */
    public View.OnClickListener getLoginListener() {
        return loginListener;
    }

    /**
     * An exception from super.onResume is caught and passed to ActivitySecurityLifeUtils, so the
     * rest still runs. Lifecycle clients get stateContext, the flags turn on, statistics get the
     * current user id with failures only logged, the re-login check runs, and a new subscription
     * asks to unblock each uid the follow core emits.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
        } catch (Throwable throwable) {
            MLog.error(this, "super.onResume()", throwable);
            ActivitySecurityLifeUtils.INSTANCE.fixResumeSuperNotCalledException(this);
        }
        LifecycleClientsManager.getInstance().onResume(stateContext);
        isForeground = true;
        isResume = true;
        try {
            CoreLocator.getCore(IWellatoStatisticCore.class).onResume(CoreLocator.getCore(IAuthCore.class).getUserId(), this);
        } catch (Throwable e) {
            MLog.error(this, "[mika] onResume", e);
        }
        checkIfNeedReLogin();
        mFollowDispose = CoreManager.getCore(IFansAndAttentionCore.class).addAttentionUserWithCancelBlackList()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long uid) throws Exception {
                        needRemoveBlackListAndAttention(uid);
                    }
                }, RxUtils.errorConsumer("addAttentionUserWithCancelBlackList error"));
    }

    /**
     * Clears the foreground flags before notifying statistics and lifecycle clients, then disposes
     * the resume subscription so no unblock prompt appears while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        isResume = false;
        CoreLocator.getCore(IWellatoStatisticCore.class).onPause(this);
        LifecycleClientsManager.getInstance().onPause();
        MLog.debug(this, "onPause");
        if (mFollowDispose != null) {
            mFollowDispose.dispose();
        }
    }

    @Override
    public void showLoading(View refView) {
        showLoading(refView, 0, 0);
    }


    /**
     * Toasts only while active, then pushes the uid on the KEY_MOMENT_USER_ATTENTION channel; the
     * other follow and friend callbacks push the same key.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserSuccess(Long uid) {
        toastOfficial("关注成功");
        RxUtils.instance().push("KEY_MOMENT_USER_ATTENTION", uid);
    }

    /**
     * The toast appears only for a manual unfollow; the push happens either way.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserSuccess(Long uid, boolean isManual) {
        if (isManual) {
            toastOfficial("取消关注成功");
        }
        RxUtils.instance().push("KEY_MOMENT_USER_ATTENTION", uid);
    }

    /**
     * Only manual failures toast, using the server reason or a fixed fallback when it is empty.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserFailed(String reason, boolean isManual) {
        if (isManual) {
            reason = TextUtils.isEmpty(reason) ? "关注失败" : reason;
            toastOfficial(reason);
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onAddFriendNotify(long uid) {
        RxUtils.instance().push("KEY_MOMENT_USER_ATTENTION", uid);
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(boolean blacklist, long uid, CoreError error) {
        RxUtils.instance().push("KEY_MOMENT_USER_ATTENTION", uid);
    }

    /**
     * The prompt cannot be dismissed by an outside touch. On OK the unblock runs asynchronously
     * and the dialog closes at once; a successful unblock toasts and then follows the uid, while a
     * failure only toasts.
     */
    public void needRemoveBlackListAndAttention(long uid) {
        getDialogManager().setCanceledOnClickOutside(false);
        getDialogManager().showOkCancelDialog("你已拉黑了ta，是否解除拉黑并关注ta", "确定", "取消", new DialogManager.OkCancelDialogListener() {

            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onOk() {
                UniqueIdGenerator.getInstance().nextUniqueId();
                final List<Long> toClearUserList = new ArrayList<Long>();
                toClearUserList.add(uid);

                IImBlackListCore core = CoreLocator.getCore(IImBlackListCore.class);
                core.unblock(uid, (success, errorCode, errorMsg) -> {
                    if (success) {
                        Toast.makeText(getContext(), "解除拉黑成功", Toast.LENGTH_SHORT).show();
                        CoreManager.getCore(IFansAndAttentionCore.class).addAttentionUser(uid);
                    } else {
                        Toast.makeText(getContext(), "解除拉黑失败", Toast.LENGTH_SHORT).show();
                    }
                });
                getDialogManager().dismissDialog();
            }
        });
    }

    // TimeLog 切面织入：方法体经由 advice 执行，debug 包下输出耗时
    @TimeLog
    public void initTheme() {
        // The method body lives in doInitTheme; this wrapper builds the join point and hands it
        // with the TimeLogHook aspect to initThemeAdvice.
        JoinPoint point = Factory.makeJP(initThemeJoinPoint, this, this);
        initThemeAdvice(this, point, TimeLogHook.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * On API 23 and above sets the light status bar flag; setSystemUiVisibility replaces the whole
     * flag mask, so any other system UI flags set before are cleared.
     */
    public static final void doSetSystemUiVisibility(BaseActivity thiz, JoinPoint point) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0 及以上使用浅色状态栏（深色图标）
            thiz.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * setTheme here goes through the overridden, timed setTheme, so the theme is logged separately
     * from initTheme itself.
     */
    public static final void doInitTheme(BaseActivity thiz, JoinPoint point) {
        thiz.setTheme(R.style.Theme_Custom);
        thiz.setSystemUiVisibility();
    }

    /**
     * Runs the body first and logs only in debuggable builds, as the TimeLog tag, the declaring
     * type, the name and the argument list, then two times in ms: total since start including the
     * log building, and the logging cost alone. For example initTheme with no tag gives
     * com.yy.mobile.ui.BaseActivity.initTheme[] -->[3ms,0ms]. Always returns null.
     */
    public static final Object setSystemUiVisibilityAdvice(BaseActivity thiz, JoinPoint point, TimeLogHook log, ProceedingJoinPoint proceedingPoint) {
        Signature sig = proceedingPoint.getSignature();
        long startTime = System.nanoTime();
        doSetSystemUiVisibility(thiz, proceedingPoint);
        if (BasicConfig.getInstance().isDebuggable()) {
            long logStartTime = System.nanoTime();
            boolean isMethodSignature = sig instanceof MethodSignature;
            String tagName = "";
            String name;
            if (isMethodSignature) {
                MethodSignature methodSignature = (MethodSignature) sig;
                name = methodSignature.getName();
                Method method = methodSignature.getMethod();
                if (method != null) {
                    TimeLog annotation = method.getAnnotation(TimeLog.class);
                    if (annotation != null) {
                        tagName = annotation.tagName();
                    }
                }
            } else {
                name = sig instanceof ConstructorSignature ? ((ConstructorSignature) sig).getName() : "";
            }
            StringBuilder builder = new StringBuilder();
            if (!FP.empty(tagName)) {
                builder.append(tagName);
            }
            builder.append(sig.getDeclaringTypeName());
            builder.append(".");
            builder.append(name);
            builder.append("[");
            Object[] args = proceedingPoint.getArgs();
            int length = args.length;
            for (int i = 0; i < length; i++) {
                Object arg = args[i];
                // Strings, numbers and booleans print their value; other arguments print their
                // simple class name; a null argument prints nothing but still gets its comma.
                if (!(arg instanceof String) && !(arg instanceof Number) && !(arg instanceof Boolean)) {
                    if (arg != null) {
                        builder.append(arg.getClass().getSimpleName());
                    }
                } else {
                    builder.append(arg);
                }
                if (i != args.length - 1) {
                    builder.append(",");
                }
            }
            MLog.debug("TimeLog",
                    builder.append("]").append(" -->[")
                    .append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)).append("ms,")
                    .append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - logStartTime)).append("ms]").toString());
        }
        return null;
    }

    /**
     * Same timing and log format as setSystemUiVisibilityAdvice, around doInitTheme.
     */
    public static final Object initThemeAdvice(BaseActivity thiz, JoinPoint point, TimeLogHook log, ProceedingJoinPoint proceedingPoint) {
        Signature sig = proceedingPoint.getSignature();
        long startTime = System.nanoTime();
        doInitTheme(thiz, proceedingPoint);
        if (BasicConfig.getInstance().isDebuggable()) {
            long logStartTime = System.nanoTime();
            boolean isMethodSignature = sig instanceof MethodSignature;
            String tagName = "";
            String name;
            if (isMethodSignature) {
                MethodSignature methodSignature = (MethodSignature) sig;
                name = methodSignature.getName();
                Method method = methodSignature.getMethod();
                if (method != null) {
                    TimeLog annotation = method.getAnnotation(TimeLog.class);
                    if (annotation != null) {
                        tagName = annotation.tagName();
                    }
                }
            } else {
                name = sig instanceof ConstructorSignature ? ((ConstructorSignature) sig).getName() : "";
            }
            StringBuilder builder = new StringBuilder();
            if (!FP.empty(tagName)) {
                builder.append(tagName);
            }
            builder.append(sig.getDeclaringTypeName());
            builder.append(".");
            builder.append(name);
            builder.append("[");
            Object[] args = proceedingPoint.getArgs();
            int length = args.length;
            for (int i = 0; i < length; i++) {
                Object arg = args[i];
                if (!(arg instanceof String) && !(arg instanceof Number) && !(arg instanceof Boolean)) {
                    if (arg != null) {
                        builder.append(arg.getClass().getSimpleName());
                    }
                } else {
                    builder.append(arg);
                }
                if (i != args.length - 1) {
                    builder.append(",");
                }
            }
            MLog.debug("TimeLog",
                    builder.append("]").append(" -->[")
                    .append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)).append("ms,")
                    .append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - logStartTime)).append("ms]").toString());
        }
        return null;
    }

    /**
     * Goes through superSetTheme to reach the platform setTheme; calling thiz.setTheme here would
     * re-enter the override and recurse.
     */
    public static final void doSetTheme(BaseActivity thiz, int resId, JoinPoint point) {
        thiz.superSetTheme(resId);
    }

    /**
     * Same timing and log as the other advice; the boxed resId is the one argument, so the log
     * shows its number.
     */
    public static final Object setThemeAdvice(BaseActivity thiz, int resId, JoinPoint point, TimeLogHook log, ProceedingJoinPoint proceedingPoint) {
        Signature sig = proceedingPoint.getSignature();
        long startTime = System.nanoTime();
        doSetTheme(thiz, resId, proceedingPoint);
        if (BasicConfig.getInstance().isDebuggable()) {
            long logStartTime = System.nanoTime();
            boolean isMethodSignature = sig instanceof MethodSignature;
            String tagName = "";
            String name;
            if (isMethodSignature) {
                MethodSignature methodSignature = (MethodSignature) sig;
                name = methodSignature.getName();
                Method method = methodSignature.getMethod();
                if (method != null) {
                    TimeLog annotation = method.getAnnotation(TimeLog.class);
                    if (annotation != null) {
                        tagName = annotation.tagName();
                    }
                }
            } else {
                name = sig instanceof ConstructorSignature ? ((ConstructorSignature) sig).getName() : "";
            }
            StringBuilder builder = new StringBuilder();
            if (!FP.empty(tagName)) {
                builder.append(tagName);
            }
            builder.append(sig.getDeclaringTypeName());
            builder.append(".");
            builder.append(name);
            builder.append("[");
            Object[] args = proceedingPoint.getArgs();
            int length = args.length;
            for (int i = 0; i < length; i++) {
                Object arg = args[i];
                if (!(arg instanceof String) && !(arg instanceof Number) && !(arg instanceof Boolean)) {
                    if (arg != null) {
                        builder.append(arg.getClass().getSimpleName());
                    }
                } else {
                    builder.append(arg);
                }
                if (i != args.length - 1) {
                    builder.append(",");
                }
            }
            MLog.debug("TimeLog",
                    builder.append("]").append(" -->[")
                    .append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)).append("ms,")
                    .append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - logStartTime)).append("ms]").toString());
        }
        return null;
    }

    /**
     * Private bridge so the static advice can reach super.setTheme, which only an instance method
     * of this class can call.
     */
    private void superSetTheme(int resId) {
        super.setTheme(resId);
    }

    @TimeLog
    public void setSystemUiVisibility() {
        JoinPoint point = Factory.makeJP(setSystemUiVisibilityJoinPoint, this, this);
        setSystemUiVisibilityAdvice(this, point, TimeLogHook.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * resId is boxed into the join point's arguments so the advice can list it in the log.
     */
    @TimeLog
    @Override
    public void setTheme(int resId) {
        JoinPoint point = Factory.makeJP(setThemeJoinPoint, this, this, Conversions.intObject(resId));
        setThemeAdvice(this, resId, point, TimeLogHook.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The finally block records Activity-type user activity whether dispatch returns or throws;
     * the service lookup may return null, hence the check.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            WellatoSDK.g().a(event);
            return super.dispatchTouchEvent(event);
        } finally {
            IUserActive userActive = ServiceLocator.INSTANCE.getService(IUserActive.class);
            if (userActive != null) {
                userActive.activeRecord(ActiveType.Activity);
            }
        }
    }

    /**
     * The input-method leak fix runs after super.finish, once finishing has begun.
     */
    @Override
    public void finish() {
        super.finish();
        MemoryLeakUtil.fixInputMethodMemoryLeak(this);
    }

    /**
     * Exceptions from the default back handling are logged instead of crashing the app.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            MLog.error(this, e);
        }
    }

    /**
     * Failures such as a missing target activity are logged and swallowed, so callers get no
     * signal that the launch failed; both startActivityForResult overloads behave the same.
     */
    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG_LOG, "startActivity", e);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Log.e(TAG_LOG, "startActivityForResult", e);
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        try {
            super.startActivityForResult(intent, requestCode, options);
        } catch (Exception e) {
            Log.e(TAG_LOG, "startActivityForResult", e);
        }

    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return super.getSupportFragmentManager();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * The cast is unchecked; clazz only fixes the type parameter, so a fragment of another class
     * fails with ClassCastException where the caller uses the result.
     */
    public <T> T findFragmentById(int id, Class<T> clazz) {
        return (T) getSupportFragmentManager().findFragmentById(id);
    }

    public <T> T findFragmentByTag(String tag, Class<T> clazz) {
        return (T) getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Built with mContext, so it needs onCreate to have run first.
     */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(mContext);
        }
        return mDialogManager;
    }

    public boolean isResume() {
        return isResume;
    }

    /**
     * 判断类名是否是处于前台可供用户看到的可见Activity
     *
     * @param activity activity instance
     */
    public boolean isActivityOnTop(Activity activity) {
        return CommonUtils.isTopActivity(activity);
    }

    /**
     * Delegates the class-name comparison to CommonUtils.
     */
    public boolean isTargetActivity(String activityName) {
        return CommonUtils.isTargetActivity(activityName);
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Empty here; results go through the dispatcher built in onCreate instead.
     */
    @Override
    public void registerActivityResultInterceptor(@NonNull ActivityResultCallback activityResultCallback) {
    }

    /**
     * The interceptor sees the result first; super only receives it when the interceptor reports
     * it unhandled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 这里先调用Interceptor来做
        boolean isHandled = mActivityResultInterceptor.onActivityResult(requestCode, resultCode, data);
        if (!isHandled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clears the flag after stopping; any exception from super is logged instead of propagated.
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();

            if (mHomeKeyEventRegisterReceiver) {
                mHomeKeyEventRegisterReceiver = false;
            }
        } catch (Throwable e) {
            MLog.error(this, "mHomeKeyEventReceiver is unregisterReceiver e = " + e);
        }
    }

    /**
     * Sets the flag after starting; any exception from super is logged instead of propagated.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();

            if (!mHomeKeyEventRegisterReceiver) {
                mHomeKeyEventRegisterReceiver = true;
            }
        } catch (Throwable e) {
            MLog.error(this, "mHomeKeyEventReceiver is registerReceiver e = " + e);
        }
    }

    /**
     * The interceptor and context are set before initTheme, and the theme is applied before
     * super.onCreate so views created later use it. If start was not normal and privacy change is
     * not allowed, static flags are set and queued privacy tasks drained; the static flags keep
     * later activities from repeating this. Registration and route injection follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivityResultInterceptor = new ActivityResultDispatcher();
        this.mContext = this;
        initTheme();
        super.onCreate(savedInstanceState);

        if (!CommonUtils.isStartNormal && !CommonUtils.isPrivacyChangeAllowed()) {
            CommonUtils.isStartNormal = true;
            CommonUtils.isClickChangeGranted = true;
            PrivacyQueue privacyQueue = PrivacyQueue.INSTANCE;
            privacyQueue.drainTask(() -> {
                Log.d(TAG_LOG, "drainTask");
            });
        }
        CoreManager.addClient(this);
        Router.getInstance().inject(this);
        MLog.verbose(this, "activity oncreate");
    }

    public boolean mHomeKeyEventRegisterReceiver = false;

    /**
     * Adapter given to LifecycleClientsManager in onResume, exposing this activity's context,
     * dialog manager, fragment manager and active state.
     */
    public final LifecycleClientsManager.StateContext stateContext = new LifecycleClientsManager.StateContext() {
        @Override
        public Context getContext() {
            return BaseActivity.this.getContext();
        }

        @Override
        public DialogManager getDialogManager() {
            return BaseActivity.this.getDialogManager();
        }

        @Override
        public FragmentManager getFragmentManager() {
            return BaseActivity.this.getSupportFragmentManager();
        }

        @Override
        public boolean isActive() {
            return BaseActivity.this.isActive();
        }
    };

    /**
     * Only the top activity reacts, and only when topSid matches the current channel. OK marks the
     * password as wrong before trying the change, so a failed join shows the error hint next time;
     * onJoinChannel clears the mark on success, and cancel clears it too.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChangeSubWithoutPwd(final long topSid, final long subSid) {
        if (!isActivityOnTop(this)) {
            return;
        }
        MLog.info(TAG_LOG, "onChangeSubWithoutPwd %d, %d", topSid, subSid);
        if (CoreManager.getSydeDexCore().getCurrentTopSid() == topSid) {
            getDialogManager().showInputPasswordDialog(new DialogManager.OnInputPasswordClickListener() {
                @Override
                public void onCancel() {
                    CoreManager.getSydeDexCore().setLastPasswordError(false);
                }

                @Override
                public void onOk(String password) {
                    CoreManager.getSydeDexCore().setLastPasswordError(true);
                    CoreManager.getSydeDexCore().changeSubChannel(topSid, subSid, true, password);
                }
            }, CoreManager.getSydeDexCore().isLastJoinPasswordError());
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(final long topSid, final long subSid) {
        // A successful join after a password prompt closes that dialog and resets the error mark.
        if (CoreManager.getSydeDexCore().isLastJoinPasswordError()) {
            getDialogManager().dismissDialog();
            CoreManager.getSydeDexCore().setLastPasswordError(false);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onNewCallShow(@NonNull final CallInviteInfo info) {
        // Only the top activity asks; OK opens the SydeDex permission screen for setting item 1,
        // cancel does nothing.
        if (isActivityOnTop(this)) {
            getDialogManager().showHighLightOkWithTitle("来电提醒",
                    "您刚刚有新的来电提醒，需要打开悬浮窗权限才能正常接听。是否打开?", "去打开", "不打开", false,
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            SydeDexPermission.navigateTo(getContext(), new SydeDexPermission.SettingItem(1));
                        }
                    });
        }
    }
}
