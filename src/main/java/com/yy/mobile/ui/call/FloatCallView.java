/*
 * Shows incoming invites in a floating overlay window that sits on top of other apps and the lock
 * screen. The window has two sections: a call invite held in mCallInfo and a card invite held in
 * mCallUcInfo. The caller fills them with updateCallInvite and updateCallUc, then calls show(),
 * which adds the window using the params from getWindowLayoutParams. A 30 s timer started at
 * construction refuses the call, and a 5 s timer hides the card section. Vertical drags move the
 * window, and releasing it high enough refuses and dismisses. Each dismiss path ends in
 * dismissInternal, which cancels both timers and both user lookups, then removes the window and
 * fires the dismiss callback.
 */
package com.yy.mobile.ui.call;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.Functions2;
import app.core.CoreManager;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.permission.PermissionUtils;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.call.bean.CallInviteUCInfo;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IHandlerCore;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FloatCallView extends RelativeLayout implements View.OnClickListener,View.OnTouchListener{
    public OnDismissCallback mCallback;
    public static final String TAG = "FloatCallView";
    public View answerBtn;
    public View refuseBtn;
    public View mPhoneView;
    public ImageView mAvatarImg;
    public TextView mTitleTv;
    public CallInviteInfo mCallInfo;
    public int lastRawX, lastRawY;
    public WindowManager.LayoutParams mLayoutParams;
    public WindowManager mWindowManager;
    public Disposable mUserDisposable;
    public Disposable mCallUcUserDisposable;
    public KeyguardManager mKeyMgr;
    public int boundaryMaxY; //可以往下拖的最大值
    public int maxYOffset; //可以拖上去的最大offest,在这个值内松手会回弹，超过这个值松手窗口会隐藏
    public TextView mTvCallInviteTitle;
    public ImageView mIvCallInviteAvatar;
    public TextView mTvUserNick;
    public ImageView mIvToCallInvite;
    public View mCallInviteView;
    public CallInviteUCInfo mCallUcInfo;

    public FloatCallView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.float_call_window, this);
        mPhoneView = findViewById(R.id.video_layout);
        mAvatarImg = (ImageView) findViewById(R.id.avatar);
        mTitleTv = (TextView) findViewById(R.id.tv_call_status);
        answerBtn = findViewById(R.id.answer_call);
        refuseBtn = findViewById(R.id.refuse_call);
        answerBtn.setOnClickListener(this);
        refuseBtn.setOnClickListener(this);
        mCallInviteView = findViewById(R.id.view_call_invite);
        mIvCallInviteAvatar = findViewById(R.id.iv_user_avatar_call_invite);
        mTvUserNick = findViewById(R.id.tv_user_nick);
        mTvCallInviteTitle = findViewById(R.id.tv_call_invite_title);
        mIvToCallInvite = findViewById(R.id.iv_to_call_invite);
        mIvToCallInvite.setOnClickListener(this);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Both limits are in pixels. On a density-2.0 screen they are 20 and 90: the window can
        // sit at most 20 px below its start, and if it is released above y = -90 it is dismissed.
        boundaryMaxY = ResolutionUtils.dip2px(context,10);
        maxYOffset = ResolutionUtils.dip2px(context,45);
        setOnTouchListener(this);
        MLog.info("TalreLorCore", "start.." + this);
        // mHandler and the Runnables are instance field initializers, so they already exist when
        // the constructor body runs this. The timeout is cancelled by dismissInternal, by
        // dismissCallInvite, and by show() when no call invite is set.
        mHandler.postDelayed(mTimeoutTask, 30000);
    }


    public void setDismissCallback(OnDismissCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void onClick(View v) {
        if (v == answerBtn) {
            // If the user is in a channel and the visible activity is a BaseActivity, answering
            // needs confirmation. In every other case the call is answered at once.
            boolean inChannel = CoreManager.getSydeDexCore().isInChannel(); //判断是否在频道中，若在则提示会退出当前频道
            final Activity currentVisibleActivity = GarvaToApp.getCurrentVisibleActivity();
            if (!inChannel || !(currentVisibleActivity instanceof BaseActivity)){
                //，直接接听
                answerCall();
            }else {
                //弹窗提示
                MLog.info(TAG,"show answer dialog");
                //弹窗要立刻消失
                dismissCallInvite();
                ((BaseActivity)currentVisibleActivity).getDialogManager().showOkCancelDialog("是否退出频道开始连麦", false, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        MLog.info(TAG,"answer dialog cancel");

                        refuseCall();
                    }

                    @Override
                    public void onOk() {
                        MLog.info(TAG,"answer dialog ok");
                        answerCall();
                    }
                });
            }
        } else if (v == refuseBtn) {
            refuseCall();
        } else if (v == mIvToCallInvite){
            //打开具体的页面
            if (mCallUcInfo != null){
                // A type "0" card reports op 1 and opens the personal chat. Any other type reports
                // op 0 only. FloatCallManager is told in every case, even when mCallUcInfo is
                // null.
                if (mCallUcInfo.type.equals("0")){
                    //个人聊天
                    CoreManager.getCore(IWellatoStatisticCore.class).reportCallInviteWindowOp(1, mCallUcInfo.uid);
                    CoreManager.notifyClients(ISydeDexClient.class,"toPersonalChat", mCallUcInfo.uid);
                }else if (mCallUcInfo != null){
                    CoreManager.getCore(IWellatoStatisticCore.class).reportCallInviteWindowOp(0, mCallUcInfo.uid);

                }
            }
            FloatCallManager.getInstance(getContext()).onGo2CallInvitePage();

        }
    }

    /**
     * 接听邀请
     */
    final void answerCall() {
        // Reports op 2 with the invite id, then ends any live broadcast before joining the call.
        if (mCallInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportCallInviteWindowOp(2, mCallInfo.id);
        }
        // Clears the living flag, stops the live session, and cancels its heartbeat. Errors from
        // stopping the session are only logged.
        if (CoreManager.getCore(ILiveCore.class).getIsInLiving()){
            CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
            //主动发送关播/直播休眠接口
            CoreManager.getCore(ILiveCore.class).stoplive().subscribe(Functions2.emptyConsumer(), new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MLog.error(TAG, "stoplive error " + throwable);
                }
            });
            //停止心跳
            CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
        }
        // The order is: the manager is told, clients get "hasNewCalling" on the main thread, the
        // core answers using id, opposite uid and tmpTopSid, and finally the window is dismissed.
        FloatCallManager.getInstance(getContext()).onAcceptCall();
        CoreManager.getCore(IHandlerCore.class).notifyClientsInMainThread(
                ISydeDexClient.class, "hasNewCalling");
        CoreManager.getCore(ITalreLorCore.class).answerCall(mCallInfo.id, mCallInfo.getOppositeUid(), mCallInfo.tmpTopSid);
        dismissCallInvite();
    }

    /**
     * 拒绝邀请
     */
    final void refuseCall() {
        // Reports op 3, keyed by the invite's uid rather than its id.
        if (mCallInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportCallInviteWindowOp(3, mCallInfo.uid);
        }
        FloatCallManager.getInstance(getContext()).onRefuseCall();
        dismissWithRefuse();
    }

    private void back2OriginOrDismiss() {
        // With maxYOffset = 90, a release at y = -120 refuses and dismisses. A release at y = -50
        // snaps back to (0, 0). x is reset as well, though dragging never changes it.
        if (mLayoutParams.y < -maxYOffset) {
            //恢复初始位置
            MLog.debug(TAG, "disimiss...");
            mLayoutParams.x = 0;
            mLayoutParams.y = 0;
            dismissWithScroll();
        } else {
            //恢复初始位置
            MLog.debug(TAG, "back2Origin...");
            mLayoutParams.x = 0;
            mLayoutParams.y = 0;
            mWindowManager.updateViewLayout(FloatCallView.this, mLayoutParams);
        }
    }

    /**
     * Timers and lookups are cancelled on every call. The getParent() check stops a second
     * removeView. Clearing mCallback after firing it means onDismiss runs once per attach.
     */
    private void dismissInternal() {
        mHandler.removeCallbacks(mTimeoutTask);
        mHandler.removeCallbacks(mCallInviteTimeoutTask);
        dispose();
        if (getParent() != null) {
            mWindowManager.removeView(this);
            if (mCallback != null) {
                mCallback.onDismiss();
            }
            mCallback = null;
        }
    }

    private void tryShowAssist() {
    }

    @NonNull
    private KeyguardManager getKeyguardManager() {
        if (mKeyMgr == null) {
            mKeyMgr = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
        }
        return mKeyMgr;
    }

    /**
     * From Android O, app overlays must use TYPE_APPLICATION_OVERLAY. On older versions with the
     * overlay permission, TYPE_SYSTEM_ERROR is used while the keyguard is locked so the window
     * shows above it; otherwise TYPE_PHONE is used. Without the permission the type falls back to
     * TYPE_TOAST.
     */
    private int getWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            boolean isAllow = PermissionUtils.isFloatWindowOpAllowed(getContext());
            if (isAllow) {
                if (getKeyguardManager().isKeyguardLocked()) {
                    return WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
                } else {
                    return WindowManager.LayoutParams.TYPE_PHONE;
                }
            } else {
                return WindowManager.LayoutParams.TYPE_TOAST;
            }

        }
    }

    private void dispose() {
        if (mUserDisposable != null && !mUserDisposable.isDisposed()) {
            mUserDisposable.dispose();
        }
        if (mCallUcUserDisposable != null && !mCallUcUserDisposable.isDisposed()){
            mCallUcUserDisposable.dispose();
        }
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        // The params are built once, so the window type is fixed by the keyguard state at the
        // first call. mLayoutParams is only created here, via show(), and the drag handlers depend
        // on it.
        if (mLayoutParams == null) {
            mLayoutParams = new WindowManager.LayoutParams();
            mLayoutParams.type = getWindowType();
            mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // FLAG_LAYOUT_NO_LIMITS lets y go negative, so the window can be dragged partly off
            // the top. The other flags wake the screen and show the window over the lock screen.
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
            mLayoutParams.format = PixelFormat.RGBA_8888;
            // Top-left gravity makes x and y offsets from the screen's top-left corner, so y = 0
            // is the resting position.
            mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            mLayoutParams.windowAnimations = R.style.FloatCallPopAnim;
        }
        return mLayoutParams;
    }

    /**
     * 更新麦邀请信息
     * @param callInfo
     */
    public void updateCallInvite(CallInviteInfo callInfo) {
        // A null invite is stored and the method returns, leaving the section's visibility
        // unchanged.
        mCallInfo = callInfo;
        //如果获取不到消息，那么久算了
        if (mCallInfo == null) {
            return;
        }
        mPhoneView.setVisibility(View.VISIBLE);
        // Disposing the previous lookup means a late result for an older invite cannot overwrite
        // the current one. Results are delivered on the main thread.
        if (mUserDisposable != null && !mUserDisposable.isDisposed()){
            mUserDisposable.dispose();
        }
        mUserDisposable = CoreManager.getUserCore().getUser(callInfo.getOppositeUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        FaceHelper.loadUserFace(userInfo, mAvatarImg);
                        mTitleTv.setText(userInfo.nickName + " 向你发起了连麦邀请..");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "load user info error %d", mCallInfo.getOppositeUid());
                    }
                });

    }

    /**
     * 更新 ucard 连麦邀请信息
     * @param callInviteUCInfo
     */
    public void updateCallUc(CallInviteUCInfo callInviteUCInfo) {
        mCallUcInfo = callInviteUCInfo;
        //如果获取不到消息，那么久算了
        if (mCallUcInfo == null) {
            return;
        }
        // Every update restarts the 5 s countdown, so the card section stays 5 s after the latest
        // invite.
        mHandler.removeCallbacks(mCallInviteTimeoutTask);
        mHandler.postDelayed(mCallInviteTimeoutTask, 5000);
        mCallInviteView.setVisibility(View.VISIBLE);
        if (mCallUcUserDisposable != null && !mCallUcUserDisposable.isDisposed()){
            mCallUcUserDisposable.dispose();
        }
        mCallUcUserDisposable = CoreManager.getUserCore().getUser(callInviteUCInfo.uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        FaceHelper.loadUserFace(userInfo, mIvCallInviteAvatar);
                        mTvUserNick.setText(userInfo.nickName);
                        // Type "0" and type "1" get different titles. Any other type keeps the
                        // previous title text.
                        if (mCallUcInfo.type.equals("0")){
                            mTvCallInviteTitle.setText("通过了你的连麦申请，快去看看吧~");
                        }else if (mCallUcInfo.type.equals("1")){
                            mTvCallInviteTitle.setText("向你发来了连麦申请，快去看看吧！");

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "load user info error %d", mCallUcInfo.uid);
                    }
                });

    }
    /**
     * Posts to the main looper so both timeouts touch views on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always returns true, which consumes every touch on the window. The move deltas are
        // measured against the previous event, not against the DOWN position.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // offsetX is passed on, but only the vertical offset changes the window.
                int offsetX = (int) event.getRawX() - lastRawX;
                int offsetY = (int) event.getRawY() - lastRawY;
                updateLayoutByOffset(offsetX, offsetY);
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();

                break;
            case MotionEvent.ACTION_UP:
                back2OriginOrDismiss();
                break;
        }
        return true;

    }

    private void updateLayoutByOffset(int offsetX, int offsetY) {
        // Only downward movement is clamped. For example, y = 5 plus a move of 30 gives 35, which
        // is clamped to boundaryMaxY = 20. Upward movement is unbounded until release.
        mLayoutParams.y += offsetY;
        if (mLayoutParams.y > boundaryMaxY) {
            mLayoutParams.y = boundaryMaxY;
        }
        mWindowManager.updateViewLayout(FloatCallView.this, mLayoutParams);
    }

    private void dismissWithRefuse() {
        // Refusing tells the core and sends the peer a 1v1 "call refused" message. Both branches
        // end in dismissInternal; the card branch hides the call section first.
        if (mCallInfo != null) {
            CoreManager.getCore(ITalreLorCore.class).refuseCall(mCallInfo.id,mCallInfo.getOppositeUid(),true);
            CoreManager.getCore(IIm1v1Core.class).send1v1MsgWithActionType(mCallInfo.getOppositeUid(), "已拒绝通话", "MSG_ACTION_TYPE_CALL");
        }
        if (mCallUcInfo == null) {
            dismissInternal();
        }else {
            //隐藏麦邀请
            dismissCallInvite();
        }
    }

    private void dismissWithScroll() {
        // Refuses like dismissWithRefuse but sends no 1v1 message.
        if (mCallInfo != null) {
            CoreManager.getCore(ITalreLorCore.class).refuseCall(mCallInfo.id,mCallInfo.getOppositeUid(),true);
        }
        dismissInternal();
    }

    public void dismiss() {
        dismissInternal();
    }

    /**
     * 隐藏麦邀请
     */
    public void dismissCallInvite(){
        //把麦邀请给隐藏掉
        mPhoneView.setVisibility(View.GONE);
        // dismissInternal removes the whole window, even while the card section is visible.
        dismissInternal();
        mHandler.removeCallbacks(mTimeoutTask);
    }

    /**
     * 隐藏麦U邀请
     */
    public void dismissCallUC() {
        // With no call invite the whole window goes. Otherwise only the card section hides and the
        // call invite stays.
        if (mCallInfo == null){
            dismissInternal();
        }else {
            mCallInviteView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs before addView. A section without an invite is hidden; without a call invite only the
     * call's timeout is cancelled, so a card invite keeps its timeout and user lookup. With neither
     * invite, dismissInternal() sees no parent: it cancels timers and lookups but keeps mCallback
     * and does not remove anything.
     */
    public void show() {
        if (mCallInfo == null){
            mPhoneView.setVisibility(View.GONE);
            mHandler.removeCallbacks(mTimeoutTask);
        }
        if (mCallUcInfo == null){
            dismissCallUC();
        }
        mWindowManager.addView(this, getWindowLayoutParams());
        tryShowAssist();
    }
    //5秒倒计时
    public Runnable mCallInviteTimeoutTask = new Runnable() {
        @Override
        public void run() {
            dismissCallUC();
        }
    };

    /**
     * Fires 30 s after construction unless cancelled. It refuses the call, sends the refusal
     * message, and dismisses.
     */
    public Runnable mTimeoutTask = new Runnable() {
        @Override
        public void run() {
            dismissWithRefuse();
            MLog.info("TalreLorCore", "mTimeoutTask" + FloatCallView.this);
        }
    };

    /**
     * Returns the call invite id, or 0 when no call invite is set.
     */
    public long getCode() {
        if (mCallInfo != null){
            return mCallInfo.id;
        }
        return 0;
    }

    public interface OnDismissCallback {
        void onDismiss();
    }
}
