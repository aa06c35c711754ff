/*
 * Takes a request to enter a channel and carries it to the channel screen. First it checks the
 * target ids, then settles any clash with the user's current session through a confirmation
 * dialog: a heart-guard game this user started, a live broadcast, or a mic-link call. After that
 * it sends the join request and opens SydeDexChannelActivity. The caller's UI owner is wrapped in
 * an IContextWrapper, which supplies the Context, the dialogs and the destroy binding. Plain joins
 * share one subscription in mDisposableJoinChannel, and starting a new one disposes the old.
 * Failures are sorted by exception type into a default-config launch, a password prompt, a kick
 * confirmation, an error dialog or a retry prompt.
 */
package com.yy.mobile.ui.channel.join;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import channel.join.TimeRange;
import app.channel.broadcast.ChannelInOutManager;
import app.channel.broadcast.EnterChannelExtend;
import app.core.CoreManager;
import app.report2.ExceptionReporter;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.ChannelUtils;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.join.IJoinChannelCore;
import com.garvato.business.channel.join.exception.GetConfigException;
import com.garvato.business.channel.join.exception.JoinChannelException;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.statistic.IMetricsReportCore;
import com.garvato.business.strategy.model.ChannelConfig;
import app.channel.join.stat.ChannelConfigConsumer;
import com.garvato.common.core.CoreError;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 进频道流程管理类
 */
@SuppressWarnings("all")
public class JoinChannelManager {

    public static final String TAG = "JoinChannelManager";

    public static JoinChannelManager mInstance;

    /**
     * Builds the shared instance on the first call. The second null check inside the class lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static JoinChannelManager getInstance() {
        if (mInstance == null) {
            synchronized (JoinChannelManager.class) {
                if (mInstance == null) {
                    mInstance = new JoinChannelManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Lets the join flow work the same way for a plain Context, an activity or a fragment. It
     * gives the flow a Context to start activities and read strings, a DialogManager for the
     * loading and confirmation dialogs, and a transformer that ties a join stream to the owner's
     * lifetime.
     */
    public interface IContextWrapper {
        @NonNull
        Context getContext();

        @NonNull
        DialogManager getDialog();

        /**
         * The returned transformer ends the stream when the owner reaches its destroy event, so a
         * late result does not try to open dialogs or screens on a destroyed owner. The kick and
         * password joins compose it; joinIgnore does not.
         */
        MaybeTransformer<ChannelConfig, ChannelConfig> getLifecycle();

        void release();
    }

    /**
     * Recomputed at the start of every private joinChannel call, before any dialog is shown. It is
     * true when the target differs from the channel the user is currently in.
     */
    public boolean isOtherChannel;

    /**
     * Cancels the pending plain join, if there is one, so its success or failure callback never
     * runs. The field is set to null only when the subscription was still active.
     */
    public void clear() {
        if (null != mDisposableJoinChannel && !mDisposableJoinChannel.isDisposed()) {
            mDisposableJoinChannel.dispose();
            mDisposableJoinChannel = null;
        }
    }

    /**
     * Subscription of the latest join started by joinIgnore. Both its success path
     * (handleChannelConfig) and its error lambda set it back to null. Kick and password joins are
     * not stored here.
     */
    public Disposable mDisposableJoinChannel;

    /**
     * 用户是否在别的频道
     *
     * @return 是否在别的频道
     */
    public boolean isOtherChannel() {
        return isOtherChannel;
    }

    /**
     * Public entry point. The extra and extras are handed to ChannelInOutManager before the topSid
     * check, so they are stored even when the join is refused or stops at a dialog. A BaseActivity
     * gets ActivityWrapper, which uses its own dialog manager and destroy binding. Any other
     * context gets ContextWrapper.
     */
    public void joinChannel(@NonNull Context context,
                            long topSid,
                            long subSid,
                            boolean isOpen,
                            EnterChannelExtend extra,
                            Map<String, Object> extras) {
        ChannelInOutManager.INSTANCE.setJoinRecord(extra);
        ChannelInOutManager.INSTANCE.setExtras(extras);
        if (context instanceof BaseActivity) {
            joinChannel(new ActivityWrapper((BaseActivity) context), topSid, subSid, isOpen);
        } else {
            joinChannel(new ContextWrapper(context), topSid, subSid, isOpen);
        }
    }

