/*
 * Abstract channel activity that takes a top sid and a sub sid, joins or switches to that channel,
 * and handles the core's callbacks about the join. The ids travel as strings. onCreate reads them
 * from saved state or the intent, onNewIntent from the new intent, and onResume from the intent
 * again when isLogin2RefreshChannel is set. onSaveInstanceState writes them back. joinChannel
 * chooses between changing the sub channel inside the current top channel and a full join. The
 * mobile-channel-info callbacks count errors in joinFailedCount to decide between a silent rejoin
 * and asking the user. Subclasses build their fragments in onCreateFragment.
 */
package com.yy.mobile.ui.sydedex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import channel.join.TimeRange;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.channel.join.JoinChannelManager;
import com.yy.mobile.ui.channeltrace.ClipboardUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.gamelink.IGameLinkCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.core.CoreError;

public abstract class BaseSydeDexChannelActivity extends BaseInnerChannelActivity {
    public static final String TAG = "BaseSydeDexChannelAct";

    /**
     * 创建频道向导标志
     */
    public static final String SYDEDEX_CREATE_CHANNEL_GUIDE = "sydedex_create_channel_guide";
    /**
     * 多玩语音topSid
     */
    public static final String SYDEDEX_CHANNEL_SID = "sydedex_channel_sid";
    /**
     * 多玩语音ssid
     */
    public static final String SYDEDEX_CHANNEL_SSID = "sydedex_channel_ssid";

