/*
 * Drives the diamond-reward widget on the call screen: queryRewords fetches the current reward
 * task and routes it by taskType to a call, share or invite handler, and each handler sets the
 * widget's mode and click action. For an unfinished call task, the remaining seconds come from the
 * call timer. The widget counts down and on time up re-enters the call handler as claimable, while
 * a separate static timer asks the server to complete the task and records the call id and
 * task-done id. A claim sends the task id, or the saved task-done id when that is zero; on success
 * it saves the call id, shows a dialog and queries again. The static fields are shared by every
 * instance, so the last ids and the pending timer carry over to the next manager.
 */
package com.yy.mobile.ui.call;

import android.view.View;
import android.widget.TextView;

import app.config.ApiUrls;
import app.channel.stub.CallTimer;
import app.core.CoreManager;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.call.CallDiamondRewardView;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.BaseCallInfo;
import com.garvato.business.call.bean.CallRewardTaskDoneInfo;
import com.garvato.business.call.bean.CallRewardTaskInfo;
import com.garvato.business.call.callserver.ICallCore;
import com.garvato.business.call.callserver.ICallRewardClient;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * <p> 描述：
 * 连麦钻石奖励管理类，与连麦钻石奖励CallDiamondRewardView关联
 * 查询用户连麦有没有钻石奖励，根据任务类型和状态设置钻石状态
 *      taskType  任务类型，0通话   1分享   2成功邀请好友
 *      taskStatus等于0，为 未完成状态，前端自己计算倒计时，倒计时完成后，设置钻石状态taskStatus=1再次调用
 *      taskStatus等于1，为 可领取状态，让其手动点击领取
 */

public class CallRewordManager implements ICallRewardClient {

    public static final String TAG = "CallRewordManager";
    /**
     * Set after a successful completion or claim, and compared in showCallTask so the same call is
     * not offered the reward a second time.
     */
    public static long sLastCallId; //上次连麦id
    /**
     * Filled from the completion response; tryReceiveReward sends it whenever the task's own id is
     * 0.
     */
    public static long sLastTaskDoneId; //上次连麦任务id，如果id为空传这个
    public CallRoomActivity mContext; //上下文
    public CallDiamondRewardView mRewardView;
    /**
     * Non-null while a completion request is scheduled or in flight; it blocks a second schedule
     * in tryTimerCompleteRewardTask and holds back claims that have no task id in
     * tryReceiveReward.
     */
    public static Disposable sTimeObservable;//可领取钻石计时
    /**
     * Created lazily by getTimeOutProgressDialog and reused for every claim.
     */
    public TimeOutProgressDialog timeOutProgressDialog;

    public CallRewordManager(CallRoomActivity context, CallDiamondRewardView rewardView) {
        this.mContext = context;
        this.mRewardView = rewardView;
    }

    /**
     * 获取上次连麦id
     */
    private long getLastCallId() {
        return sLastCallId;
    }

    private long getLastTaskDoneId() {
        return sLastTaskDoneId;
    }


