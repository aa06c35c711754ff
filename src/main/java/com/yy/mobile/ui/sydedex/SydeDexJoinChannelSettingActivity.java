/*
 * Settings screen with one switch for a channel in/out notification setting. onCreate hands its
 * body to ActivityLifeHook as an AjcClosure1; when the advice proceeds, onCreate_aroundBody0
 * inflates the layout, sets up the title bar's back button, initializes the switch from
 * IUserSwitchCore and fetches ISydeDexCore. Toggling the switch sends the logged-in user's id with
 * 0 (on) or 3 (off) through IProtocol. @CoreClient callbacks then toast the outcome or resync the
 * switch. Back clicks likewise pass through ClickEventHook before finishing.
 */
package com.yy.mobile.ui.sydedex;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.userswitch.IUserSwitchCore;
import app.core.CoreClient;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class SydeDexJoinChannelSettingActivity extends BaseInnerChannelActivity {
    public static final int OPEN_NOTYTION = 0;
    public static final int CLOSE_NOTYTION = 3;
    /**
     * Static description of onCreate's execution, filled once by ajc$preClinit in the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Switch mSwitchBt;
    private SimpleTitleBar mTitleBar;
    private CompoundButton.OnCheckedChangeListener mSwithOnChangelistener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Both branches differ only in the value sent. When the user is not logged in, nothing
            // is sent and no toast shows, yet the switch keeps its new position.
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
        }
    };
    private ISydeDexCore core;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SydeDexJoinChannelSettingActivity.java", SydeDexJoinChannelSettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.SydeDexJoinChannelSettingActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 65);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The state array order (activity, bundle, join point) must match the casts in
            // AjcClosure1.run. The real body runs only if the hook proceeds the closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new SydeDexJoinChannelSettingActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow$ throws the original throwable unchanged, checked or not, without declaring
            // it. Its RuntimeException return type only lets this line use throw; it never
            // returns.
            throw rethrow$(throwable);
        }
    }

    static final void onCreate_aroundBody0(SydeDexJoinChannelSettingActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot call super, hence the helper. It runs first so the Activity is
        // initialized before setContentView.
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_sydedex_channel_setting);
        activity.mTitleBar = (SimpleTitleBar) activity.findViewById(R.id.title_bar);
        // Order matters: each init method reads the field assigned just above it.
        activity.initTileBar();
        activity.mSwitchBt = (Switch) activity.findViewById(R.id.notytion_switch);
        activity.initInOutNotytionSetting();
        activity.core = CoreManager.getCore(ISydeDexCore.class);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initInOutNotytionSetting() {
        boolean isNotyTion = CoreManager.getCore(IUserSwitchCore.class).getSubChannelInOutSetting();
        // The stored value is applied before the listener is attached, so opening the screen does
        // not send an update request.
        mSwitchBt.setChecked(isNotyTion);
        mSwitchBt.setOnCheckedChangeListener(mSwithOnChangelistener);
    }

    private void initTileBar() {
        mTitleBar.setTitlte("设置");
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener(this));
    }


    /**
     * Server push of the current setting. The listener is detached while the switch is updated,
     * so the pushed value is not sent back as an update request.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyReqInOutChannelSetting(boolean setting) {
        this.mSwitchBt.setOnCheckedChangeListener(null);
        this.mSwitchBt.setChecked(setting);
        this.mSwitchBt.setOnCheckedChangeListener(mSwithOnChangelistener);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyJoinChannelSetting() {
        toast("设置成功");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyJoinChannelSettingError() {
        toast("设置错误");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyJoinChannelSettingFail(String errMsg) {
        toast(errMsg);
    }

    static class BackClickListener implements android.view.View.OnClickListener {
        final SydeDexJoinChannelSettingActivity activity;
        /**
         * Static description of onClick, filled by this class's own static initializer.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;

        BackClickListener(SydeDexJoinChannelSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] objArr = new Object[]{this, v, makeJP};
            // Packs listener, view and join point in the order AjcClosure1.run casts them. finish
            // is reached only if ClickEventHook proceeds the closure.
            aspectOf.clickFilterHook(v, new BackClickListener.AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        }

        static final void onClick_aroundBody0(BackClickListener this_, View v, JoinPoint joinPoint) {
            this_.activity.finish();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("SydeDexJoinChannelSettingActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.SydeDexJoinChannelSettingActivity$BackClickListener", "android.view.View", "v", "", "void"), 80);
        }

        static {
            ajc$preClinit();
        }

        public static class AjcClosure1 extends AroundClosure {
            @Override
            public Object run(Object[] args) {
                // Ignores the args parameter and uses the state captured at construction.
                Object[] state = this.state;
                BackClickListener.onClick_aroundBody0((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }

            public AjcClosure1(Object[] args) {
                super(args);
            }
        }
    }

    public static class AjcClosure1 extends AroundClosure {
        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SydeDexJoinChannelSettingActivity.onCreate_aroundBody0((SydeDexJoinChannelSettingActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }

        public AjcClosure1(Object[] args) {
            super(args);
        }
    }
}
