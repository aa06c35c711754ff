/*
 * Drives a random-match screen: startMatch sends a start request and starts a 60-second countdown
 * shown on the view, while two push streams from CallServerHotQueryService ack a match and, on
 * confirmation, hand a built CallInviteInfo to the service and show the matched user. When the
 * countdown ends or the request fails with anything but a network error, showNoMatch stops the
 * match, shows the retry view and runs a 5-second countdown whose end calls matchAgain, restarting
 * the cycle. Every subscription goes into one CompositeDisposable, so release must be called to
 * end timers, pushes and requests and to drop the view.
 */
package com.yy.mobile.ui.call;

import android.accounts.NetworkErrorException;
import android.widget.Toast;

import com.yy.mobile.ui.call.item.CallMatchContract;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.link.YypLink;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.StringUtils;
import app.mapping.PbEvent;
import app.core.CoreManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 随机匹配 presenter
 */
public class CallMatchPresenter implements CallMatchContract.Presenter {
    /**
     * Set by the constructor and set to null by release; every view call here assumes release has
     * not yet run.
     */
    CallMatchContract.View view;

    private static final int MATCH_COUNTDOWN = 60;  //匹配等待时长: 秒
    private static final int RETRY_COUNTDOWN = 5;   //重试等待时长: 秒
    private static final int MAX_RETRY_COUNT = 3;   //重试次数
    private static final int STATUS_CODE_OK = 0;
    public static final String TAG = "CallMatchPresenter";

    // 用于管理disposables
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    // 匹配等待定时器
    private Disposable mTimerDisposable;
    private Disposable mStartMatchDisposable;
    /**
     * Read by the match countdown's takeWhile; cancelMatchingTimer sets it true and
     * startMatchingTimer resets it to false, so a new countdown can run after a cancel.
     */
    private AtomicBoolean matchStopped = new AtomicBoolean(false);

    // 重试等待定时器
    private Disposable mRetryTimerDisposable;
    /**
     * Same role for the retry countdown: set by cancelRematchTimer, reset by startReMatchTimer.
     */
    private AtomicBoolean rematchStopped = new AtomicBoolean(false);

    CallMatchPresenter(CallMatchContract.View view) {
        this.view = view;
    }

    /**
     * The success push is answered with an ack carrying its like uid; the confirm push is checked
     * by parsePbPush inside flatMap, so a rejected notice is logged and replaced by an empty
     * Flowable instead of ending the outer stream.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initPushObservable() {
        // 匹配成功推送  返回服务器ack
        Disposable likeDisposable = CoreManager.getCore(CallServerHotQueryService.class)
                .getMatchSuccessObservable()
                .subscribe(pushEvent -> sendAck(((YypLink.PbLinkRandomMatchSuccessNotice) pushEvent.getMessage()).getLikeUid())
                        , throwable -> MLog.error(TAG, "yyp link success push observable error: " + throwable.getMessage()));

        // 匹配确认推送 返回matchACK
        Disposable confirmDisposable = CoreManager.getCore(CallServerHotQueryService.class)
                .getMatchAckObservable()
                .flatMap(event -> Flowable.fromCallable(() -> parsePbPush(event))
                        .doOnError(throwable -> MLog.error(TAG, "yyp link confirm push dropped: " + throwable.getMessage()))
                        .onErrorResumeNext(Flowable.<PbEvent>empty()))
                .subscribe(pushEvent -> processMatchSuccess((YypLink.PbLinkRandomMatchACKNotice) pushEvent.getMessage())
                        , throwable -> MLog.error(TAG, "yyp link confirm push observable error: " + throwable.getMessage()));

        // Both push subscriptions join the shared container so release ends them; each call of
        // this method adds another pair of subscriptions.
        mCompositeDisposable.add(likeDisposable);
        mCompositeDisposable.add(confirmDisposable);
    }

    /**
     * 匹配成功
     *
     * @param pushInfo 匹配确认通知
     */
    private void processMatchSuccess(YypLink.PbLinkRandomMatchACKNotice pushInfo) {
        MLog.info(TAG, "match success ! linked user: " + pushInfo.toString());
        // The invite is handed to the service before the view is told, and the view receives the
        // raw notice rather than the built invite.
        CallInviteInfo callInviteInfo = buildCallInviteInfo(pushInfo);
        CoreManager.getCore(CallServerHotQueryService.class).onMatchGoPush(callInviteInfo);
        view.showMatchSuccess(pushInfo);
    }