    /**
     * 展示领取成功Dialog
     */
    private void showReceiveCompletedDialog(int num) {
        // The click listener below captures dialogManager, so the confirm button closes this same
        // dialog after opening the gift panel.
        DialogManager dialogManager = new DialogManager(mContext);//初始化dialog
        View view = View.inflate(mContext, R.layout.dialog_callroom_receive_completed, null);
        TextView tv = (TextView) view.findViewById(R.id.point_text);
        // num fills the %d, so 4 yields a message naming 4 diamonds.
        tv.setText(String.format("恭喜你获得 %d 个钻石", num));
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.showGiftPannel();
                dialogManager.dismissDialog();
            }
        });
        dialogManager.showCustomViewDialog(view);
    }

    public void queryRewords() {
        String hdid = CoreManager.getCore(IWellatoStatisticCore.class).getHdid();
        // Results arrive on the main thread because the handlers touch views; bindToLifecycle ties
        // the subscription to the activity, so the callbacks stop once it ends.
        CoreManager.getCore(ICallCore.class).queryRewardTasks(hdid)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.<CallRewardTaskInfo>bindToLifecycle())
                .subscribe(new Consumer<CallRewardTaskInfo>() {
                    @Override
                    public void accept(CallRewardTaskInfo rewardTaskInfo) throws Exception {
                        MLog.info(TAG, "rewardTaskInfo =" + rewardTaskInfo);
                        if (rewardTaskInfo == null) return;
                        // Types 0, 1 and 2 go to the call, share and invite handlers; any other
                        // type, or a null result, leaves the widget unchanged.
                        switch (rewardTaskInfo.taskType) {
                            case 0:
                                showCallTask(rewardTaskInfo);
                                break;
                            case 1:
                                showShareTask(rewardTaskInfo);
                                break;
                            case 2:
                                showInviteTask(rewardTaskInfo);
                                break;
                            default:
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged and the widget keeps its previous state.
                        MLog.info(TAG, " queryRewardTasks throwable: %s", throwable);
                    }
                });
    }

    private void showCallTask(final CallRewardTaskInfo rewardTaskInfo) {
        MLog.info(this, "showCallTask:" + rewardTaskInfo);
        mRewardView.show();
        int taskStatus = rewardTaskInfo.taskStatus;
        switch (taskStatus) {
            case 0:
                MLog.info(this, "上次连麦id=" + sLastCallId);
                // Clearing the listener means a tap cannot claim a task that is not finished.
                mRewardView.setOnClickListener(null);//点击无效
                BaseCallInfo baseCallInfo = CoreManager.getCore(ITalreLorCore.class).getCallInfo();
                if (baseCallInfo != null) {
                    MLog.info(this, "本次连麦id=" + baseCallInfo.id);
                    // A match means this call already earned the reward, so the widget offers it
                    // for the next call and starts no countdown or completion timer. If
                    // getCallInfo returns null, this check is skipped and the countdown path runs.
                    if (getLastCallId() == baseCallInfo.id) { //同一次连麦，下次连麦再领取
                        mRewardView.setDiamondReceivableForNextCallMode(rewardTaskInfo.num);
                        MLog.info(this, "下次连麦再领取钻石=" + rewardTaskInfo.num);
                        return;
                    }
                }

                //前端根据limitValue自己计算倒计时，前端计算倒计时完成后，在查询任务可领取。所以设置钻石状态taskStatus=1再次调用
                long remainingTime = rewardTaskInfo.limitValue - CallTimer.getInstance().getElapsedSeconds();
                MLog.info(this, "待领取:remainingTime=" + remainingTime);
                // Hides the widget when the result is negative (for example 130 seconds elapsed
                // against a limit of 120), larger than the limit (negative elapsed time), or when
                // the limit is not positive.
                if (remainingTime > rewardTaskInfo.limitValue || remainingTime < 0 || rewardTaskInfo.limitValue <= 0) {
                    mRewardView.hide();
                    MLog.info(TAG, "参数错误：remainingTime=" + remainingTime);
                    return;
                }

                mRewardView.setDiamondNotReceivableMode(rewardTaskInfo.num, rewardTaskInfo.limitValue, remainingTime,
                        new CallDiamondRewardView.ITimeUp() {
                            @Override
                            public void onTimeUp() {
                                MLog.info(TAG, "时间到，任务可领取:");
                                // Changing the same object and recursing turns the widget
                                // claimable without another server query; the claim then depends
                                // on the task-done id saved by the completion timer.
                                rewardTaskInfo.taskStatus = 1;
                                showCallTask(rewardTaskInfo);
                            }
                        });
                // Runs alongside the widget countdown with the same remainingTime, so the server
                // completion is requested at about the moment the widget becomes claimable.
                tryTimerCompleteRewardTask(rewardTaskInfo, remainingTime);
                break;
            case 1:
                MLog.info(this, "可领取:");
                mRewardView.setDiamondReceivableMode(rewardTaskInfo.num);
                mRewardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tryReceiveReward(rewardTaskInfo);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void showInviteTask(final CallRewardTaskInfo rewardTaskInfo) {

        mRewardView.setInviteFriendMode(rewardTaskInfo.num);//设置邀请好友给礼包模式
        mRewardView.show();
        mRewardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping only opens the page at ApiUrls.esmatchUrl; invite tasks have no claim
                // path here.
                NavigationUtils.toJSSupportedWebView(mContext, ApiUrls.esmatchUrl); //打开网页
            }
        });
    }

    private void showShareTask(final CallRewardTaskInfo rewardTaskInfo) {
        int taskStatus = rewardTaskInfo.taskStatus;
        switch (taskStatus) {
            // Statuses 0 and 2 both show the share prompt. There is no countdown here;
            // onShareComplete re-queries to pick up the new status.
            case 0:
            case 2:
                MLog.info(this, "分享待领取:");
                mRewardView.show();
                mRewardView.setShareMode(rewardTaskInfo.num);
                mRewardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationUtils.toJSSupportedWebView(mContext, ApiUrls.esmatchUrl); //打开网页
                    }
                });
                break;
            case 1:
                MLog.info(this, "分享可领取:");
                mRewardView.show();
                mRewardView.setDiamondReceivableMode(rewardTaskInfo.num);
                mRewardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tryReceiveReward(rewardTaskInfo);
                    }
                });
                break;
            default:
                // Unknown share statuses hide the widget.
                mRewardView.hide();
                break;
        }
    }

    /**
     * 可领取状态，让其手动点击领取
     */
    final void tryReceiveReward(final CallRewardTaskInfo rewardTaskInfo) {
        MLog.info(TAG, "点击领取奖励");

        String hdid = CoreManager.getCore(IWellatoStatisticCore.class).getHdid();

        // A zero id while the timer field is set means the completion response has not yet stored
        // a task-done id, so the claim would send an old one; the tap is ignored instead.
        if (rewardTaskInfo.id == 0 && sTimeObservable != null) {
            MLog.info(TAG, "completeRewardTask pending, skip receiveReward");
            return;
        }

        // Both the result and error callbacks hide this dialog first.
        getTimeOutProgressDialog().showProcessProgress("加载中...", 5000);

        long taskDoneId = rewardTaskInfo.id; //如果id为空传这个 sLastTaskDoneId
        // A zero id falls back to the id saved from the last completion response.
        if (taskDoneId == 0) {
            taskDoneId = getLastTaskDoneId();
        }
        CoreManager.getCore(ICallCore.class).receiveReward(rewardTaskInfo.activityId, taskDoneId, hdid)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.<YypResponse<String>>bindToLifecycle())

                .subscribe(new Consumer<YypResponse<String>>() {
                    @Override
                    public void accept(YypResponse<String> stringCallResult) throws Exception {
                        getTimeOutProgressDialog().hideProcessProgress();
                        MLog.info(TAG, "receiveReward =" + stringCallResult);
                        if (stringCallResult == null) return;
                        if (stringCallResult.isSuccess()) { //请求领取成功
                            // With the call id saved, a later query in the same call shows
                            // next-call mode rather than a new countdown.
                            saveLastCallId(); //保存本次id

                            showReceiveCompletedDialog(rewardTaskInfo.num); //弹出Dialog
                            // Re-querying lets the server's next task replace the claimed one on
                            // the widget. A response that is not a success only hides the progress
                            // dialog.
                            queryRewords(); //再次查询任务

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getTimeOutProgressDialog().hideProcessProgress();
                        MLog.info(TAG, " receiveReward throwable: %s", throwable);
                    }
                });
    }

    private void saveLastTaskDoneId(long id) {
        sLastTaskDoneId = id;
    }

    private TimeOutProgressDialog getTimeOutProgressDialog() {
        if (timeOutProgressDialog == null) {
            timeOutProgressDialog = new TimeOutProgressDialog(mContext);
        }
        return timeOutProgressDialog;
    }

    private void saveLastCallId() {
        // Without call info nothing is stored, and the previous id stays.
        BaseCallInfo baseCallInfo = CoreManager.getCore(ITalreLorCore.class).getCallInfo();
        if (baseCallInfo != null) {
            sLastCallId = baseCallInfo.id;
            MLog.info(this, "本次连麦id=" + sLastCallId);
        }
    }

    /**
     * 倒计时完成后，请求完成任务，保存本次id和任务id
     */
    private void tryTimerCompleteRewardTask(final CallRewardTaskInfo rewardTaskInfo, final long remainingTime) {
        // Only one completion timer exists at a time across all managers, because the field is
        // static. A call made while one is pending keeps the first timer and its remainingTime.
        if (sTimeObservable != null && !sTimeObservable.isDisposed()) {
            return;
        }
        MLog.info(TAG, "tryTimerCompleteRewardTask:" + remainingTime);
        // Observable.timer emits once after remainingTime seconds on RxJava's computation
        // scheduler. This subscription is not bound to the activity lifecycle; only
        // cancelTimerCompleteRewardTask or the callbacks below reset it.
        sTimeObservable = Observable.timer(remainingTime, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                MLog.info(TAG, "时间到，完成任务，任务变成可领取的");
                if (rewardTaskInfo == null) return;
                String hdid = CoreManager.getCore(IWellatoStatisticCore.class).getHdid();
                // No observeOn is applied, so this result is handled on whatever thread the
                // request emits on; the handler only writes static fields.
                CoreManager.getCore(ICallCore.class).completeRewardTask(rewardTaskInfo, hdid)
                        .subscribe(new Consumer<CallRewardTaskDoneInfo>() {
                            @Override
                            public void accept(CallRewardTaskDoneInfo callRewardTaskDoneInfo) throws Exception {
                                MLog.info(TAG, "CallRewardTaskDoneInfo =" + callRewardTaskDoneInfo);
                                if (callRewardTaskDoneInfo == null) return;
                                saveLastCallId(); //保存本次id
                                saveLastTaskDoneId(callRewardTaskDoneInfo.id); //保存任务id
                                // Cleared only after the ids are saved: tryReceiveReward holds
                                // back a claim without a task id while this field is set, so the
                                // claim then sends the new task-done id. Clearing it also lets a
                                // later countdown schedule a new completion request. A null
                                // response returns before this line and leaves the field set.
                                sTimeObservable = null;
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.info(TAG, " completeRewardTask throwable: %s", throwable);
                                // Clearing the field on error lets a later countdown try the
                                // completion again.
                                sTimeObservable = null;
                            }
                        });
            }
        });
    }

    public void cancelTimerCompleteRewardTask() {
        MLog.debug(TAG, "cancelTimerCompleteRewardTask");
        // Acts only before the timer has fired and finished; after that, the completion callbacks
        // clear the field.
        if (sTimeObservable != null && !sTimeObservable.isDisposed()) {
            sTimeObservable.dispose();
            sTimeObservable = null;
            MLog.debug(TAG, "sTimeObservable.dispose()");
        }
    }

    /**
     * Stops the widget animation and unregisters this client. It does not dispose the completion
     * timer, which cancelTimerCompleteRewardTask ends.
     */
    public void onDestroy() {
        mRewardView.cancelAnimator();
        CoreManager.removeClient(this);
    }

    /**
     * 分享成功回调
     */
    @Override
    public void onShareComplete() {
        MLog.debug(TAG, "onShareComplete");
        // Re-querying lets a share task move to status 1, the claimable mode.
        queryRewords();
    }

    /**
     * Sends a locally built call task with a 120-second limit straight to showCallTask, with no
     * server query. Its id stays 0, so a claim would use the saved task-done id.
     */
    public void test() {
        CallRewardTaskInfo rewardTaskInfo = new CallRewardTaskInfo();
        rewardTaskInfo.num = 4;
        rewardTaskInfo.taskType = 0;
        rewardTaskInfo.taskStatus = 0;//待领取
        rewardTaskInfo.limitValue = 120;
        showCallTask(rewardTaskInfo);
    }

    /**
     * Sends a local share task with status 0 to showShareTask, which shows the share prompt. The
     * limitValue is not read on that path.
     */
    public void test1() {
        CallRewardTaskInfo rewardTaskInfo = new CallRewardTaskInfo();
        rewardTaskInfo.num = 4;
        rewardTaskInfo.taskType = 1;
        rewardTaskInfo.taskStatus = 0;//待领取
        rewardTaskInfo.limitValue = 10;
        showShareTask(rewardTaskInfo);
    }

}
