/*
 * Runs the voice channel room screen: it hosts the channel fragment in activity_container and a
 * right-hand drawer with the sub-channel list, and keeps its theme in step with the channel
 * config. onCreate, onPause and onDestroy each hand an AspectJ closure to ActivityLifeHook; the
 * closure runs the matching aroundBody method, which reaches the superclass through superOnCreate,
 * superOnPause or superOnDestroy. Creation sets a theme before super.onCreate, then opens
 * subscriptions that are bound to DESTROY or undone in onDestroy. onCreateFragment inflates the
 * layout, sets up the drawer and builds the fragment from the current config.
 */
package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.duowan.sydedex.R;
import app.talrelor.ConnectedState;
import app.talrelor.ConnectingState;
import app.talrelor.CallState;
import app.channel.permission.ChannelConfigChatInterceptor;
import app.core.CoreClient;
import app.core.CoreManager;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.sydedex.subchannel.SubChannelListFragment;
import com.yy.mobile.ui.sydedex.template.amuse.recycle.ViewRecycle;
import com.yy.mobile.ui.gift.ChannelGiftDialog;
import com.yy.mobile.ui.utils.ext.DialogExtKt;
import com.yy.mobile.ui.webview.AttachWebDialogUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.medal.IChannelMedal;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 语音房间聊天界面
 */