    /**
     * Target top channel id. onCreateInit treats zero or below as a channel that does not exist.
     */
    public long channelTopSid;
    public long channelSsid;
    /**
     * Consecutive mobile-channel-info errors. It is reset to 0 whenever updateMobileChannelInfo is
     * called and compared against MAX_AUTO_REJOIN_COUNT.
     */
    public int joinFailedCount = 0;
    public static final int MAX_AUTO_REJOIN_COUNT = 2;  //手机信息返回错误。自动重新加入最大重试次数
    /**
     * When true, the next onResume re-reads both ids from the intent, leaves, and does a full
     * join. This class only ever sets it to false; setting it to true is left to other code.
     */
    public boolean isLogin2RefreshChannel = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLogin2RefreshChannel = false;
        JoinChannelManager.getInstance().clear();
        Bundle bundle;
        // Saved state takes priority over the intent, so a recreated activity keeps the ids it
        // last saved, which may come from a later onNewIntent.
        if (savedInstanceState != null) {
            if (savedInstanceState.getString(SYDEDEX_CHANNEL_SID) == null) {
                MLog.error(this, "onCreate saveInstanceState channelTopSid is null");
                // Returning here skips both onCreateInit and notifyReachChannelPage, so no
                // fragment is created and no join starts.
                return;
            }
            channelTopSid = StringUtils.safeParseLong(savedInstanceState.getString(SYDEDEX_CHANNEL_SID));

            if (savedInstanceState.getString(SYDEDEX_CHANNEL_SSID) == null) {
                MLog.error(this, "onCreate saveInstanceState channelSsid is null");
                return;
            }
            channelSsid = StringUtils.safeParseLong(savedInstanceState.getString(SYDEDEX_CHANNEL_SSID));
            bundle = savedInstanceState;
            onCreateInit(bundle, channelTopSid, channelSsid);
        } else if (getIntent() != null) {

            if(getIntent().getStringExtra(SYDEDEX_CHANNEL_SID) == null){
                MLog.error(this,"onCreate saveInstanceState channelTopSid is null");
                return;
            }
            channelTopSid = StringUtils.safeParseLong(getIntent().getStringExtra(SYDEDEX_CHANNEL_SID));

            if(getIntent().getStringExtra(SYDEDEX_CHANNEL_SSID) == null){
                MLog.error(this,"onCreate saveInstanceState channelSsid is null");
                return;
            }
            channelSsid = StringUtils.safeParseLong(getIntent().getStringExtra(SYDEDEX_CHANNEL_SSID));

            bundle = getIntent().getExtras();
            onCreateInit(bundle,channelTopSid,channelSsid);
        }
        // This is also reached when there is neither saved state nor an intent, in which case no
        // join is attempted.
        notifyReachChannelPage();
    }

    private void onCreateInit(Bundle savedInstanceState, long channelTopSid, long channelSsid) {
        // Fragments are created before the id check, so they exist even while the not-exists
        // dialog is showing.
        onCreateFragment(savedInstanceState, channelTopSid, channelSsid);
        if (channelTopSid <= 0) {
            // Any open dialog is dismissed first so the not-exists dialog is the one shown. Its OK
            // button finishes the page.
            getDialogManager().dismissDialog();
            getDialogManager().showOkDialog("该频道不存在", false, false,
                    new DialogManager.OkDialogListener() {
                        @Override
                        public void onOk() {
                            MLog.info(TAG, "onCreateInit onOk: finish");
                            finish();
                        }
                    });
            return;
        }
        ChannelInfo currentChannel = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        // A join is skipped only when the core is already on both ids. For example, target 100/101
        // against current 100/101 skips, while no current channel or any differing id calls
        // joinChannel.
        if (currentChannel == null || (currentChannel.topSid != channelTopSid || currentChannel.subSid != channelSsid)) {
            joinChannel();
        }
    }

    /**
     * 多玩频道fragment初始化
     */
    public abstract void onCreateFragment(Bundle savedInstanceState, long channelTopSid, long channelSsid);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with notifyReachChannelPage, sending false under the same onReachChannelInnerPage
        // event name.
        notifyLeaveChannelPage();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onKickMulti(final TimeRange et) {
        // Cancel closes the page if it is still valid. OK passes the TimeRange's start and end
        // values, plus the range itself, to joinChannelByKickMulti.
        getDialogManager().showOkCancelDialog(getString(R.string.multi_voice_kick_block), false,
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        if (checkActivityValid()) {
                            MLog.info(TAG, "onKickMulti onCancel: finish");
                            finish();
                        }
                    }

                    @Override
                    public void onOk() {
                        MLog.debug(this, "jdoe -- onKickMulti et.topSid = " + et.getStartMillis() + " ;et.ssid = " + et.getEndMillis());
                        CoreManager.getSydeDexCore().joinChannelByKickMulti(et.getStartMillis(), et.getEndMillis(), et);//多玩封禁
                    }
                });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onMultiKickNotify(String reason) {
        getDialogManager().showOkDialog(getString(R.string.multi_voice_kick_block_reason), false, false,  //被封禁了。
                new DialogManager.OkDialogListener() {
                    @Override
                    public void onOk() {
                        if (checkActivityValid()) {
                            MLog.info(TAG, "onMultiKickNotify onOk: finish");
                            finish();
                        }
                    }
                });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelInfoFail(boolean noChannel) {
        hideStatus();
        // With noChannel, a dialog closes the page on OK. Otherwise a network toast is shown and
        // the page finishes immediately.
        if (noChannel) {
            getDialogManager().showOkDialog(getString(R.string.auto_rejoin_mobile_channel_fail), false, false,
                    new DialogManager.OkDialogListener() {
                        @Override
                        public void onOk() {
                            MLog.info(TAG, "notifyMobileChannelInfoFail hasNoChannel: finish ");
                            finish();
                        }
                    });
        } else {
            toast(R.string.str_network_not_capable_error);
            MLog.info(TAG, "notifyMobileChannelInfoFail hasNoChannel false: finish ");
            finish();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo info) {
        ChannelState channelState = CoreManager.getSydeDexCore().getCurrentChannelState();
        // Loading is hidden only when info is present and the state is In_Channel. The error count
        // resets on every call, even when info is null.
        if (info != null &&
                channelState == ChannelState.In_Channel) {
            hideStatus();
        }
        joinFailedCount = 0;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfoError() {
        hideStatus();
        toast("获取多玩语音频道信息错误");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelInfoError() {
        hideStatus();
        // With MAX_AUTO_REJOIN_COUNT at 2, the first and second errors rejoin silently and the
        // third (count 3) asks the user. Every later error also asks until a successful info
        // update resets the count.
        joinFailedCount++;
        if (joinFailedCount > MAX_AUTO_REJOIN_COUNT) {
            reJoinConfirm();
        } else {
            reJoinChannel();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfoFail() {
        hideStatus();
        toast("获取多玩语音频道信息失败");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelReenterFail(int errorCode) {
        // OK closes the page only if the activity is still valid.
        getDialogManager().showOkDialog(getString(R.string.str_multi_voice_rejoinfaile), () -> {
            if (checkActivityValid()) {
                MLog.info(TAG, "onChannelReenterFail finish");
                finish();
            }
        });
    }

    public void reJoinConfirm() {
        getDialogManager().showOkCancelDialog(getString(R.string.multi_voice_rejoin_tips), getString(R.string.multi_voice_rejoin_okStr), getString(R.string.str_cancel), false,
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        // Cancel leaves the channel before finishing. OK rejoins without resetting
                        // joinFailedCount, so any further error asks again.
                        CoreManager.getSydeDexCore().leaveChannel();
                        MLog.info(TAG, "reJoinConfirm onCancel: finish");
                        finish();
                    }

                    @Override
                    public void onOk() {
                        reJoinChannel();
                    }
                });
    }

    private void reJoinChannel() {
        showLoading();
        joinChannel();
    }

    private void joinChannel() {
        MLog.info(this, "joinChannel");

        //判断是否要变音额道
        ChannelInfo currentChannel = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        // haveHome means the target is the top channel itself or no sub id was given, e.g. top 100
        // with sub 100 or sub 0.
        boolean haveHome = channelTopSid == channelSsid || channelSsid == 0;
        // True only when the core is already in the same top channel on a different sub id. For
        // example, current 100/101 with target 100/102 gives true.
        boolean changeSubChannel = currentChannel != null && channelTopSid != 0
                && currentChannel.topSid == channelTopSid && currentChannel.subSid != channelSsid;
        // A sub-channel change is sent only when changeSubChannel holds and haveHome is false.
        // Every other case, including going back to the top channel, is a full join that shows
        // loading.
        if (changeSubChannel && !haveHome) {
            MLog.info(this, "changeSubChannel topSid:%d subSid:%d", channelTopSid, channelSsid);
            if (channelSsid == 0) {
                channelSsid = channelTopSid;
            }
            CoreManager.getSydeDexCore().changeSubChannel(channelTopSid, channelSsid, false);
        } else {
            showLoading();
            MLog.info(this, "joinChannel topSid:%d subSid:%d", channelTopSid, channelSsid);
            CoreManager.getSydeDexCore().joinChannel(channelTopSid, channelSsid);
            MLog.debug("rejoinChannel", "BaseSydeDexChannelActivity -- joinChannel");
        }

    }

    private void showInputPassDialog() {
        // Both buttons clear the core's last-password-error flag. OK retries through
        // changeSubChannel with the password; Cancel closes the page. The flag's current value,
        // read when the dialog is built, is passed in as the last argument.
        getDialogManager().showInputPasswordDialog(new DialogManager.OnInputPasswordClickListener() {
            @Override
            public void onCancel() {
                CoreManager.getSydeDexCore().setLastPasswordError(false);
                MLog.info(TAG, "showInputPassDialog onCancel: finish");
                finish();
            }

            @Override
            public void onOk(String pass) {
                CoreManager.getSydeDexCore().setLastPasswordError(false);
                CoreManager.getSydeDexCore().changeSubChannel(channelTopSid, channelSsid, true, pass);
            }
        }, CoreManager.getSydeDexCore().isLastJoinPasswordError());
    }

    @Override
    public void handlerJoinFailed(final CoreError errorInfo) {
        // An inactive page ignores the failure entirely, whatever the code.
        if (isActive()) {
            // 6: the channel needs a password
            if (errorInfo.code == 6) {
                showInputPassDialog();
            } else {
                super.handlerJoinFailed(errorInfo);
            }
        }
    }

    @Override
    public void handlerJoinSuccess() {
        super.handlerJoinSuccess();
        // Closes whatever dialog is showing, such as the password input, once the join succeeds.
        getDialogManager().dismissDialog();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqDelSubChannel(long subSid) {
        // The toast appears only while resumed, and only when the deleted id is the current sub
        // channel or its parent.
        if (isResume()) {
            ChannelInfo currentChannel = CoreManager.getSydeDexCore().getCurrentChannelInfo();
            if (currentChannel != null && (subSid == currentChannel.subSid || subSid == currentChannel.parentSid)) {
                toast(R.string.channel_delete);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLogin2RefreshChannel) {
            // The flag is cleared before the id checks, so a missing id does not cause another
            // retry on a later resume.
            isLogin2RefreshChannel = false;
            if (getIntent() != null) {
                if (getIntent().getStringExtra(SYDEDEX_CHANNEL_SID) == null) {
                    MLog.error(this, "onCreate saveInstanceState channelTopSid is null");
                    return;
                }
                channelTopSid = StringUtils.safeParseLong(getIntent().getStringExtra(SYDEDEX_CHANNEL_SID));

                if (getIntent().getStringExtra(SYDEDEX_CHANNEL_SSID) == null) {
                    MLog.error(this, "onCreate saveInstanceState channelSsid is null");
                    return;
                }
                channelSsid = StringUtils.safeParseLong(getIntent().getStringExtra(SYDEDEX_CHANNEL_SSID));
                showLoading();
                // This path always leaves first and then does a full join, never a sub-channel
                // change as joinChannel might.
                CoreManager.getSydeDexCore().leaveChannel();
                CoreManager.getSydeDexCore().joinChannel(channelTopSid, channelSsid);
                MLog.debug("rejoinChannel", "BaseSydeDexChannelActivity -- onResume");
            }
        }

        // The clipboard is checked on every resume while the user is logged in.
        if (CoreManager.getAuthCore().isLogined()) {
            checkGameLinkSecret();
        }
    }

    private void checkGameLinkSecret() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip() != null) {
            // The text is read through ClipboardUtil using the app context, after confirming this
            // manager holds a primary clip.
            final String ticker = ClipboardUtil.getTextFromClip(BasicConfig.getInstance().getAppContext());
            if (CoreManager.getCore(IGameLinkCore.class).checkNewGameTicker(ticker)) {
                CoreManager.getCore(IGameLinkCore.class).setSecretCode(ticker);
                // The clip is replaced with empty text, so the same ticker is not found on the
                // next resume. The send dialog opens 1000 ms later through the activity handler.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("content", ""));
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSendTickerDialog(ticker);
                    }
                }, 1000);
            }
        }
    }

    private void showSendTickerDialog(final String ticker) {
        getDialogManager().showOkCancleCancelBigTips("发送游戏组队链接"
                , "你已获取游戏组队链接，发到公屏让大家进入你的游戏组队吧!"
                , "发送"
                , Color.parseColor("#ffc600")
                , "取消"
                , Color.parseColor("#666666"), true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                // Cancel reports action 1. Send posts the ticker as a channel message and then
                // reports action 0.
                reportSendLink(1);
            }

            @Override
            public void onOk() {
                CoreManager.getSydeDexCore().sendMessage(ticker);
                reportSendLink(0);
            }
        });
    }

    private void reportSendLink(int action) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportSendLinkResult(action);
    }

    private void notifyReachChannelPage() {
        CoreManager.notifyClients(ISydeDexClient.class, "onReachChannelInnerPage", true);

    }

    private void notifyLeaveChannelPage() {
        CoreManager.notifyClients(ISydeDexClient.class, "onReachChannelInnerPage", false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes these extras the ones onResume re-reads when isLogin2RefreshChannel is
        // set.
        setIntent(intent);
        MLog.debug(this, "onNewIntent %s", intent);
        if (getIntent() != null) {
            if(getIntent().getStringExtra(SYDEDEX_CHANNEL_SID) != null ){
                channelTopSid = StringUtils.safeParseLong(getIntent().getStringExtra(SYDEDEX_CHANNEL_SID));
            }else{
                MLog.error(this,"onCreate saveInstanceState channelTopSid is null");
                return;
            }
            if(getIntent().getStringExtra(SYDEDEX_CHANNEL_SSID) != null){
                channelSsid = StringUtils.safeParseLong(getIntent().getStringExtra(SYDEDEX_CHANNEL_SSID));
            }else{
                MLog.error(this,"onCreate saveInstanceState channelSsid is null");
                return;
            }
            ChannelInfo currentChannel = CoreManager.getSydeDexCore().getCurrentChannelInfo();
            // Same skip rule as onCreateInit. Loading is shown here before joinChannel, which may
            // show it again on its full-join path.
            if (currentChannel == null || currentChannel.topSid != channelTopSid || currentChannel.subSid != channelSsid) {
                showLoading();
                joinChannel();
            }
        }
    }

    @Override
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginStateChange(IAuthCore.LoginState loginState) {
        // Only NotLogin reacts, by showing loading. All other states leave the page unchanged.
        if (loginState == IAuthCore.LoginState.NotLogin) {
            showLoading();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The ids are stored as strings because onCreate reads them back with getString. Any
            // Throwable, including one from super, is logged and not rethrown.
            outState.putString(SYDEDEX_CHANNEL_SID, String.valueOf(channelTopSid));
            outState.putString(SYDEDEX_CHANNEL_SSID, String.valueOf(channelSsid));
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            MLog.error(this, e);
        }
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void getGameLinkMessageDisable(String reason) {
        // The reason argument is not displayed; a fixed toast is shown instead.
        toast("暂不支持该游戏");
    }
}