    /**
     * Wrapper for a Context that is not a BaseActivity. It has no dialog manager of its own to
     * borrow, so it builds one from the context.
     */
    private static final class ContextWrapper implements IContextWrapper {

        public Context mContext;

        public DialogManager mDialogManager;

        public ContextWrapper(Context context) {
            this.mContext = context;
        }

        @Override
        @NonNull
        public Context getContext() {
            return mContext;
        }

        @NonNull
        @Override
        public DialogManager getDialog() {
            // Created once and then reused. This matters because dismissLoading must reach the
            // same manager that showLoading used to open the progress dialog.
            if (mDialogManager == null) {
                mDialogManager = new DialogManager(mContext);
            }
            return mDialogManager;
        }

        @Override
        public MaybeTransformer<ChannelConfig, ChannelConfig> getLifecycle() {
            // A context that is not an RxFragmentActivity has no lifecycle to bind to, and the
            // stream is passed through unchanged.
            if (mContext instanceof RxFragmentActivity) {
                return ((RxFragmentActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY);
            }
            return upstream -> upstream;
        }

        @Override
        public void release() {
            mContext = null;
        }
    }

    /**
     * Wraps a BaseActivity. Dialogs go through the activity's own DialogManager, and join streams
     * end at the activity's DESTROY event.
     */
    private static final class ActivityWrapper implements IContextWrapper {

        public BaseActivity mActivity;

        public ActivityWrapper(BaseActivity activity) {
            this.mActivity = activity;
        }

        @Override
        @NonNull
        public Context getContext() {
            return mActivity.getContext();
        }

        @NonNull
        @Override
        public DialogManager getDialog() {
            return mActivity.getDialogManager();
        }

        @Override
        public MaybeTransformer<ChannelConfig, ChannelConfig> getLifecycle() {
            return mActivity.bindUntilEvent(ActivityEvent.DESTROY);
        }

        @Override
        public void release() {
            mActivity = null;
        }
    }

    /**
     * Fragment counterpart of ActivityWrapper. It uses the fragment's DialogManager and ends
     * streams at FragmentEvent.DESTROY.
     */
    private static final class FragmentWrapper implements IContextWrapper {

        public BaseFragment mFragment;

        public FragmentWrapper(BaseFragment fragment) {
            this.mFragment = fragment;
        }

        @Override
        @NonNull
        public Context getContext() {
            return mFragment.getContext();
        }

        @NonNull
        @Override
        public DialogManager getDialog() {
            return mFragment.getDialogManager();
        }

        @Override
        public MaybeTransformer<ChannelConfig, ChannelConfig> getLifecycle() {
            return mFragment.bindUntilEvent(FragmentEvent.DESTROY);
        }

        @Override
        public void release() {
            mFragment = null;
        }
    }

