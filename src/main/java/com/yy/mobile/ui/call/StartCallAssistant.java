/*
 * Starts an outgoing mic call to the friend given by uid, showing dialogs and toasts on the given
 * activity. The constructor registers with CoreManager so startCallFailed receives notifications,
 * and release() unregisters and drops the activity. doCallPhone decides what has to happen first:
 * return to an existing call with this user, hang up a call with someone else, or leave the
 * current channel. It then reaches doRealCallPhone, which dials only if a cached login nickname
 * exists.
 */
package com.yy.mobile.ui.call;

import app.channel.stub.CallMemberInfo;
import app.talrelor.CallState;
import app.talrelor.ConnectedState;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.disposables.Disposable;

public class StartCallAssistant {

    public static final String TAG = "StartCallAssistant";
    public long uid;
    public BaseActivity activity;
    public Disposable disposable;

    public StartCallAssistant(long uid, BaseActivity activity){
        this.uid = uid;
        this.activity = activity;
        // Registration lasts until release() is called.
        CoreManager.addClient(this);
    }

    public void doCallPhone() {
        // Calls go only to friends. Anyone else is refused silently, with just a log line.
        boolean isFriend = CoreLocator.getCore(IImFriendCore.class).isMyFriend(uid);
        boolean inChannel = CoreManager.getSydeDexCore().getChannelState() == ChannelState.In_Channel; //判断是否在频道中，若在则提示会退出当前频道
        if (!isFriend) {
            MLog.info(TAG,"doCallPhone is not friend");
            return;
        }
        CallState state = CoreManager.getCore(ITalreLorCore.class).getPhoneState();
        if (state != null && state instanceof ConnectedState){
            //已经在连麦中，检测是否是给同一个人连麦
            CallMemberInfo info = CoreManager.getCore(ITalreLorCore.class).getCallInfo();
            if (info != null){
                // Already connected to this same user: the activity returns to the call room and
                // nothing is dialled.
                if (info.getOppositeUid() == uid){
                    //是给同一个人连麦，那么就直接回到连麦页面
                    MLog.info(TAG,"已经在和他连麦了: %s", uid);
                    if (activity != null && !(activity.isFinishing()) && !activity.isDestroyed()) {
                        NavigationUtils.toCallRoomActivity(activity, CoreManager.getSydeDexCore().getCurrentTopSid(), state.getOppositeUid(), true);
                    }
                    return;

                }
            }
            // Connected to someone else, or the call info is missing: the user must confirm
            // hanging up before dialling.
            showFinishCurCallTip();
            //提示是否退出当前连麦
        }else {
            if (inChannel){
                // In a channel but without a usable activity, no dialog is shown and no call is
                // made.
                if (activity != null && !(activity.isFinishing()) && !activity.isDestroyed()) {
                    //检测是否已有心动游戏且自己是游戏的发起者
                    //若有心动玩法，那么弹窗提示是否结束心动
                    if (CoreManager.getSydeDexCore().getHeartCore().isHeartGameActive() && CoreManager.getSydeDexCore().getHeartCore().getStarterId() == CoreManager.getAuthCore().getUserId()) {
                        activity.getDialogManager().showOkCancelWithTitleDialog("确定退出频道吗？", "退出后将直接结束整个频道心动守护玩法", "确定退出", "取消", new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                CoreManager.getSydeDexCore().getHeartCore().endHeartGame();
                                CoreManager.getSydeDexCore().leaveChannel();
                                doRealCallPhone();
                            }
                        });
                    } else {
                        // Cancelling either dialog leaves everything unchanged.
                        activity.getDialogManager().showOkCancelDialog(activity.getString(R.string.str_leave_channel), "是", "否", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                CoreManager.getSydeDexCore().leaveChannel();
                                doRealCallPhone();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            }else {
                doRealCallPhone();
            }
        }
    }

    private void doRealCallPhone() {
        //先读取用户信息
        UserInfo loginUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // With no cached nickname, a user detail refresh is requested and the user is asked to
        // retry. Nothing is dialled on this attempt.
        if (loginUserInfo == null || FP.empty(loginUserInfo.nickName)){
            CoreManager.getCore(IUserCore.class).requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), true);
            if (activity != null && !(activity.isFinishing()) && !activity.isDestroyed()) {
                Toast.makeText(activity,"获取用户名失败，请重试",Toast.LENGTH_SHORT).show();
            }
        }else {
            CoreManager.getCore(ITalreLorCore.class).startDial(uid,loginUserInfo.nickName);
        }

    }

    private void showFinishCurCallTip() {
        if (activity == null || (activity.isFinishing()) || activity.isDestroyed()) {
            return;
        }
        activity.getDialogManager().showOkCancelDialog("是否退出当前连麦进入频道", "是", "否", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {

                // The current call is hung up before the new dial starts.
                CoreManager.getCore(ITalreLorCore.class).hangUp();
                doRealCallPhone();
            }
        });
    }

    /**
     * Lets one instance be reused for another user without re-registering.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * After this call, dialogs and toasts are skipped because activity is null.
     */
    public void release() {
        CoreManager.removeClient(this);
        this.activity = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * Receives ISydeDexClient failure notifications. An empty message is replaced with a default
     * "failed to start mic link".
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void startCallFailed(String message) {
        if (FP.empty(message)) {
            message = "发起连麦失败";
        }
        if (activity != null && !(activity.isFinishing()) && !activity.isDestroyed()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }

    }
}
