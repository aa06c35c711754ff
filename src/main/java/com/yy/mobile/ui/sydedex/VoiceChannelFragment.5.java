package com.yy.mobile.ui.sydedex;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.trello.rxlifecycle3.android.FragmentEvent;
import app.core.CoreManager;
import app.oss.OssThumbnailBuilder;
import com.voice.ui.channel.theme.impl.DefaultChannelTheme;
import app.mapping.PbResponse;
import app.piazza.ChannelBroadcastPermission;
import app.channel.theme2.AbstractChannelTheme;
import com.voice.ui.skin.plugin.PluginsTheme;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.download.DiskCacheManager;
import com.yy.mobile.ui.sydedex.bean.PkOpenPanelData;
import com.yy.mobile.ui.sydedex.bean.PkOpenPanelResponse;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelMsgViewModel;
import com.yy.mobile.ui.sydedex.channelmsg.model.ActivityBannerVo;
import com.yy.mobile.ui.sydedex.template.TemplateLoader;
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel;
import com.yy.mobile.ui.sydedex.widget.ChannelHeaderView;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.sydedex.widget.ComboButton;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.square.matchteam.MatchTeamRequire;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.MobservActivityCommon;
import com.yy.lorranex.common.proto.MobservActivityThunder;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.lorranex.common.proto.YypView;
import com.yy.lorranex.common.proto.YypXdsh;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.sydedex.api.ApiCodeResponse;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.medals.MedalStore;
import com.garvato.business.piazza.IAddPiazzaCore;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;

import e.b.a.b.b_2;
import e.b.b.a_2;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.aspectj.lang.JoinPoint;

