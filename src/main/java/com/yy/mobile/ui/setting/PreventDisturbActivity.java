/*
 * Shows a settings screen of notification and do-not-disturb switches. The call, follow-push and
 * do-not-disturb switches start from the current LoginSwitchInfo, and each flip sends a save
 * request through IUserSwitchCore behind a progress dialog with a five-second timeout, putting the
 * switch back if the save fails. The push-notice, dynamic-follow-notice and guess-you-like
 * switches are written straight into CommonPref. onCreate, onResume and the two click listeners
 * hand their bodies to aspect hooks (ActivityLifeHook, ClickEventHook) as AspectJ closures, which
 * call the static *Body methods with their state unpacked in a fixed order. Each resume checks
 * whether system notifications are enabled to show or hide the prompt, which opens a permission
 * screen when tapped.
 */
package com.yy.mobile.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import app.core.CoreManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.moment.IMomentCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.userswitch.IUserSwitchCore;
import com.garvato.business.userswitch.LoginSwitchInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.miniyy.SydeDexPermission;
import org.aspectj.runtime.internal.AroundClosure;

public class PreventDisturbActivity extends BaseActivity {
    public static final String TAG = "PreventDisturbActivity";

    /**
     * Timeout in seconds: passed as seconds to the Rx timeout and multiplied by 1000 for the
     * dialog's milliseconds, so both expire at 5 seconds.
     */
    public static final int TIME_OUT = 5;
    /**
     * Static parts for the onCreate (tjp_0) and onResume (tjp_1) join points; they are null until
     * ajc$preClinit fills them from the static initializer.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public TextView tvOpenNotify;
    public Switch mCallSwitch;
    public Switch mAttenSwitch;
    public Switch mDisturbSwitch;
    public Switch mShowPushNoticeSwitch;
    public Switch mGuessYouLikeSwitch;
    public Switch mPushDynamicNotice;
    public SimpleTitleBar mTitleBar;
    public TextView tvSayHelloLimit;
    public TimeOutProgressDialog mTimeOutProgressDialog;
    /**
     * Guard read by the three server-backed switch listeners; only recoverySwitch sets it to
     * false, so a programmatic rollback does not send another save request.
     */
    public boolean isNeedUpdate = true;

    static {
        // Runs once at class load, so the static parts are set before any instance builds a join
        // point from them.
        ajc$preClinit();
    }

    // Builds the join point descriptors for the woven onCreate and onResume.
    public static void ajc$preClinit() {
        Factory factory = new Factory("PreventDisturbActivity.java", PreventDisturbActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.setting.PreventDisturbActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 67);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.setting.PreventDisturbActivity", "", "", "", "void"), 278);
    }

    /**
     * Lazily creates one dialog per activity and reuses it, so the show and hide calls in all
     * three update methods act on the same instance.
     */
    private TimeOutProgressDialog getTimeOutProgressDialog() {
        if (mTimeOutProgressDialog == null) {
            mTimeOutProgressDialog = new TimeOutProgressDialog(this);
        }
        return mTimeOutProgressDialog;
    }

    /**
     * The screen setup lives in onCreateBody. It is reached through
     * PreventDisturbActivity.AjcClosure1, handed to ActivityLifeHook.onCreateAspect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The activity is passed as both this and target, and the bundle is the only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // Order is activity, bundle, join point, matching how AjcClosure1.run casts state[0],
            // state[1] and state[2].
            Object[] args = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new PreventDisturbActivity.AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Passes any Throwable from the aspect on unchanged instead of wrapping checked ones.
            throw rethrow$(throwable);
        }
    }

    /**
     * Static body that receives the activity explicitly; the screen setup runs when the closure
     * given to onCreateAspect is run.
     */
    public static final void onCreateBody(PreventDisturbActivity activity, Bundle savedInstanceState, JoinPoint point) {
        // Calls the superclass onCreate through the bridge method first, before any view is set
        // up.
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_chatter_prevent_disturb);
        // Must follow setContentView, because initTitleBar looks up title_bar in the inflated
        // layout.
        activity.initTitleBar();
        activity.tvOpenNotify = (TextView) activity.findViewById(R.id.tv_open_notify);
        activity.mCallSwitch = activity.findViewById(R.id.dp_call_switch);
        activity.mAttenSwitch = activity.findViewById(R.id.dp_atten_switch);
        activity.mDisturbSwitch = activity.findViewById(R.id.dp_disturb_switch);
        activity.mShowPushNoticeSwitch = activity.findViewById(R.id.dp_show_push_notice);
        activity.mGuessYouLikeSwitch = activity.findViewById(R.id.switch_guess_you_like);
        activity.mPushDynamicNotice = activity.findViewById(R.id.dp_push_dynamic_notice);
        activity.tvSayHelloLimit = activity.findViewById(R.id.dp_say_hello_limit);

