/*
 * Builds the account settings screen. onCreate inflates the layout and runs a fixed chain of init
 * methods that find views, read persisted switches and cores, and attach listeners, many of them
 * SettingActivity$N classes whose bodies run through ClickEventHook. Profile data arrives through
 * the observed user-info LiveData and CoreClient callbacks such as onUploadPortrait and
 * onLoginSucceed, which update userInfo, the views and related caches. Child screens report back
 * through onActivityResult. onDestroy stores the show-my-channel switch, saves it to the fans core
 * only when it changed, and cancels the privacy config job.
 */
package com.yy.mobile.ui.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CoreClient;
import app.core.CoreManager;
import app.sysconfig.SwitchConfig;
import app.im.chat2.ImUserInfoRecord;
import app.galvilio.config.RequestCenter2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.router.Router;
import com.yy.mobile.router.url.UrlMapping;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.utils.ext.ClickExtKt;
import com.yy.mobile.ui.utils.ext.StringExtKt;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.ui.widget.highlight.HighLight;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.os.RomUtils;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.utils.PrivacyComplianceConfig;
import com.yy.mobile.utils.GalvilioExt;
import com.yy.pushsvc.R;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.LastLoginAccountInfo;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.security.ParentModeModel;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.IProtocolClient;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.userswitch.IUserSwitchCore;
import com.garvato.business.userswitch.LoginSwitchInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.service.ServiceLocator;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.JobKt;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity extends BaseActivity {

    public static final String TAG = "SettingActivity";
    public View mUserInfoLayout;
    public TextView nickText;
    public TextView uidText;
    public ImageView mUserAvatar;
    public ViewGroup mItemGroup;
    public ViewGroup mAddSettingGroup;
    public DialogManager mDialogManager;
    public HighLight mHightLight;
    public SimpleTitleBar mTitleBar;
    public Switch joinChannelNotifySwitch;
    public Switch shotScreenSwitch;
    public Switch releaseMicSwitch;
    public Switch serviceSwitch;
    public Switch showMyChannelSwitch;
    public View showChannelLayout;
    public View parentMode;
    public TextView parentModeStatus;

    /**
     * These are the values sent to updateInOutSet: 0 when the join-channel notify switch ends up
     * on, and 3 when it ends up off.
     */
    public static final int OPEN_NOTYTION = 0;
    public static final int CLOSE_NOTYTION = 3;
    /**
     * Holds the logged-in uid, captured in initUserInfo. requestDetailUserInfo applies a profile
     * only when its uid equals this field.
     */
    public long userId;
    /**
     * onCreate gives this an empty instance so the nickname edit, avatar click and portrait upload
     * never see null. requestDetailUserInfo replaces it once the real profile arrives.
     */
    public UserInfo userInfo;
    public static final String SHOW_MY_CHANNEL_KEY = "show_my_channel_key";
    /**
     * initPortraitSettingBtn fills this list with the camera and gallery items, and
     * SettingActivity$3 shows them. Calling initPortraitSettingBtn a second time would append
     * duplicates.
     */
    public List<ButtonItem> portraitSettingBtnItems = new ArrayList<ButtonItem>();
    public TimeOutProgressDialog timeOutProgressDialog;
    public View voiceBallFloating;
    public View voiceBallOpenRight;
    /**
     * Holds the last server value passed to setUserOnlineAndDisturbConfig. -1 means none was
     * received, so onDestroy then always saves the switch state.
     */
    public int showOnline = -1;
    public static final String SERVICE_SETTING_FLAG = "service_setting_flag";
    public static final String XINJIANG_USER = "xinjiang";
    /**
     * Both parent-mode streams in initParentMode replace this model, and refreshParentMode reads
     * it.
     */
    public ParentModeModel mParentModeModel = ParentModeModel.getDefault();

    @SuppressLint("CheckResult")
    private void initParentMode() {
        parentMode = findViewById(R.id.settingParentMode);
        // Every click reports a statistic first. When the state is on, a non-empty openUrl is
        // opened; when off, a non-empty closeUrl is opened. For example, state on with an empty
        // openUrl navigates nowhere.
        parentMode.setOnClickListener(v -> {
            CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0405_0001();
            if (mParentModeModel.getState() && !FP.empty(mParentModeModel.getOpenUrl())) {
                Router.go(UrlMapping.getFormatJsWeb(mParentModeModel.getOpenUrl()));
            } else if (!mParentModeModel.getState() && !FP.empty(mParentModeModel.getCloseUrl())) {
                Router.go(UrlMapping.getFormatJsWeb(mParentModeModel.getCloseUrl()));
            }
        });
        parentModeStatus = findViewById(R.id.tv_parent_mode_status);
        // The cached model and the live updates both observe on the main thread because
        // refreshParentMode writes to parentModeStatus. Each emission replaces mParentModeModel
        // before the refresh.
        CoreManager.getCore(ISecurityCore.class).getParentModeCache()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(model -> {
                    mParentModeModel = model;
                    refreshParentMode();
                }, RxUtils.errorConsumer("getParentMode"));

        CoreManager.getCore(ISecurityCore.class).observerParentMode()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(model -> {
                    mParentModeModel = model;
                    refreshParentMode();
                });
    }

    /**
     * A null model or a state of false shows the grey off label. Only a non-null model whose state
     * is true shows the green on label.
     */
    private void refreshParentMode() {
        if (mParentModeModel != null && mParentModeModel.getState()) {
            parentModeStatus.setText("已开启");
            parentModeStatus.setTextColor(Color.parseColor("#61D71E"));
        } else {
            parentModeStatus.setText("未开启");
            parentModeStatus.setTextColor(Color.parseColor("#999999"));
        }
    }

    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;
    public static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Coroutine job started in initItems to fetch privacy compliance rows. onDestroy cancels it
     * when it is non-null.
     */
    public Job jobPrivacyComplianceConfig;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer and builds the three join-point descriptions that
     * onCreate, onStart and onDestroy attach to their closures.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.setting.SettingActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 156);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStart", "com.yy.mobile.ui.setting.SettingActivity", "", "", "", "void"), 770);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.setting.SettingActivity", "", "", "", "void"), 857);
    }

    /**
     * Package-level accessor through which the click-body classes ($13, $14) reach the dialog
     * manager.
     */
    final DialogManager getDialog() {
        return getDialogManager();
    }

    // The body runs in onCreate_aroundBody0, wrapped by ActivityLifeHook.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            ActivityLifeHook.aspectOf().onCreateAspect(this, new SettingActivity$AjcClosure1(new Object[]{this, savedInstanceState, Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Whatever the hook or the body throws, checked or not, propagates unchanged through
            // rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * super must run first, and setContentView must run before any init step because each step
     * looks up views. The order also matters in two places: initUserInfo binds mUserInfoLayout
     * before initNickItem reads from it, and initShowMyChannelSetting must run for onDestroy to
     * use showMyChannelSwitch.
     */
    public static final void onCreate_aroundBody0(SettingActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_setting_new);
        activity.mDialogManager = activity.getDialogManager();
        activity.timeOutProgressDialog = new TimeOutProgressDialog(activity, activity.getString(R.string.progress_dialog_wait), 10000L);
        activity.userInfo = new UserInfo();
        activity.initTitleBar();
        activity.initUserInfo();
        activity.initSafeCenter();
        activity.initVoiceBall();
        activity.initParentMode();
        activity.initPortraitSettingBtn();
        activity.initChannelSetting();
        activity.initReleaseMicSetting();
        activity.initShotScreenSetting();
        activity.initServiceSetting();
        activity.initItems();
        activity.initBottomViews();
        activity.initShowMyChannelSetting();
        activity.initMessagePermission();
        // Observes with the activity as lifecycle owner. Each emitted profile goes through
        // onUserInfoChanged, which ignores profiles for other uids.
        ServiceLocator.instance.getService(IUserCore.class).observeUserInfo().observe(activity,
                userInfo1 -> activity.onUserInfoChanged(userInfo1));
    }

    private void initVoiceBall() {
        voiceBallOpenRight = findViewById(R.id.voice_ball_open_right);
        voiceBallOpenRight.setOnClickListener(new SettingActivity$7(this));
        voiceBallFloating = findViewById(R.id.voice_ball_floating);
        voiceBallFloating.setOnClickListener(new SettingActivity$8(this));
    }

    final void openVoiceBallRight() {
        PermissionsSettingActivity.launch(getContext());
    }

    final void openVoiceBallFloating() {
        NavigationUtils.toVoiceBallFloatingSettingActivity(getContext());
    }

    /**
     * The camera item uses request code 2010 and the gallery item 2011. onActivityResult checks
     * for exactly these codes before reading the clipped portrait path.
     */
    private void initPortraitSettingBtn() {
        ButtonItem buttonItem = new ButtonItem(getString(R.string.setting_camera), new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                PhotoUtils.takePhoto(SettingActivity.this, 2010, 2, 4);
            }
        });
        portraitSettingBtnItems.add(buttonItem);

        ButtonItem buttonItem1 = new ButtonItem(getString(R.string.setting_gallery), new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                PhotoUtils.takePhoto(SettingActivity.this, 2011, 1, 4);
            }
        });
        portraitSettingBtnItems.add(buttonItem1);
    }

    /**
     * When logged out, the notify row is hidden and the switch gets no listener. onLoginSucceed
     * calls this again to show the row and wire it.
     */
    private void initChannelSetting() {
        View inOutLayout = findViewById(R.id.in_out_notify_layout);
        joinChannelNotifySwitch = findViewById(R.id.join_channel_notify_switch);

        if (isLogined()) {
            inOutLayout.setVisibility(View.VISIBLE);
            initInOutNotifySetting();
        } else {
            inOutLayout.setVisibility(View.GONE);
        }
    }

    private void initInOutNotifySetting() {
        boolean isChecked = CoreManager.getCore(IUserSwitchCore.class).getSubChannelInOutSetting();
        joinChannelNotifySwitch.setChecked(isChecked);

        joinChannelNotifySwitch.setOnClickListener(mJoinChannelSwitchOnChangelistener);
    }

    /**
     * Reads the switch state after the click and sends OPEN_NOTYTION (0) when it is on or
     * CLOSE_NOTYTION (3) when it is off, for the cached login uid. When logged out nothing is
     * sent. A missing cached user shows a toast and sends nothing.
     */
    public final View.OnClickListener mJoinChannelSwitchOnChangelistener = view -> {
        Switch sVIew = (Switch) view;
        boolean isChecked = sVIew.isChecked();
        if (isChecked) {
            if (isLogined()) {
                UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
                if (userInfo != null) {
                    long uid = userInfo.userId;
                    CoreManager.getCore(IProtocol.class).updateInOutSet(uid, OPEN_NOTYTION);
                } else {
                    toast("获取登录信息失败");
                }
            }

        } else {
            if (isLogined()) {
                UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
                if (userInfo != null) {
                    long uid = userInfo.userId;
                    CoreManager.getCore(IProtocol.class).updateInOutSet(uid, CLOSE_NOTYTION);
                } else {
                    toast("获取登录信息失败");
                }
            }

        }

    };

    @Override
    public void onStart() {
        try {
            ActivityLifeHook.aspectOf().onStartAspect(this, new SettingActivity$AjcClosure3(new Object[]{this, Factory.makeJP(ajc$tjp_1, this, this)}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Only the BaseActivity onStart runs here. The join point exists so ActivityLifeHook can wrap
     * it.
     */
    public static final void onStart_aroundBody2(SettingActivity activity, JoinPoint joinPoint) {
        activity.super$onStart();
    }

    @Override
    public void onDestroy() {
        try {
            ActivityLifeHook.aspectOf().onDestroyAspect(this, new SettingActivity$AjcClosure5(new Object[]{this, Factory.makeJP(ajc$tjp_2, this, this)}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * When logged in, the switch maps to showOnline: checked gives 0, unchecked gives 1. The
     * boolean is always stored in CommonPref, and it goes to the fans core only if it differs from
     * the value last received.
     */
    public static final void onDestroy_aroundBody4(SettingActivity activity, JoinPoint joinPoint) {
        activity.super$onDestroy();
        if (activity.isLogined()) {
            boolean isChecked = activity.showMyChannelSwitch.isChecked();
            int showOnline = 1;
            if (isChecked) {
                showOnline = 0;
            }
            long uid = CoreManager.getAuthCore().getUserId();
            CommonPref.instance().putBoolean(SHOW_MY_CHANNEL_KEY, isChecked);
            // For example, a server value of 0 with the switch still checked computes 0, so
            // nothing is sent. Unchecking computes 1, which is not 0, so the save runs.
            if (showOnline != activity.showOnline) {
                CoreManager.getCore(IFansAndAttentionCore.class).saveOrUpdateUserShowOnline(uid, showOnline);
            }

        }

        // Cancels the privacy-config fetch started in initItems when it has been created.
        if (activity.jobPrivacyComplianceConfig != null) {
            JobKt.cancel(activity.jobPrivacyComplianceConfig, "", null);
        }
    }

    /**
     * Runs for every result before onActivityResult's own checks and looks only at resultCode, not
     * requestCode. With code 2, the text updates the view and userInfo first. Then a UserInfo
     * built from the cached login profile, carrying the new nickname, goes to requestEditUser. A
     * null cache stops after the local update, and null data returns at once.
     */
    private void handlerActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case 2: {
                String text = data.getStringExtra("result_input_text");
                nickText.setText(text);
                userInfo.nickName = text;
                UserInfo cacheInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                if (null == cacheInfo) {
                    MLog.info(TAG, "handlerActivityResult: cacheInfo is null");
                    return;
                }
                cacheInfo = new UserInfo(cacheInfo);
                cacheInfo.nickName = text;
                saveYYProfile(cacheInfo);
                break;
            } default: {
            break;
        }
        }
    }

    /**
     * Non-OK results are only logged. For OK results from 2010 or 2011 with data, the clipped file
     * is deleted when the network is down. A non-empty path shows the progress dialog
     * (onUploadPortrait hides it) and starts the upload with userInfo. An empty path is logged,
     * and a null path is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handlerActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK) {
            MLog.info(this, "return is not ok,resultCode=%d", resultCode);
        }else if(data != null && (requestCode == 2010 || requestCode == 2011)) {
            String clipPath = data.getStringExtra("portrait_clip_key");
            if(!isNetworkAvailable()) {
                YYFileUtils.removeFile(clipPath);
                checkNetToast();
            }else if(clipPath != null) {
                if(!StringUtils.isEmpty(clipPath)) {
                    this.timeOutProgressDialog.showProcessProgress();
                    IUserCore userCore = CoreManager.getUserCore();
                    userCore.reqUploadPortrait(clipPath, this.userInfo);
                    MLog.info(this, "clipPath=%s", clipPath);
                }else {
                    MLog.error(this, "lcy no portrait picture info.");
                }
            }
        }
    }

    /**
     * Adds one middle row per config whose title is non-empty. A null list or null parent returns
     * early, and null configs are skipped. Each row's click opens that config's URL through
     * jumpHalfDialogFirst.
     */
    private void addPrivacyCompliance(List<PrivacyComplianceConfig> configs, ViewGroup mLlsetUpParent) {

        if (configs == null) {
            return;
        }
        if(mLlsetUpParent == null) {
            return;
        }

        for (PrivacyComplianceConfig config : configs) {
            if (mLlsetUpParent != null && config != null && config.getTitle() != null && !TextUtils.isEmpty(config.getTitle())) {
                View item = addMiddleNewItem(mLlsetUpParent);
                setItemView(item, config.getTitle(), true, true,
                        (v) -> StringExtKt.jumpHalfDialogFirst(config.getUrl(),this,
                                true, false));
            }
        }
    }

    /**
     * Rows appear in item_group in call order: environment (debuggable builds only), help,
     * blacklist, then the row with the fixed id 265. Only the environment row uses the top-row
     * layout.
     */
    private void initItems() {
        mItemGroup = (ViewGroup) findViewById(R.id.item_group);

        if (BasicConfig.getInstance().isDebuggable()) {
            View item = addTopNewItem(mItemGroup);
            setItemView(item, "环境设置", true, true, new SettingActivity$11(this));
        }
        View helpItem = addMiddleNewItem(mItemGroup);
        setItemView(helpItem, this.getString(R.string.setting_help), true, true, new SettingActivity$12(this));

        View blackListItem = addMiddleNewItem(mItemGroup);
        setItemView(blackListItem, "黑名单", true, true, v -> {
            CoreManager.getWellatoStatisticCore().reportEvent0506_0022();
            Intent intent = new Intent(SettingActivity.this, BlacklistActivity.class);
            startActivity(intent);
        });

        View itemLayout = addMiddleNewItem(mItemGroup, 265);
        setItemView(itemLayout, getString(R.string.setting_about), true, true, new SettingActivity$13(this));
        ClickExtKt.clickWithTrigger(findViewById(R.id.path), 1000L, v -> {
            ARouter.getInstance().build("/GVJump/Jump/user/personal_config_switch").navigation(SettingActivity.this);
            // The click lambda must return a value, so it returns null after navigating.
            return null;
        });

        final ViewGroup mLlsetUpParent = findViewById(R.id.ll_setting_parent);


       // The callback can run off the main thread, so parsing stays there and only the row
       // insertion is posted with runOnUiThread. A null parse result adds no rows.
       jobPrivacyComplianceConfig = GalvilioExt.fetchAsync(GlobalScope.INSTANCE, "android_privacy_compliance_config", (response) -> {
           List<PrivacyComplianceConfig> configs = JsonParser.parseJsonList(response, PrivacyComplianceConfig.class);
           if (configs == null) {
               return null;
           }

           runOnUiThread( ()->addPrivacyCompliance(configs, mLlsetUpParent));

           return null;
       });
    }


    /**
     * When logged in, this stores the uid, wires the avatar click to SettingActivity$3 and
     * requests the detailed profile for that uid. onLoginSucceed calls it again after login.
     */
    private void initUserInfo() {
        mUserInfoLayout = findViewById(R.id.user_info_layout);
        mUserAvatar = mUserInfoLayout.findViewById(R.id.ic_hdr);
        uidText = mUserInfoLayout.findViewById(R.id.tv_yy_id);
        initNickItem();
        if (isLogined()) {
            userId = CoreManager.getAuthCore().getUserId();
            mUserInfoLayout.setVisibility(View.GONE);
            mUserAvatar.setOnClickListener(new SettingActivity$3(this));
            reqProfileInfo();
        } else {
            mUserInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The safe-center row is hidden, yet it still receives the SettingActivity$9 listener.
     */
    private void initSafeCenter() {
        View safeCenter = findViewById(R.id.safe_center_layout);
        safeCenter.setVisibility(View.GONE);
        safeCenter.setOnClickListener(new SettingActivity$9(this));
    }

    private void initNickItem() {
        nickText = mUserInfoLayout.findViewById(R.id.tv_nickname);
        View editNickName = findViewById(R.id.edit_nick_name);
        editNickName.setOnClickListener(new SettingActivity$4(this));
    }

    /**
     * Each add*NewItem helper inflates one row layout with no parent, appends it to parent and
     * returns it so setItemView can fill it in.
     */
    private View addTopNewItem(ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.item_setting_top, null);
        parent.addView(view);
        return view;
    }

    private View addBottomNewItem(ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.item_setting_bottom, null);
        parent.addView(view);
        return view;
    }

    private View addMiddleNewItem(ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.item_setting_middle, null);
        parent.addView(view);
        return view;
    }

    private View addInclueIconNewItem(ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.item_setting_middle_icon, null);
        parent.addView(view);
        return view;
    }

    /**
     * Works like the single-argument middle-row helper but also assigns the given view id before
     * adding the row.
     */
    private View addMiddleNewItem(ViewGroup parent, int id) {
        View view = getLayoutInflater().inflate(R.layout.item_setting_middle, null);
        view.setId(id);
        parent.addView(view);
        return view;
    }

    public void remove(View view) {
        mHightLight.remove();
    }

    public void add(View view) {
        mHightLight.show();
    }

    private void reqProfileInfo() {
        IUserCore userCore = CoreManager.getUserCore();
        userCore.requestDetailUserInfo(userId, false);
    }

    /**
     * Applies the profile only when uid equals userId. It replaces userInfo, sets the nickname and
     * yyId text, and loads the 100x100 avatar with default_portrait as the fallback image.
     */
    private void requestDetailUserInfo(long uid, UserInfo userInfo1) {
        if (userId == uid) {
            userInfo = userInfo1;
            nickText.setText(userInfo1.nickName);
            uidText.setText(String.valueOf(userInfo1.yyId));
            FaceHelper.loadFace(userInfo.iconUrl_100_100, userInfo.iconIndex, FaceHelper.FaceType.FriendFace, mUserAvatar,
                    R.drawable.default_portrait);
        }
    }

    private void saveYYProfile(UserInfo userInfo) {
        IUserCore userCore = CoreManager.getUserCore();
        userCore.requestEditUser(userInfo);
    }

    /**
     * A null click or null title leaves the row's current listener or text in place. The two flags
     * switch the arrow and divider between VISIBLE and GONE.
     */
    private void setItemView(View view, String title, boolean showLeftArrow, boolean isReadline, final View.OnClickListener click) {
        if (click != null) {
            view.setOnClickListener(click);
        }
        if (title != null) {
            TextView tag = view.findViewById(R.id.tv_title);
            tag.setText(title);
        }
        if (showLeftArrow) {
            view.findViewById(R.id.iv_arrow_left).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.iv_arrow_left).setVisibility(View.GONE);
        }
        if (isReadline) {
            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.divider).setVisibility(View.GONE);
        }
    }

    public void onUserInfoChanged(UserInfo userInfo) {
        requestDetailUserInfo(userInfo.userId, userInfo);
    }

    @Override
    public void initTheme() {
        super.initTheme();
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#efeff4"));
    }

    /**
     * Reruns the login-dependent init steps so the profile, the channel notify row and the bottom
     * button reflect the new session. It then shows the channel row and asks the fans core for
     * this uid's online config.
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    @Override
    public void onLoginSucceed(long uid) {
        initUserInfo();
        initChannelSetting();
        initBottomViews();
        showChannelLayout.setVisibility(View.VISIBLE);
        CoreManager.getCore(IFansAndAttentionCore.class).getUserOnlineAndDisturbConfig(uid);
    }

    /**
     * Always hides the progress dialog and deletes the local clip at path, on success or error. On
     * success, the "100*100" icon becomes userInfo's icon with index 0, and the IM record receives
     * each size from icons. The last login account is then saved with the new icon. The avatar
     * reloads only when such an account exists.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onUploadPortrait(String path, Map<String, String> icons, RequestError error, boolean showTip) {
        timeOutProgressDialog.hideProcessProgress();
        if (error != null) {
            MLog.debug(this, "on onUploadPortrait error =" + error);
            if (showTip) {
                Toast.makeText(BasicConfig.getInstance().getAppContext(), 2131756000, Toast.LENGTH_SHORT).show();
            }
        } else {
            MLog.debug(this, "on onUploadPortrait response icons =" + icons);
            if (userInfo != null) {
                userInfo.iconUrl_100_100 = icons.get("100*100");
                userInfo.iconIndex = 0;
                ImUserInfoRecord record = CoreManager.getCore(IImFriendCore.class).getUserInfo(CoreManager.getAuthCore().getUserId());
                if (record != null) {
                    record.headPhotoUrl = icons.get("100*100");
                    record.headPhotoUrlBasic = icons.get("60*60");
                    record.headPhotoUrl100 = icons.get("100*100");
                    record.headPhotoUrl144 = icons.get("144*144");
                    record.headPhotoUrl640 = icons.get("640*640");
                }
                AccountInfo lastLoginAccount = CoreManager.getAuthCore().getLastLoginAccount();
                if (lastLoginAccount != null) {
                    lastLoginAccount.iconUrl = userInfo.iconUrl_100_100;
                    CoreManager.getAuthCore().saveLastLoginAccount(new LastLoginAccountInfo(lastLoginAccount));
                    FaceHelper.loadFace(userInfo.iconUrl_100_100, userInfo.iconIndex, FaceHelper.FaceType.FriendFace,
                            mUserAvatar, R.drawable.default_portrait);
                }
            }
            // The success toast appears only while isResume is true. An error toast appears only
            // when showTip is set.
            if (isResume) {
                Toast.makeText(BasicConfig.getInstance().getAppContext(), 2131756001, Toast.LENGTH_SHORT).show();
            }
        }
        YYFileUtils.removeFile(path);
    }

    private void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitlte(getString(R.string.txt_open_self_setting));
        mTitleBar.setLeftBtn(R.drawable.icon_back, new SettingActivity$2(this));
    }

    /**
     * The switch starts from SwitchConfig. If the remote machine list includes this device, the
     * setting is forced on and applied to the media core. A user toggle stores the new value and
     * applies it again.
     */
    private void initReleaseMicSetting() {
        releaseMicSwitch = (Switch) findViewById(R.id.release_mic_switch);
        releaseMicSwitch.setChecked(SwitchConfig.releaseMicSwitch);
        RequestCenter2.getInstance().getReleaseMicMachines()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] machines) throws Exception {
                if (RomUtils.isIncludeMe(machines)) {
                    SwitchConfig.setReleaseMicSwitch(true);
                    releaseMicSwitch.setChecked(SwitchConfig.releaseMicSwitch);
                    CoreManager.getMediaCore().setReleaseMic();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "initReleaseMicSetting");
            }
        });
        releaseMicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                SwitchConfig.setReleaseMicSwitch(b);
                CoreManager.getMediaCore().setReleaseMic();
            }
        });
    }
    /**
     * Stores each toggle in SwitchConfig and reports "1" for on and "2" for off.
     */
    private void initShotScreenSetting() {
        shotScreenSwitch = (Switch) findViewById(R.id.shot_screen_switch);
        shotScreenSwitch.setChecked(SwitchConfig.shotScreenSwitch);
        shotScreenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                SwitchConfig.setShotScreenSwitch(b);
                String status = b ? "1" : "2";
                CoreManager.getWellatoStatisticCore().reportEvent0513_0004(status);
            }
        });
    }

    /**
     * The persisted flag defaults to false. Turning the switch on sets both pref keys true and
     * notifies protocol clients with true. Turning it off writes false to both and notifies with
     * false.
     */
    private void initServiceSetting() {
        serviceSwitch = (Switch) findViewById(R.id.service_switch);
        if (!CommonPref.instance().getBoolean(SERVICE_SETTING_FLAG, false)) {
            serviceSwitch.setChecked(false);
        } else {
            serviceSwitch.setChecked(true);
        }
        serviceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                MLog.info(TAG, "onCheckedChanged: service_setting_flag:" + b);
                if (b) {
                    CommonPref.instance().putBoolean(SERVICE_SETTING_FLAG, true);
                    CommonPref.instance().putBoolean(XINJIANG_USER, true);
                    CoreManager.notifyClients(IProtocolClient.class, "onSysconfigReceive", true);

                } else {
                    CommonPref.instance().putBoolean(SERVICE_SETTING_FLAG, false);
                    CoreManager.notifyClients(IProtocolClient.class, "onSysconfigReceive", false);
                    CommonPref.instance().putBoolean(XINJIANG_USER, false);
                }
            }
        });
    }

    /**
     * The switch starts from the local pref, which defaults to true. When logged in and switch
     * info is cached, the server showOnline overrides it through setUserOnlineAndDisturbConfig. A
     * toggle only reports a statistic ("2" on, "1" off); onDestroy does the persisting.
     */
    private void initShowMyChannelSetting() {
        showMyChannelSwitch = (Switch) findViewById(R.id.show_my_channel_switch);
        showChannelLayout = findViewById(R.id.subscribe_channel_show_layout);
        final boolean showMyChannel = CommonPref.instance().getBoolean(SHOW_MY_CHANNEL_KEY, true);
        showMyChannelSwitch.setChecked(showMyChannel);
        if (isLogined()) {
            showChannelLayout.setVisibility(View.VISIBLE);
            LoginSwitchInfo loginSwitchInfo = CoreManager.getCore(IUserSwitchCore.class).getCurLoginSwitchInfo();
            if (loginSwitchInfo != null)
                setUserOnlineAndDisturbConfig(loginSwitchInfo.showOnline);
        }
        showMyChannelSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                String status = b ? "2" : "1";
                CoreManager.getCore(IWellatoStatisticCore.class).reportShowMyChannelSetting(status);
            }
        });
    }

    private void initMessagePermission() {
        findViewById(R.id.message_permission_layout).setOnClickListener(new SettingActivity$10(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d(TAG, "onWindowFocusChanged:" + hasFocus);
    }

    /**
     * Maps showOnline 0 to checked and any other value to unchecked. It stores that boolean and
     * keeps the raw value so onDestroy can tell whether the user changed it.
     */
    public void setUserOnlineAndDisturbConfig(int showOnline) {
        MLog.info("settingActivity", "getUserOnlineAndDisturbConfig showOnline:%s ", showOnline);
        if (showOnline == 0) {
            showMyChannelSwitch.setChecked(true);
        } else {
            showMyChannelSwitch.setChecked(false);
        }
        CommonPref.instance().putBoolean(SHOW_MY_CHANNEL_KEY, showMyChannelSwitch.isChecked());
        this.showOnline = showOnline;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyJoinChannelSettingFail(String msg) {
        toast(TextUtils.isEmpty(msg) ? "设置失败" : msg);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyJoinChannelSettingError() {
        toast("设置错误");
    }

    /**
     * In the disconnected-but-logged-in state the button shows the logout text. When not logged in
     * it is hidden. Otherwise the text and visibility stay as the layout defines them. In every
     * case the button gets SettingActivity$14.
     */
    private void initBottomViews() {
        TextView exitTxt = (TextView) findViewById(R.id.bottom_exit);
        if (CoreManager.getAuthCore().isDisconnectButHaveLogined()) {
            exitTxt.setText("退出登录");
            exitTxt.setVisibility(View.VISIBLE);
        } else if (!CoreManager.getAuthCore().isLogined()) {
            exitTxt.setVisibility(View.GONE);
            exitTxt.setText("登录");
        }
        exitTxt.setOnClickListener(new SettingActivity$14(this));
    }

    /**
     * Throws any Throwable without declaring it by casting to the inferred type parameter. The
     * RuntimeException return type only lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers let the static aroundBody methods reach the BaseActivity lifecycle
     * implementations through an instance.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onStart() {
        super.onStart();
    }
}