public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {

    public ChannelMsgViewModel channelBC;
    public ImageView channelBg;
    public ChannelToolBar mToolBar;
    public ChannelChatFragment simpleChatFragment;
    public TemplateLoader templateLoader;

    public View networkError;
    public ChannelHeaderView mHeaderView;

    public DrawableCrossFadeFactory crossFactory = null;
    public AtomicBoolean isLoadBgSuc = new AtomicBoolean(false);
    public a_2 mDisposables = new a_2();

    /**
     * Background decode size is 35% of the screen in each dimension, truncated to int. For
     * example, 1080x2340 gives 378x819. Both values are fixed when the fragment is constructed.
     */
    public int mBgBitMapWith = (int) (ResolutionUtils.getScreenWidth(GarvaToApp.getContext()) * 0.35);
    public int mBgBitMapHeight = (int) (ResolutionUtils.getScreenHeight(GarvaToApp.getContext()) * 0.35);

    private void loadBackground(AbstractChannelTheme theme,File channelBgFile) {
        MLog.info("VoiceChannelFragment", "loadBackground: with:" + mBgBitMapWith + ",height:" + mBgBitMapHeight);
        // The source is chosen in order: the disk-cached file, then the theme URL as an OSS
        // thumbnail in WebP, then the default image. All three use the same size, RGB_565 format,
        // crop and cross-fade, so the background looks the same whichever source wins.
        if (channelBgFile != null){
            Glide.with(getContext()).asBitmap().load(channelBgFile)
                    .override(mBgBitMapWith, mBgBitMapHeight)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .centerCrop()
                    .transition(BitmapTransitionOptions.withCrossFade(crossFactory))
                    .placeholder(ContextCompat.getDrawable(getActivity(), 2131099760))
                    .error(2131231159)
                    .listener(channelImageLoadListener).into(channelBg);
            MLog.info("VoiceChannelFragment", "loadBackground1: with:%s,height:%s,channelBgFile:%s",
                    mBgBitMapWith, mBgBitMapHeight,theme.getChannelBgUrl());
        } else if (!FP.empty(theme.getChannelBgUrl())){
            RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext()).asBitmap();
            OssThumbnailBuilder thumbnailBuilder = new OssThumbnailBuilder(theme.getChannelBgUrl());
            thumbnailBuilder.enableWebp();
            requestBuilder.load(thumbnailBuilder.build())
                    .override(mBgBitMapWith, mBgBitMapHeight)//添加这个参数,可以减少图片加载时间，可以降低内存
                    .format(DecodeFormat.PREFER_RGB_565)
                    .centerCrop()
                    .transition(BitmapTransitionOptions.withCrossFade(crossFactory))
                    .placeholder(ContextCompat.getDrawable(getActivity(), 2131099760))
                    .error(2131231159)
                    .listener(channelImageLoadListener).into(channelBg);
            MLog.info("VoiceChannelFragment", "loadBackground2: with:%s,height:%s,channelBgFile:%s",
                    mBgBitMapWith, mBgBitMapHeight,theme.getChannelBgUrl());
        }else {
            loadChannelDefaultBg();
        }

    }

    private void loadChannelDefaultBg() {
        // This method only reads isLoadBgSuc. While it is true, the current background is kept and
        // no default is requested.
        if (isLoadBgSuc.get()){
            MLog.info("VoiceChannelFragment","loadChannelDefaultBg isLoadBgSuc");
            return;
        }
        MLog.info("VoiceChannelFragment","loadChannelDefaultBg really start");
        Glide.with(getContext()).asBitmap().load(Integer.valueOf(2131558420))
                .override(mBgBitMapWith, mBgBitMapHeight)//添加这个参数,可以减少图片加载时间，可以降低内存
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .transition(BitmapTransitionOptions.withCrossFade(crossFactory))
                .placeholder(ContextCompat.getDrawable(getActivity(), 2131099760))
                .error(2131231159)
                .listener(channelImageLoadListener).into(channelBg);
    }

    /**
     * 应用频道主题，未传入主题时使用默认主题
     */
    private void setTheme(AbstractChannelTheme theme, boolean reload) {
        // The cross-fade factory is built once, before loadBackground, which passes it into every
        // background transition.
        if (crossFactory == null) {
            DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
            builder.setCrossFadeEnabled(true);
            crossFactory = builder.build();
        }
        // A null theme falls back to DefaultChannelTheme, so the steps below never need a null
        // check on theme.
        if (theme == null) {
            theme = new DefaultChannelTheme(null);
        }
        dalveMexCore().load(reload);
        String channelBgUrl = theme.getChannelBgUrl();
        // The disk cache lookup is keyed by "channelConfig" and the background URL. A miss yields
        // null, which sends loadBackground on to the URL or the default image.
        loadBackground(theme, DiskCacheManager.getInstance().getFileFromCache("channelConfig", channelBgUrl));
        PluginsTheme pluginsTheme = theme.pluginsTheme();
        mHeaderView.setTheme(pluginsTheme.getHeaderTheme());
        templateLoader.setTheme(pluginsTheme.getTemplateTheme());
        mToolBar.setTheme(pluginsTheme.getToolBarTheme());
        ChannelChatFragment simpleChatFragment = this.simpleChatFragment;
        // Only the chat fragment may be absent. The header, template loader and toolbar are used
        // without a null check.
        if (simpleChatFragment != null) {
            simpleChatFragment.setTheme(pluginsTheme.getChatTheme());
        }
        checkSendGiftIcon();
    }

    /**
     * 重置底部工具栏
     */
    private void resetBottomToolBarView() {
        getChannelUserPrivileges();
        ITemplateCore templateCore = CoreManager.getCore(ITemplateCore.class);
        // A single isOnMic reading drives the status code (4 on mic, 1 off), the message item, the
        // mic button and its tip. This keeps all four consistent with each other.
        boolean isOnMic = templateCore.isOnMic();
        mToolBar.updateOnMicBtnStatus(isOnMic ? 4 : 1);
        mToolBar.showNormalMsgItem(isOnMic);
        mToolBar.setMicBtnShow(isOnMic);
        handlerMicBtnTipShow(isOnMic);
    }

    // 嵌入游戏列表配置信息（包含顺序等）
    public List<MobservActivityCommon.ChannelGame> mGamesConfigList;
    // 请求嵌入游戏配置信息的结果状态标识
    public boolean mMergeGameConfig;
    // 房间活动嵌入游戏信息
    public PkOpenPanelData mPkOpenPanelData;
    //  扫雷嵌入游戏信息
    public MobservActivityThunder.ThunderGameInfo mThunderGameInfo;


    public static MatchTeamRequire sMatchTeamRequire;

    public ComboButton mComboButton;

    public static VoiceChannelFragment newInstance(boolean isCreateChannelGuide,
                                                   long subSid,int songRole,boolean simpleRoom) {
        VoiceChannelFragment fragment = new VoiceChannelFragment();
        Bundle args = new Bundle();
        args.putBoolean("sydedex_create_channel_guide", isCreateChannelGuide);
        args.putLong("top_sid", subSid);
        args.putBoolean("simple_room",simpleRoom);
        args.putInt("key_song_role",songRole);

        // Arguments go through setArguments so they survive the fragment being recreated. Readers
        // must use these exact keys.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 发起组合请求，等待组合请求完成
     */
    private void mergeGameOpenRequest(){
        // This flag is reset before the null checks. If the view model or channelBC is missing,
        // the method returns with the flag left false, because neither completion nor failure will
        // run.
        mMergeGameConfig = false;
        ChannelGameViewModel channelGameViewModel = getChannelViewModel();
        if(channelGameViewModel == null || this.channelBC==null){
            return;
        }
        Disposable disposable = e.b.c_2.a(
                dalveMexCore().queryHeartBoardData(),
                channelGameViewModel.requestChannelGameMaybe(),
                channelBC.queryWebsRequest().b(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        channelBC.queryWebsDataFailure();
                    }
                }),
                channelBC.h5OpenPanelMaybe())
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a(b_2.a())
                .a(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mergeGameResultDispose(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mergeGameFailure(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mergeGameComplete();
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * 解析请求回来的数据
     * @param o
     */
    private void mergeGameResultDispose(Object o){
        MLog.info("VoiceChannelFragment","mergeGameResultDispose "+(o == null?"":o.getClass().getSimpleName()));
        // Results are routed by type. A PbResponse goes by its payload, and payloads other than
        // these two are ignored. A null result logs an empty name and matches no branch.
        if(o instanceof PbResponse) {
            PbResponse pbResponse = (PbResponse) o;
            if (pbResponse.getPayload() instanceof YypXdsh.PbYypGameStatusResp) {
                dalveMexCore().disposeQueryHeartBoardData(pbResponse);
            } else if (pbResponse.getPayload() instanceof YypView.GetWebResp) {
                channelBC.disposeQueryWebsData(pbResponse);
            }
        }else if(o instanceof ChannelMsgViewModel.H5OpenState){
            try {
                ApiCodeResponse<List<PkOpenPanelData>> pkOpenPanelResponse =
                        JsonParser.parseJsonObject(((ChannelMsgViewModel.H5OpenState)o).content, PkOpenPanelResponse.class);
                if(pkOpenPanelResponse!=null){
                    // Only the first panel entry is kept. A null data list or an empty one throws
                    // inside this try and is only logged. In that case mPkOpenPanelData keeps
                    // whatever value it held before.
                    mPkOpenPanelData = pkOpenPanelResponse.getData().get(0);
                }
            }catch (Exception ex){
                MLog.error("VoiceChannelFragment","mergeGameResultDispose parse Exception"+ex);
            }
        }
        else if(o instanceof MobservActivityCommon.ChannelGameResp){
            disposeGameConfigTInfo((MobservActivityCommon.ChannelGameResp)o);

        }
    }

    /**
     * 组合请求，异常时调用
     * @param ex
     */
    private void mergeGameFailure(Throwable ex){
        // The flag is set first, so the request counts as settled even if logging fails. A
        // CompositeException logs each inner cause separately.
        mMergeGameConfig = true;
        if (ex instanceof CompositeException) {
            CompositeException compositeException = (CompositeException) ex;
            for (int i = 0; i < compositeException.size(); i++) {
                MLog.error("VoiceChannelFragment","mergeGameFailure throwable "+compositeException.getExceptions().get(i).toString());
            }
        }else{
            MLog.error("VoiceChannelFragment","mergeGameFailure throwable "+ex.toString());
        }
    }

    /**
     * 组合请求全部完成后，处理数据
     */
    private void mergeGameComplete(){
        MLog.info("VoiceChannelFragment","mergeGameComplete");
        if(!FP.empty(mGamesConfigList)){
            for(MobservActivityCommon.ChannelGame channelGame:mGamesConfigList){
                MobservActivityCommon.ChannelGameName name = channelGame.getName();
                // Games are scanned in config order and the first one that claims the board stops
                // the scan. A priority of 0 ends the scan, so every later entry is ignored
                // whatever its priority.
                if(channelGame.getGameBoardPriority()==0) {
                    break;
                }
                else if(name == MobservActivityCommon.ChannelGameName.HEART_GUARD){
                    if(showGameContentView(TitleModel.GameType.HEART)){
                        break;
                    }
                } else if(name == MobservActivityCommon.ChannelGameName.PK){
                    // An open PK panel only ends the scan; nothing is shown from here. If
                    // mPkOpenPanelData is null or closed, the scan moves on to the next game.
                    if(mPkOpenPanelData!=null&&mPkOpenPanelData.isOpenPanel()){
                        break;
                    }
                }else if(name == MobservActivityCommon.ChannelGameName.THUNDER) {
                    // The bomb core's info replaces the stored mThunderGameInfo whenever it has
                    // one. Otherwise the last stored value is used. If both are null, the entry
                    // falls through to the next game.
                    if(CoreManager.getBombCore()!=null &&  CoreManager.getBombCore().getThunderGameInfo()!=null){
                        mThunderGameInfo = CoreManager.getBombCore().getThunderGameInfo();
                    }
                    if (mThunderGameInfo != null) {
                        MobservActivityThunder.ThunderStatus currentStatus = mThunderGameInfo.getStatus();
                        if (currentStatus == MobservActivityThunder.ThunderStatus.FINISHED) {
                            break;
                        }else{
                            // A game that has not started yet is skipped. A running one ends the
                            // scan only if showGameContentView reports it was shown.
                            if (currentStatus == MobservActivityThunder.ThunderStatus.UN_START) {
                                continue;
                            }else{
                                if(showGameContentView(TitleModel.GameType.THUNDER)){
                                    break;
                                }else{
                                    continue;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is set to false when the request starts and true once it completes or fails.
        // Readers can therefore treat true as "the combined request has settled", not as "it
        // succeeded".
        mMergeGameConfig = true;
    }

    private void resetGamePlayBossStatus() {
        // Only open and close change the boss entry. Any other status, or a null status, leaves
        // the boss entry as it is.
        Enum bossSeatCurrentStatus = CoreManager.getCore(IBossCore.class).getCurrentStatus();
        if (bossSeatCurrentStatus != null) {
            MLog.info("VoiceChannelFragment", "bossSeat status:" + bossSeatCurrentStatus.toString());
            if (
                    YypSyRoomplay.ChannelVIPSeatStatus.open.equals(bossSeatCurrentStatus)) {
                addGamePlay(TitleModel.GameType.BOSS);

            } else if (YypSyRoomplay.ChannelVIPSeatStatus.close.equals(bossSeatCurrentStatus)){
                removeGamePlay(TitleModel.GameType.BOSS);
            }
        }
    }

    private void queryActivityBanners() {
        // The subscription is bound to DESTROY, so a late banner result does not reach a destroyed
        // fragment.
        Disposable disposable = channelBC.queryActivityBanners().a(bindUntilEvent(FragmentEvent.DESTROY))
                .a(b_2.a())
                .a(new Consumer<ActivityBannerVo>() {
                    @Override
                    public void accept(ActivityBannerVo activityBannerVo) throws Exception {
                        initMainActivityPlaceHolder(activityBannerVo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error("VoiceChannelFragment","queryActivityBanners throwable ");
                    }
                });
        mDisposables.add(disposable);
    }

    private void reportSendSquare() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportInviteSquareSend(false);
        List<YypNoble.UserMedal> medals = MedalStore.INSTANCE.getMedals(CoreManager.getAuthCore().getUserId());
        if (medals != null) {
            for (YypNoble.UserMedal medal : medals) {
                if (medal != null && medal.getMedalName().equals("girlMedal")) {
                }
            }
        }
    }

    private void observableMsgCountTip() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. The toolbar
        // check covers updates that arrive before the view exists.
        CoreManager.getCore(IImMyMessageCore.class).getWithOutSysMsgCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (mToolBar != null) {
                    mToolBar.showChatRedNum(count);
                }
            }
        });
    }

    private void reportShareEntrance() {
        long currentTopSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        CoreManager.getCore(IWellatoStatisticCore.class).reportShareEntrance(currentTopSid, 1);
    }

    private void reportLinkEntrance() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportDownloadLinkEntrance();
    }

    private void reloadPropsPkg() {
        MLog.info("VoiceChannelFragment", "reloadPropsPkg");
        CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
    }

    private void reportAtEvent(int eventSource, ChannelUserInfo user) {
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        // user must be non-null, because its userId is read directly.
        CoreManager.getWellatoStatisticCore().atClickedFromWhere(String.valueOf(eventSource), String.valueOf(3),
                String.valueOf(topSid), String.valueOf(subSid), String.valueOf(user.userId));
    }

    private void sendTeamInvite(int type) {
        // Checks run in this order: a match requirement, then network, then broadcast permission.
        // Each failure returns before any statistics are reported or any broadcast is sent.
        if (sMatchTeamRequire == null) {
            MLog.info("VoiceChannelFragment", "sendTeamInvite: sMatchTeamRequire =null");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            SingleToastUtil.showToast(getString(com.yy.pushsvc.R.string.network_error));
            return;
        }
        int reasonCode = ChannelBroadcastPermission.getBroadcastDenyCode();
        if (reasonCode != 0) {
            SingleToastUtil.showToast(ChannelBroadcastPermission.getBroadcastDenyMessage(reasonCode));
            return;
        }
        TeamGameInfo team = sMatchTeamRequire.getGameInfo();
        String gameZoneName = sMatchTeamRequire.getGameZone();
        String gameLevelName = sMatchTeamRequire.getGameLevelName();

        boolean zoneEmpty = FP.empty(gameZoneName);
        boolean levelEmpty = FP.empty(gameLevelName);
        String msgTitle = "";
        // The title is zone plus level, followed by "求组队", with empty parts left out. For example,
        // zone "A" and level "B" give "AB求组队". If both are empty, the game name is used instead.
        if (zoneEmpty && levelEmpty) {
            msgTitle = team.gameName + "求组队";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            if (!zoneEmpty) {
                stringBuilder.append(gameZoneName);
            }
            if (!levelEmpty) {
                stringBuilder.append(gameLevelName);
            }
            stringBuilder.append("求组队");
            msgTitle = stringBuilder.toString();
        }
        // 数据统计
        String subType = "";
        // Types other than 3 and 4 show no toast and report an empty subType, but the broadcast is
        // still sent.
        if (type == 3) {
            SingleToastUtil.showToast("已为您发送广播到大厅，请等一等");
            subType = "3";
        } else if (type == 4) {
            SingleToastUtil.showToast("没找到合适到人，已为您发送广播到大厅，请等一等");
            subType = "4";
        }
        CoreManager.getCore(IWellatoStatisticCore.class).reportSendGroupMsg(subType, team.gameName, msgTitle,
                String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));

        List<ChannelUserInfo> onlineUsers = CoreManager.getCore(IOnlineUserCore.class).getOnlineUsers(5);
        CoreManager.getCore(IAddPiazzaCore.class).addPiazzaBc(msgTitle, team.gameName,
                "5", onlineUsers, String.valueOf(999999L),
                team.bgImgUrlNew, team.gameId, sMatchTeamRequire.getGameZone(), sMatchTeamRequire.getGameLevelId());
        reportSendSquare();
    }

    private void reportBossSeatOpen(String open) {
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        // The report is skipped when there is no current channel.
        if (channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportBossSeatOpen(open, "" + channelInfo.topSid,
                    "" + channelInfo.subSid);
        }

    }

    private void showBossRule() {
        ISystemConfigCore systemConfigCore = CoreManager.getCore(ISystemConfigCore.class);
        String rule= systemConfigCore.getAndroidStringByKey("boss_introduce", "");
        getDialogManager().showNewStyleDialog("老板麦位玩法说明", rule,
                2, "我知道了", null, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        // The dialog is shown even without a current channel. Only the report depends on one.
        if (channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportBossSeatDescriptionEntranceClick("" + channelInfo.topSid,
                    "" + channelInfo.subSid);
        }
    }

    private void reportEven0903_0006(){
        String uid = String.valueOf(CoreManager.getAuthCore().getUserId());
        String channelTopId = String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid());
        String channelSubId = String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid());
        CoreManager.getWellatoStatisticCore().reportEven0903_0006(uid,channelTopId,channelSubId);
    }

    public static final void onClick_aroundBody0(VoiceChannelFragment voiceChannelFragment, View v, JoinPoint joinPoint) {
        // Any view other than networkError and mComboButton falls through to the online user list.
        if (v == voiceChannelFragment.networkError) {
            voiceChannelFragment.goNetworkSettings();
        } else if (v == voiceChannelFragment.mComboButton) {
            voiceChannelFragment.mComboButton.clickCombo();
        } else {
            voiceChannelFragment.goOnlineUserList();
        }
    }
}