        // If no switch info is available, the three server-backed switches keep the state their
        // layout gives them.
        LoginSwitchInfo loginSwitchInfo = CoreManager.getCore(IUserSwitchCore.class).getCurLoginSwitchInfo();
        if (loginSwitchInfo != null) {
            // Encodings differ: antiDisturb is checked when nonzero, while attenPushSwitch and
            // priteCallSwitch are checked when zero; for example attenPushSwitch 1 leaves
            // mAttenSwitch unchecked.
            boolean antiDisturb = loginSwitchInfo.antiDisturb == 0 ? false : true;
            activity.mDisturbSwitch.setChecked(antiDisturb);

            boolean attenPushSwitch = loginSwitchInfo.attenPushSwitch == 0 ? true : false;
            activity.mAttenSwitch.setChecked(attenPushSwitch);

            boolean priteCallSwitch = loginSwitchInfo.priteCallSwitch == 0 ? true : false;
            activity.mCallSwitch.setChecked(priteCallSwitch);
        }
        // Each of the three preferences defaults to true, so with no stored value its switch
        // starts checked.
        boolean showNotify = CommonPref.instance().getBoolean("K_APP_SCOPE_NOTIFY_STATUS", true);
        activity.mShowPushNoticeSwitch.setChecked(showNotify);

        boolean dynamicNotice = CommonPref.instance().getBoolean("K_APP_DYNAMIC_FOLLOW_NOTICE_STATUS", true);
        activity.mPushDynamicNotice.setChecked(dynamicNotice);

