package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import channel.session.SendAtMsgEvent;
import app.channel.permission.PermissionResult;
import app.core.CoreManager;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.ui.channelgame.bomb.dialog.ThunderGameRuleDialog;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GameCenterFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.channelview.ChannelBottomMenuDialog;
import com.yy.mobile.ui.sydedex.channelview.ChannelBroadCastInputDialog;
import com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog;
import com.yy.mobile.ui.sydedex.channelview.ChannelEditHeartWordDialog;
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBarMoreAdapter;
import com.yy.mobile.ui.lottery.LotteryActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.MobservActivityCommon;
import com.garvato.business.broadcast.IBroadCastCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.sydedex.IAuctionCore;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;

import app.util2.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;

/**
 * Channel screen fragment that wires the bottom "more" menu, the broadcast and chat input dialogs,
 * the heart-guard confirmation dialogs and the end-of-live prompt to the channel cores.
 */
public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {

    public GameCenterFragment mGameCenterFragment;
    public ChannelToolBar mToolBar;

    public ChannelChatDialog mChatInputDialog;

    public ChannelChatFragment simpleChatFragment;
    public ChannelEditHeartWordDialog editHeartWordDialog;

    /**
     * onClickLottery refuses while isStartingAuction is set, and onClickAuction refuses while
     * isStartingLottery is set, so only one of the two plug-ins can be started at a time.
     */
    public boolean isStartingLottery = false;
    public boolean isStartingAuction = false;

    /**
     * Holds the subscriptions created by showGameContentView.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * 显示底部更多菜单功能
     */
    private void showBottomMoreMenu() {
        // The menu content depends on the playType of the current channel config.
        ChannelBottomMenuDialog channelBottomMenuDialog = ChannelBottomMenuDialog.newInstance(
                CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().playType);
        channelBottomMenuDialog.setGameChannelAttr(new ChannelToolBarMoreAdapter.OnMoreItemClickListener() {
            @Override
            public void onClickPicture() {
                // Sending a picture is gated by the text-chat permission. On refusal the reason is
                // both toasted and added as a system message tied to the admin id, and the photo
                // picker is not opened.
                boolean canTextChat = CoreManager.getCore(IChannelPermission.class).canTextChat();
                if (!canTextChat) {
                    long longerId = CoreManager.getCore(IChannelPermission.class).getDisableTextChatAdmin();
                    String warnMsg = CoreManager.getCore(IChannelPermission.class).sendTextFailedReason();
                    ToastUtil.show(warnMsg);
                    CoreManager.getSydeDexCore().addSystemMessage(warnMsg, longerId);
                    return;
                }
                // Same arguments as onClickSendPic in the chat dialog, so both entries take a
                // picture the same way.
                PhotoUtils.takePhoto(getActivity(), 2010, 2, 1);
                ImeUtil.hideIME(getActivity());


            }

            @Override
            public void onClickBossSeat() {
                showBossRule();
                reportBossSeatOpen("2");
            }

            @Override
            public void onClickMusic() {
                CoreManager.getCore(IWellatoStatisticCore.class).reportMusicToolbar();
                clickMusicBtn();
                ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                if(channelInfo != null) {
                    CoreManager.getCore(IWellatoStatisticCore.class).channelMusicClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
                }
            }

            @Override
            public void onClickLottery() {
                if (isStartingAuction) {
                    toast("不能同时开启多个插件，请关闭其它插件");
                    return;
                }
                // Admin power only decides whether the lottery screen shows the type tip. The
                // member switch is always shown.
                boolean power = CoreManager.getCore(IChannelRoleCore.class).hasStrictAdminPower();
                MLog.info("VoiceChannelFragment", "onClickLottery power: %s", power);
                Intent intent = new Intent(getActivity(), LotteryActivity.class);
                intent.putExtra("show_type_tip", power);
                intent.putExtra("show_member_switch", true);
                startActivity(intent);
                CoreManager.getCore(IWellatoStatisticCore.class).reportLotteryEntrance(CoreManager.getSydeDexCore().getCurrentTopSid());
            }

            @Override
            public void onClickLink() {
                CoreManager.getCore(IWellatoStatisticCore.class).reportGameLinkEntranceClicked(String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
                // Scrolls the chat to the bottom before the link dialog opens over it.
                if (simpleChatFragment != null) {
                    simpleChatFragment.scrollToBottom();
                }
                showLinkDialog();
                reportLinkEntrance();
            }

            @Override
            public void onClickBgSetting() {
                IChannelRoleCore roleCore = CoreManager.getCore(IChannelRoleCore.class);
                boolean hasChannelPower = roleCore.hasAdminPower();
                // Either admin power or the template privilege ableBackground allows a background
                // change. Without both, only a toast is shown and nothing is launched.
                if (!hasChannelPower && !CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleBackground()) {
                    toast("只有管理员和会长能修改频道背景");
                } else {
                    int fromSource = 0;
                    long themeId = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.getChannelThemeId();

                    ChannelTemplateActivity.launch(getContext(), fromSource, themeId);
                    ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                    if(channelInfo != null) {
                        CoreManager.getCore(IWellatoStatisticCore.class).channelBgSetEntranceClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
                    }
                }
            }

            @Override
            public void onClickBroadCast() {
                // The same check is repeated in onSend, because power may change while the dialog
                // is open. The report below is sent whether or not the dialog opened.
                boolean hasBroadcastPower = CoreManager.getTemplateCore().isAdminOr(CoreManager.getCore(IChannelRoleCore.class).hasAdminPower());
                MLog.info("VoiceChannelFragment", "BroadCastCoreImpl onClickBroadcast hasAdminPower:%s", hasBroadcastPower);
                if (hasBroadcastPower) {
                    if (simpleChatFragment != null) {
                        simpleChatFragment.scrollToBottom();
                    }
                    showBroadCastInputDialog();
                } else {
                    toast("没有广播权限");
                }

                CoreManager.getCore(IWellatoStatisticCore.class).reportGameBroadcastEntranceClicked(
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                        String.valueOf(getRole(CoreManager.getSydeDexCore().getCurrentLoginUserRoleForSDK())));
            }

            @Override
            public void onClickThunder() {
                // If the bomb game can be actively closed, the click closes it: directly when
                // isActiveCloseConfirm is true, otherwise after a rule dialog of type "3".
                // Otherwise the thunder game is requested. A non-empty result shows the rule
                // dialog of type "1" before player selection, and an empty one goes straight to
                // selection.
                if (CoreManager.getBombCore() != null && CoreManager.getBombCore().isActiveClose()) {
                    if (CoreManager.getBombCore().isActiveCloseConfirm()){  //直接关闭
                        CoreManager.getBombCore().closeGameEntrance();
                    } else {//二次确认
                        ThunderGameRuleDialog dialog = ThunderGameRuleDialog.Companion.newInstance("3");
                        // The lambda returns null to satisfy the callback's Unit return type.
                        dialog.setMConfirmClick(()->{
                            CoreManager.getBombCore().closeGameEntrance();
                            return null;
                        });
                        dialog.show(getChildFragmentManager(), "VoiceChannelFragment");
                    }
                } else {
                    reportEven0903_0006();
                    ChannelGameViewModel viewModel = getChannelViewModel();
                    // With no view model, the click only reports and does nothing else.
                    if(viewModel != null) {
                        viewModel.requestChannelGame(MobservActivityCommon.ChannelGameName.THUNDER,result -> {
                            if(!FP.empty(result)){
                                ThunderGameRuleDialog dialog = ThunderGameRuleDialog.Companion.newInstance("1");
                                dialog.setMConfirmClick(()->{
                                    jumpBombPlayerSelect();
                                    return null;
                                });
                                dialog.show(getChildFragmentManager(), "VoiceChannelFragment");
                            }else{
                                jumpBombPlayerSelect();
                            }
                            return null;
                        });
                    }
                }
            }

            @Override
            public void onClickHeart() {
                CoreManager.getCore(IWellatoStatisticCore.class).reportXdshEntrance();
                // Opening heart guard needs the ableAdmin privilege, and it is refused while a
                // heart game is already active.
                boolean hasChannelPower = CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleAdmin();
                if(hasChannelPower){
                    if(dalveMexCore().isHeartGameActive()){
                        toast("正在进行心动守护玩法，结束才可重新开启");
                    } else{
                        showOpenHeartBoardDialog();
                    }
                }else{
                    toast("仅房间管理员有权限开启");
                }
            }

            @Override
            public void onClickChangeVoice(View clickView) {
                showVoiceBar(mToolBar);
            }

            @Override
            public void onClickAuction() {
                if (isStartingLottery) {
                    toast("不能同时开启多个插件，请关闭其它插件");
                    return;
                }
                // The reason from the permission result is toasted on failure. The entrance is
                // reported in every case.
                PermissionResult permissionResult = CoreManager.getCore(IAuctionCore.class).getAuctionPermission();
                if (permissionResult.success) {
                    NavigationUtils.toStartAuction(getContext());
                } else {
                    toast(permissionResult.reason);
                }
                CoreManager.getCore(IWellatoStatisticCore.class).reportAuctionEntrance();
            }
        });
        // Shown on the activity's fragment manager, not the child manager.
        channelBottomMenuDialog.show(getActivity().getSupportFragmentManager(), "ChannelBottomMenuDialog");
    }

    public ChannelBroadCastInputDialog mBroadCastDialog;

    /**
     * 显示广播发送界面
     */
    private void showBroadCastInputDialog() {

        // One broadcast dialog is reused. Its listener is replaced on every show, so callbacks
        // always use the current fragment state.
        if (mBroadCastDialog == null) {
            mBroadCastDialog = new ChannelBroadCastInputDialog(getActivity(), R.style.MyDialog);
        }
        mBroadCastDialog.setListener(new ChannelBroadCastInputDialog.OnClickSendListener() {
            @Override
            public void onShowKeyboard(View rootView) {

                // The keyboard is only requested while the activity is valid.
                if (checkActivityValid()) {
                    ImeUtil.showIME(getActivity(), rootView);
                }
            }

            @Override
            public void onSend(String text) {
                // The bind-phone check returns before anything is reported or sent.
                if (checkNeedBindPhone("绑定手机号后才可以发频道广播哟～", WellatoStaticEnum.CheckBindPhoneFromType.CHANNEL_BROADCAST)) {
                    MLog.info("VoiceChannelFragment", "onSendBroadCast: need bind phone");
                    return;
                }

                // Reported before the empty check, so empty text is reported too.
                CoreManager.getCore(IWellatoStatisticCore.class).reportSendBroadcast(
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()),
                        text);
                if (FP.empty(text)) {
                    toast("广播内容不能为空");
                } else {
                    boolean hasBroadcastPower = CoreManager.getTemplateCore().isAdminOr(CoreManager.getCore(IChannelRoleCore.class).hasAdminPower());
                    // If the network check fails or power is missing, nothing is sent and the
                    // typed content is kept. Content is cleared only after the send call.
                    if (checkNetToast() && hasBroadcastPower) {
                        CoreManager.getCore(IBroadCastCore.class).sendChannelBroadcast(text, 1L);
                        mBroadCastDialog.clearContent();
                        mBroadCastDialog.stopEdit();

                    }
                }
            }

            @Override
            public void onHideKeyboard(View rootView) {
                hideKeyboard(rootView);
                if (simpleChatFragment != null) {
                    simpleChatFragment.scrollToBottom();
                }
            }

        });
        mBroadCastDialog.show();
    }


    private void showChatInputDialog(SendAtMsgEvent atUserInfo) {

        if (mChatInputDialog == null) {
            // The activity guard applies only when the dialog is first created. An existing dialog
            // is reused without the check.
            if(getActivity() == null || getActivity().isDestroyed()) return;
            mChatInputDialog = new ChannelChatDialog(getActivity(), R.style.MyDialog);
        }
        mChatInputDialog.setListener(new ChannelChatDialog.OnClickSendListener() {

            @Override
            public boolean onSend(String text, SendAtMsgEvent atMsgInfo) {
                return sendMessage(text, atMsgInfo);
            }

            @Override
            public void onHideKeyboard(View rootView) {
                hideKeyboard(rootView);
                if (simpleChatFragment != null) {
                    simpleChatFragment.scrollToBottom();
                }
            }

            @Override
            public void onClickSendPic() {
                boolean canTextChat = CoreManager.getCore(IChannelPermission.class).canTextChat();
                if (!canTextChat) {
                    long longerId = CoreManager.getCore(IChannelPermission.class).getDisableTextChatAdmin();
                    String warnMsg = CoreManager.getCore(IChannelPermission.class).sendTextFailedReason();
                    ToastUtil.show(warnMsg);
                    CoreManager.getSydeDexCore().addSystemMessage(warnMsg, longerId);
                    return;
                }

                PhotoUtils.takePhoto(getActivity(), 2010, 2, 1);

                ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                if(channelInfo != null) {
                    CoreManager.getCore(IWellatoStatisticCore.class).channelSendPicBtnClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
                }
            }
        });
        // The @ target is set on every show and replaces the previous one.
        mChatInputDialog.setAtUser(atUserInfo);
        mChatInputDialog.show();

        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        String iType = CoreManager.getCore(ITemplateCore.class).getReoprtType();

        if(channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).channelMsgClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid), iType);
        }
    }

    private void showEditHeartWordDialog() {
        // Created once, so the listener is bound once. The anchor uid is read at submit time, not
        // when the dialog was built.
        if (editHeartWordDialog == null) {
            editHeartWordDialog = new ChannelEditHeartWordDialog(getContext(), R.style.MyDialog);
            editHeartWordDialog.setWordListener(new ChannelEditHeartWordDialog.OnSubmitHeartWordListener() {
                @Override
                public void onSubmit(String heartWord) {
                    dalveMexCore().editHeartWord(dalveMexCore().getCurrentAnchorUid(), heartWord);
                    editHeartWordDialog.dismiss();
                }
            });
        }
        editHeartWordDialog.show();
    }

    @SuppressLint("CheckResult")
    private void showEndAnchorHeartDialog(final boolean clearValue) {
        // No dialog is shown unless there is a current anchor (uid > 0). The subscription is bound
        // until the fragment's DESTROY event.
        if (dalveMexCore().getCurrentAnchorUid() > 0L){
            CoreManager.getUserCore().getUser(dalveMexCore().getCurrentAnchorUid())
                    .a(bindUntilEvent(FragmentEvent.DESTROY))
                    .a(AndroidSchedulers.mainThread())
                    .a(info -> {
                        String anchorName = info.nickName;
                        //弹框内容
                        String title = !clearValue ? "确定将 " + anchorName + " 的心动值归零吗？" : "确定结束 " + anchorName + " 的心动守护吗？";
                        String container = dalveMexCore().hasTuhaoChart(info.userId) ? "当前第1名为其心动守护" : "当前守护为空，无心动守护";
                        if(!clearValue)
                            container = "清零心动值则默认不选出心动守护";

                        getDialogManager().showOkCancelWithTitleDialog(
                                title,
                                container,
                                "确定结束", "取消",
                                new DialogManager.OkCancelDialogListener(){

                                    @Override
                                    public void onOk() {
                                        //后台请求数据，并刷新UI
                                        if(getView() != null) {
                                            // Runs only while the fragment still has a view, since
                                            // the dialog can outlive it.
                                            if (clearValue) {
                                                dalveMexCore().endAnchorHeart(info.userId, true);
                                                toast("该主播心动值开启的游戏玩法已结束");
                                            } else {
                                                dalveMexCore().resetHeartScoreZero(info.userId, true);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }
                        );
                    }, e -> MLog.error("VoiceChannelFragment", "showEndAnchorHeartDialog error", e));
        }

    }

    private void showEndHeartGameDialog(){
        getDialogManager().showOkCancelWithTitleDialog(
                "确定结束频道心动守护玩法吗？",
                "麦上所有用户心动值归零",
                "确定结束", "取消",
                new DialogManager.OkCancelDialogListener(){

                    @Override
                    public void onOk() {
                        stopHeartGame();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel dismisses explicitly. onOk leaves dismissal to stopHeartGame or
                        // the dialog itself.
                        getDialogManager().dismissDialog();
                    }
                });
    }

    private void showEndLiveDialog(){
        getDialogManager().showOkCancelDialog("是否结束直播并退出当前频道",
                "是", "否",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        // Leaves the channel first, then clears the living flag and the heartbeat
                        // before asking to stop the live. Both the result and any error of
                        // stoplive are ignored.
                        leaveChannel();
                        CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                        CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
                        CoreManager.getCore(ILiveCore.class).stoplive()
                                .a(bindToLifecycle())
                                .a(AndroidSchedulers.mainThread())
                                .a(new Consumer<String>() {
                                    @Override
                                    public void accept(String roomid) throws Exception {
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private boolean showGameContentView(TitleModel.GameType gameType) {
        boolean bExist = false;
        // A negative position means the game type is not in the game center. The method then
        // returns false and schedules nothing.
        int position = mGameCenterFragment.getGameItemPosition(gameType);
        if (position >= 0) {
            bExist = true;

            // bExist is already true here. The returned value only says the game type exists, not
            // that its content view has been shown.
            Disposable disposable = e.b.b_2.a(Integer.valueOf(1)).b(300L, TimeUnit.MILLISECONDS)
                    .a(bindToLifecycle())
                    .a(AndroidSchedulers.mainThread())
                    .d(obj -> mGameCenterFragment.showContentView(gameType, true));
            // Kept in mDisposables so it can be disposed together with the fragment's other
            // subscriptions.
            mDisposables.add(disposable);
        }
        return bExist;
    }

}