    /**
     * Gate before any network join. After the topSid check it tests three clashes in a fixed
     * order: heart game, live broadcast, then mic-link. The first one that applies shows its
     * dialog and returns. Its OK button continues to joinIgnore directly, so the later checks are
     * not run for that attempt.
     */
    @SuppressLint("CheckResult")
    private void joinChannel(@NonNull IContextWrapper ctxWrapper, long topSid, long subSid, boolean isOpen) {

        // A top id of 0 cannot be joined. The toast text is whatever ChannelUtils maps for code
        // 3000, read through the application context.
        if (topSid == 0) {
            MLog.error(TAG, "topSid is 0");
            SingleToastUtil.showToast(ChannelUtils.parseJoinError(BasicConfig.getInstance().getAppContext(),
                    3000));
            return;
        }

        long mCurrentTopSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long mCurrentSubSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        // Example with the user in 100/150. A target of 100/200 gives true: the tops match, but
        // the current sub differs from both the top and the target sub. A target of 100/150 gives
        // false. When the user sits in 100/100, the second clause is false, so any target under
        // top 100 counts as the same channel.
        isOtherChannel = mCurrentTopSid != topSid || (mCurrentTopSid != mCurrentSubSid && mCurrentSubSid != subSid) ? true : false;

        // Warns only when the user is in a channel, is moving to another one, and a heart game is
        // running that this user started. Other users in the game are not asked.
        if (mCurrentTopSid != 0
                && isOtherChannel
                && CoreManager.getSydeDexCore().getHeartCore().isHeartGameActive()
                && CoreManager.getSydeDexCore().getHeartCore().getStarterId() == CoreManager.getAuthCore().getUserId()) {
            ctxWrapper.getDialog().showOkCancelWithTitleDialog("确定退出频道吗？", "退出后将直接结束整个频道心动守护玩法",
                    "确定退出", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {

                            // OK ends the game first. A running broadcast is then stopped without
                            // its own dialog, and the join goes straight to joinIgnore.
                            CoreManager.getSydeDexCore().getHeartCore().endHeartGame();

                            if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
                                //正在开播时不弹框，直接关播
                                CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                                CoreManager.getCore(ILiveCore.class).stoplive().subscribe();
                                CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();

                            }
                            joinIgnore(ctxWrapper, topSid, subSid, isOpen);

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            MLog.info(TAG, "joinChannel#showOkCancelWithTitleDialog:");
            return;
        }

        //正在直播
        if (showExitLiveDialog(ctxWrapper, topSid, subSid, isOpen)) {
            MLog.info(TAG, "joinChannel#showExitLiveDialog:" + topSid + " " + subSid + " " + isOpen);
            return;
        }
        //正在连麦
        if (showTalreLor(ctxWrapper, topSid, subSid, isOpen)) {
            MLog.info(TAG, "joinChannel#showTalreLor:" + topSid + " " + subSid + " " + isOpen);
            return;
        }

        MLog.info(TAG, "joinChannel#joinIgnore:" + topSid + " " + subSid + " " + isOpen);
        joinIgnore(ctxWrapper, topSid, subSid, isOpen);
    }

    /**
     * Sends the join request. A subSid of 0 means the top channel itself. A fresh success-rate
     * reporter is created for each attempt, and one code is sent to it on success or failure. The
     * request fails with TimeoutException after 25 seconds, and results arrive on the main thread.
     */
    @SuppressLint("CheckResult")
    private void joinIgnore(@NonNull IContextWrapper ctxWrapper,
                            long topSid,
                            long subSid,
                            boolean isOpen) {
        if (subSid == 0) {
            subSid = topSid;
        }
        // Final copy of the possibly rewritten subSid, so the callbacks below can capture it.
        final long joinSubSid = subSid;
        IMetricsReportCore.ISuccessRateReporter reporter = CoreManager
                .getCore(IMetricsReportCore.class)
                .keyEventReporter("android:JoinChannel");

        // The loading dialog opens before the request. Both processJoinSuccess and
        // processJoinFailed close it.
        showLoading(ctxWrapper);
        Maybe<ChannelConfig> joinMaybe = CoreManager.getCore(IJoinChannelCore.class)
                .joinChannel(topSid, joinSubSid)
                .timeout(25, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());

        // Disposes the previous plain join, so only the newest request can launch a screen or show
        // an error.
        if (null != mDisposableJoinChannel && !mDisposableJoinChannel.isDisposed()) {
            mDisposableJoinChannel.dispose();
        }

        // ChannelConfigConsumer receives this manager and the join arguments, and calls
        // handleChannelConfig on success. Results are posted to the main thread, so the callbacks
        // run after this assignment, and their resetting of the field is not overwritten.
        mDisposableJoinChannel = joinMaybe
                .subscribe(new ChannelConfigConsumer(this, reporter, ctxWrapper, topSid, joinSubSid, isOpen), (Consumer<Throwable>) e -> {
                    processJoinFailed(reporter, e, ctxWrapper, topSid, joinSubSid, isOpen);
                    mDisposableJoinChannel = null;
                });
    }

    /**
     * Repeats the join after the user agreed to the kick notice. It passes the TimeRange taken
     * from the failed join's exception. subSid is used as given, since both callers already
     * replaced 0 with topSid. No metrics are reported, and the subscription is bound to the
     * owner's lifetime.
     */
    @SuppressLint("CheckResult")
    private void joinIgnoreByKick(@NonNull IContextWrapper ctxWrapper,
                                  long topSid,
                                  long subSid,
                                  boolean isOpen,
                                  TimeRange mTimeRang) {
        showLoading(ctxWrapper);
        CoreManager.getCore(IJoinChannelCore.class)
                .joinChannelKick(topSid, subSid, mTimeRang)
                .timeout(25, TimeUnit.SECONDS)
                .compose(ctxWrapper.getLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChannelConfig>() {
                    @Override
                    public void accept(ChannelConfig config) {
                        dismissLoading(ctxWrapper);
                        launchView(config, ctxWrapper, topSid, subSid, isOpen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        dismissLoading(ctxWrapper);
                        // A config fetch failure still opens the channel with default settings.
                        // Any other error, including a timeout, leads to the retry prompt.
                        if (e instanceof GetConfigException) {
                            SingleToastUtil.showToast("拉取频道配置失败");
                            launchView(ChannelConfig.DEFAULT, ctxWrapper, topSid, subSid, isOpen);
                        } else {
                            tipRejoinChannel(ctxWrapper, topSid, subSid, isOpen);
                        }
                    }
                });
    }

    /**
     * The plain join's success callback (ChannelConfigConsumer).
     */
    public void handleChannelConfig(IMetricsReportCore.ISuccessRateReporter reporter, IContextWrapper ctxWrapper, long topSid, long subSid, boolean isOpen, ChannelConfig config) {
        // Called from ChannelConfigConsumer. Clearing the field after success leaves clear() with
        // nothing to dispose.
        processJoinSuccess(reporter, ctxWrapper, config, topSid, subSid, isOpen);
        mDisposableJoinChannel = null;
    }

    /**
     * 处理加入成功
     */
    private void processJoinSuccess(IMetricsReportCore.ISuccessRateReporter reporter, IContextWrapper ctxWrapper, ChannelConfig config, long topSid, long subSid, boolean isOpen) {
        MLog.info(TAG, "joinChannel_s_3 launch %d %d", topSid, subSid);
        // Code "0" marks success for the reporter. Failure paths send a non-zero code instead.
        reporter.send("0");
        dismissLoading(ctxWrapper);
        launchView(config, ctxWrapper, topSid, subSid, isOpen);
    }

    /**
     * 处理加入失败。会打出来进频道失败日志和错误码。
     */
    private void processJoinFailed(IMetricsReportCore.ISuccessRateReporter reporter, Throwable e, IContextWrapper ctxWrapper, long topSid, long subSid, boolean isOpen) {
        // Each branch settles what the user sees and also picks one code. That code then goes to
        // the success-rate reporter, the error log and ExceptionReporter. For example, a
        // JoinChannelException whose error code is 5 reports "Code_5".
        dismissLoading(ctxWrapper);
        String code;
        // A config fetch failure and a timeout behave the same way for the user. After a toast,
        // the channel screen opens with ChannelConfig.DEFAULT instead of staying where the user
        // is.
        if (e instanceof GetConfigException) {
            SingleToastUtil.showToast("拉取频道配置失败");
            launchView(ChannelConfig.DEFAULT, ctxWrapper, topSid, subSid, isOpen);
            code = "config_error_config_ex";
        } else if (e instanceof TimeoutException) {
            SingleToastUtil.showToast("拉取频道配置失败");
            launchView(ChannelConfig.DEFAULT, ctxWrapper, topSid, subSid, isOpen);
            code = "config_error_config_timeout";
        } else if (e instanceof JoinChannelException) {
            JoinChannelException joinChannelException = (JoinChannelException) e;
            code = "Code_" + joinChannelException.mError.code;
            // Another session is in the channel, so the kick notice is shown and its event is
            // passed on. Other join errors go to handlerJoinError with isOtherInChannel false.
            if (joinChannelException.isOtherInChannel()) {
                joinChannelKick(ctxWrapper, topSid, subSid, isOpen, joinChannelException.getKickEvent());
            } else {
                handlerJoinError(ctxWrapper, joinChannelException.mError, topSid, subSid, false, isOpen);
            }
        } else { //其他异常，提示重进
            tipRejoinChannel(ctxWrapper, topSid, subSid, isOpen);
            // Only an exception whose message exactly matches this text counts as "timeout_0".
            // Other messages, and a null message, count as "other".
            if (e != null && TextUtils.equals(e.getMessage(), "请求超时，请重试")) {
                code = "timeout_0";
            } else {
                code = "other";
            }
        }
        reporter.send(code);
        MLog.error(TAG, "joinChannel_e_4 %d,%d,%s:%s", topSid, subSid, code, e);
        reportLog(code, e);
    }


    /**
     * Retry prompt. OK restarts from the private joinChannel, so the clash checks run again and
     * isOtherChannel is recomputed. Cancel does nothing.
     */
    private void tipRejoinChannel(@NonNull IContextWrapper ctxWrapper,
                                  long topSid,
                                  long subSid,
                                  boolean isOpen) {
        ctxWrapper.getDialog().showHighLightOkWithTitle(
                "重试",
                "进频道失败，是否重进",
                "重进",
                "取消",
                true,
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        joinChannel(ctxWrapper, topSid, subSid, isOpen);
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    /**
     * Shows the kick notice before rejoining. The TimeRange from the kick event is passed to
     * joinIgnoreByKick when the user accepts.
     */
    private void joinChannelKick(@NonNull IContextWrapper ctxWrapper,
                                 long topSid,
                                 long subSid,
                                 boolean isOpen,
                                 TimeRange mTimeRang) {
        ctxWrapper.getDialog()
                .showOkCancelDialog(
                        // string resource: kicked out notice
                        ctxWrapper.getContext().getString(2131755807),
                        false,
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                joinIgnoreByKick(ctxWrapper, topSid, subSid, isOpen, mTimeRang);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
    }

    /**
     * Both helpers go through the wrapper's DialogManager. dismissLoading calls dismissDialog on
     * that same manager rather than on a particular dialog.
     */
    private void showLoading(@NonNull IContextWrapper ctxWrapper) {
        ctxWrapper.getDialog().showProgressDialog(ctxWrapper.getContext(), "loading..", true);
    }

    private void dismissLoading(@NonNull IContextWrapper ctxWrapper) {
        ctxWrapper.getDialog().dismissDialog();
    }

    /**
     * Maps a CoreError code to a reaction. 0 shows the removed-from-channel notice. 3001 is only
     * logged. The listed codes show a toast. 6 and passwordWrong open the password dialog. Any
     * other code shows an OK dialog, and its OK button leaves the current channel.
     */
    @UiThread
    private void handlerJoinError(@NonNull IContextWrapper ctxWrapper,
                                  @NonNull CoreError e,
                                  long topSid,
                                  long subSid,
                                  boolean isOtherInChannel,
                                  boolean isOpen) {
        if (e.code == 0) {
            ctxWrapper.getDialog().showOkDialog("您已被请离频道，暂时不能进入", null);
        } else if (e.code == 3001) {
            MLog.info(TAG, "已经在该频道");
        } else if (
                e.code == CoreError.guestNotAllowEnterChannel ||
                        e.code == CoreError.channelNotExisted ||
                        e.code == CoreError.userLimited ||
                        e.code == CoreError.operateTooOften ||
                        e.code == 10001
        ) {
            SingleToastUtil.showToast(ChannelUtils.parseJoinError(ctxWrapper.getContext(), e.code));
        } else if (e.code == 6 || e.code == CoreError.passwordWrong) {
            //密码错误
            ctxWrapper.getDialog().showInputPasswordDialog(
                    new DialogManager.OnInputPasswordClickListener() {
                        @Override
                        public void onOk(String password) {
                            joinChannelByPassword(ctxWrapper, topSid, subSid,
                                    password, isOpen);
                        }

                        @Override
                        public void onCancel() {

                        }
                    },
                    isOtherInChannel
            );
        } else {
            ctxWrapper.getDialog().showOkDialog(
                    parseJoinError(ctxWrapper.getContext(), e.code),
                    false,
                    false,
                    new DialogManager.OkDialogListener() {
                        @Override
                        public void onOk() {
                            CoreManager.getSydeDexCore().leaveChannel();
                        }
                    }
            );
        }
    }

    /**
     * Password join. It resolves subSid the same way as joinIgnore, uses the 25-second timeout and
     * the lifetime binding, and has no metrics. A wrong password again goes through
     * handlerJoinError, which reopens the password dialog. This repeats until the join succeeds or
     * the user cancels.
     */
    @SuppressLint("CheckResult")
    private void joinChannelByPassword(@NonNull IContextWrapper ctxWrapper,
                                       long topSid,
                                       long subSid,
                                       String password,
                                       boolean isOpen) {
        if (subSid == 0) {
            subSid = topSid;
        }
        final long joinSubSid = subSid;
        showLoading(ctxWrapper);
        Maybe<ChannelConfig> joinMaybe = CoreManager.getCore(IJoinChannelCore.class)
                .joinChannelByPassword(topSid, joinSubSid, password)
                .timeout(25, TimeUnit.SECONDS)
                .compose(ctxWrapper.getLifecycle())
                .observeOn(AndroidSchedulers.mainThread());

        joinMaybe.subscribe(new Consumer<ChannelConfig>() {
            @Override
            public void accept(ChannelConfig config) {
                dismissLoading(ctxWrapper);
                launchView(config, ctxWrapper, topSid, joinSubSid, isOpen);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                dismissLoading(ctxWrapper);
                if (e instanceof GetConfigException) {
                    SingleToastUtil.showToast("拉取频道配置失败");
                    launchView(ChannelConfig.DEFAULT, ctxWrapper, topSid, joinSubSid, isOpen);
                } else if (e instanceof JoinChannelException) {
                    final JoinChannelException joinChannelException = (JoinChannelException) e;
                    if (joinChannelException.isOtherInChannel()) {
                        joinChannelKick(ctxWrapper, topSid, joinSubSid, isOpen, joinChannelException.getKickEvent());
                    } else {
                        handlerJoinError(ctxWrapper, joinChannelException.mError, topSid, joinSubSid, true, isOpen);
                    }
                } else {
                    tipRejoinChannel(ctxWrapper, topSid, joinSubSid, isOpen);
                }
                MLog.error(TAG, "joinChannelByPassword err:", e);
            }
        });
    }

    /**
     * Opens the channel screen. Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is
     * called from a Context that is not an Activity, such as the application context.
     */
    private void launchView(@NonNull ChannelConfig config, @NonNull IContextWrapper ctxWrapper, long topSid, long subSid, boolean isOpen) {
        Intent intent = getIntentToSydeDexChannel(ctxWrapper.getContext(),
                topSid, subSid, isOpen);
        if (!(ctxWrapper.getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctxWrapper.getContext().startActivity(intent);
    }


    private Intent getIntentToSydeDexChannel(Context context, long topSid, long sSid, boolean isOpen) {
        Intent intent = new Intent(context, SydeDexChannelActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing SydeDexChannelActivity through
        // onNewIntent and removes the activities above it, instead of stacking a second instance.
        // The ids are passed as strings, so the receiver must parse them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("sydedex_channel_sid", String.valueOf(topSid));
        intent.putExtra("sydedex_channel_ssid", String.valueOf(sSid));
        intent.putExtra("flag_animation", false);
        intent.putExtra("sydedex_create_channel_guide", isOpen);
        return intent;
    }

    /**
     * When the core is waiting for login, the login-wait string is returned in place of the mapped
     * text for errCode.
     */
    private String parseJoinError(@NonNull Context context, int errCode) {
        //未登入时提示等待登录
        if (CoreManager.getSydeDexCore().waitForLogin()) {
            return context.getString(2131755901);
        } else {
            return ChannelUtils.parseJoinError(context, errCode);
        }
    }

    /**
     * Two cases throw IllegalAccessException inside the try, which simply stops the check with
     * false so the join goes ahead: there is no top channel in the live info, or the live channel
     * equals the target. Example: live in 100/200 with target 100/200 returns false. The subSid is
     * compared as passed, before joinIgnore turns 0 into topSid.
     */
    private boolean showExitLiveDialog(@NonNull IContextWrapper ctxWrapper, long topSid, long subSid, boolean isOpen) {
        if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
            try {
                IsInLivingInfo livingInfo = CoreManager.getCore(ILiveCore.class).getLivingInfo();
                if (livingInfo == null || livingInfo.topSid == 0) {
                    throw new IllegalAccessException("状态为正在开播中，顶级频道号为空");
                }
                if (livingInfo.getTopSid() == topSid && livingInfo.getSubSid() == subSid) {
                    throw new IllegalAccessException("状态为正在开播中，进入的是同一频道");
                }
                ctxWrapper.getDialog().showOkCancelDialog(
                        "是否结束直播并退出当前频道", "是",
                        "否", true, new DialogManager.OkCancelDialogListener() {

                            @Override
                            public void onCancel() {
                                MLog.debug(TAG, "showExitLiveDialog cancel");
                            }

                            @Override
                            public void onOk() {
                                // The live flag is cleared before stopping, and the stop is not
                                // awaited. The sequence matches the heart-game path.
                                CoreManager.getCore(ILiveCore.class).setIsInLiving(false);

                                CoreManager.getCore(ILiveCore.class).stoplive().subscribe();
                                CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();

                                joinIgnore(ctxWrapper, topSid, subSid, isOpen);
                            }

                        });

            } catch (IllegalAccessException e) {
                MLog.info(TAG, "showExitLiveDialog error...", e.getMessage());
                return false;
            }
        }
        // Reaching this line means no skip case fired. It returns the live flag, which is still
        // true when the dialog was shown and false when no broadcast was running.
        return CoreManager.getCore(ILiveCore.class).getIsInLiving();
    }

    /**
     * In a mic-link room, the user is asked before joining. OK hangs up and then joins. Returning
     * true tells the caller to stop and leave the rest of the flow to the dialog.
     */
    private boolean showTalreLor(@NonNull IContextWrapper ctxWrapper, long topSid, long subSid, boolean isOpen) {
        if (CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
            ctxWrapper.getDialog().showOkCancelDialog("是否退出当前连麦进入频道",
                    "是",
                    "否",
                    true,
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            CoreManager.getCore(ITalreLorCore.class).hangUp();
                            joinIgnore(ctxWrapper, topSid, subSid, isOpen);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            return true;
        }
        return false;
    }

    /**
     * Forwards the failure code and exception to ExceptionReporter under the "join_failed" key.
     * This is separate from the success-rate metric.
     */
    private void reportLog(String code, Throwable throwable) {
        ExceptionReporter.instance.reportError("join_failed", code, throwable);
    }

}