        boolean guessYouLikeOpen = CommonPref.instance().getBoolean("K_SHOW_GUESS_YOU_LIKE", true);
        activity.mGuessYouLikeSwitch.setChecked(guessYouLikeOpen);
        // Listeners are attached only after every setChecked above, so seeding the initial state
        // sends no save request and writes no preference.
        activity.initListener();
    }

    private void initListener() {
        // The click goes through OpenNotifyClickListener, which holds this activity for
        // navigation.
        tvOpenNotify.setOnClickListener(new OpenNotifyClickListener(this));
        mCallSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skipped while recoverySwitch is restoring the previous state.
                if (isNeedUpdate) {
                    updateCallSwitch(isChecked);
                }
            }
        });
        mAttenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isNeedUpdate) {
                    updateAttenSwitch(isChecked);
                }
            }
        });
        mDisturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isNeedUpdate) {
                    updateDisturbSwitch(isChecked);
                }
            }
        });

        // The local-only switches neither check isNeedUpdate nor roll back; the new value is
        // stored the moment it changes.
        mShowPushNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonPref.instance().putBoolean("K_APP_SCOPE_NOTIFY_STATUS", isChecked);
            }
        });

        mPushDynamicNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the switch is turned off, the follow count is cleared before the unread
                // count is read, so the value pushed on K_UNREAD_DYNAMIC_MSG_COUNT already
                // reflects the clearing; the preference is written in both cases.
                if (!isChecked) {
                    MLog.info(TAG, "change to not allow dynamic red msg notice");
                    IMomentCore momentCore = CoreManager.getCore(IMomentCore.class);
                    momentCore.clearDynamicFollowMsgCount();
                    RxUtils.instance().push("K_UNREAD_DYNAMIC_MSG_COUNT", momentCore.getDynamicUnreadMsgCount());
                }
                CommonPref.instance().putBoolean("K_APP_DYNAMIC_FOLLOW_NOTICE_STATUS", isChecked);
            }
        });

        mGuessYouLikeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The event value is the reverse of the switch: "0" when turned on, "1" when turned
            // off.
            CoreManager.getWellatoStatisticCore().reportEvent0211_0011(isChecked ? "0" : "1");
            CommonPref.instance().putBoolean("K_SHOW_GUESS_YOU_LIKE", isChecked);
        });
        // Opens the say-hello setting route through ARouter; no result comes back to this screen.
        tvSayHelloLimit.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/GVJump/Jump/im/say_hello_setting")
                    .navigation();
        });
    }

    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte(getString(R.string.prevent_disturb));
        // The back button goes through BackClickListener, which finishes this activity.
        mTitleBar.setLeftBtn(R.drawable.ic_title_back_state, new BackClickListener(this));
    }

    // Sets the switch back without triggering another update request.
    private void recoverySwitch(Switch sw, boolean isChecked) {
        // Cleared before setChecked so the listener, if setChecked fires it, skips the update; it
        // is set back to true right after so later taps are handled again.
        isNeedUpdate = false;
        sw.setChecked(isChecked);
        isNeedUpdate = true;
    }

    private void updateAttenSwitch(final boolean isChecked) {
        // Inverted code: checked sends 0 and unchecked sends 1, matching the read side in
        // onCreateBody where 0 means checked.
        final int code = isChecked ? 0 : 1;
        getTimeOutProgressDialog().showProcessProgress("处理中", TIME_OUT * 1000);
        // If no result arrives within TIME_OUT seconds, the timeout error reaches the error
        // consumer, which hides the dialog and rolls the switch back.
        CoreManager.getCore(IUserSwitchCore.class).saveAttenPushSwitch(code)
                .compose(bindToLifecycle())
                .timeout(TIME_OUT, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        MLog.info(TAG, "updateInviteSwitch result: %s", aBoolean);
                        getTimeOutProgressDialog().hideProcessProgress();
                        // Only a true result updates the local value through setAttenPushSwitch
                        // and reports 4 for on or 3 for off; false shows a toast and rolls back.
                        if (aBoolean) {
                            CoreManager.getCore(IUserSwitchCore.class).setAttenPushSwitch(code);
                            CoreManager.getCore(IWellatoStatisticCore.class).reportPersonPushSettingSwitch(isChecked ? 4 : 3);
                        } else {
                            toast("设置失败");
                            // !isChecked is the state before the tap, so the switch returns to
                            // what the server still holds.
                            recoverySwitch(mAttenSwitch, !isChecked);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getTimeOutProgressDialog().hideProcessProgress();
                        // The error path rolls back and logs but shows no toast.
                        recoverySwitch(mAttenSwitch, !isChecked);
                        MLog.info(TAG, "updateInviteSwitch throwable: %s", throwable);
                    }
                });
    }

    private void updateCallSwitch(final boolean isChecked) {
        // Same inverted code as the follow switch: checked sends 0.
        final int code = isChecked ? 0 : 1;
        getTimeOutProgressDialog().showProcessProgress("处理中", TIME_OUT * 1000);
        CoreManager.getCore(IUserSwitchCore.class).savePriteCallSwitch(code)
                .compose(bindToLifecycle())
                .timeout(TIME_OUT, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        MLog.info(TAG, "updateCallSwitch result: %s", aBoolean);
                        getTimeOutProgressDialog().hideProcessProgress();
                        // A successful save updates the local call switch and reports 2 for on or
                        // 1 for off.
                        if (aBoolean) {
                            CoreManager.getCore(IUserSwitchCore.class).setCallSwitch(code);
                            CoreManager.getCore(IWellatoStatisticCore.class).reportPersonPushSettingSwitch(isChecked ? 2 : 1);
                        } else {
                            toast("设置失败");
                            recoverySwitch(mCallSwitch, !isChecked);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getTimeOutProgressDialog().hideProcessProgress();
                        recoverySwitch(mCallSwitch, !isChecked);
                        MLog.info(TAG, "updateCallSwitch throwable: %s", throwable);
                    }
                });
    }

    private void updateDisturbSwitch(boolean isChecked) {
        // Not inverted: checked sends 1 and unchecked sends 0, matching onCreateBody where a
        // nonzero antiDisturb means checked.
        final long code = isChecked ? 1 : 0;
        getTimeOutProgressDialog().showProcessProgress("处理中", TIME_OUT * 1000);
        CoreManager.getCore(IUserSwitchCore.class).setPreventDisturbSwitch((int) code)
                .compose(bindToLifecycle())
                .timeout(TIME_OUT, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        MLog.info(TAG, "updateDisturbSwitch result: %s", aBoolean);
                        getTimeOutProgressDialog().hideProcessProgress();
                        // A successful save updates the local antiDisturb value and reports 6 for
                        // on or 5 for off.
                        if (aBoolean) {
                            CoreManager.getCore(IUserSwitchCore.class).setAntiDisturb((int) code);
                            CoreManager.getCore(IWellatoStatisticCore.class).reportPersonPushSettingSwitch(
                                    isChecked ? 6 : 5);
                        } else {
                            toast("设置失败");
                            recoverySwitch(mDisturbSwitch, !isChecked);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getTimeOutProgressDialog().hideProcessProgress();
                        recoverySwitch(mDisturbSwitch, !isChecked);
                        MLog.info(TAG, "updateDisturbSwitch throwable: %s", throwable);
                    }
                });
    }

    @Override
    public void onResume() {
        try {
            // The onResume join point carries no arguments, only this and target.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // Order is activity, join point, matching how AjcClosure3.run casts its state.
            Object[] args = {this, point};
            hook.onResumeAspect(this, new AjcClosure3(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Runs on every resume that reaches it, so coming back from the system settings refreshes the
     * prompt.
     */
    public static final void onResumeBody(PreventDisturbActivity activity, JoinPoint point) {
        activity.super$onResume();
        // The check uses the application context from BasicConfig, not the activity.
        boolean isOpen = NotificationManagerCompat.from(BasicConfig.getInstance().getAppContext()).areNotificationsEnabled();
        MLog.info(TAG, "NotificationManagerCompat isOpen: %s", isOpen);
        activity.updateOpenNotify(isOpen);
    }

    private void updateOpenNotify(boolean isOpen) {
        if (isOpen) {
            // INVISIBLE hides the prompt but keeps its space in the layout.
            tvOpenNotify.setVisibility(View.INVISIBLE);
        } else {
            tvOpenNotify.setVisibility(View.VISIBLE);
            // Skips rebuilding the span when the current text is already a SpannableString, so
            // repeated resumes do not create new text each time.
            if (!(tvOpenNotify.getText() instanceof SpannableString)) {
                SpannableString text = new SpannableString("别错过了TA的消息，开启通知>");
                // Colors the text from index 10 to its end in #ffc600; SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps text inserted at either edge out of the span.
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc600")), 10, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvOpenNotify.setText(text);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow$(...) as a statement that
        // ends the method.
        throw (T) thrown;
    }

    /**
     * The static onCreateBody cannot use super, so it reaches the superclass onCreate through this
     * instance method.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Same bridge for onResume, used by the static onResumeBody.
     */
    private void super$onResume() {
        super.onResume();
    }

    /**
     * Click listener for the notification prompt; onClick passes the body to
     * ClickEventHook.clickFilterHook, which decides through the closure whether onClickBody runs.
     */
    public static class OpenNotifyClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final PreventDisturbActivity activity;

        static {
            // Fills the listener's static part at class load, before onClick builds a join point
            // from it.
            ajc$preClinit();
        }

        public OpenNotifyClickListener(PreventDisturbActivity activity) {
            this.activity = activity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("PreventDisturbActivity.java", OpenNotifyClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.PreventDisturbActivity$OpenNotifyClickListener", "android.view.View", "v", "",
                    "void"), 106);
        }

        /**
         * Opens SydeDexPermission for SettingItem(5) and reports statistics code 0. The switch codes
         * use 1 to 6.
         */
        public static final void onClickBody(OpenNotifyClickListener listener, View v, JoinPoint point) {
            SydeDexPermission.navigateTo(listener.activity, new SydeDexPermission.SettingItem(5));
            CoreManager.getCore(IWellatoStatisticCore.class).reportPersonPushSettingSwitch(0);
        }

        @Override
        public void onClick(View v) {
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The args order must match the order in which OpenNotifyClickListener.AjcClosure1.run
            // unpacks state.
            Object[] args = new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
            // The closure carries this listener, the view and the join point; onClickBody runs
            // when the hook runs the closure.
            hook.clickFilterHook(v, new OpenNotifyClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * run ignores its args parameter and reads the array stored at construction.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // The state order is listener, view, join point. It must match the args array built in
                // OpenNotifyClickListener.onClick.
                OpenNotifyClickListener.onClickBody((OpenNotifyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Back-button listener; like OpenNotifyClickListener, its click passes through ClickEventHook
     * before the body runs.
     */
    public static class BackClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final PreventDisturbActivity activity;

        static {
            // Sets the static part at class load, before any onClick needs it.
            ajc$preClinit();
        }

        public BackClickListener(PreventDisturbActivity activity) {
            this.activity = activity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("PreventDisturbActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.PreventDisturbActivity$BackClickListener", "android.view.View", "v", "",
                    "void"), 308);
        }

        /**
         * Finishes the activity given at construction, not one looked up from the view.
         */
        public static final void onClickBody(BackClickListener listener, View v, JoinPoint point) {
            listener.activity.finish();
        }

        @Override
        public void onClick(View v) {
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The args order must match the order in which BackClickListener.AjcClosure1.run
            // unpacks state.
            Object[] args = new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
            // The body runs only when clickFilterHook runs this closure.
            hook.clickFilterHook(v, new BackClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // The state order is listener, view, join point. It must match the args array built in
                // BackClickListener.onClick.
                BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Closure for onCreate, built from a three-element array of activity, bundle and join point;
     * it returns null because onCreate is void.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Casts follow the order of the args array built in onCreate; a different order would
            // throw ClassCastException here.
            PreventDisturbActivity.onCreateBody((PreventDisturbActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Closure for onResume, holding a two-element array of activity and join point.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Casts follow the order of the args array built in onResume.
            PreventDisturbActivity.onResumeBody((PreventDisturbActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
