/*
 * Routes three event-bus keys to team-up actions and gates the team-up action behind an optional
 * real-name check. init subscribes to the keys on the main thread, and the subscriptions last
 * until the activity's DESTROY event. Every action creates the shared StartTeamManager on first
 * use and runs only when checkNetToast passes. startTeamAction reads the system config. If the
 * user must be verified, it queries their real-name status. An unverified user goes on to a
 * channel lookup that either continues the team-up or shows the verification dialog. onDestroy
 * releases the manager and clears the activity so a later init can bind again.
 */
package com.yy.mobile.ui.home;

import android.annotation.SuppressLint;

import app.core.CoreManager;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IServiceApiCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * desc：开黑团队匹配
 */
public class TeamMatcher {

    /**
     * Event-bus key that triggers matchTeamAction; the event payload is ignored.
     */
    public static final String K_MATCH_TEAM_ACTION = "k_match_team_action";
    /**
     * Set only by the first non-null init call and cleared by onDestroy; every action dereferences
     * it, so events are expected only between those two calls.
     */
    public BaseActivity mActivity;

    public static final String TAG = "TeamMatcher";
    /**
     * Created lazily by whichever action runs first, reused afterwards, and released and nulled in
     * onDestroy.
     */
    public StartTeamManager mStartTeamManager;
    /**
     * Event-bus key whose payload must be the game id String, because init casts it before calling
     * startTeamAction.
     */
    public static final String K_TEAM_UP_ACTION = "k_team_up_action";

    /**
     * Event-bus key that triggers showMatchTeamAction; the event payload is ignored.
     */
    public static final String K_SHOW_MATCH_TEAM_ACTION = "k_show_match_team_action";


    /**
     * Final step shared by every team-up path: the game id is forwarded unchanged, and nothing is
     * started when checkNetToast reports no network.
     */
    private void continueStartTeam(String gameId){
        MLog.info(TAG,"continueStartTeam: mStartTeamManager="+ mStartTeamManager+",reply="+gameId);
        if (mStartTeamManager == null) {
            mStartTeamManager = new StartTeamManager(mActivity);
        }
        if (mActivity.checkNetToast()) {
            mStartTeamManager.startTeamAction(gameId);
        }
    }

    private void matchTeamAction(){
        MLog.info(TAG," matchTeamAction");
        if (mStartTeamManager == null) {
            mStartTeamManager = new StartTeamManager(mActivity);
        }
        if (mActivity.checkNetToast()) {
            mStartTeamManager.matchTeamAction();
        }
    }

    private void showMatchTeamAction() {
        //组队埋点 referer=1
        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0114_0001("1");
        if (mStartTeamManager == null) {
            mStartTeamManager = new StartTeamManager(mActivity);
        }
        if (mActivity.checkNetToast()) {
            mStartTeamManager.showMatchTeamAction("1");
        }
    }

    public void init(BaseActivity activity) {
        // Repeated init calls do nothing until onDestroy clears mActivity, so the three
        // subscriptions below are registered once per bound activity.
        if (mActivity == null) {
            mActivity = activity;
            if (mActivity != null) {
                // Each subscription is disposed when the activity reaches DESTROY and delivers on
                // the main thread, because the handlers open dialogs and screens.
                RxUtils.instance().addObserver(K_TEAM_UP_ACTION).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Object>) event->{
                            startTeamAction((String) event);
                        });

                RxUtils.instance().addObserver(K_SHOW_MATCH_TEAM_ACTION).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Object>) event->{
                            showMatchTeamAction();
                        });

                RxUtils.instance().addObserver(K_MATCH_TEAM_ACTION).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Object>) event->{
                            matchTeamAction();
                        });
            }
        }
    }

    /**
     * Releases the manager before dropping the activity; after this, init accepts a new activity
     * again.
     */
    public void onDestroy() {
        if (mStartTeamManager != null) {
            mStartTeamManager.release();
            mStartTeamManager = null;
        }
        mActivity = null;
    }

    /**
     * Shown when verification is required, the user is not verified and owns no channel; OK opens
     * the verification web page for the current user id, and cancel does nothing.
     */
    private void showRealNameDialog() {
        mActivity.getDialogManager().showNewStyleDialog(
                "发送房间广播实名提示",
                "发送房间广播之前，要先完成实名认证才可以创建自己的频道哦~",
                "现在去实名", "下次再说",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        //现在去实名
                        NavigationUtils.toRealNameCertificateWebView(mActivity,
                                CoreManager.getAuthCore().getUserId());
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * 一键组队或者开组 需要实名
     */
    @SuppressLint("CheckResult")
    public void startTeamAction(String gameId) {
        MLog.info(TAG,"startTeamAction: reply="+gameId);

       // When the config does not require verification, the flow skips straight to
       // continueStartTeam.
       boolean createChannelNeedReanme= CoreManager.getCore(ISystemConfigCore.class).getCreateChannelNeedRealname();
       if(createChannelNeedReanme){
           MLog.info(TAG,"startTeamAction: 一键组队需要实名，查询实名状态");
           //先查询是否实名 再决定发送、创建频道
           CoreManager.getAuthCore().reqRealNameStatus()
                   .compose(mActivity.bindToLifecycle())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe((Consumer<Boolean>) isRealName->{
                       if(isRealName){ //实名了，继续组队
                           continueStartTeam(gameId);
                       }else { //未实名，查询个人频道，弹窗，跳实名
                           MLog.info(TAG,"startTeamAction: 未实名,查询个人频道");
                           // The channel lookup runs on the io scheduler; a failure here is only
                           // logged, so neither the dialog nor the team-up follows.
                           CoreManager.getCore(IServiceApiCore.class).queryAllMyChannelMaybe(CoreManager.getAuthCore().getUserId(),TAG )
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(resp->{
                                       updateAllMyChannelList(resp.getData(), gameId);
                                   },new Consumer<Throwable>(){
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           MLog.error(TAG,"err",throwable);
                                       }
                                   });
                       }
                   },error->{
                       //实名这步有异常 不影响后续步骤
                       continueStartTeam(gameId);
                   });
       }else {
           MLog.info(TAG,"startTeamAction: 一键组队,不需要实名");
           continueStartTeam(gameId);
       }
    }

    //更新我的频道列表
    public void updateAllMyChannelList(List<MobileGameInfo> channelList) {
        updateAllMyChannelList(channelList, null);
    }

    /**
     * A user counts as having a channel if any entry reports isOwner. For example, a list with one
     * non-owned and one owned entry continues the team-up, while a null or empty list leads to the
     * verification dialog.
     */
    private void updateAllMyChannelList(List<MobileGameInfo> channelList, String gameId) {
        MLog.info(TAG, "updateAllMyChannelList: ");
        //判断是否创建频道---------
        boolean isCreateChannel = false;//false未创建，true 创建频道
        if (!FP.empty(channelList)) {
            for (MobileGameInfo channelInfo : channelList) {
                if (channelInfo.isOwner()) {
                    isCreateChannel = true;
                    break;
                }
            }
        } else {
            isCreateChannel = false;
        }
        if(isCreateChannel){ //已有自己的频道，直接组队
            // The gameId from startTeamAction is passed on; callers of the public method pass
            // null.
            continueStartTeam(gameId);
        }else {
            showRealNameDialog();
        }
    }

}
