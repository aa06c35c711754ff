/*
 * MainActivity is the home screen: a bottom bar of five tabs, indices 0 to 4, whose selection
 * listener drives the inner TabFragmentsController, which shows one fragment and hides the other
 * four in a single transaction. Launch and new intents first pass a parent-mode check, then
 * routing on a notification payload in the extras, then tab selection from the TARGET_* extras.
 * Core observables and LiveData feed tab red dots, the parent-mode lock, splash handling,
 * channel-jump commands and pushed top broadcasts. Lifecycle callbacks keep the isResume flag,
 * live-retry prompt, permission prompts and stay reporting in step, and back presses go through
 * drawer, back stack and message fragment before a double-press exit.
 */
package com.yy.mobile.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.core.CoreClient;
import app.core.CoreManager;
import app.auth.LoginReporter;
import app.channel.broadcast.EnterChannelExtend;
import app.channel.stub.CallMemberInfo;
import app.im.invite.InviteInfoUtil;
import app.sytato.SytaToModel;
import app.mapping.PbEvent;
import app.tabconfig.MainTabConfig;
import app.tabconfig.TabConfigManager;
import app.tabconfig.TopTabConfig;
import homepager.state.HomePagerState;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.duowan.sydedex.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.lifecycle.CheckChannelConfig;
import com.yy.mobile.lifecycle.GlobalActivityManager;
import com.yy.mobile.router.Router;
import com.yy.mobile.task.stragety.TaskEngine;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.accounts.UserCenterFragment;
import com.yy.mobile.ui.channel.join.JoinChannelManager;
import com.yy.mobile.ui.sydedex.channelmsg.TopSvgaAnimatorManager;
import com.yy.mobile.ui.sydedex.miniyy.SydeDexPermission;
import com.yy.mobile.ui.sydedex.miniyy.MiniYYViewController;
import com.yy.mobile.ui.home.amuse.NewAmuseTabFragment;
import com.yy.mobile.ui.home.drawer.DrawerEvent;
import com.yy.mobile.ui.home.drawer.Event;
import com.yy.mobile.ui.home.me.MeFragment;
import com.yy.mobile.ui.home.moment.IndexMomentFragment;
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView;
import com.yy.mobile.ui.home.square.IndexFragment;
import com.yy.mobile.ui.im.MyChatFragment;
import com.yy.mobile.ui.live.StartLiveDialog;
import com.yy.mobile.ui.notify.BaseReceiver;
import com.yy.mobile.ui.notify.NotifyCenter;
import com.yy.mobile.ui.notify.NotifyInfo;
import com.yy.mobile.ui.notify.YYPushReceiver;
import com.yy.mobile.ui.notify.floatwindow.NotifyFloatViewManager;
import com.yy.mobile.ui.personaltag.dialog.PersonalTagShowManager;
import com.yy.mobile.ui.splash.FirstDayReport;
import com.yy.mobile.ui.update.AppUpdateProxy;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.NotAutoDismissDialog;
import com.yy.mobile.ui.widget.outline.TabContainer;
import com.yy.mobile.util.BadgeUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.utils.NormalHandler;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.os.RomUtils;
import com.yy.mobile.util.permission.PermissionUtils;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.util.pref.YTraceCompat;
import com.yy.mobile.utils.FloatWindowManager;
import com.yy.lorranex.common.proto.MobservBase;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypReport;
import com.yy.lorranex.common.proto.YypRoomPlay;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.ICommonBusinessStayTimeCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.IHeartBeatCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.invite.InviteInfo;
import com.garvato.business.sytato.ISytaToCore;
import com.garvato.business.moment.IMomentCore;
import com.garvato.business.report.IServerReportCore;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.security.ParentModeModel;
import com.garvato.business.sociaty.vo.GroupMsgNotifyInfo;
import com.garvato.business.splash.ISplashCore;
import com.garvato.business.splash.SplashInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.valueuser.ITelriTorCore;
import com.garvato.common.core.IAppClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URLDecoder;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registers this activity under this route path, so Router.go calls with the same path open it.
 */
@Route(path = "/GVJump/Jump/home/main")
public class MainActivity extends SchemeJumpActivity {
    public static final String TAG = "MainActivity";
    /**
     * Time of the last back press seen by onBackPressed. Zero means there has been none yet, so
     * the first press always shows the hint toast instead of exiting.
     */
    public long lastBackTime = 0;
    /**
     * Set true once the first in-living query started in onResume replies, with a result or an
     * error. After that, later resumes no longer offer the retry-live dialog.
     */
    public boolean showLiveDialog = false;
    /**
     * Draws top broadcasts inside fl_top_bc_container. It is created in onCreate and cleaned in
     * onDestroy.
     */
    public TopSvgaAnimatorManager bcManager;
    /**
     * True between onResume and onPause. The top-broadcast push handler drops broadcasts while
     * this is false.
     */
    public boolean isResume = false;

    /**
     * Also counts the user as logged in when the auth core reports a dropped connection with a
     * kept login and no network is available, so being offline is not treated like being logged
     * out.
     */
    @Override
    public boolean isLogined() {
        return super.isLogined() || (CoreManager.getAuthCore().isDisconnectButHaveLogined() && !isNetworkAvailable());
    }

    /**
     * Has the signature of a view click handler. It opens the login screen and passes this
     * screen's own label string.
     */
    public void login(View v) {
        NavigationUtils.toLogin(this, false, true, "MainActivity_login");
    }

