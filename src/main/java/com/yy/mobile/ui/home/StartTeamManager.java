/*
 * Starts a team voice channel and opens team-matching dialogs on behalf of one activity.
 * startTeamAction derives a channel topic, shows a progress dialog and asks the broadcast core to
 * create the channel. The core answers through the oneStartTeam and oneStartTeamFailed callbacks,
 * which are marked as core-client methods for the object the constructor registers. release undoes
 * that registration, drops the activity reference and hides the dialog.
 */
package com.yy.mobile.ui.home;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.channel.StartTeamGuideActivity;
import com.yy.mobile.ui.sydedex.VoiceChannelFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.ui.widget.square.matchteam.MatchTeamDialogFragment;
import com.yy.mobile.ui.widget.square.matchteam.MatchTeamWaitingDialogFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.broadcast.IBroadCastCore;
import com.garvato.business.user.UserInfo;

/**
 * 开黑频道
 */
public class StartTeamManager {

    public static final String TAG = "StartTeamManager";
    public static final String MatchTeamDialogFg = "MatchTeamDialogFg";

    public BaseActivity mActivity;
    public MatchTeamWaitingDialogFragment mMatchTeamWaitingDialogFragment;
    public TimeOutProgressDialog timeOutProgressDialog;

    public StartTeamManager(@NonNull BaseActivity activity) {
        mActivity = activity;
        CoreManager.addClient(this);
        timeOutProgressDialog = new TimeOutProgressDialog(mActivity);
    }

    public void startTeamAction() {
        startTeamAction(null);
    }

    /**
     * A non-empty channel becomes the topic after emoji filtering and is cut to 15 characters,
     * with no suffix added. Otherwise the topic is the cached nickname, or failing that the auth
     * user name, emoji-filtered, cut to 5 characters and followed by the fixed channel suffix.
     * With neither name, the topic is the suffix alone. For example, nickname "abcdefgh" gives
     * "abcde" plus the suffix.
     */
    public void startTeamAction(String channel) {
        String topic = channel;
        if (!FP.empty(channel)) {
            topic = StringUtils.filterEmoji(channel);
            if (topic.length() > 15) {
                topic = topic.substring(0, 15);
            }
        } else {
            UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
            if (userInfo != null && !FP.empty(userInfo.nickName)) {
                topic = StringUtils.filterEmoji(userInfo.nickName);
                if (topic.length() > 5) topic = topic.substring(0, 5);
            }
            if (FP.empty(topic) && !FP.empty(CoreManager.getAuthCore().getUserName())){
                topic = StringUtils.filterEmoji(CoreManager.getAuthCore().getUserName());
                if (topic.length() > 5) topic = topic.substring(0, 5);
            }
            topic = (topic == null ? "" : topic) + "的开黑频道";
        }
        // The progress dialog is given a 10 000 ms timeout, and the result callbacks hide it when
        // they handle a result.
        timeOutProgressDialog.showProcessProgress("发起组队中",10 * 1000);
        CoreManager.getCore(IBroadCastCore.class).oneStartTeamAction(topic);
    }

    /**
     * Creates the waiting dialog once and reuses the same instance on every later call until
     * release clears it.
     */
    public void matchTeamAction() {
        if (mMatchTeamWaitingDialogFragment == null) {
            mMatchTeamWaitingDialogFragment = MatchTeamWaitingDialogFragment.newInstance(8);
        }
        mMatchTeamWaitingDialogFragment.show(mActivity.getSupportFragmentManager());
    }

    /**
     * Unregisters before clearing mActivity, because both core callbacks read mActivity without a
     * null check. The progress dialog is hidden last.
     */
    public void release() {
        CoreManager.removeClient(this);
        mActivity = null;
        timeOutProgressDialog.hideProcessProgress();
        mMatchTeamWaitingDialogFragment = null;
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void oneStartTeam(int code, long topSid, long subSid) {
        // A result that arrives while the activity is not resumed is ignored, and in that case
        // this method does not hide the progress dialog.
        if(!mActivity.isResume()){
           return;
        }
        MLog.info(TAG, "oneStartTeam code:%s  topSid:%s  subSid:%s", code, topSid, subSid);
        timeOutProgressDialog.hideProcessProgress();
        // Code 2 sets the static VoiceChannelFragment.showInviteDialog to 3 when the host is
        // MainActivity and to 2 otherwise, then opens the channel at topSid and subSid. Code 1
        // opens StartTeamGuideActivity, and any other code shows a failure toast.
        if ((code == 2)) {
            if (mActivity instanceof MainActivity) {
                VoiceChannelFragment.showInviteDialog = 3;
            } else {
                VoiceChannelFragment.showInviteDialog = 2;
            }
            NavigationUtils.toSydeDexChannel(mActivity, topSid, subSid);
        } else if (code == 1) {
            Intent intent = new Intent(mActivity, StartTeamGuideActivity.class);
            mActivity.startActivity(intent);
        } else {
            SingleToastUtil.showToast("发起组队失败");
        }
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void oneStartTeamFailed(String msg){
        if(!mActivity.isResume()){
            return;
        }
        MLog.info(TAG, "oneStartTeamFailed msg:%s", msg);
        // An empty msg falls back to the generic failure toast text.
        mActivity.runOnUiThread(() -> {
            timeOutProgressDialog.hideProcessProgress();
            SingleToastUtil.showToast(FP.empty(msg) ? "发起组队失败" : msg);
        });
    }

    //主动去匹配队伍
    public void showMatchTeamAction(String fromWhere){
        // Returns early when release has cleared the activity or the activity is finishing or
        // destroyed, so no fragment transaction is made on a dead activity.
        if(mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()){
            MLog.info(TAG, "showMatchTeamAction: activity was dead");
            return;
        }
        MatchTeamDialogFragment matchTeamDialogFragment = (MatchTeamDialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag(MatchTeamDialogFg);
        // A dialog found under the tag but not added is reattached with the new source. If none is
        // found, or the one found is already added, a new dialog is created and shown under the
        // same tag. A null fromWhere becomes "1" in both branches.
        if(matchTeamDialogFragment != null && !matchTeamDialogFragment.isAdded()){
            matchTeamDialogFragment.updateFrom(fromWhere==null?"1":fromWhere);
            mActivity.getSupportFragmentManager().beginTransaction()
                    .attach(matchTeamDialogFragment)
                    .commitAllowingStateLoss();
        }else{
            MatchTeamDialogFragment fragment = MatchTeamDialogFragment.newInstance(fromWhere==null?"1":fromWhere);
            fragment.show(mActivity.getSupportFragmentManager(), MatchTeamDialogFg);
        }
    }

}