    private CallInviteInfo buildCallInviteInfo(YypLink.PbLinkRandomMatchACKNotice pushInfo) {
        long fromUid = System.currentTimeMillis();
        long currentUid = CoreManager.getAuthCore().getUserId();
        String nickName = pushInfo.getLikeNickname();
        long callId = pushInfo.getCallId();
        long likeUid = pushInfo.getLikeUid();
        long sid = pushInfo.getSid();
        return new CallInviteInfo(callId, currentUid, 4, likeUid, fromUid, fromUid, 1, sid, nickName);
    }

    /**
     * 向后台发送匹配确认 ack
     */
    private void sendAck(long uid) {
        MLog.info(TAG, "send ack to server...");
        Disposable ackDisposable = CoreManager.getCore(CallServerHotQueryService.class)
                .sendMatchAck(uid)
                .subscribe(response -> MLog.info(TAG, "send ack success"),
                        throwable -> MLog.error(TAG, "send ack error: " + throwable.getMessage()));

        // Kept in the container so release cancels the ack request if it is still pending.
        mCompositeDisposable.add(ackDisposable);
    }

    @Override
    public void startMatch() {
        // The countdown starts before the request, so its 60 seconds also cover any retries; a
        // request failure that reaches showNoMatch cancels it.
        startMatchingTimer();
        // parseResponse turns a non-zero rescode into a ServerException, so server refusals reach
        // retryWhen the same way transport errors do.
        mStartMatchDisposable = CoreManager.getCore(CallServerHotQueryService.class)
                .requestStartMatch()
                .map(this::parseResponse)
                .retryWhen(new RetryHandler(MAX_RETRY_COUNT, TAG))
                .subscribe(response ->
                                MLog.info(TAG, "call match request success")
                        , error -> {
                            // A NetworkErrorException shows a toast and closes the screen through
                            // finishFragment(1); any other error left after retries goes to the
                            // retry view instead.
                            if (error instanceof NetworkErrorException) {
                                SingleToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
                                view.finishFragment(1);
                            } else {
                                MLog.error(TAG, "call match request error: " + error.getMessage());
                                showNoMatch();
                            }
                        });

        // Also held in mStartMatchDisposable so stopMatch can cancel this one request without
        // clearing the container.
        mCompositeDisposable.add(mStartMatchDisposable);
    }

    /**
     * 解析后台返回的对象
     */
    private PbEvent parsePbPush(PbEvent response) throws Exception {
        // Only ACK notices are checked; any other message type passes through unchanged.
        if (response.getMessage() instanceof YypLink.PbLinkRandomMatchACKNotice) {
            YypLink.PbLinkRandomMatchACKNotice notice = (YypLink.PbLinkRandomMatchACKNotice) response.getMessage();
            // A call id of 0 is rejected; the confirm stream's onErrorResumeNext catches the
            // throw, so processMatchSuccess is not called for that notice.
            if (notice.getCallId() == 0) {
                throw new ServerException("Call id error , id is 0 !", STATUS_CODE_OK);
            }
        }
        return response;
    }

    /**
     * 解析后台返回的对象
     */
    private YypResponse<Object> parseResponse(YypResponse<Object> response) throws Exception {
        // 如果服务器返回的错误码不为零，则抛出异常
        if (StringUtils.safeParseInt(response.getRescode()) != STATUS_CODE_OK) {
            // Example: rescode "0" passes through, while "5" throws a ServerException carrying
            // code 5.
            throw new ServerException("Server error", StringUtils.safeParseInt(response.getRescode()));
        }
        return response;
    }

    /**
     * 开启匹配倒计时
     */
    @SuppressWarnings("unchecked")
    private void startMatchingTimer() {
        // Reset first, since a flag left true by an earlier cancel would make takeWhile end the
        // new countdown at once and its completion would call showNoMatch.
        matchStopped.set(false);
        // Ticks start immediately, one per second; take(61) with 60 - tick yields 60, 59, ..., 0,
        // then completion calls showNoMatch, and an error does the same. View updates run on the
        // main thread.
        mTimerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .takeWhile(tick -> !matchStopped.get())
                .take(MATCH_COUNTDOWN + 1L)  // 加1，使倒数到0的时候也会被发送，否则这个数就不会发送，只会call一下onComplete
                .map(tick -> MATCH_COUNTDOWN - tick)   // 将 0-60 映射成 60-0
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> {
                    MLog.info(TAG, "timer countDown... current time is :" + tick);
                    view.updateTimeView(tick);
                }, throwable -> {
                    MLog.error(TAG, "timer went wrong, error info :" + throwable.getMessage());
                    showNoMatch();
                }, () -> {
                    MLog.info(TAG, "time up");
                    showNoMatch();
                });