    /**
     * Bound to this activity's lifecycle. Each non-null auth level first closes the dialog shown
     * for that level, then asks PersonalTagShowManager to show the tag dialog and to check the
     * auto interact invite.
     */
    private void observableAuthSucCloseDialog(){
        CoreManager.getCore(ISecurityCore.class).getAuthLevelSuc().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer != null) {
                    closeAuthDialog(integer);
                    PersonalTagShowManager.INSTANCE.showWriteTagDialog(MainActivity.this);
                    PersonalTagShowManager.INSTANCE.checkIsAutoInteractInvite(MainActivity.this);
                }
            }
        });
    }

    /**
     * The dialog tag is the prefix plus the level, e.g. level 2 looks up
     * "registerSceneAuthDialog2". Only a NotAutoDismissDialog is dismissed, and
     * dismissAllowingStateLoss lets this run even after state has been saved. onLogout uses it for
     * levels 1 and 2.
     */
    private void closeAuthDialog(Integer authLevel) {
        if (authLevel != null) {
            String tag = "registerSceneAuthDialog" + authLevel;
            Fragment authSucDialog = getSupportFragmentManager().findFragmentByTag(tag);
            if (authSucDialog instanceof NotAutoDismissDialog) {
                ((NotAutoDismissDialog) authSucDialog).dismissAllowingStateLoss();
                MLog.info(TAG, "authSucCloseDialog %s", tag);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById below; each view lookup depends on
        // R.layout.index.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index);
        // Publishes this instance globally. onDestroy sets it back to null.
        GlobalActivityManager.INSTANCE.setMainActivity(this);

        // Starts a trace section that the endSection at the end of this method closes.
        YTraceCompat.beginSection("MainActivity_onCreate");
        MLog.info(TAG, "onCreate");

        // Created before observeChannel subscribes to the top-broadcast push, whose handler uses
        // this manager.
        bcManager = new TopSvgaAnimatorManager((ViewGroup) findViewById(R.id.fl_top_bc_container), false);

        observeChannel();

        mActivityContainer = findViewById(R.id.widget_container);
        tabContainer = findViewById(R.id.tab_container);
        // Child views are laid out before the listener is attached and before any tab is selected.
        tabContainer.initLayoutChild();
        // The listener dereferences mController, so the controller is built below before the first
        // selectTab call through toTabAmuse.
        tabContainer.setListener(new TabContainer.OnSelectedListener() {
            @Override
            public void onSelected(int index, int lastIndex) {
                // A repeated tap on the current tab only logs. A real change switches fragments,
                // then fixes the status bar, then records the index in HomePagerState, then
                // reports the click for the new index.
                if (index != lastIndex) {
                    MLog.info(TAG, "onSelected: index:%s lastIndex:%s ", index, lastIndex);
                    mController.selectedIndex(index);
                    updateStatusBarTopMargin(index);
                    HomePagerState.getInstance().setMainTabIndex(index);
                    reportTabClick(index);
                }else{
                    MLog.info(TAG, "onSelected sameIndex:" + index);
                }
            }

            @Override
            public void onDoubleClick(int index) {
                // Double clicks are forwarded whether or not the index changed;
                // TabFragmentsController decides what each tab does.
                mController.doubleSelected(index);
            }
        });

        mController = new TabFragmentsController();
        // Tab 4 is selected by default first. The intent's payload and tryInitTab can then switch
        // to the tab the launch intent asks for. If the intent names no tab and the message tab
        // was not chosen, it selects tab 4 again after a 100 ms delay. The message tab an IM
        // notice chose is selected again after tryInitTab, whose first call of a run applies the
        // configured first tab.
        toTabAmuse();
        tryHandleIntent(getIntent(), true);
        boolean toMsgTab = mController.getCurIndex() == 2;
        tryInitTab(getIntent(), !toMsgTab);
        if (toMsgTab) {
            toTabFriend();
        }

        // Paired with StartupManager.onDestroy in onDestroy.
        StartupManager.getInstance().onCreate();
        // Registers the in-app notice, strong pop-up and link-mic invite listeners.
        NotifyFloatViewManager.getInstance();
        // Starts the splash, red-dot, parent-mode and message-count subscriptions. They run only
        // after tabContainer and mController exist, because their callbacks update the tab bar.
        initRxJava();
        setTransparentStatusBar();

        observableAuthSucCloseDialog();
        YTraceCompat.endSection();
    }

    /**
     * Index 3 gets no top margin, and its status text colour follows whether MeFragment's app bar
     * is expanded, with true used until that fragment exists. Indices 0 and 4 get no margin and
     * the false colour flag. Indices 1 and 2 get ViewUtils' virtual status bar margin. Nothing
     * happens before mActivityContainer is found.
     */
    final void updateStatusBarTopMargin(int index) {
        if(mActivityContainer != null) {
            if (index == 3) {
                ViewUtils.setViewTopMargin(mActivityContainer, 0);
                ViewUtils.setStatusTextColor(this, true);
                if (mController != null) {
                    MeFragment mMeFragment = mController.mMeFragment;
                    if (mMeFragment != null) {
                        ViewUtils.setStatusTextColor(this, mMeFragment.isAppbarExpand());
                    }
                }
            } else if (index == 0 || index == 4) {
                ViewUtils.setViewTopMargin(mActivityContainer, 0);
                ViewUtils.setStatusTextColor(this, false);
            } else {
                ViewUtils.setVirtualStatusBarMargin(mActivityContainer);
                ViewUtils.setStatusTextColor(this, false);
            }
        }
    }

    /**
     * Four streams start here. Splash ads are queried and handled, red dots on tab 1 follow the
     * unread-dynamic key, the follow-count key is watched through dynamicMsgNumSub, and parent
     * mode sends the user to the teenager lock whenever its state turns true.
     */
    @SuppressLint("CheckResult")
    private void initRxJava() {
        //闪屏相关
        CoreManager.getCore(ISplashCore.class).querySplashAd().compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe((Consumer<SplashInfo>) splashInfo -> {
                    CoreManager.getCore(ISplashCore.class).handlerSplashInfo(splashInfo);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info("SplashCoreImpl", "querySplashAd throwable: %s", throwable);
                    }
        });
        //动态tab显示小红点
        RxUtils.instance().addObserver("K_UNREAD_DYNAMIC_MSG_COUNT")
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> updateDynamicRedMsgNumUi());
        // The follow-count key comes from the moment core, so this subscription is kept in a field
        // and rebuilt after login.
        dynamicMsgNumSub();

        //监听家长模式
        CoreManager.getCore(ISecurityCore.class).observerParentMode()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(parentModeModel -> {
                    // Only a true state acts. A false state leaves the current screen as it is.
                    if (parentModeModel.getState()) {
                        Router.go("/GVJump/Jump/user/teenager_lock");
                    }
                });

        observableMsgCountTip();
    }

    /**
     * Held so dynamicMsgNumSub can dispose the previous subscription before making a new one, and
     * so innerLogout can end it.
     */
    public Disposable mDynamicRedMsgSub = null;

    /**
     * Disposing first means repeated calls, from onCreate and from each onLoginSucceed, never
     * leave two observers on the key. The new subscription lasts until DESTROY.
     */
    private void dynamicMsgNumSub() {
        if (mDynamicRedMsgSub != null) {
            mDynamicRedMsgSub.dispose();
        }
        mDynamicRedMsgSub = RxUtils.instance().addObserver(CoreManager.getCore(IMomentCore.class).getKeyFollowMsgCount())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> updateDynamicRedMsgNumUi());
    }


    /**
     * Overrides the base theme setup with no action.
     */
    @Override
    public void initTheme() {

    }

    /**
     * The message tab badge shows the LiveData count plus the invite message count. For example 3
     * + 2 shows 5 on tab 2, and a total of 0 hides the tip.
     */
    private void observableMsgCountTip() {
        CoreManager.getCore(IImMyMessageCore.class).getMsgCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                integer = integer + CoreManager.getCore(IImMyMessageCore.class).getInviteMessageCount();
                if (integer > 0) {
                    tabContainer.showTip(2, integer);
                } else {
                    tabContainer.hideTip(2);
                }
            }
        });
    }

    /**
     * Two inputs are handled here. Channel-jump commands arrive from CheckChannelConfig LiveData,
     * and top broadcasts arrive as protobuf pushes.
     */
    private void observeChannel() {
        CheckChannelConfig.INSTANCE.getChannelCmdData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String params) {
                ChannelState curChannelState = CoreManager.getSydeDexCore().getChannelState();
                MLog.info(TAG, String.format("channelState:%s cmd:%s", curChannelState, params));
                // A command is acted on only when the user is in no channel and the command is
                // non-empty. Both other cases report FAILED_IN_CHANNEL.
                if (curChannelState != ChannelState.No_Channel ||
                        TextUtils.isEmpty(params)) {
                    CheckChannelConfig.INSTANCE.report(CheckChannelConfig.STATE.FAILED_IN_CHANNEL);
                    return;
                }

                try {
                    Uri uri = Uri.parse(params);
                    String topSid = uri.getQueryParameter("topSid");
                    String subSid = uri.getQueryParameter("subSid");
                    NavigationUtils.toSydeDexChannel(getContext(), Long.parseLong(topSid), Long.parseLong(subSid));
                    CheckChannelConfig.INSTANCE.report(CheckChannelConfig.STATE.SUC_JUMP);
                } catch (Exception e) {
                    CheckChannelConfig.INSTANCE.report(CheckChannelConfig.STATE.FAILED_JUMP);
                    MLog.error(TAG, "err", e);
                }
            }
        });


        // Lives until DESTROY and is delivered on the main thread, so bcManager and the views are
        // touched only from the UI thread.
        CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypRoomPlay.PbYypSyTopBC.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbEvent>) event -> {
                    // Catching here keeps one bad broadcast from reaching RxJava's error path,
                    // which would end the subscription for all later pushes.
                    try {
                    YypRoomPlay.PbYypSyTopBC bc = (YypRoomPlay.PbYypSyTopBC) event.getData();
                    MLog.info(TAG, "YypRoomPlay.PbYypSyTopBC subscribe");

                    // Only broadcasts with fire type 4 and scope 1 are shown; all others are
                    // dropped silently.
                    if (bc.getFireType() != 4 || bc.getScope() != 1) {
                        return;
                    }

                    // Broadcasts arriving while the activity is paused are discarded, not queued.
                    if (isResume) {
                        MLog.info(TAG, "PbYypSyTopBC subscribe[] bc=" + bc);
                        if (bcManager == null) {
                            return;
                        }

                        // The manager calls back with the clicked URL, which joinUrl routes. The
                        // Kotlin Function1 has to return a Unit, and null is returned here.
                        bcManager.addMainBC(bc, new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String url) {
                                joinUrl(url);
                                return null;
                            }

                        });

                        // Maps the broadcast source type to a report code: 1 becomes "3", 2
                        // becomes "4", and anything else becomes "0".
                        int bcSourceType = bc.getSourceType();
                        String source;
                        switch (bcSourceType) {
                            case 1:
                                source = "3";
                                break;
                            case 2:
                                source = "4";
                                break;

                            default:
                                source = "0";
                                break;
                        }

                        String userWhoReceive = "" + CoreManager.getAuthCore().getUserId();
                        String subSid = String.valueOf(bc.getSid());
                        String ssid = String.valueOf(bc.getSsid());
                        String userWhoAsk = String.valueOf(bc.getUid());
                        String jumpURL = bc.getActionUrlAndroid();
                        // The URL is decoded twice, so a doubly encoded value resolves fully, e.g.
                        // "%253A" becomes "%3A" and then ":". A decode failure falls into the
                        // catch below.
                        jumpURL = URLDecoder.decode(URLDecoder.decode(jumpURL, "utf-8"), "utf-8");

                        CoreManager.getCore(IWellatoStatisticCore.class)
                                .reportEvent0911_0003(source, userWhoReceive, subSid, ssid, "2", userWhoAsk, jumpURL);
                    }
                    } catch (Exception ex) {
                        MLog.error(TAG, "PbYypSyTopBC handle err", ex);
                    }
                }, e -> {
                    MLog.error(TAG, "PbYypSyTopBC subscribe err", e);
                });
    }

    /**
     * Any action starting with "http", https included, opens in the JS-enabled web view. The
     * yygamevoice scheme goes through navTo, and any other action is ignored.
     */
    final void joinUrl(String action) {
        if (action.startsWith("http")) {
            NavigationUtils.toJSSupportedWebView(this, action);
        } else if (action.startsWith("yygamevoice")) {
            NavigationUtils.navTo(this, action);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Runs the same intent handling as onCreate, but with both flags false, so an intent
        // naming no tab never triggers the delayed default selection of tab 4.
        super.onNewIntent(intent);
        MLog.info(TAG, "onNewIntent");
        tryHandleIntent(intent, false);

        tryInitTab(intent, false);

        // An explicit "tab_index" string extra is applied last, on a posted message, so it wins
        // over the tab chosen above. A non-numeric value is only logged.
        String tabIndex = intent.getStringExtra("tab_index");
        if (tabIndex != null) {
            try {
                final int index = Integer.parseInt(tabIndex);
                getHandler().post(() -> tabContainer.selectTab(index));
            } catch (Exception ignore) {
                MLog.error(TAG, "set tab index", ignore);
            }
        }

        // Each new intent restarts the stay-time tracking kept by the business stay-time core.
        CoreManager.getCore(ICommonBusinessStayTimeCore.class).resetStayTimeData();
    }

    /**
     * With parent mode on, the user goes straight to the teenager lock and the intent's
     * notification payload is not handled at all.
     */
    @SuppressLint("CheckResult")
    private void tryHandleIntent(Intent intent, boolean needInitTabWhenNoIntent) {
        // 家长模式
        ParentModeModel parentModeModel = CoreManager.getCore(ISecurityCore.class).getParentModeModel();
        if (parentModeModel != null && parentModeModel.getState()) {
            Router.go("/GVJump/Jump/user/teenager_lock");
        } else {
            notifyIntent(intent, needInitTabWhenNoIntent);
        }
    }

    /**
     * A null intent only applies the default tab when needInitTab is set. Otherwise the three
     * TARGET_* extras, each -1 when absent, are turned into a MainTabConfig whose bottom tab picks
     * the tab to show.
     */
    private void tryInitTab(Intent intent, boolean needInitTab) {
        if (intent == null) {
            if (needInitTab) {
                initFirstTab();
            }
            return;
        }
        MainTabConfig mainTabConfig = TabConfigManager.instance.buildMainTabConfig(intent.getIntExtra("TARGET_TAB_KEY", -1),
                intent.getIntExtra("TARGET_CHILD_TAB_KEY", -1),
                intent.getIntExtra("TARGET_SECOND_CHILD_TAB_KEY", -1));
        switch (mainTabConfig.getBottomTab()) {
            case 3:
                toTabAccount();
                break;
            case 4:
                toTabAmuse();
                break;
            case 2:
                toTabFriend();
                break;
            case 1:
                // For tab 1 the config's top tab is passed on as the moment fragment's child tab.
                toTabHotChannel(mainTabConfig.getTopTab());
                break;
            case 0:
                // For tab 0 a top tab above -1 is stored in TabConfigManager before selecting the
                // square, so the square fragment can read it when shown.
                if (mainTabConfig.getTopTab() > -1) {
                    TopTabConfig topTabConfig = new TopTabConfig();
                    topTabConfig.setTop(mainTabConfig.getTopTab());
                    TabConfigManager.instance.setSelectedTopTab(topTabConfig);
                }
                toTabSquare();
                break;
            // Any other bottom tab value, including -1 for a missing extra, falls back to the
            // delayed default tab only when needInitTab is true.
            default:
                if (needInitTab) {
                    initFirstTab();
                }
        }
    }


    /**
     * The bottom tab bar. Its selection listener is the only path into
     * TabFragmentsController.selectedIndex.
     */
    public TabContainer tabContainer;
    /**
     * The widget_container view whose top margin updateStatusBarTopMargin changes on each tab
     * switch.
     */
    public FrameLayout mActivityContainer;

    /**
     * Tab index map used throughout: 0 square, 1 moments, 2 messages, 3 account, 4 amuse.
     */
    private void toTabSquare() {
        tabContainer.selectTab(0);
    }

    private void toTabFriend() {
        tabContainer.selectTab(2);
    }

    private void toTabAmuse() {
        tabContainer.selectTab(4);
    }

    private void toTabAccount() {
        tabContainer.selectTab(3);
    }

    /**
     * Child tab waiting for the moments fragment, with -1 meaning none. toTabHotChannel sets it,
     * and selectedIndex case 1 consumes it and resets it to -1.
     */
    public int momentChildTab = -1;

    private void toTabHotChannel(int youngGroupTab) {
        // Must be stored before selectTab(1), because selecting the tab reads and clears it.
        momentChildTab = youngGroupTab;
        tabContainer.selectTab(1);
    }

    public TabFragmentsController mController;

    /**
     * Selects tab 4 after a 100 ms post on the activity handler instead of at once.
     */
    private void initFirstTab() {
        getHandler().postDelayed(() -> tabContainer.selectTab(4), 100L);
    }


    /**
     * Reads the "info" parcelable from the extras and routes on its type. An IM NotifyInfo shows
     * the message tab and opens the chat when uid > 0, an InviteInfo goes to handlerNotifyInvite,
     * and a GroupMsgNotifyInfo with uid > 0 opens that chat. No extras, a null info or any other
     * type leaves the screen as it is.
     */
    private void notifyIntent(Intent intent, boolean needInitTabWhenNoIntent) {
        String fromType = intent.getStringExtra("from");
        MLog.info(TAG, "action:%s;Scheme:%s;dataString:%s;from:%s", intent.getAction(), intent.getScheme(), intent.getDataString(), fromType);
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        final Parcelable info = bundle.getParcelable("info");
        if (info != null) {
            if (info instanceof NotifyInfo) {
                final NotifyInfo notifyInfo = (NotifyInfo) info;
                if (notifyInfo.isImType()) {
                    toTabFriend();
                    if (notifyInfo.uid > 0) {
                        NavigationUtils.toPersonalChat(notifyInfo);
                    }
                }
            } else if (info instanceof InviteInfo) {
                final InviteInfo inviteInfo = (InviteInfo) info;
                handlerNotifyInvite(inviteInfo);
            } else if (info instanceof GroupMsgNotifyInfo) {
                final GroupMsgNotifyInfo groupMsgNotifyInfo = (GroupMsgNotifyInfo) info;
                long uid = groupMsgNotifyInfo.uid;
                if (uid > 0) {
                    NavigationUtils.toPersonalChat(this, uid);
                }
            }
        }
    }

    /**
     * Tries the invite kinds in a fixed order: notify invite, call invite, IM invite, and then
     * anything else. A notify invite is reported as "push" and joins topSid/subSid after 2000 ms
     * on the handler.
     */
    private void handlerNotifyInvite(InviteInfo inviteInfo) {
        MLog.info(TAG, "handlerNotifyInvite :%s ", inviteInfo);
        if (InviteInfoUtil.isNotifyInvite(inviteInfo)) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportFansMessage("push");
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    NavigationUtils.toSydeDexChannel(MainActivity.this, inviteInfo.topSid, inviteInfo.subSid);
                }
            }, 2000);
        } else if (InviteInfoUtil.isCallInvite(inviteInfo)) {
            MLog.info(TAG, "接受到来电:%d", inviteInfo);
            // Call invites are handed to StartupManager to check for a new incoming call.
            StartupManager.getInstance().checkNewCallIncoming();
        } else if (InviteInfoUtil.isImInvite(inviteInfo)) {
            // System messages open the system message page, e.g. fromuid 42 becomes
            // "/GVJump/Jump/im/system_msg?uid=42". Other IM invites open the personal chat with
            // reportMsgClick=1.
            if (MessageType.SYSTEM_MSG.name().equals(inviteInfo.msgType)) {
                Router.go(String.format("/GVJump/Jump/im/system_msg?uid=%s", inviteInfo.fromuid));
            } else {
                Router.go(String.format("/GVJump/Jump/im/personal_chat?uid=%s&reportMsgClick=%s", inviteInfo.fromuid, "1"));
            }
        } else {
            // Without a skip link, the current connect info from the SytaTo core is passed to the
            // float view manager. With one, the link is navigated to.
            if (FP.empty(inviteInfo.skiplink)) {
                SytaToModel sytaToInviteInfo = CoreManager.getCore(ISytaToCore.class).getCurConnectInfo();
                NotifyFloatViewManager.getInstance().processReceiveInvite(sytaToInviteInfo);
            } else {
                handlerPushSydeDexProtocol(inviteInfo.skiplink);
            }
        }
    }

    /**
     * Empty links are ignored. A non-empty link is navigated to on a posted message, after the
     * current work on the main thread finishes.
     */
    private void handlerPushSydeDexProtocol(String skipLink) {
        if (!FP.empty(skipLink)) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    NavigationUtils.navTo(MainActivity.this, skipLink);
                }
            });
        }
    }

    /**
     * Rebuilds the follow-count subscription for the key the moment core gives after login, then
     * refreshes the tab 1 dot at once.
     */
    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        dynamicMsgNumSub();
        updateDynamicRedMsgNumUi();
        MLog.debug(TAG, "onLoginSucceed...");
    }

    /**
     * May be called off the main thread. The tab UI reset therefore runs directly on the main
     * looper or is posted to it, while the broadcast and the auth dialog closing run on the
     * calling thread.
     */
    @Override
    public void onLogout() {
        super.onLogout();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            innerLogout();
        } else {
            getHandler().post(this::innerLogout);
        }
        sendRevertImCountBroadcast();
        closeAuthDialog(1);
        closeAuthDialog(2);
    }

    /**
     * Sends an ordered broadcast aimed explicitly at YYPushReceiver, carrying the revert-IM-count
     * flag and whether the app is in the foreground.
     */
    private void sendRevertImCountBroadcast() {

        Intent intent = new Intent("com.duowan.sydedex.push.receiver.msg");
        intent.setClass(this, YYPushReceiver.class);
        intent.putExtra("com.duowan.sydedex.REVERT_IM_COUNT", true);
        intent.putExtra("com.duowan.sydedex.IS_FOREGROUND", BaseActivity.isForeground());

        sendOrderedBroadcast(intent, null);
    }

    /**
     * Hides the tips on tabs 0 to 3, clears the follow count, refreshes the tab 1 dot from the
     * cleared counts, and ends the follow-count subscription until the next login.
     */
    private void innerLogout() {
        if (tabContainer != null) {
            tabContainer.hideTip(1);
            tabContainer.hideTip(0);
            tabContainer.hideTip(2);
            tabContainer.hideTip(3);
        }
        CoreManager.getCore(IMomentCore.class).clearDynamicFollowMsgCount();
        updateDynamicRedMsgNumUi();
        if (mDynamicRedMsgSub != null) {
            mDynamicRedMsgSub.dispose();
        }

    }

    /**
     * Invoked through the core client mechanism for IAppClient. It shows the call room window for
     * the incoming invite.
     */
    @CoreClient(coreClientClass = IAppClient.class)
    public void onNewCallIncoming(CallInviteInfo callInviteInfo) {
        NotifyFloatViewManager.getInstance().showOldCallRoomWindow(callInviteInfo);
    }

    @CoreClient(coreClientClass = IAppClient.class)
    public void onNewCallEnd(CallMemberInfo callMemberInfo) {
        // Cancels any call invite window when the call ends.
        NotifyFloatViewManager.getInstance().cancelInviteCall();
    }

    /**
     * Returns false; this activity sets the status bar itself in setTransparentStatusBar and
     * updateStatusBarTopMargin.
     */
    @Override
    public boolean shouldConfigStatusBar() {
        return false;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starts home stay reporting tied to this lifecycle. onDestroy stops it with the same
        // lifecycle.
        CoreManager.getCore(IHeartBeatCore.class).startReportStayHome(getLifecycle());
    }

    @Override
    public void onDestroy() {
        // Teardown releases the broadcast overlay and startup hooks, closes the home stay-time
        // record, drops the global reference, stops the heartbeat and clears pending login
        // reports.
        super.onDestroy();
        if (bcManager != null) {
            bcManager.clean();
        }
        StartupManager.getInstance().onDestroy();
        MLog.info(TAG, "logtime onDestroy end %d", System.currentTimeMillis());
        CoreManager.getCore(ICommonBusinessStayTimeCore.class).onDestroy(MobservBase.Location.home);
        GlobalActivityManager.INSTANCE.setMainActivity(null);
        CoreManager.getCore(IHeartBeatCore.class).stopReportStayHome(getLifecycle());
        LoginReporter.clearReports();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        MLog.debug(TAG, "onResume..." + showLiveDialog);
        // Allows the top-broadcast handler to show broadcasts again.
        isResume = true;
        // Entering the home screen clears posted notifications and the message counts kept by
        // NotifyCenter.
        BaseReceiver.cancelAllNotify(this);
        NotifyCenter.getInstance().revertTotalMsgCount();
        NotifyCenter.getInstance().revertMsgCount();
        MiniYYViewController.getInstance().init(getApplicationContext());
        // This query is not bound to the lifecycle. Only its first reply can show the retry-live
        // dialog, because both callbacks set showLiveDialog to true.
        CoreManager.getCore(ILiveCore.class).reqInLiving().subscribe(new Consumer<IsInLivingInfo>() {
            @Override
            public void accept(IsInLivingInfo livingInfo) throws Exception {
                if (!showLiveDialog && livingInfo != null && livingInfo.isInLiving()) {
                    showRetryLiveDialog();
                }
                showLiveDialog = true;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.warn(TAG, "requestIsInLivingInfo", throwable);
                showLiveDialog = true;
            }
        });
        HomePagerState.getInstance().setResumed(true);
        // The float window permission prompt is considered only when a float window layout exists
        // and the user is currently in a channel.
        if (FloatWindowManager.INSTANCE.getFloatWindowFrameLayout() != null &&
                CoreManager.getSydeDexCore().getCurrentChannelState() == ChannelState.In_Channel) {
            tryShowFloatWindowPermission();
        }
        // Login reports are consumed only while resumed; onPause stops this.
        LoginReporter.startConsumeReport();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        // On Samsung devices the launcher badge is set to IM plus sociaty message counts when
        // leaving, e.g. 3 + 1 shows 4.
        if (RomUtils.isSamsung()) {
            int msgCount = NotifyCenter.getInstance().getImMsgCount();
            int sociatyMsgCount = NotifyCenter.getInstance().getSociatyMsgCount();
            BadgeUtil.setBadgeCount(this, msgCount + sociatyMsgCount, null, 0);
        }

        HomePagerState.getInstance().setResumed(false);
        LoginReporter.stopConsumeReport();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any playing moment audio when the screen is no longer visible.
        MomentAudioView.Companion.stopPlayAudio();
    }

    /**
     * Sets up the drawer lazily, only once. It is locked closed, the user center fragment is added
     * into its container, and the drag interface is handed to MainDrawerHelper. selectedIndex
     * calls it only for tab 3.
     */
    private void initDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = findViewById(R.id.drawerlayout);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            getSupportFragmentManager().beginTransaction().add(R.id.drawerlayout_container, UserCenterFragment.newInstance()).commit();
            MainDrawerHelper.getInstance().setDrawer(mDrawerInterface);
        }
    }

    /**
     * Each method dereferences mDrawerLayout. The helper receives this object only in initDrawer,
     * after mDrawerLayout is set.
     */
    public final MainDrawerHelper.MainDrawerInterface mDrawerInterface = new MainDrawerHelper.MainDrawerInterface() {
        @Override
        public void openDrag() {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        @Override
        public void closeDrag() {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        @Override
        public void toggleEnd() {
            if (!mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.openDrawer(Gravity.END);
            } else {
                mDrawerLayout.closeDrawer(Gravity.END);
            }
            RxBus.getDefault().post(new DrawerEvent(Event.TOGGLE));
        }

        @Override
        public void openEnd() {
            if (!mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.openDrawer(Gravity.END);
            }
        }

        @Override
        public void closeEnd() {
            if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.closeDrawer(Gravity.END);
            }
        }
    };


    /**
     * Null until the account tab is first selected and initDrawer runs.
     */
    public DrawerLayout mDrawerLayout;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 2013 and 2012 are forwarded to MeFragment when it exists; all other
        // results only reach the superclass.
        if (requestCode == 2013 || requestCode == 2012) {
            if (mController != null) {
                MeFragment mMeFragment = mController.mMeFragment;
                if (mMeFragment != null) {
                    mMeFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Time of the back press that started the current two-second exit window in onKeyDown.
     */
    public long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back handling runs in order: close an open end drawer, pop the fragment back stack, let
        // the message fragment handle it, then apply the exit window. The first three steps return
        // as soon as one acts.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.closeDrawer(Gravity.END);
                return false;
            }
            boolean backResult;
            try {
                // Popping can throw IllegalStateException, for example after state has been saved.
                // That case is logged and the press is not passed on.
                backResult = getSupportFragmentManager().popBackStackImmediate();
            } catch (IllegalStateException e) {
                MLog.error(this, e.toString());
                return false;
            }
            if (backResult) {
                return false;
            }
            // Applies when the message tab was last selected and its fragment reports that it
            // handled the back press itself.
            if (tabContainer.getLastIndex() == 2 && mController.msgFragment != null && mController.msgFragment.onBackClick()) {
                MLog.info(TAG, "hide msgFragment searchFragment");
                return true;
            }
            // Starts a new two-second window and consumes the press. For example, a press at 10000
            // ms with exitTime 0 is consumed, and a press at 11500 ms (1500 apart) goes on to the
            // superclass.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Invoked through the core client mechanism for ISydeDexClient to open a personal chat with
     * the given uid.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void toPersonalChat(long uId) {
        NavigationUtils.toPersonalChat(getContext(), uId);
    }


    @Override
    public void onBackPressed() {
        // Exits only when a previous press was recorded and this one is at most 2000 ms later,
        // e.g. 1800 ms apart exits and 2500 ms apart only records the time and shows the hint
        // again.
        long currentTime = System.currentTimeMillis();
        final long delta = currentTime - lastBackTime;
        MLog.info(TAG, "onBackPressed curTime:" + currentTime + ",span:" + delta);
        if (lastBackTime != 0 && delta <= 2000) {
            super.onBackPressed();
            // After the default back handling, the app's global context exit is called.
            GarvaToApp.gContext.exit();
        } else {
            lastBackTime = System.currentTimeMillis();
            SingleToastUtil.showToast("再按一次返回退出程序");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        YTraceCompat.beginSection("onWindowFocusChanged:true");
        // Each focus gain notifies the startup hooks and checks for an app update. The pending dot
        // refresh runs only once, because the field is set to null after it runs.
        if (hasFocus) {
            NormalHandler.INSTANCE.notifyStartupFinish();
            TaskEngine.INSTANCE.notifyStartup();
            FirstDayReport.INSTANCE.startupCnt();
            Runnable runnable = updateDynamicRedMsgNumUi;
            if (runnable != null) {
                runnable.run();
                updateDynamicRedMsgNumUi = null;
            }
            AppUpdateProxy.INSTANCE.checkForUpdate(this,false);
        }
        // Ends the trace section on every call, with or without focus.
        YTraceCompat.endSection();
    }

    /**
     * Owns the five tab fragments and switches between them by showing one and hiding the others
     * in the fragment manager.
     */
    class TabFragmentsController {

        public final static String TAG_INDEX = "mIndexFragment";
        public final static String TAG_INDEX_MOMENT = "mIndexMomentFragment";
        public final static String TAG_MSG = "msgFragment";
        public final static String TAG_MY = "myFragment";
        public final static String TAG_INDEX_AMUSE = "mAmuseFragment";


        public final IndexFragment mIndexFragment;
        public final IndexMomentFragment mIndexMomentFragment;
        public final MyChatFragment msgFragment;
        public final MeFragment mMeFragment;
        public final NewAmuseTabFragment mNewAmuseTabFragment;

        /**
         * Index most recently passed to selectedIndex, 0 until the first selection. onCreate reads
         * it to learn whether the notification routing chose the message tab.
         */
        public int curIndex;

        /**
         * Each fragment is looked up by its tag first, so after the activity is recreated the
         * restored instances are reused instead of adding duplicates. If none is found, a new one
         * is created.
         */
        public TabFragmentsController() {
            super();
            Fragment mAmuseFragmentV = getSupportFragmentManager().findFragmentByTag(TAG_INDEX_AMUSE);
            if (mAmuseFragmentV != null) {
                mNewAmuseTabFragment = (NewAmuseTabFragment) mAmuseFragmentV;
            } else {
                mNewAmuseTabFragment = new NewAmuseTabFragment();
            }

            Fragment temp = getSupportFragmentManager().findFragmentByTag(TAG_INDEX_MOMENT);
            if (temp != null) {
                mIndexMomentFragment = (IndexMomentFragment) temp;
            } else {
                mIndexMomentFragment = new IndexMomentFragment();
            }

            Fragment mIndexFragmentV = getSupportFragmentManager().findFragmentByTag(TAG_INDEX);

            if (mIndexFragmentV != null) {
                mIndexFragment = (IndexFragment) mIndexFragmentV;
            } else {
                mIndexFragment = IndexFragment.Companion.newInstance();
            }

            Fragment msgF = getSupportFragmentManager().findFragmentByTag(TAG_MSG);
            if (msgF != null) {
                msgFragment = (MyChatFragment) msgF;
            } else {
                msgFragment = MyChatFragment.newInstance();
            }

            Fragment meFragment = getSupportFragmentManager().findFragmentByTag(TAG_MY);
            if (meFragment != null) {
                mMeFragment = (MeFragment) meFragment;
            } else {
                mMeFragment = MeFragment.Companion.homeInstance();
            }
        }

        /**
         * Only fragments already added are hidden, since hiding one that was never added has
         * nothing to act on. A null fragment is just logged.
         */
        private void hide(FragmentTransaction ft, Fragment fragment) {
            if (fragment != null) {
                if (fragment.isAdded()) {
                    ft.hide(fragment);
                }
            } else {
                MLog.error(TAG, "null fragment ");
            }
        }

        /**
         * A detached fragment is attached and shown, one never added is added to
         * fragment_container under its tag so the constructor can find it later, and a hidden one
         * is shown. One already visible is left alone.
         */
        private void show(FragmentTransaction ft, Fragment fragment, String tag) {
            if (fragment != null) {
                if (fragment.isDetached()) {
                    ft.attach(fragment);
                    ft.show(fragment);
                } else if (!fragment.isAdded()) {
                    ft.add(R.id.fragment_container, fragment, tag);
                } else if (fragment.isHidden()) {
                    ft.show(fragment);
                }
            } else {
                MLog.error(TAG, "null fragment " + tag);
            }
        }

        /**
         * Tab 3 ignores double clicks. Every other known index tells its fragment, and unknown
         * indices do nothing.
         */
        public void doubleSelected(int index) {
            switch (index) {
                case 1:
                    mIndexMomentFragment.onDoubleSelected();
                    break;
                case 0:
                    mIndexFragment.onDoubleSelected();
                    break;
                case 4:
                    mNewAmuseTabFragment.onDoubleSelected();
                    break;
                case 2:
                    msgFragment.onDoubleSelected();
                    break;
                case 3:
                    break;
            }
        }

        public int getCurIndex() {
            return curIndex;
        }

        /**
         * Builds one transaction that shows the chosen fragment and hides the other four. An
         * unknown index still stores curIndex, reports it and commits an empty transaction.
         */
        public void selectedIndex(int index) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            this.curIndex = index;
            switch (index) {
                case 1:
                    // A pending child tab is handed to the moments fragment as the
                    // TARGET_CHILD_TAB_KEY argument and then cleared, so it applies to one
                    // selection only.
                    if (momentChildTab > -1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("TARGET_CHILD_TAB_KEY", momentChildTab);
                        mIndexMomentFragment.updateArguments(bundle);
                        momentChildTab = -1 ;
                    }
                    show(ft, mIndexMomentFragment, TAG_INDEX_MOMENT);
                    hide(ft, mIndexFragment);
                    hide(ft, msgFragment);
                    hide(ft, mMeFragment);
                    hide(ft, mNewAmuseTabFragment);
                    break;
                case 3:
                    show(ft, mMeFragment, TAG_MY);
                    hide(ft, mIndexMomentFragment);
                    hide(ft, mIndexFragment);
                    hide(ft, msgFragment);
                    hide(ft, mNewAmuseTabFragment);
                    break;
                case 2:
                    show(ft, msgFragment, TAG_MSG);
                    hide(ft, mIndexMomentFragment);
                    hide(ft, mIndexFragment);
                    hide(ft, mMeFragment);
                    hide(ft, mNewAmuseTabFragment);
                    break;
                case 0:
                    show(ft, mIndexFragment, TAG_INDEX);
                    hide(ft, mIndexMomentFragment);
                    hide(ft, msgFragment);
                    hide(ft, mMeFragment);
                    hide(ft, mNewAmuseTabFragment);
                    break;
                case 4:
                    show(ft, mNewAmuseTabFragment, TAG_INDEX_AMUSE);
                    hide(ft, mIndexMomentFragment);
                    hide(ft, msgFragment);
                    hide(ft, mMeFragment);
                    hide(ft, mIndexFragment);
                    break;
                default:
                    break;
            }
            CoreManager.getCore(IWellatoStatisticCore.class).reportMainTabSelect(String.valueOf(this.curIndex));
            // Commits at once and tolerates saved state, so the switch has finished before the
            // drawer and permission steps below run.
            ft.commitNowAllowingStateLoss();
            // Only the account tab can drag the drawer open; any other tab locks it closed again.
            if(index == 3){
                initDrawer();
                MainDrawerHelper.getInstance().openDrag();
            }else{
                MainDrawerHelper.getInstance().closeDrag();
            }
            if (2 == index) {
                // Selecting the message tab may prompt once for notification permission.
                tryShowNotifyPermission();
            }
        }
    }

    /**
     * One-shot runnable that shares the method's name. onWindowFocusChanged runs it on the first
     * focus gain and then sets it to null.
     */
    public Runnable updateDynamicRedMsgNumUi = this::updateDynamicRedMsgNumUi;

    /**
     * Sets the tab 1 tip. Unread notices above 0 show a number. Otherwise a plain dot shows when
     * the follow tab is not on screen, the notice pref is on (default true) and the follow count
     * is above 0, e.g. unread 0, follow 3, pref on shows the dot. Every other case hides the tip.
     */
    private void updateDynamicRedMsgNumUi() {
        int showNum = CoreManager.getCore(IMomentCore.class).getDynamicFollowMsgCount();
        //未读通知数目
        int unReadMsg = CoreManager.getCore(IMomentCore.class).getDynamicUnreadMsgCount();
        boolean isOn = CommonPref.instance().getBoolean("K_APP_DYNAMIC_FOLLOW_NOTICE_STATUS", true);
        boolean isShowFollowFragment = false;
        if (mController != null && mController.mIndexMomentFragment != null) {
            isShowFollowFragment = mController.mIndexMomentFragment.isShowFollowFragment();
        }
        if (unReadMsg > 0) {
            tabContainer.showTip(1, unReadMsg);
        } else {
            if (!isShowFollowFragment && isOn && showNum > 0) {
                tabContainer.showTip(1);
            } else {
                tabContainer.hideTip(1);
            }
        }
    }

    /**
     * Asks whether to go back to an interrupted live session, and the dialog is not cancelable.
     * Cancel clears the living flag, stops the heartbeat and stops the live session, ignoring the
     * stop result. OK queries the living state again before acting.
     */
    private void showRetryLiveDialog() {
        getDialogManager().showOkCancelDialog("上次直播意外退出是否回到频道继续直播", "继续直播", "取消直播", false, new DialogManager.OkCancelDialogListener() {

            @SuppressLint("CheckResult")
            @Override
            public void onCancel() {
                CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
                CoreManager.getCore(ILiveCore.class).stoplive()
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
                dismissDialog();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onOk() {
                // The loading status is hidden in both callbacks of the query below.
                showLoading();
                dismissDialog();
                CoreManager.getCore(ILiveCore.class).reqInLiving().compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<IsInLivingInfo>() {
                            @Override
                            public void accept(IsInLivingInfo isInLivingInfo) throws Exception {
                                hideStatus();
                                CoreManager.getCore(ILiveCore.class).setIsInLivingInfo(isInLivingInfo);
                                if (isInLivingInfo != null) {
                                    // Still live: the info is stored, the channel is joined and
                                    // the live heartbeat resumes for the current detail id. No
                                    // longer live: the start-live dialog is shown instead.
                                    if (isInLivingInfo.isInLiving()) {
                                        CoreManager.getCore(ILiveCore.class).setIsInLiving(isInLivingInfo.isInLiving());
                                        CoreManager.getCore(ILiveCore.class).setIsInLivingInfo(isInLivingInfo);
                                        JoinChannelManager.getInstance().joinChannel(MainActivity.this.getContext(), isInLivingInfo.getTopSid(), isInLivingInfo.getSubSid(), false, EnterChannelExtend.EMPTY, new HashMap<>());
                                        CoreManager.getCore(ILiveCore.class).trySendLiveHeartBeat(isInLivingInfo.getCurDetailId());
                                    } else {
                                        StartLiveDialog.newInstance(false).show(getSupportFragmentManager(), "StartLiveDialog");
                                    }
                                } else {
                                    // A null reply resets the living state to false and EMPTY.
                                    CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                                    CoreManager.getCore(ILiveCore.class).setIsInLivingInfo(IsInLivingInfo.EMPTY);
                                    MLog.info(TAG, "livingInfo is null...");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideStatus();
                                MLog.warn(TAG, "requestIsInLivingInfo", throwable);
                            }
                        });
            }
        });
    }

    /**
     * From API 23, content is laid out under a transparent status bar. On lower versions the
     * window is left unchanged.
     */
    private void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            ViewUtils.setStatusTextColor(this, false);
        }
    }



    /**
     * Skipped once the user has answered this prompt before, or when float windows are already
     * allowed. Either answer stores the flag; OK also opens permission setting item 1.
     */
    private void tryShowFloatWindowPermission() {
        if (CommonPref.instance().getBoolean("has_float_window_permission_been_shown", false)) {
            return;
        }

        if (PermissionUtils.isFloatWindowOpAllowed(GarvaToApp.getContext())) {
            return;
        }

        getDialogManager().showFloatWindowPermissionDialog(new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                CommonPref.instance().putBoolean("has_float_window_permission_been_shown", true);
            }

            @Override
            public void onOk() {
                CommonPref.instance().putBoolean("has_float_window_permission_been_shown", true);
                SydeDexPermission.navigateTo(MainActivity.this, new SydeDexPermission.SettingItem(1));
            }
        });
    }

    /**
     * Reached from selecting tab 2. It is skipped after a previous answer or when notification
     * permission is already held. Either answer stores the flag; OK opens setting item 5.
     */
    private void tryShowNotifyPermission() {
        if (CommonPref.instance().getBoolean("has_notify_permission_been_shown", false)) {
            return;
        }

        if (PermissionUtils.hasNotifyPermission()) {
            return;
        }

        getDialogManager().showNotifyPermissionDialog(new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                CommonPref.instance().putBoolean("has_notify_permission_been_shown", true);
            }

            @Override
            public void onOk() {
                CommonPref.instance().putBoolean("has_notify_permission_been_shown", true);
                SydeDexPermission.navigateTo(MainActivity.this, new SydeDexPermission.SettingItem(5));
            }
        });
    }

    /**
     * Receives the newly selected index from the tab listener and sends the click event for that
     * tab. Tab 1 uses a statistic event, and tab 2 also reports the high-value user tag.
     */
    final void reportTabClick(int lastIndex) {
        switch (lastIndex) {
            case 0:
                CoreManager.getCore(IServerReportCore.class).report(YypReport.EventType.TAB_TEAM_CLICK);
                break;
            case 1:
                CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0602_0001();
                break;
            case 4:
                CoreManager.getCore(IServerReportCore.class).report(YypReport.EventType.TAB_ENTERTAINMENT_CLICK);
                break;
            case 2:
                reportHighValueUserTabClick();
                CoreManager.getCore(IServerReportCore.class).report(YypReport.EventType.TAB_MESSAGE_CLICK);
                break;
            case 3:
                CoreManager.getCore(IServerReportCore.class).report(YypReport.EventType.TAB_MY_CLICK);
                break;
        }
    }

    /**
     * Fetches the current user's value tag and reports its type value as a string. Errors go to
     * the shared RxUtils error consumer labelled with this method's name.
     */
    private void reportHighValueUserTabClick() {
        CoreManager.getCore(ITelriTorCore.class).getCurrentUserValueTag()
                .compose(bindToLifecycle())
                .subscribe((Consumer<YypRecommend.ValuableTag>) tag -> {
                    CoreManager.getWellatoStatisticCore().reportEvent_0912_0005(String.valueOf(tag.getValuableTypeValue()));
                }, RxUtils.errorConsumer("reportHighValueUserTabClick"));
    }

}