public class SydeDexChannelActivity extends BaseSydeDexChannelActivity
        implements OnToggleDrawerCallback {
    public static final String KEY_FLAG_ANIMATION = "flag_animation";
    public static final String TAG = SydeDexChannelActivity.class.getSimpleName();
    public static final String SYDEDEX_FRAGMENT_TAG = "sydedex_fragment_tag";

    /**
     * Static join point descriptors filled by ajc$preClinit; onCreate uses _0, onDestroy _1 and
     * onPause _2.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;
    public static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Runs at class load so the three descriptors exist before any lifecycle method builds a
        // join point from them.
        ajc$preClinit();
    }

    public DrawerLayout mDrawerLayout;

    public BaseChannelFragment mChannelFragment;
    /**
     * Read from the intent in onCreateFragment and set again by onCurrentChannelUpgraded; it
     * reaches the fragment only for rooms that are not simple rooms.
     */
    public boolean isFirstCreate = false;

    /**
     * Taken from the intent on a fresh start and from the saved bundle on recreation, and written
     * back in onSaveInstanceState.
     */
    public boolean hasStartAnim;//是否开始了动画
    /**
     * Last config recorded by setTheme; a later config with the same channelTheme is ignored.
     */
    public ChannelConfig mLastConfig;
    public Disposable observeThemeChanged; //订阅频道主题变化的信息
    /**
     * Set true only after super.onCreate inside the create body and back to false on destroy;
     * setTheme uses it to choose between applying the default theme and recording the sub channel
     * id.
     */
    public boolean isCreated; //表示本频道能否换皮肤;true：不能换皮肤, false:能换皮肤

    /**
     * The same instance is added to IChannelChatCore on create and removed on destroy, so removal
     * matches what was registered.
     */
    public final IChannelChatCore.IChannelChatIterceptor chatInterceptor = new ChannelConfigChatInterceptor();

    /**
     * Stays null until the drawer first starts to open, so the list is built only when needed.
     */
    public SubChannelListFragment mSubChannelListFragment = null;

    /**
     * commitAllowingStateLoss keeps a drawer gesture after the state was saved from throwing; the
     * field is set right after the commit call, so a second settle before the commit runs adds no
     * second fragment.
     */
    private void addSubChannelListFragmentIfNeed() {
        if (mSubChannelListFragment == null) {
            final SubChannelListFragment subChannelListFragment = SubChannelListFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.sub_channel_list, subChannelListFragment);
            ft.commitAllowingStateLoss();
            mSubChannelListFragment = subChannelListFragment;
            MLog.info(TAG, "add subChannelListFragment: " + mSubChannelListFragment);
        }
    }

    public BaseChannelFragment getChannelFragment() {
        return mChannelFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100101 is forwarded for any request; otherwise only the listed request codes
        // with non-null data reach the fragment, and every other result stops here.
        if (resultCode == 100101) {
            mChannelFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            if (data != null &&
                    (requestCode == 2010 || requestCode == 2011
                            || requestCode == 1011 || requestCode == 1012)) {
                mChannelFragment.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 2002 && data != null) {
                mChannelFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        MLog.info(TAG, "onBackPressed");
        // Each back press removes at most one layer: an attached web dialog or pop web view, then
        // the open end drawer, and only then the default handling; removePopWebView is tried only
        // when removeWebViewDialog returned false.
        if(AttachWebDialogUtil.removeWebViewDialog(this) || AttachWebDialogUtil.removePopWebView(this)){
            MLog.debug(TAG, "close WebViewDialog");
            return;
        }
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.END)) {
            close();
            return;
        }
        super.onBackPressed();
    }

    @CoreClient(
            coreClientClass = ISydeDexClient.class
    )
    @SuppressWarnings("unused")
    public void onChangeChannelInVoiceBall() {
        MLog.info(TAG, "onChangeChannelInVoiceBall: finish");
        finish();
    }

    /**
     * aop兼容
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 经 ActivityLifeHook 切面执行 onCreate_aroundBody0
        try {
            // Packs the activity, the bundle and the join point in the order AjcClosure1.run
            // unpacks them; the hook decides how the body runs, and any throwable is rethrown
            // unchanged through rethrow.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressLint("CheckResult")
    private void initChannelConfigObserver() {
        // Kept in observeThemeChanged as well as bound to DESTROY, and disposed in onDestroy; each
        // update is delivered on the main thread to onOnCurrentChannelConfigChanged.
        observeThemeChanged = CoreManager.getCore(IChannelConfigCore.class)
                .onChannelConfigUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onOnCurrentChannelConfigChanged);
    }

    @CoreClient(
            coreClientClass = ISydeDexClient.class
    )
    @SuppressWarnings("unused")
    public void onCurrentChannelUpgraded() {
        // Resets the template of the current top and sub channel to 0 before the fragment is set
        // up again from the refreshed config.
        CoreManager.getCore(IChannelConfigCore.class).setChannelTemplate(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid(), 0);
        isFirstCreate = true;
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // If a channel fragment already exists it is reused and only re-committed, so the new
        // isFirstCreate value reaches a fragment only when none was built yet; the drawer stays
        // unlocked either way.
        createFragment(CoreManager.getCore(IChannelConfigCore.class).getChannelConfig());
    }

    @Override
    public void onCreateFragment(Bundle savedInstance, long topSid, long subSid) {
        MLog.debug(this, "onCreate savedInstanceState %s", savedInstance);

        setContentView(R.layout.channel_activity2);
        Intent intent = getIntent();
        isFirstCreate = intent.getBooleanExtra("sydedex_create_channel_guide", false);
        if (savedInstance == null) {
            // A fresh start reads the animation flag from the intent; a recreated activity takes
            // the value it saved in onSaveInstanceState.
            hasStartAnim = intent.getBooleanExtra(KEY_FLAG_ANIMATION, false);
        } else {
            hasStartAnim = savedInstance.getBoolean(KEY_FLAG_ANIMATION);
        }
        // Must run before createFragment, which sets the lock mode on mDrawerLayout.
        initRightDrawer();
        final ChannelConfig channelConfig = CoreManager.getCore(IChannelConfigCore.class)
                .getChannelConfig(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
        createFragment(channelConfig);
    }

    /**
     * The theme is handled first; the fragment is created at most once per activity, and later
     * calls re-commit the same instance.
     */
    private void createFragment(@NonNull ChannelConfig channelConfig) {
        setTheme(channelConfig);
        if (mChannelFragment == null) {
            // Simple rooms always get isFirstCreate false and a drawer locked closed, so the
            // sub-channel list cannot be opened; other rooms pass isFirstCreate and unlock the
            // drawer.
            if (channelConfig.isSimpleRoom()) {
                mChannelFragment = VoiceChannelFragment.newInstance(false, channelTopSid, channelConfig.batSongRole, channelConfig.isSimpleRoom());
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                mChannelFragment = VoiceChannelFragment.newInstance(isFirstCreate, channelTopSid, channelConfig.batSongRole, channelConfig.isSimpleRoom());
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }
        // The tag lets the fragment be found by SYDEDEX_FRAGMENT_TAG; replacing with the same
        // instance re-shows an existing fragment.
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.activity_container, mChannelFragment, SYDEDEX_FRAGMENT_TAG)
                .commitAllowingStateLoss();

        reportChannelConfig(channelConfig);
    }

    private boolean isCurrentChannel(@NonNull ChannelConfig config) {
        return config.topSid == CoreManager.getSydeDexCore().getCurrentTopSid()
                && config.subSid == CoreManager.getSydeDexCore().getCurrentSubSid();
    }

    //for report
    private void reportChannelConfig(@NonNull ChannelConfig config) {
        // Reports go out only when the config belongs to the channel currently joined, matched on
        // both top and sub sid.
        if (isCurrentChannel(config)) {
            reportSimpleRoom(config);
            reportChannelTemplate(config.channelTemplate);
        }
    }

    private void reportSimpleRoom(@NonNull ChannelConfig config) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelType(config.isBigChannel);
    }

    /**
     * 上报使用自定义简装模板
     */
    private void reportChannelTemplate(int channelTemplate) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportChannelTemp(channelTemplate);
    }

    private void initRightDrawer() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        final View subChannelListDrawer = findViewById(R.id.sub_channel_list);
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {
                MLog.info(TAG, "drawer state changed to: " + newState);
                switch (newState) {
                    case DrawerLayout.STATE_SETTLING:
                        // STATE_SETTLING also occurs while closing; the open check limits the lazy
                        // add to the start of an opening.
                        if (!mDrawerLayout.isDrawerOpen(subChannelListDrawer)) {
                            addSubChannelListFragmentIfNeed();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                reportOpenDrawer();
                // Null when the list was never added, in which case no title is set up.
                if (mSubChannelListFragment != null) {
                    mSubChannelListFragment.initTitle();
                }
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }
        });
    }

    private void reportOpenDrawer(){
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        String type = CoreManager.getCore(ITemplateCore.class).getReoprtType();
        if (channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).subChannelBtnClicked(String.valueOf(channelInfo.topSid),
                    String.valueOf(channelInfo.subSid), type);
        }
    }

    private void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void setSystemUiVisibility() {
        super.setSystemUiVisibility();
        // Runs after the base settings so the decor flags set here replace theirs, letting content
        // draw under a transparent status bar.
        setTransparentStatusBar();
    }

    @Override
    public void open() {
        mDrawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void close() {
        mDrawerLayout.closeDrawer(Gravity.END);
        hideIME();
    }

    @SuppressLint("CheckResult")
    private void authSucCloseDialog(){
        // The LiveData observer is bound to this activity's lifecycle, so it stops on destroy; a
        // null status is ignored.
        CoreManager.getCore(ISecurityCore.class).getAuthLevelSuc().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                if(status != null){
                    CoreManager.getCore(ISecurityCore.class).closeAuthDialog(status);
                }
            }
        });
    }

    @Override
    @CoreClient(
            coreClientClass = ISydeDexClient.class
    )
    @SuppressWarnings("unused")
    public void onJoinChannel(long topSid, long subSid) {
        // Waits one second after a channel join before hiding the soft keyboard.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIME();
            }
        },1000);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is written before super so it lands in the saved state; any throwable during
        // saving is logged and swallowed, so a failed save does not crash the activity.
        try {
            outState.putBoolean(KEY_FLAG_ANIMATION, hasStartAnim);
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            MLog.error(this, e);
        }
    }

    /**
     * 当频道主题变化的时候，刷新ui
     * <p>
     * 注意：尽量只做和样式有关的更改，如果涉及更新频道信息等需求不要放在这里回调
     */
    public void onOnCurrentChannelConfigChanged(ChannelConfig channelConfig) {
        // Null updates are dropped; a non-null one goes through setTheme, which ignores configs
        // whose channelTheme matches the last recorded one.
        if (channelConfig != null) {
            setTheme(channelConfig);
        }
    }

    private void setTheme(@NonNull ChannelConfig config) {
        if (isFinishing()) {
            return;
        }

        // Example: once a config with channelTheme 3 was recorded, another with channelTheme 3
        // returns here even if its subSid differs, so channelSsid is not updated.
        if (mLastConfig != null && config.channelTheme == mLastConfig.channelTheme) {
            return;
        }

        // After creation only the sub channel id is recorded, in channelSsid and the
        // "sydedex_channel_ssid" extra; before creation the fixed default style is applied
        // whatever the config says.
        if (isCreated) {
            if (getIntent() != null) {
                channelSsid = config.subSid;
                getIntent().putExtra("sydedex_channel_ssid", channelSsid);
            }
        } else {//第一次加载的时候
            int channelTheme = R.style.channel_defaultTheme;
            // Calls the Activity setTheme(int) overload, not this method; from the create body it
            // runs before super.onCreate, which is when a theme must be set for the window to use
            // it.
            setTheme(channelTheme);
        }
        if (!config.equals(mLastConfig)) {
            mLastConfig = config.copy();
        }
    }

    @Override
    public void onPause() {
        // 经 ActivityLifeHook 切面执行 onPause_aroundBody4
        try {
            // Same pattern as onCreate, packing only the activity and the join point in the order
            // AjcClosure5.run reads them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onPauseAspect(this, new AjcClosure5(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * aop兼容
     */
    private void superOnPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // 经 ActivityLifeHook 切面执行 onDestroy_aroundBody2
        try {
            // Same pattern as onCreate, packing the activity and the join point in the order
            // AjcClosure3.run reads them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onDestroyAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressLint("CheckResult")
    private void registerCallState() {
        // Finishes the activity as soon as a phone call is connecting or connected; the DESTROY
        // binding is applied before observeOn, and errors are only logged.
        CoreManager.getCore(ITalreLorCore.class)
                .getPhoneStateFlow()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallState>() {
                    @Override
                    public void accept(CallState callState) throws Exception {
                        if(callState instanceof ConnectedState || callState instanceof ConnectingState){
                            MLog.info(TAG, "getPhoneStateFlow: finish :" + callState);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "registerCallState", throwable);
                    }
                });
    }

    /**
     * aop兼容
     */
    private void superOnDestroy() {
        super.onDestroy();
    }

    public static void ajc$preClinit() {
        // Builds the descriptors for the three advised methods; each signature gives modifiers,
        // name, declaring type, parameter types and names, and return type.
        Factory factory = new Factory("SydeDexChannelActivity.java", SydeDexChannelActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.SydeDexChannelActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 84);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "com.yy.mobile.ui.sydedex.SydeDexChannelActivity", "", "", "", "void"), 175);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.yy.mobile.ui.sydedex.SydeDexChannelActivity", "", "", "", "void"), 187);
    }

    @SuppressLint("CheckResult")
    @SuppressWarnings("all")
    public static final void onCreate_aroundBody0(SydeDexChannelActivity ajc$this, Bundle savedInstanceState,  JoinPoint joinPoint) {

        // The theme is set before superOnCreate so the window uses it; isCreated is still false
        // here, so setTheme applies the default channel theme and records the config.
        ajc$this.setTheme(CoreManager.getCore(IChannelConfigCore.class).getChannelConfig());
        ajc$this.superOnCreate(savedInstanceState);
        // Set after the theme call, so later setTheme calls record the sub channel id instead of
        // applying the default theme.
        ajc$this.isCreated = true;

        ajc$this.registerCallState();
        CoreManager.getCore(IAvatarOrnamentCore.class); //主要是需要初始化头像挂件相关组件
        ajc$this.queryChannelMedal(); //获取频道勋章
        ajc$this.initChannelConfigObserver();
        CoreManager.getCore(IChannelChatCore.class).addInterceptor(ajc$this.chatInterceptor);
        ajc$this.authSucCloseDialog();

    }

    @SuppressLint("CheckResult")
    @SuppressWarnings("all")
    public static final void onDestroy_aroundBody2(SydeDexChannelActivity ajc$this, JoinPoint joinPoint) {

        // super.onDestroy runs first, then the view pool is cleared and what create registered is
        // undone: the theme subscription, the chat interceptor and any gift dialog.
        ajc$this.superOnDestroy();
        ViewRecycle.INSTANCE.releaseAllView();
        ajc$this.isCreated = false;
        if (ajc$this.observeThemeChanged != null && !ajc$this.observeThemeChanged.isDisposed()) {
            ajc$this.observeThemeChanged.dispose();
        }
        CoreManager.getCore(IChannelChatCore.class).removInterceptor(ajc$this.chatInterceptor);
        DialogExtKt.saveRemoveDialog(ajc$this.getSupportFragmentManager(), ChannelGiftDialog.class);

    }

    @SuppressWarnings("all")
    public static final void onPause_aroundBody4(SydeDexChannelActivity ajc$this, JoinPoint joinPoint) {
        ajc$this.superOnPause();
    }

    @SuppressLint("CheckResult")
    private void queryChannelMedal() {
        CoreManager.getCore(IChannelMedal.class)
                .queryMyChannelMedal()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<List<ChannelMedal>>() {
                    @Override
                    public void accept(List<ChannelMedal> list) throws Exception {
                        // Only logs how many medals came back; errors are logged as well and
                        // nothing else changes.
                        MLog.info(TAG, "queryChannelMedal size: %s", FP.size(list));
                    }
                },
                        throwable -> MLog.info(TAG, "queryChannelMedal error: %s", throwable));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] init$args) {
            // Indexes must match the array built in onCreate: 0 is the activity, 1 the bundle, 2
            // the join point.
            Object[] state = this.state;
            SydeDexChannelActivity.onCreate_aroundBody0((SydeDexChannelActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }

    }

    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] init$args) {
            // Index 0 is the activity and 1 the join point, as packed in onDestroy.
            Object[] state = this.state;
            SydeDexChannelActivity.onDestroy_aroundBody2((SydeDexChannelActivity) state[0], (JoinPoint) state[1]);
            return null;
        }

    }

    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] init$args) {
            // Index 0 is the activity and 1 the join point, as packed in onPause.
            Object[] state = this.state;
            SydeDexChannelActivity.onPause_aroundBody4((SydeDexChannelActivity) state[0], (JoinPoint) state[1]);
            return null;
        }

    }
}