        mCompositeDisposable.add(mTimerDisposable);
    }

    /**
     * 开启重试等待倒计时
     */
    @SuppressWarnings("unchecked")
    private void startReMatchTimer() {
        // Reset for the same reason as in startMatchingTimer.
        rematchStopped.set(false);
        // Emits 5 down to 0 to updateRetryTimerView; completion or an error calls matchAgain, so
        // matching restarts without user action.
        mRetryTimerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .takeWhile(tick -> !rematchStopped.get())
                .take(RETRY_COUNTDOWN + 1L)
                .map(tick -> RETRY_COUNTDOWN - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> {
                    MLog.info(TAG, "timer countDown... current time is :" + tick);
                    view.updateRetryTimerView(tick);
                }, throwable -> {
                    MLog.error(TAG, "timer went wrong, error info :" + throwable.getMessage());
                    matchAgain();
                }, () -> {
                    MLog.info(TAG, "time up");
                    matchAgain(); // 倒计时结束，重新匹配
                });
        mCompositeDisposable.add(mRetryTimerDisposable);
    }


    /**
     * 取消匹配倒计时
     */
    private void cancelMatchingTimer() {
        // The null and isDisposed checks make this a no-op before the first countdown or once it
        // is already disposed.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            matchStopped.set(true);
            mTimerDisposable.dispose();
            MLog.info(TAG, "matching timer canceled!");
        }
    }

    /**
     * 取消重试等待倒计时
     */
    private void cancelRematchTimer() {
        if (mRetryTimerDisposable != null && !mRetryTimerDisposable.isDisposed()) {
            rematchStopped.set(true);
            MLog.info(TAG, "rematching timer canceled!");
            mRetryTimerDisposable.dispose();
        }
    }

    /**
     * 取消匹配
     */
    @Override
    public void stopMatch() {
        MLog.info(TAG, "Stop match");
        // The stop request is sent whether or not a match is running; its disposable joins the
        // container so release cancels it.
        Disposable stopDisposable = CoreManager.getCore(CallServerHotQueryService.class)
                .requestStopMatch()    // 发起停止匹配请求到后台
                .subscribe(response -> MLog.info(TAG, "stop match request success"),
                        throwable -> MLog.error(TAG, "stop match request error: " + throwable.getMessage()));
        // Disposing the start request drops its pending retries and callbacks, so a late failure
        // cannot bring up the retry view after matching was stopped.
        if (mStartMatchDisposable != null && !mStartMatchDisposable.isDisposed()) {
            mStartMatchDisposable.dispose();
        }

        mCompositeDisposable.add(stopDisposable);
    }

    /**
     * 匹配失败，再次请求
     */
    @Override
    public void matchAgain() {
        // Order: stop the previous server match, end the retry countdown so it cannot call
        // matchAgain again, switch to the matching view, then start a fresh request and countdown.
        MLog.info(TAG, "match again");
        stopMatch();
        cancelRematchTimer();
        view.showMatchingView();
        startMatch();
    }

    /**
     * 显示无匹配
     */
    private void showNoMatch() {
        // Reached from the countdown's completion or error, or from a start-request error other
        // than NetworkErrorException.
        MLog.info(TAG, "show no matching view");
        stopMatch();
        cancelMatchingTimer();
        view.showRetryView();
        startReMatchTimer();
    }

    /**
     * 去广场
     */
    @Override
    public void togoPlaza() {
        MLog.info(TAG, "Go to plaza, stop matching...");
        // Only the server request is stopped here; the countdown timers keep running until
        // release.
        stopMatch();
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        MLog.info(TAG, "release resources...");
        // Timers are cancelled through their own methods so their flags are set, then clear
        // disposes everything left, push subscriptions included, while keeping the container
        // usable for later adds.
        cancelRematchTimer();   // 处理重试等待定时器
        cancelMatchingTimer();  // 处理匹配等待定时器
        mCompositeDisposable.clear();  // 清空 CompositeDisposable
        view = null;
    }

    /**
     * 后台错误
     */
    private static class ServerException extends RuntimeException {
        /**
         * Message and code are stored apart so getMessage, used in the error logs, can append the
         * code.
         */
        private ServerException(String reason, int code) {
            super(reason);
            message = reason;
            errCode = code;
        }

        private String message;
        private int errCode;

        @Override
        public String getMessage() {
            return message + "error code: " + errCode;
        }
    }
}
