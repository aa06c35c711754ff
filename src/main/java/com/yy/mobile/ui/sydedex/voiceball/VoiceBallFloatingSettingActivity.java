/*
 * Settings screen that lets the user pick one of six floating-ball display modes, shows the stored
 * choice as one checked box, and saves a new choice through MiniYYViewController. onCreate,
 * onResume and each click build a JoinPoint and hand a closure to ActivityLifeHook or
 * ClickEventHook. The hook decides whether to call the closure's run, which unpacks a state array
 * and calls the matching static body method. onCreate binds the views and listeners, and onResume
 * re-reads the stored setting to refresh the boxes. Clicks on four of the six rows also report the
 * new value through the statistics core.
 */
package com.yy.mobile.ui.sydedex.voiceball;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.miniyy.MiniYYViewController;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class VoiceBallFloatingSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Join point descriptors are built once in the static initializer; each lifecycle or click
     * call pairs one with its runtime arguments.
     */
    public static JoinPoint.StaticPart onCreateStaticPart = null;
    public static JoinPoint.StaticPart onResumeStaticPart = null;
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public SimpleTitleBar mTitleBar;
    /**
     * These boxes only show the current choice; clicks are taken by the row views below, not by
     * the boxes.
     */
    public CheckBox checkBox1;
    public CheckBox checkBox2;
    public CheckBox checkBox3;
    public CheckBox checkBox4;
    public CheckBox checkBox5;
    public CheckBox checkBox6;

    /**
     * Rows that carry the click listener; onClickBody tells them apart by reference against these
     * fields.
     */
    public View checkGame;
    public View checkGameChannel;
    public View checkAlwaysHide;
    public View checkAlwaysShow;
    public View channelAlwaysShow;
    public View newMsgChannelShow;

    static {
        // Runs when the class loads, so the static parts exist before onCreate first builds a join
        // point.
        initStaticParts();
    }

    public static void initStaticParts() {
        Factory factory = new Factory("VoiceBallFloatingSettingActivity.java", VoiceBallFloatingSettingActivity.class);
        // Each descriptor records the method name, declaring type, parameter type and name, and
        // return type for the hooks to inspect.
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.voiceball.VoiceBallFloatingSettingActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 25);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.sydedex.voiceball.VoiceBallFloatingSettingActivity", "", "",
                "", "void"), 51);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.voiceball.VoiceBallFloatingSettingActivity",
                "android.view.View", "v", "", "void"), 68);
    }

    // Life-cycle calls run their bodies through ActivityLifeHook.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            // The hook receives the closure instead of the body running directly; the body runs
            // only if the hook calls the closure's run.
            hook.onCreateAspect(this,
                    new OnCreateClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Passes any throwable from the hook up unchanged, checked ones included, rather than
            // wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the unpacked state; super calls go through
     * callSuperOnCreate because a static method cannot use super.
     */
    public static final void onCreateBody(VoiceBallFloatingSettingActivity activity, Bundle savedInstanceState,
            JoinPoint point) {
        // The base onCreate must run before setContentView and the view lookups.
        activity.callSuperOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_voice_ball_floating_setting);

        activity.checkBox1 = (CheckBox) activity.findViewById(R.id.checkBox1);
        activity.checkBox2 = (CheckBox) activity.findViewById(R.id.checkBox2);
        activity.checkBox3 = (CheckBox) activity.findViewById(R.id.checkBox3);
        activity.checkBox4 = (CheckBox) activity.findViewById(R.id.checkBox4);
        activity.checkBox5 = (CheckBox) activity.findViewById(R.id.checkBox5);
        activity.checkBox6 = (CheckBox) activity.findViewById(R.id.checkBox6);

        activity.checkGame = activity.findViewById(2131296738);
        activity.checkGameChannel = activity.findViewById(2131296739);
        activity.checkAlwaysHide = activity.findViewById(2131296734);
        activity.checkAlwaysShow = activity.findViewById(2131296735);
        activity.channelAlwaysShow = activity.findViewById(2131296736);
        activity.newMsgChannelShow = activity.findViewById(2131296741);

        // All six rows share this activity as their listener, so onClick has to compare the
        // clicked view against each field.
        activity.checkGame.setOnClickListener(activity);
        activity.checkGameChannel.setOnClickListener(activity);
        activity.checkAlwaysHide.setOnClickListener(activity);
        activity.checkAlwaysShow.setOnClickListener(activity);
        activity.channelAlwaysShow.setOnClickListener(activity);
        activity.newMsgChannelShow.setOnClickListener(activity);

        // Runs last because it looks up the title bar in the layout that was just inflated.
        activity.initTitleBar();
    }

    @Override
    public void onResume() {
        try {
            JoinPoint point = Factory.makeJP(onResumeStaticPart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, point};
            hook.onResumeAspect(this,
                    new OnResumeClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onResumeBody(VoiceBallFloatingSettingActivity activity, JoinPoint point) {
        activity.callSuperOnResume();
        // Reading the setting on each resume keeps the boxes in step with the stored value
        // whenever the screen returns to the foreground.
        activity.initSetting();
    }

    /**
     * Maps the stored string to a box index. Both the old and new always-hide strings map to index
     * 2. A null or unknown value matches no branch and leaves the boxes as they are.
     */
    private void initSetting() {
        String settingValue = MiniYYViewController.getInstance().getFloatingSetting();
        MLog.debug("VoiceBallFloatingSettingActivity", "value:%s", settingValue);
        if ("floating_setting_game".equals(settingValue)) {
            updateCheckBox(0);
        } else if ("floating_setting_game_channel".equals(settingValue)) {
            updateCheckBox(1);
        } else if ("floating_setting_always_hide".equals(settingValue)) {
            updateCheckBox(2);
        } else if ("floating_setting_always_show".equals(settingValue)) {
            updateCheckBox(3);
        } else if ("floating_setting_channel_always_show".equals(settingValue)) {
            updateCheckBox(4);
        } else if ("floating_setting_always_hide_new".equals(settingValue)) {
            updateCheckBox(2);
        } else if ("floating_setting_new_msg_channel_show".equals(settingValue)) {
            updateCheckBox(5);
        }
    }

    private void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitlte(getString(R.string.float_setting));
        mTitleBar.setLeftBtn(R.drawable.vb_btn_back, new BackClickListener(this));
    }

    /**
     * Clears all six boxes first, so an index from 0 to 5 leaves exactly one checked and any other
     * index leaves none checked.
     */
    private void updateCheckBox(int index) {
        checkBox1.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        if (index == 0) {
            checkBox1.setChecked(true);
        } else if (index == 1) {
            checkBox2.setChecked(true);
        } else if (index == 2) {
            checkBox3.setChecked(true);
        } else if (index == 3) {
            checkBox4.setChecked(true);
        } else if (index == 4) {
            checkBox5.setChecked(true);
        } else if (index == 5) {
            checkBox6.setChecked(true);
        }
    }

    // Clicks run their body through ClickEventHook.
    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, point};
        // As with the lifecycle calls, ClickEventHook decides whether the click body runs at all.
        hook.clickFilterHook(v, new VoiceBallFloatingSettingActivity.OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Each branch checks its box and stores the matching setting. Only the last four rows report,
     * and they report after storing because reportFloatStatus reads the setting back.
     */
    public static final void onClickBody(VoiceBallFloatingSettingActivity activity, View v, JoinPoint point) {
        if (v == activity.checkGame) {
            activity.checkGame();
        } else if (v == activity.checkGameChannel) {
            activity.checkGameChannel();
        } else if (v == activity.checkAlwaysHide) {
            activity.checkAlwaysHide();
            activity.reportFloatStatus();
        } else if (v == activity.checkAlwaysShow) {
            activity.checkAlwaysShow();
            activity.reportFloatStatus();
        } else if (v == activity.channelAlwaysShow) {
            activity.checkChannelAlwaysShow();
            activity.reportFloatStatus();
        } else if (v == activity.newMsgChannelShow) {
            activity.checkNewMsgChannelShow();
            activity.reportFloatStatus();
        }
    }

    private void checkGame() {
        updateCheckBox(0);
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_game");
    }

    private void checkGameChannel() {
        updateCheckBox(1);
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_game_channel");
    }

    private void checkAlwaysHide() {
        updateCheckBox(2);
        // Stores the newer always-hide string; initSetting still accepts the older one when
        // reading.
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_always_hide_new");
    }

    private void checkAlwaysShow() {
        updateCheckBox(3);
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_always_show");
    }

    private void checkChannelAlwaysShow() {
        updateCheckBox(4);
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_channel_always_show");
    }

    private void checkNewMsgChannelShow() {
        updateCheckBox(5);
        MiniYYViewController.getInstance().setFloatingSetting("floating_setting_new_msg_channel_show");
    }

    /**
     * Turns the setting just stored into a report code: always-hide-new 4, always-show 1,
     * channel-always-show 2, new-msg-channel-show 3, anything else 0. For example, a tap on the
     * always-show row stores "floating_setting_always_show" and reports "1".
     */
    private void reportFloatStatus() {
        String setting = MiniYYViewController.getInstance().getFloatingSetting();
        String set = "0";
        if ("floating_setting_always_hide_new".equals(setting)) {
            set = "4";
        } else if ("floating_setting_always_show".equals(setting)) {
            set = "1";
        } else if ("floating_setting_channel_always_show".equals(setting)) {
            set = "2";
        } else if ("floating_setting_new_msg_channel_show".equals(setting)) {
            set = "3";
        }
        CoreManager.getWellatoStatisticCore().report0520_0008(set);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast needs no
        // throws clause and the original object is thrown as is. The return type lets callers
        // write throw rethrow(t), so the compiler sees that branch end.
        throw (T) thrown;
    }

    /**
     * Gives the static onCreateBody a route to BaseActivity's onCreate, which it cannot reach with
     * super.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Same purpose as callSuperOnCreate, for the base onResume.
     */
    private void callSuperOnResume() {
        super.onResume();
    }

    /**
     * Back-button handler that finishes its activity, routed through ClickEventHook in the same
     * way as the activity's own clicks.
     */
    public static class BackClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart onClickStaticPart = null;
        public final VoiceBallFloatingSettingActivity activity;

        static {
            // Builds this class's own descriptor when it loads, separately from the activity's
            // static parts.
            initStaticParts();
        }

        public BackClickListener(VoiceBallFloatingSettingActivity activity) {
            this.activity = activity;
        }

        public static void initStaticParts() {
            Factory factory = new Factory("VoiceBallFloatingSettingActivity.java", BackClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.voiceball.VoiceBallFloatingSettingActivity$BackClickListener", "android.view.View", "v", "", "void"), 61);
        }

        public static final void onClickBody(BackClickListener listener, View view, JoinPoint point) {
            // Closes the screen without saving or reporting anything.
            listener.activity.finish();
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            // Slot order this, view, joinPoint must match the casts in OnClickClosure.run.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = view;
            state[2] = joinPoint;
            clickEventHook.clickFilterHook(view, new BackClickListener.OnClickClosure(state).linkClosureAndJoinPoint(69648));
        }

        public static class OnClickClosure extends AroundClosure {
            public OnClickClosure(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                // The state array is the one built in onClick; the args parameter is not read.
                Object[] state = this.state;
                BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Unpacks the activity's click state in the order built in onClick; a different order would
     * fail the casts with ClassCastException.
     */
    public static class OnClickClosure extends AroundClosure {
        public OnClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            VoiceBallFloatingSettingActivity.onClickBody((VoiceBallFloatingSettingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Carries activity, Bundle and join point, in that order, from onCreate to onCreateBody.
     */
    public static class OnCreateClosure extends AroundClosure {
        public OnCreateClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            VoiceBallFloatingSettingActivity.onCreateBody((VoiceBallFloatingSettingActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * The resume state holds only the activity and the join point, so here the join point is at
     * index 1, not 2.
     */
    public static class OnResumeClosure extends AroundClosure {
        public OnResumeClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            VoiceBallFloatingSettingActivity.onResumeBody((VoiceBallFloatingSettingActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
