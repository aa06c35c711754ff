/*
 * Sends JSON requests to a service through IGmSvcCore and turns each answer into a callback on
 * client interfaces. A request method builds a request object, tags it with a unique context
 * string from newContext or newContextWithExtra, and hands it to sendRequest, sendRequestWithArgs
 * or sendRequestAsync. These record a PendingGmRequest under that context in pendingRequests and
 * post a delayed message on timeoutHandler. onReceive finds the entry by context, cancels its
 * timer, and either completes a waiting Maybe or dispatches by uri to a handle method that calls
 * notifyCoreClients; if no answer comes, onRequestTimeout reports a failure chosen by the request
 * uri. Several request methods store a flag or uid in a shared field that the later handler reads
 * back, so the latest call sets the value every pending answer of that kind sees.
 */
package app.galvilio.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.auth.LoginManager;
import app.channel.permission.ChannelInfoCache;
import app.core.CoreBase;
import app.core.CoreManager;
import app.lottery.LotteryErrorMessages;
import app.medal.MedalConverter;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.http2.TraceIdFetch;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.pushsvc.util.StringUtil;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.medal.IChannelMedal;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.ent.sydedex.GmJSONRequest;
import com.garvato.business.ent.sydedex.IGmProtoClient;
import com.garvato.business.ent.sydedex.IGmSvcCore;
import com.garvato.business.ent.protos.IGmProtocol;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.MyAttentionInfo;
import com.garvato.business.gamelink.GameLinkInfo;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.IChannelInfoClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.sydedex.channel.MobileChannelBindGamesInfo;
import com.garvato.business.sydedex.channel.MobileChannelDetailDataInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.client.IGameRoleClient;
import com.garvato.business.sydedex.client.SignInClient;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.medals.MedalStore;
import com.garvato.business.report.IReportClient;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.ISysConfig;
import com.garvato.business.strategy.model.CreateChannelInfo;
import com.garvato.business.strategy.model.NewMobileChannelInfo;
import com.garvato.business.strategy.service.follow.AddAttentionUserReq;
import com.garvato.business.strategy.service.follow.GetInviteFansPanelInfoReq;
import com.garvato.business.strategy.service.follow.GetUserConfigReq;
import com.garvato.business.strategy.service.follow.GetUserPanelInfoReq;
import com.garvato.business.strategy.service.follow.IsCanInviteFansReq;
import com.garvato.business.strategy.service.follow.QueryFansReq;
import com.garvato.business.strategy.service.follow.SaveInviteFansReq;
import com.garvato.business.strategy.service.follow.SaveOrUpdateUserShowOnlineReq;
import com.garvato.business.strategy.service.lottery.LotteryId;
import com.garvato.business.strategy.service.req.AddMusicReq;
import com.garvato.business.strategy.service.req.AddPriceAuctionReq;
import com.garvato.business.strategy.service.req.BatchCloseMicReq;
import com.garvato.business.strategy.service.req.BatchCloseMusicReq;
import com.garvato.business.strategy.service.req.CanSendPiazzaBCReq;
import com.garvato.business.strategy.service.req.ChannelSignInReq;
import com.garvato.business.strategy.service.req.ChannelSignInfoProfileReq;
import com.garvato.business.strategy.service.req.ChannelSignedFlagReq;
import com.garvato.business.strategy.service.req.ChannelSignedListReq;
import com.garvato.business.strategy.service.req.CheckCollectReq;
import com.garvato.business.strategy.service.req.DelBindGameReq;
import com.garvato.business.strategy.service.req.DeleteSongReq;
import com.garvato.business.strategy.service.req.EndAuctionReq;
import com.garvato.business.strategy.service.req.EndJoinLotteryReq;
import com.garvato.business.strategy.service.req.EndLotteryReq;
import com.garvato.business.strategy.service.req.GetAuctionReq;
import com.garvato.business.strategy.service.req.GetGameResourceReq;
import com.garvato.business.strategy.service.req.GetNowAuctionReq;
import com.garvato.business.strategy.service.req.GetNowLotteryItemReq;
import com.garvato.business.strategy.service.req.GetNowLotteryReq;
import com.garvato.business.strategy.service.req.GetOwChannelReq;
import com.garvato.business.strategy.service.req.GetSongExistReq;
import com.garvato.business.strategy.service.req.HomeTabReq;
import com.garvato.business.strategy.service.req.JoinLotteryReq;
import com.garvato.business.strategy.service.req.LoginMgvoiceUserReq;
import com.garvato.business.strategy.service.req.LotteryHistoryReq;
import com.garvato.business.strategy.service.req.LotteryReq;
import com.garvato.business.strategy.service.req.OneKeyScheduleReq;
import com.garvato.business.strategy.service.req.OneStartTeamReq;
import com.garvato.business.strategy.service.req.PersonCloseMaiReq;
import com.garvato.business.strategy.service.req.QAdminListReq;
import com.garvato.business.strategy.service.req.QAllGamesReq;
import com.garvato.business.strategy.service.req.QChannelInfoReq;
import com.garvato.business.strategy.service.req.QChannelMusicListReq;
import com.garvato.business.strategy.service.req.QChannelOnlineInfoReq;
import com.garvato.business.strategy.service.req.QGameRoleReq;
import com.garvato.business.strategy.service.req.QMemberListReq;
import com.garvato.business.strategy.service.req.QMobileChannelInfoReq;
import com.garvato.business.strategy.service.req.QMusicsReq;
import com.garvato.business.strategy.service.req.QMyChannelReq;
import com.garvato.business.strategy.service.req.QSaveChannelReq;
import com.garvato.business.strategy.service.req.QUncommonCharReq;
import com.garvato.business.strategy.service.req.QueryAllSignRankReq;
import com.garvato.business.strategy.service.req.QueryUserScoreTop50Req;
import com.garvato.business.strategy.service.req.QuitGuildReq;
import com.garvato.business.strategy.service.req.SaveBindGameReq;
import com.garvato.business.strategy.service.req.SaveFeedBackReq;
import com.garvato.business.strategy.service.req.SaveGameRoleReq;
import com.garvato.business.strategy.service.req.SaveGuildSongReq;
import com.garvato.business.strategy.service.req.SaveOrUpdateChannelTemplateReq;
import com.garvato.business.strategy.service.req.SaveOrUpdateIsBigChannelReq;
import com.garvato.business.strategy.service.req.SavePiazzaBCReq;
import com.garvato.business.strategy.service.req.ScheduleCountLeftReq;
import com.garvato.business.strategy.service.req.SetAuctionReq;
import com.garvato.business.strategy.service.req.ShareLinkReq;
import com.garvato.business.strategy.service.req.StartLotteryReq;
import com.garvato.business.strategy.service.req.UpdateGameRoleReq;
import com.garvato.business.strategy.service.req.UpdateInOutSetReq;
import com.garvato.business.strategy.service.resp.AddMusicFromResp;
import com.garvato.business.strategy.service.resp.BatchCloseMaiResp;
import com.garvato.business.strategy.service.resp.BatchCloseMusicResp;
import com.garvato.business.strategy.service.resp.CanSendPiazzaBCResp;
import com.garvato.business.strategy.service.resp.ChanSignResp;
import com.garvato.business.strategy.service.resp.CheckIsFavoritedResp;
import com.garvato.business.strategy.service.resp.DelBindGameResp;
import com.garvato.business.strategy.service.resp.DeleteAttentionResp;
import com.garvato.business.strategy.service.resp.DeleteSongResp;
import com.garvato.business.strategy.service.resp.EndJoinLotteryResp;
import com.garvato.business.strategy.service.resp.EndLotteryResp;
import com.garvato.business.strategy.service.resp.GetChanOptCountResp;
import com.garvato.business.strategy.service.resp.GetChanSignListResp;
import com.garvato.business.strategy.service.resp.GetChannelInfoResp;
import com.garvato.business.strategy.service.resp.GetGameResourceResp;
import com.garvato.business.strategy.service.resp.GetInviteFansPanelInfoResp;
import com.garvato.business.strategy.service.resp.GetLotteryHistoryResp;
import com.garvato.business.strategy.service.resp.GetLotteryResp;
import com.garvato.business.strategy.service.resp.GetNowLotteryItemResp;
import com.garvato.business.strategy.service.resp.GetNowLotteryPushResp;
import com.garvato.business.strategy.service.resp.GetNowLotteryResp;
import com.garvato.business.strategy.service.resp.GetOwChannelResp;
import com.garvato.business.strategy.service.resp.GetPerMonthSignInfoRankResp;
import com.garvato.business.strategy.service.resp.GetSignInfoProfileResp;
import com.garvato.business.strategy.service.resp.GetSignInfoRankResp;
import com.garvato.business.strategy.service.resp.GetSignedFlagResp;
import com.garvato.business.strategy.service.resp.GetUncommonCharactersResp;
import com.garvato.business.strategy.service.resp.GetUserConfigResp;
import com.garvato.business.strategy.service.resp.GetUserPanelInfoResp;
import com.garvato.business.strategy.service.resp.IsCanInviteFansResp;
import com.garvato.business.strategy.service.resp.JoinChannelResp;
import com.garvato.business.strategy.service.resp.JoinLotteryPushResp;
import com.garvato.business.strategy.service.resp.JoinLotteryResp;
import com.garvato.business.strategy.service.resp.MyChannelsResp;
import com.garvato.business.strategy.service.resp.OneStartTeamResp;
import com.garvato.business.strategy.service.resp.PersonCloseMaiResp;
import com.garvato.business.strategy.service.resp.QueryAdminsResp;
import com.garvato.business.strategy.service.resp.QueryAllGamesResp;
import com.garvato.business.strategy.service.resp.QueryChannelUserInfoResp;
import com.garvato.business.strategy.service.resp.QueryFansResp;
import com.garvato.business.strategy.service.resp.QueryFromListResp;
import com.garvato.business.strategy.service.resp.QueryGameRoleResp;
import com.garvato.business.strategy.service.resp.QueryMembersByRoleResp;
import com.garvato.business.strategy.service.resp.QueryPermonthSignRankReq;
import com.garvato.business.strategy.service.resp.QuerySongsResp;
import com.garvato.business.strategy.service.resp.QueryUserScoreTop50Resp;
import com.garvato.business.strategy.service.resp.QueryTagListResp;
import com.garvato.business.strategy.service.resp.QuitGuildApplyResp;
import com.garvato.business.strategy.service.resp.SetChannelIntroduceResp;
import com.garvato.business.strategy.service.resp.SaveAttentionResp;
import com.garvato.business.strategy.service.resp.SaveBindGameResp;
import com.garvato.business.strategy.service.resp.SaveBlackChannelResp;
import com.garvato.business.strategy.service.resp.SaveBlackUserResp;
import com.garvato.business.strategy.service.resp.SaveChannelResp;
import com.garvato.business.strategy.service.resp.SaveFeedBackResp;
import com.garvato.business.strategy.service.resp.SaveGameRoleResp;
import com.garvato.business.strategy.service.resp.SaveInviteFansResp;
import com.garvato.business.strategy.service.resp.SaveOrUpdateChannelTemplateResp;
import com.garvato.business.strategy.service.resp.SaveOrUpdateIsBigChannelResp;
import com.garvato.business.strategy.service.resp.SaveOrUpdateUserShowOnlineResp;
import com.garvato.business.strategy.service.resp.SavePiazzaBCResp;
import com.garvato.business.strategy.service.resp.SaveSongExitResp;
import com.garvato.business.strategy.service.resp.SaveSongResp;
import com.garvato.business.strategy.service.resp.ShareLinkBCResp;
import com.garvato.business.strategy.service.resp.ShareLinkResp;
import com.garvato.business.strategy.service.resp.StartLotteryResp;
import com.garvato.business.strategy.service.resp.UpdateBatchOptChanResp;
import com.garvato.business.strategy.service.resp.UpdateGameRoleResp;
import com.garvato.business.strategy.service.resp.UpdateInOutSetResp;
import com.garvato.business.strategy.service.response.AuctionData;
import com.garvato.business.strategy.srv.ContextHashMap;
import com.garvato.business.user.IMedalCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.calritia.ICalriTiaCore;
import com.garvato.business.userswitch.IUserSwitchCore;
import com.garvato.common.core.CoreError;
import com.ixnofen.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both the service request interface and the system config interface; getHttpSys is the
 * only method here that just forwards to another core.
 */
public class ServiceApiCore extends CoreBase implements IServiceApiCore, ISysConfig {
    /**
     * Set by queryCurrentMobileChannelInfo. handleQChannelInfoResp and the JoinChannelReq timeout
     * case report a failure to clients only while it is true. If two queries overlap, the second
     * call's flag applies to both answers.
     */
    public boolean notifyOnFail;
    /**
     * Written by both queryAllMyChannel methods before they send. handleMyChannelsResp passes it
     * back to clients, so the list is labelled with the uid of the most recent query, not of the
     * query that produced it.
     */
    public long currentUid;
    /**
     * Set by queryAdminList and passed unchanged by handleQAdminListResp, so clients know whether
     * to replace or append the admin page.
     */
    public boolean isRefresh;
    /**
     * Keyed by the full context string of each request, uri prefix and extra included. Send
     * methods and resendRequest add entries, and onReceive removes one when an answer with a
     * matching context arrives. A second put under the same context replaces the earlier entry.
     */
    public final Map<String, PendingGmRequest> pendingRequests = new ContextHashMap<>();
    /**
     * Maps a request context to the client callback name used on success.
     * queryChannelOnlineUserInfos fills it, and handleQChannelOnlineInfoResp reads it and removes
     * the entry once an answer with data or an empty answer is handled.
     */
    public Map<String, String> callbackNames = new HashMap<String, String>();
    /**
     * Holds the failure callback name for the same contexts as callbackNames. The rescode failure
     * path and the timeout path read it but leave the entry in place.
     */
    public Map<String, String> failCallbackNames = new HashMap<String, String>();
    /**
     * The refresh flag from the last queryGameRole call. Every game role answer and its timeout
     * pass it back to IGameRoleClient, whichever call produced the answer.
     */
    public boolean gameRoleRefresh = false;

    /**
     * Runs on the main looper, so timeout handling happens on the main thread. Each message
     * carries its PendingGmRequest as obj, which lets removeCallbacksAndMessages(pendingRequest)
     * cancel exactly that request's timer.
     */
    public final Handler timeoutHandler = new TimeoutHandler(this, Looper.getMainLooper());

    /**
     * Static accessors that take the core as an argument and either return one of its fields or
     * forward to one of its methods, with no logic of their own. The map comes back as a raw Map.
     */
    public static Map getPendingRequests(ServiceApiCore core) {
        return core.pendingRequests;
    }

    public static Handler getTimeoutHandler(ServiceApiCore core) {
        return core.timeoutHandler;
    }

    /**
     * Forwards to onRequestTimeout, which chooses the failure callback from the request's uri.
     */
    public static void notifyRequestTimeout(ServiceApiCore core, PendingGmRequest pendingRequest) {
        core.onRequestTimeout(pendingRequest);
    }

    /**
     * Forwards to resendRequest, which cancels the old timer, adds one to the retry count, sends
     * again and re-registers the entry.
     */
    public static void retryRequest(ServiceApiCore core, PendingGmRequest pendingRequest) {
        core.resendRequest(pendingRequest);
    }

    @Override
    public void requestHomeTabs() {
        // Sends only a context with no data body. The answer is matched through onReceive by that
        // context or, failing that, by its uri.
        HomeTabReq req = new HomeTabReq();
        req.setContext(newContext(req.getUri()));
        sendRequest(req, 10000);
    }

    @Override
    public void queryAllGamesLibrary() {
        // Carries no data, only a context. handleQAllGamesResp, reached by the QueryAllGamesResp
        // uri, turns the answer into updateAllGame or a failure callback.
        QAllGamesReq qAllGamesReq = new QAllGamesReq();
        qAllGamesReq.setContext(newContext(qAllGamesReq.getUri()));

        this.sendRequest(qAllGamesReq, 10000);
    }

    @Override
    public void onReceive(IGmProtocol protocol) {
        // A null answer is only logged, so no pending entry is cleared and its timer still runs.
        if (protocol == null) {
            MLog.error("ServiceApiCore", "onReceive IGmProtocol in ServiceApiCore is null", "");
            return;
        }
        String uri = protocol.getUri();
        String context = protocol.getContext();
        MLog.info("ServiceApiCore", "onReceive ServiceApiCore  url:%s context:%s", uri, context);
        // Without a context no pending entry can be found, so the answer goes straight to the uri
        // switch and its timeout message is left to fire.
        if (!FP.empty(context)) {
            // Removing the entry first means a repeated answer with the same context finds nothing
            // and is handled only by the uri switch.
            PendingGmRequest req = this.pendingRequests.remove(protocol.getContext());
            if (req != null) {
                // Cancels the delayed timeout message whose obj is this entry, so onRequestTimeout
                // does not also report a failure for an answered request.
                this.timeoutHandler.removeCallbacksAndMessages(req);
            }
            // Only entries made by sendRequestAsync carry an emitter. Entries from sendRequest,
            // sendRequestWithArgs or resendRequest have none and fall through to the switch.
            MaybeEmitter emitter = req == null ? null : req.getEmitter();
            if (emitter != null) {
                // A disposed emitter means the subscriber has gone away. The answer is then logged
                // and dropped rather than sent to the uri handlers.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(protocol);
                    // In RxJava, a Maybe emitter is already finished after onSuccess, so this
                    // onComplete has no effect on subscribers.
                    emitter.onComplete();
                } else {
                    MLog.error("ServiceApiCore", "emitter is canceled:" + uri + "," + context);
                }
                // Returning here also covers the disposed case, so an answer meant for a Maybe
                // never reaches the handle methods.
                return;
            }
        }
        // Switches on the response uri. A switch on a null String throws NullPointerException, so
        // answers must carry a uri.
        switch (uri) {
            case "GetChannelInfoResp":
                handleQMobileChannelInfoResp(protocol);
                break;
            case "QueryFromListResp":
                handleQueryFromListResp(protocol);
                break;
            case "QueryAdminsResp":
                handleQAdminListResp(protocol);
                break;
            case "QueryChannelUserInfoResp":
                handleQChannelOnlineInfoResp(protocol);
                break;
            case "QueryAllGamesResp":
                handleQAllGamesResp(protocol);
                break;
            case "JoinChannelResp":
                handleQChannelInfoResp(protocol);
                break;
            case "UpdateBatchOptChanResp":
                handleOneKeyScheduleResp(protocol);
                break;
            case "AddMusicFromResp":
                handleAddMusicFromResp(protocol);
                break;
            case "BatchCloseMusicResp":
                handleBatchCloseMusicResp(protocol);
                break;
            case "DeleteSongResp":
                handleDeleteSongResp(protocol);
                break;
            case "SaveSongResp":
                handleSaveSongResp(protocol);
                break;
            case "SaveSongExitResp":
                handlerSaveSongExit(protocol);
                break;
            case "QuitGuildApplyResp":
                handleQuitGuildApplyResp(protocol);
                break;
            case "SetChannelIntroduceResp":
                // Chooses the callback name from the success flag. No data from the answer is
                // passed on either path.
                notifyCoreClients(ISydeDexClient.class, ((SetChannelIntroduceResp) protocol).isSuccess()
                        ? "updateChannelIntroduce" : "updateChannelIntroduceError");
                break;
            case "QuerySongsResp":
                handleQuerySongsResp(protocol);
                break;
            case "CheckIsFavoritedResp":
                handleCheckIsFavoritedResp(protocol);
                break;
            case "UpdateInOutSetResp":
                handleUpdateInOutSetResp(protocol);
                break;
            case "SaveChannelResp":
                handleSaveChannelResp(protocol);
                break;
            case "SaveBindGameResp":
                handleSaveBindGameResp(protocol);
                break;
            case "DelBindGameResp":
                handleDelBindGameResp(protocol);
                break;
            case "BatchCloseMaiResp":
                handleBatchCloseMaiResp(protocol);
                break;
            case "PersonCloseMaiResp":
                handlePersonCloseMicResp(protocol);
                break;
            case "GetUncommonCharactersResp":
                handleQUncommonCharResp(protocol);
                break;
            case "QueryGameRoleResp":
                handleQGameRoleResp(protocol);
                break;
            case "SaveFeedBackResp":
                handleSaveFeedBackResp(protocol);
                break;
            case "SaveGameRoleResp":
                handleSaveGameRoleResp(protocol);
                break;
            case "UpdateGameRoleResp":
                handleUpdateGameRoleResp(protocol);
                break;
            case "ChanSignResp":
                handleChanSignResp(protocol);
                break;
            case "GetSignedFlagResp":
                handleSignedFlagResp(protocol);
                break;
            case "GetChanSignListResp":
                handleChanSignListResp(protocol);
                break;
            case "GetPerMonthSignInfoRankResp":
                handlePerMonthSignRankResp(protocol);
                break;
            case "GetSignInfoRankResp":
                handleSignInfoRankResp(protocol);
                break;
            case "GetSignInfoProfileResp":
                handleSignInfoProfileResp(protocol);
                break;
            case "MyChannelsResp":
                handleMyChannelsResp(protocol);
                break;
            case "GetOwChannelResp":
                handleOwChannelResp(protocol);
                break;
            case "SavePiazzaBCResp":
                handleSavePiazzaBCResp(protocol);
                break;
            case "GetChanOptCountResp":
                handleChanOptCountResp(protocol);
                break;
            case "SaveBlackUserResp":
                handleSaveBlackUserResp(protocol);
                break;
            case "SaveBlackChannelResp":
                handleSaveBlackChannelResp(protocol);
                break;
            case "CanSendPiazzaBCResp":
                handleCanSendPiazzaBCResp(protocol);
                break;
            case "QueryUserScoreTop50Resp":
                handleUserScoreTop50Resp(protocol);
                break;
            case "SaveOrUpdateChannelTemplateResp":
                handleSaveOrUpdateChannelTemplateResp(protocol);
                break;
            case "GetGameResourceResp":
                handleGetGameResourceResp(protocol);
                break;
            case "SaveOrUpdateIsBigChannelResp":
                handleSaveOrUpdateIsBigChannelResp(protocol);
                break;
            case "SaveAttentionResp":
                handleSaveAttentionResp(protocol);
                break;
            case "DeleteAttentionResp":
                handleDeleteAttentionResp(protocol);
                break;
            case "QueryFansResp":
                handleQueryFansResp(protocol);
                break;
            case "IsCanInviteFansResp":
                handleIsCanInviteFansResp(protocol);
                break;
            case "GetInviteFansPanelInfoResp":
                handleGetInviteFansPanelInfoResp(protocol);
                break;
            case "SaveInviteFansResp":
                handleSaveInviteFansResp(protocol);
                break;
            case "GetUserConfigResp":
                handleGetUserConfigResp(protocol);
                break;
            case "SaveOrUpdateUserShowOnlineResp":
                handleSaveOrUpdateUserShowOnlineResp(protocol);
                break;
            case "GetUserPanelInfoResp":
                handleGetUserPanelInfoResp(protocol);
                break;
            case "StartLotteryResp":
                handleStartLotteryResp(protocol);
                break;
            case "GetLotteryHistoryResp":
                handleLotteryHistoryResp(protocol);
                break;
            case "GetLotteryResp":
                handleLotteryDetailsResp(protocol);
                break;
            case "EndJoinLotteryResp":
                handleEndJoinLotteryResp(protocol);
                break;
            case "EndLotteryResp":
                handleEndLotteryResp(protocol);
                break;
            case "GetNowLotteryItemResp":
                handleNowLotteryItemResp(protocol);
                break;
            case "GetNowLotteryResp":
                handleNowLotteryResp(protocol);
                break;
            case "JoinLotteryResp":
                handleJoinLotteryResp(protocol);
                break;
            case "JoinLotteryPushResp":
                handleJoinLotteryPushResp(protocol);
                break;
            case "GetNowLotteryPushResp":
                handleNowLotteryPushResp(protocol);
                break;
            case "OneStartTeamResp":
                handleOneStartTeamResp(protocol);
                break;
            case "ShareLinkResp":
                handleShareLinkResp(protocol);
                break;
            case "ShareLinkBCResp":
                handleShareLinkBCResp(protocol);
                break;
            case "QueryTagListResp":
                handleQueryTagListResp(protocol);
                break;
            default:
                // Answers of other cores (the draw-and-guess game's) go to the gm protocol clients.
                notifyCoreClients(IGmProtoClient.class, "onReceive", protocol);
                break;
        }
    }

    /**
     * Passes the success flag and the data unchanged, so a failed answer still sends its data,
     * which may be null.
     */
    public void handleNowLotteryResp(IGmProtocol res) {
        GetNowLotteryResp resp = (GetNowLotteryResp) res;
        MLog.info("sqr", "Gm handlerNowLottery %b", resp.isSuccess());
        notifyCoreClients(ILotteryClient.class, "onGetLotteryInfo", resp.isSuccess(), resp.getData());
    }

    /**
     * Like handleNowLotteryResp, reports flag and data together under onGetLotteryItemResult.
     */
    public void handleNowLotteryItemResp(IGmProtocol res) {
        GetNowLotteryItemResp resp = (GetNowLotteryItemResp) res;
        notifyCoreClients(ILotteryClient.class, "onGetLotteryItemResult", resp.isSuccess(), resp.getData());
    }

    /**
     * A push has no success flag, so only the data is passed on.
     */
    public void handleNowLotteryPushResp(IGmProtocol res) {
        GetNowLotteryPushResp resp = (GetNowLotteryPushResp) res;
        notifyCoreClients(ILotteryClient.class, "onGetLotteryInfoPush", resp.getData());
    }

    /**
     * The timeout case for EndLotteryReq calls the same callback with false and null.
     */
    public void handleEndLotteryResp(IGmProtocol res) {
        EndLotteryResp resp = (EndLotteryResp) res;
        notifyCoreClients(ILotteryClient.class, "onGetLotteryEnd", resp.isSuccess(), resp.getData());
    }

    /**
     * The timeout case for EndJoinLotteryReq calls the same callback with false and null.
     */
    public void handleEndJoinLotteryResp(IGmProtocol res) {
        EndJoinLotteryResp resp = (EndJoinLotteryResp) res;
        notifyCoreClients(ILotteryClient.class, "onSignLotteryEnd", resp.isSuccess(), resp.getData());
    }

    /**
     * The success and failure callbacks differ here, and the failure callback takes no arguments.
     */
    public void handleLotteryDetailsResp(IGmProtocol res) {
        GetLotteryResp resp = (GetLotteryResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(ILotteryClient.class, "getLotteryDetails", resp.getData());
        } else {
            notifyCoreClients(ILotteryClient.class, "getLotteryDetailsFailed");
        }
    }

    /**
     * The failure callback takes no arguments, the same one the GetLotteryHistoryReq timeout uses.
     */
    public void handleLotteryHistoryResp(IGmProtocol res) {
        GetLotteryHistoryResp resp = (GetLotteryHistoryResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(ILotteryClient.class, "getLotteryList", resp.getData());
        } else {
            notifyCoreClients(ILotteryClient.class, "getLotteryFailed");
        }
    }

    /**
     * The same callback serves success and failure, and the JoinLotteryReq timeout sends false and
     * null to it.
     */
    public void handleJoinLotteryResp(IGmProtocol res) {
        JoinLotteryResp resp = (JoinLotteryResp) res;
        notifyCoreClients(ILotteryClient.class, "onJoinLottery", resp.isSuccess(), resp.getData());
    }

    /**
     * Unlike the other push, this one passes a success flag with the data.
     */
    public void handleJoinLotteryPushResp(IGmProtocol res) {
        JoinLotteryPushResp resp = (JoinLotteryPushResp) res;
        notifyCoreClients(ILotteryClient.class, "onJoinLotteryPush", resp.isSuccess(), resp.getData());
    }

    /**
     * Works out a numeric code before looking at success, so every failure path has a number to
     * report. A rescode made only of digits is parsed. An empty, missing or signed rescode becomes
     * -1005, the same code the StartLotteryReq timeout sends.
     */
    public void handleStartLotteryResp(IGmProtocol res) {
        StartLotteryResp resp = (StartLotteryResp) res;
        String rescode = resp.getRescode();
        int rescodeInt;
        // isDigitsOnly rejects a minus sign, so "-2" falls back to -1005. A digit string too large
        // for int makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(rescode) && TextUtils.isDigitsOnly(rescode)) {
            rescodeInt = Integer.parseInt(resp.getRescode());
        } else {
            rescodeInt = -1005;
        }
        if (resp.isSuccess()) {
            LotteryInfo lotteryInfo = resp.getData();
            if (lotteryInfo != null) {
                int code = lotteryInfo.code;
                // Even when the answer succeeds, the code inside the data decides the outcome. For
                // example, code 0 reports startLotterySuccess, while code -3 reports
                // startLotteryFailed with -3 and the text LotteryErrorMessages gives for -3.
                if (code >= 0) {
                    notifyCoreClients(ILotteryClient.class, "startLotterySuccess", lotteryInfo);
                } else {
                    notifyCoreClients(ILotteryClient.class, "startLotteryFailed",
                                      lotteryInfo.code,
                                      LotteryErrorMessages.getFailMessage(code));
                }
            } else {
                MLog.info("ServiceApiCore", "startLottery lotteryInfo is null");
                // A successful answer with no data is reported as a failure, carrying the parsed
                // rescode and an empty message.
                notifyCoreClients(ILotteryClient.class, "startLotteryFailed",
                                  rescodeInt, "");
            }
        } else {
            // A failed answer sends the parsed or fallback rescode together with the server
            // message.
            notifyCoreClients(ILotteryClient.class, "startLotteryFailed",
                              rescodeInt, resp.getMsg());
        }
    }

    /**
     * Reads code, topSid and subSid from a map in the answer. Each value must be a String, or the
     * cast throws ClassCastException.
     */
    public void handleOneStartTeamResp(IGmProtocol res) {
        OneStartTeamResp resp = (OneStartTeamResp) res;
        if (resp.isSuccess()) {
            HashMap dataMap = (HashMap) resp.getData();
            // A missing map or a missing "code" key is reported as failure, so the null test
            // inside the next expression never picks 0.
            if (dataMap == null || dataMap.get("code") == null) {
                notifyCoreClients(IBroadCastClient.class, "oneStartTeamFailed", resp.getMsg());
                return;
            }
            int code = dataMap.get("code") == null ? 0 : StringUtils.safeParseInt(
                    (String) dataMap.get("code"));
            // Missing topSid or subSid keys become 0. For example, {"code":"1","topSid":"88"}
            // reports oneStartTeam(1, 88, 0).
            long topSid = dataMap.get("topSid") == null ? 0
                    : StringUtils.safeParseLong((String) dataMap.get("topSid"));
            long subSid = dataMap.get("subSid") == null ? 0
                    : StringUtils.safeParseLong((String) dataMap.get("subSid"));
            notifyCoreClients(IBroadCastClient.class, "oneStartTeam", code, topSid, subSid);
        } else {
            notifyCoreClients(IBroadCastClient.class, "oneStartTeamFailed", resp.getMsg());
        }
    }

    /**
     * Rescode "0" counts as success here and in the other handlers that test it.
     */
    public final void handleUpdateInOutSetResp(IGmProtocol res) {
        UpdateInOutSetResp resp = (UpdateInOutSetResp) res;
        MLog.debug("ServiceApiCore", "handlerUpdateInOutSet", "");
        if (!"0".equals(resp.getRescode())) {
            // Failure text comes from string resources, so it follows the app's locale.
            String content = getContext().getResources().getString(R.string.update_channel_inout_faild);
            notifyCoreClients(ISydeDexClient.class, "notifyJoinChannelSettingFail", content);
            return;
        }
        // The new setting is not in the answer; it comes back from the context extra that
        // updateInOutSet attached. For example, extra "2" calls setSubChannelInOutSetting(2).
        String accessType = extractContext(res.getContext());
        // An empty extra leaves the setting unchanged. On success no client is notified, only
        // IUserSwitchCore is updated.
        if (!FP.empty(accessType)) {
            CoreManager.getCore(IUserSwitchCore.class).setSubChannelInOutSetting(StringUtils.safeParseInt(accessType));
        }
    }

    /**
     * Reports failure, a page of admins, or an empty list, each through its own callback.
     */
    public final void handleQAdminListResp(IGmProtocol res) {
        QueryAdminsResp resp = (QueryAdminsResp) res;
        MLog.debug("ServiceApiCore", "handlerQAdminList", "");
        if (!"0".equals(resp.getRescode())) {
            notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelAdminListFail");
            return;
        }

        List<MobileChannelAdminInfo> admins = resp.getData();
        if (!FP.empty(admins)) {
            // hasMore uses a fixed threshold of 20, whatever pageSize queryAdminList sent. A page
            // of 20 admins gives true and a page of 19 gives false.
            boolean hasMore = admins.size() >= 20;
            notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelAdminList",
                    admins, isRefresh, hasMore);
        } else {
            notifyCoreClients(ISydeDexClient.class, "notifyEmptyMobileChannelAdminList");
        }
    }

    /**
     * The context extra holds the topSid string that queryUserScoreTop50 attached. It goes back to
     * clients on both paths so they can match the answer to their channel.
     */
    public final void handleUserScoreTop50Resp(IGmProtocol res) {
        QueryUserScoreTop50Resp resp = (QueryUserScoreTop50Resp) res;
        String context = extractContext(res.getContext());
        if (resp.isSuccess()) {
            List intimacyBeanList = (List) resp.getData();
            notifyCoreClients(ISydeDexClient.class, "queryUserScoreTop50", intimacyBeanList, context);
        } else {
            notifyCoreClients(ISydeDexClient.class, "queryUserScoreTop50Failed", context);
        }
    }

    /**
     * Gives three outcomes: a bad rescode gives false with the failure text and an empty list, an
     * empty result gives true with the failure text and an empty list, and anything else gives
     * true, the success text and the characters.
     */
    public final void handleQUncommonCharResp(IGmProtocol res) {
        GetUncommonCharactersResp resp = (GetUncommonCharactersResp) res;
        MLog.debug("ServiceApiCore", "handlerQUncommonChar", "");
        if (!"0".equals(resp.getRescode())) {
            String content =
                    getContext().getResources().getString(R.string.query_uncommonchar_faild);
            notifyCoreClients(IGameRoleClient.class, "onQueryUncommonCharResult", false,
                    content, new ArrayList<String>(0));
            return;
        }
        List<String> chars = resp.getData();
        if (FP.empty(chars)) {
            String content =
                    getContext().getResources().getString(R.string.query_uncommonchar_faild);
            notifyCoreClients(IGameRoleClient.class, "onQueryUncommonCharResult", true, content,
                    new ArrayList<String>(0));
            return;
        }
        String content = getContext().getResources().getString(R.string.query_uncommonchar_success);
        notifyCoreClients(IGameRoleClient.class, "onQueryUncommonCharResult", true, content, chars);
    }

    /**
     * Mirrors handleQUncommonCharResp, except a bad rescode passes the server message, and every
     * outcome carries gameRoleRefresh.
     */
    public final void handleQGameRoleResp(IGmProtocol res) {
        QueryGameRoleResp resp = (QueryGameRoleResp) res;
        MLog.debug("ServiceApiCore", "handlerQGameRole", "");
        if (!"0".equals(resp.getRescode())) {
            notifyCoreClients(IGameRoleClient.class, "onQueryGameNickResult", false, resp.getMsg(),
                    new ArrayList(0), gameRoleRefresh);
            return;
        }

        List gameInfos = (List) resp.getData();
        if (FP.empty(gameInfos)) {
            String content = getContext().getResources().getString(R.string.query_game_nick_faild);
            notifyCoreClients(IGameRoleClient.class, "onQueryGameNickResult", true, content,
                    new ArrayList(0), gameRoleRefresh);
            return;
        }

        String content = getContext().getResources().getString(R.string.query_game_nick_success);
        notifyCoreClients(IGameRoleClient.class, "onQueryGameNickResult", true, content, gameInfos, gameRoleRefresh);
    }

    /**
     * Sends only a flag and a localized text. Nothing from the answer body is used.
     */
    public final void handleSaveFeedBackResp(IGmProtocol res) {
        SaveFeedBackResp resp = (SaveFeedBackResp) res;
        MLog.debug("ServiceApiCore", "handlerSaveFeedBack", "");
        if (!"0".equals(resp.getRescode())) {
            String content = getContext().getResources().getString(R.string.save_feedback_faild);
            notifyCoreClients(IGameRoleClient.class, "onFeedBackResult", false, content);
            return;
        }
        String content = getContext().getResources().getString(R.string.save_feedback_success);
        notifyCoreClients(IGameRoleClient.class, "onFeedBackResult", true, content);
    }

    /**
     * A failure passes the server message. Success shows a fixed success text and then fetches the
     * roles again.
     */
    public final void handleSaveGameRoleResp(IGmProtocol res) {
        SaveGameRoleResp resp = (SaveGameRoleResp) res;
        MLog.debug("ServiceApiCore", "handlerSaveGameRole", "");
        if (!"0".equals(resp.getRescode())) {
            notifyCoreClients(IGameRoleClient.class, "onSaveGameNickResult", false,
                    resp.getMsg());
            return;
        }

        String content = getContext().getResources().getString(R.string.save_game_nick_success);
        notifyCoreClients(IGameRoleClient.class, "onSaveGameNickResult", true, content);

        // The re-fetch calls queryGameRole with refresh true through IProtocol, which sets
        // gameRoleRefresh before the new list arrives. It is skipped when the auth core reports
        // uid 0.
        long uid = CoreManager.getAuthCore().getUserId();
        if (uid != 0) {
            CoreManager.getCore(IProtocol.class).queryGameRole(uid, true);
        }
    }

    /**
     * On success ICalriTiaCore is told first, then clients are notified, then roles are
     * fetched again as in handleSaveGameRoleResp.
     */
    public final void handleUpdateGameRoleResp(IGmProtocol res) {
        UpdateGameRoleResp resp = (UpdateGameRoleResp) res;
        MLog.debug("ServiceApiCore", "handlerUpdateGameRole", "");
        if (!"0".equals(resp.getRescode())) {
            notifyCoreClients(IGameRoleClient.class, "onUpdateGameNickResult", false,
                    resp.getMsg());
            return;
        }
        CoreManager.getCore(ICalriTiaCore.class).sendUpdateGameAndSkill();

        String content = getContext().getResources().getString(R.string.update_game_nick_success);
        notifyCoreClients(IGameRoleClient.class, "onUpdateGameNickResult", true, content);

        long uid = CoreManager.getAuthCore().getUserId();
        if (uid != 0) {
            CoreManager.getCore(IProtocol.class).queryGameRole(uid, true);
        }
    }

    /**
     * A failed delete is silent: clients hear only about success.
     */
    public final void handleDelBindGameResp(IGmProtocol res) {
        DelBindGameResp resp = (DelBindGameResp) res;
        MLog.debug("ServiceApiCore", "handlerDelBindGame", "");
        if (!"0".equals(resp.getRescode())) {
            return;
        }
        notifyCoreClients(ISydeDexClient.class, "updateDelBindGame");
    }

    /**
     * Unlike the delete, a failure here passes the server message to updateSaveBindGameFail.
     */
    public final void handleSaveBindGameResp(IGmProtocol res) {
        SaveBindGameResp resp = (SaveBindGameResp) res;
        MLog.debug("ServiceApiCore", "handlerSaveBindGame", "");
        if (!"0".equals(resp.getRescode())) {
            notifyCoreClients(ISydeDexClient.class, "updateSaveBindGameFail",
                    resp.getMsg());
            return;
        }
        notifyCoreClients(ISydeDexClient.class, "updateSaveBindGame");
    }

    /**
     * Tests isSuccess rather than the rescode. On failure a fixed text is used unless the server
     * sent a non-empty message.
     */
    public final void handlePersonCloseMicResp(IGmProtocol res) {
        PersonCloseMaiResp resp = (PersonCloseMaiResp) res;
        if (!resp.isSuccess()) {
            String context = "闭麦失败";
            if (!TextUtils.isEmpty(resp.getMsg())) {
                context = resp.getMsg();
            }
            notifyCoreClients(ISydeDexClient.class, "personCloseMicFailed", context);
            return;
        }

        // On success the extra from closeMicByUid goes along with the data, so the caller can tell
        // which close it asked for.
        String extra = extractContext(res.getContext());
        notifyCoreClients(ISydeDexClient.class, "personCloseMic", resp.getData(), extra);
    }

    /**
     * A failure reuses the personCloseMicFailed callback with the same fallback text, so clients
     * get one failure path for single and batch closing.
     */
    public final void handleBatchCloseMaiResp(IGmProtocol res) {
        BatchCloseMaiResp resp = (BatchCloseMaiResp) res;
        MLog.debug("ServiceApiCore", "handlerBatchCloseMic", "");
        if (!"0".equals(resp.getRescode())) {
            String context = "闭麦失败";
            if (!TextUtils.isEmpty(resp.getMsg())) {
                context = resp.getMsg();
            }
            notifyCoreClients(ISydeDexClient.class, "personCloseMicFailed", context);
            return;
        }
        notifyCoreClients(ISydeDexClient.class, "onBatchCloseMicResult", resp.getData());
    }

    /**
     * Both callbacks carry the extra that createMobileChannel attached, and the SaveChannelReq
     * timeout also passes it.
     */
    public final void handleSaveChannelResp(IGmProtocol res) {
        SaveChannelResp resp = (SaveChannelResp) res;
        MLog.debug("ServiceApiCore", "handlerQSaveChannel", "");
        if (!"0".equals(resp.getRescode())) {
            String context = resp.getMsg();
            // String concatenation turns a null server message into the text "null" rather than
            // passing null.
            notifyCoreClients(ISydeDexClient.class, "notifyCreateMobileChannelFail",
                    "" + context, extractContext(res.getContext()));
            return;
        }

        // A successful answer is expected to carry data, since its fields are read without a null
        // test.
        CreateChannelInfo info = resp.getData();
        MobileChannelInfo channelInfo = new MobileChannelInfo();
        channelInfo.channelId = info.channelId;
        channelInfo.channelName = info.channelName;
        channelInfo.topSid = info.topSid;
        channelInfo.subSid = info.topSid;
        notifyCoreClients(ISydeDexClient.class, "notifyCreateMobileChannel",
                channelInfo, extractContext(res.getContext()));
    }

    /**
     * Passes the answer's data, or null, to onQuitGuild. No success test is made.
     */
    public void handleQuitGuildApplyResp(IGmProtocol res) {
        QuitGuildApplyResp resp = (QuitGuildApplyResp) res;
        if (resp == null) {
            notifyCoreClients(IChannelInfoClient.class, "onQuitGuild", null);
        } else {
            notifyCoreClients(IChannelInfoClient.class, "onQuitGuild", resp.getData());
        }
    }

    /**
     * The song name and source type are not in the answer; they are read back from the context
     * extra, split on commas. For example, extra "A,3" gives songName "A" and fromType 3.
     */
    public final void handleSaveSongResp(IGmProtocol res) {
        SaveSongResp resp = (SaveSongResp) res;
        int fromType = 0;
        String songName = "";

        if (resp.getContext() != null) {
            String context = extractContext(resp.getContext());
            // The extra must contain a comma followed by an integer. Otherwise tmpStr[1] throws
            // ArrayIndexOutOfBoundsException or parseInt throws NumberFormatException.
            String[] tmpStr = context.split(",");
            if (tmpStr != null) {
                songName = tmpStr[0];
                fromType = Integer.parseInt(tmpStr[1]);
            }
        }

        // Success here only means the data is present; isSuccess is not checked.
        if (resp == null || resp.getData() == null) {
            notifyCoreClients(IDownloadClient.class, "onAddLocalMusic", false, resp.getData(), songName, fromType);
        } else {
            notifyCoreClients(IDownloadClient.class, "onAddLocalMusic", true, resp.getData(), songName, fromType);
        }
    }

    /**
     * Success needs both data and the success flag. The failure path still passes the data, which
     * may be null.
     */
    public final void handleDeleteSongResp(IGmProtocol res) {
        DeleteSongResp resp = (DeleteSongResp) res;
        AddOrDeleteMusicInfo addOrDeleteMusicInfo = resp.getData();
        if (addOrDeleteMusicInfo != null && resp.isSuccess()) {
            notifyCoreClients(IDownloadClient.class, "onDeleteMusic", true, addOrDeleteMusicInfo);
        } else {
            notifyCoreClients(IDownloadClient.class, "onDeleteMusic", false, addOrDeleteMusicInfo);
        }
    }

    /**
     * The context extra must split into exactly two comma parts. Any other count leaves both names
     * empty. Success needs a msg in the data, and song is passed along when present. Data with a
     * song but no msg reports false, with the song.
     */
    public final void handlerSaveSongExit(IGmProtocol res) {
        SaveSongExitResp resp = (SaveSongExitResp) res;
        String context = extractContext(resp.getContext());
        String[] tmpStr = new String[0];
        if (context != null) {
            tmpStr = context.split(",");
        }

        String songName = "";
        String albumName = "";
        // The first part goes to albumName and the second to songName. For example, "x,y" gives
        // albumName "x" and songName "y".
        if (tmpStr != null && tmpStr.length == 2) {
            albumName = tmpStr[0];
            songName = tmpStr[1];
        }

        if (songName == null || albumName == null) {
            MLog.info("GetSongExist", "songInfo is null");
        }
        if (resp == null || resp.getData() == null) {
            notifyCoreClients(IDownloadClient.class, "onGetSongExist", false, null, albumName, songName, null);
        } else {
            if (resp.getData() != null) {
                if (resp.getData().msg != null
                        && resp.getData().song != null) {
                    notifyCoreClients(IDownloadClient.class, "onGetSongExist", true,
                            resp.getData().msg, albumName, songName,
                            resp.getData().song);
                } else if (resp.getData().msg != null
                        && resp.getData().song == null) {
                    notifyCoreClients(IDownloadClient.class, "onGetSongExist", true,
                            resp.getData().msg, albumName, songName, null);
                } else if (resp.getData().msg == null) {
                    notifyCoreClients(IDownloadClient.class, "onGetSongExist", false, null, albumName, songName,
                            resp.getData().song);
                }
            } else {
                notifyCoreClients(IDownloadClient.class, "onGetSongExist", false, null, albumName, songName, null);
            }
        }
    }

    /**
     * Unlike handleDeleteSongResp, a failure passes null instead of whatever data arrived.
     */
    public final void handleAddMusicFromResp(IGmProtocol res) {
        AddMusicFromResp resp = (AddMusicFromResp) res;
        AddOrDeleteMusicInfo addOrDeleteMusicInfo = resp.getData();
        if (addOrDeleteMusicInfo != null && resp.isSuccess()) {
            notifyCoreClients(IDownloadClient.class, "onAddMusic", true, addOrDeleteMusicInfo);
        } else {
            notifyCoreClients(IDownloadClient.class, "onAddMusic", false, null);
        }
    }

    /**
     * fromType comes back from the extra set by queryMusicList. queryMusicList(2) sends extra "2",
     * so clients get fromType 2.
     */
    public final void handleQuerySongsResp(IGmProtocol res) {
        MLog.debug("ServiceApiCore", "handler my songs", "");
        QuerySongsResp resp = (QuerySongsResp) res;
        int fromType = 0;
        if (resp.getContext() != null) {
            String context = extractContext(resp.getContext());
            // A context without the marker makes extractContext return "", and parseInt("") throws
            // NumberFormatException, so this answer needs the extra.
            fromType = Integer.parseInt(context);
        }
        // Missing data always reports false. With data present, the answer's own success flag is
        // passed through.
        if (resp == null || resp.getData() == null) {
            notifyCoreClients(IDownloadClient.class, "onGetMusicList", false, fromType, null);
        } else {
            List data = (List) resp.getData();
            notifyCoreClients(IDownloadClient.class, "onGetMusicList", resp.isSuccess(), fromType, data);
        }
    }

    /**
     * Same pattern as handleQuerySongsResp but with no extra: missing data reports false and null.
     */
    public final void handleQueryFromListResp(IGmProtocol res) {
        QueryFromListResp resp = (QueryFromListResp) res;
        if (resp == null || resp.getData() == null) {
            notifyCoreClients(ISydeDexClient.class, "onGetChannelMusicList", false, null);
        } else {
            List data = (List) resp.getData();
            notifyCoreClients(ISydeDexClient.class, "onGetChannelMusicList", resp.isSuccess(), data);
        }
    }

    /**
     * Hands the whole response object to clients with no checks.
     */
    public void handleBatchCloseMusicResp(IGmProtocol res) {
        BatchCloseMusicResp resp = (BatchCloseMusicResp) res;
        notifyCoreClients(IChannelInfoClient.class, "onBatchCloseMusic", resp);
    }

    /**
     * A bad rescode and a successful answer without data report the same failure callback.
     */
    public final void handleQMobileChannelInfoResp(IGmProtocol res) {
        MLog.debug("ServiceApiCore", "handlerQMobileChannelInfo", "");
        GetChannelInfoResp resp = (GetChannelInfoResp) res;
        if (!"0".equals(resp.getRescode())) {
            notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelInfoFail", false);
            return;
        }

        MobileChannelDetailDataInfo detailInfo = resp.getData();
        if (detailInfo != null) {
            notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelInfo", detailInfo);
        } else {
            notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelInfoFail", false);
        }
    }

    /**
     * Looks up the callback names by the full context, not the extracted extra, because
     * queryChannelOnlineUserInfos stored them under the full string.
     */
    public final void handleQChannelOnlineInfoResp(IGmProtocol res) {
        MLog.debug("ServiceApiCore", "handlerQChannelOnlineInfo", "");
        QueryChannelUserInfoResp resp = (QueryChannelUserInfoResp) res;
        if (!"0".equals(resp.getRescode())) {
            // A bad rescode calls the stored failure callback with an empty list and keeps both
            // map entries.
            String failCallbackName = failCallbackNames.get(res.getContext());
            if (failCallbackName != null) {
                notifyCoreClients(ISydeDexClient.class, failCallbackName, Collections.EMPTY_LIST);
            }
            return;
        }

        List<MobileChannelAdminInfo> onlineUsers = resp.getData();
        if (!FP.empty(onlineUsers)) {
            // If no success name is stored for this context, nothing is reported and the data is
            // dropped.
            String callbackName = callbackNames.get(res.getContext());
            if (callbackName != null) {
                callbackNames.remove(res.getContext());
                failCallbackNames.remove(res.getContext());
                // The special name queryOwnerSuccess gets the raw admin records. Any other name
                // gets them converted to UserInfo below.
                if ("queryOwnerSuccess".equals(callbackName)) {
                    notifyCoreClients(ISydeDexClient.class, "queryOwnerSuccess", onlineUsers);
                } else {
                    List<UserInfo> list = new ArrayList<>();
                    for (int i = 0, j = onlineUsers.size(); i < j; i++) {
                        UserInfo userInfo = new UserInfo();
                        MobileChannelAdminInfo user = onlineUsers.get(i);

                        userInfo.userId = StringUtils.safeParseLong(user.uid);
                        userInfo.iconUrl_100_100 = user.iconUrl;
                        userInfo.role = StringUtils.safeParseInt(user.role);
                        userInfo.nickName = user.nick;
                        // An empty or missing iconIndex becomes "-1", so the icon index parses to
                        // -1.
                        userInfo.iconIndex = StringUtils.safeParseInt((StringUtil.isNullOrEmpty(user.iconIndex) ? "-1" : user.iconIndex));

                        // Sex "0" maps to Female and "1" to Male. Anything else, including null,
                        // maps to Unknown.
                        if ("0".equals(user.sex)) {
                            userInfo.gender = UserInfo.Gender.Female;
                        } else if ("1".equals(user.sex)) {
                            userInfo.gender = UserInfo.Gender.Male;
                        } else {
                            userInfo.gender = UserInfo.Gender.Unknown;
                        }
                        list.add(userInfo);
                    }
                    notifyCoreClients(ISydeDexClient.class, callbackName, list);
                }
            }
        } else {
            // An empty result is still reported through the success callback, passing the list as
            // received, and clears both entries.
            String callbackName = callbackNames.get(res.getContext());
            if (callbackName != null) {
                notifyCoreClients(ISydeDexClient.class, callbackName, onlineUsers);
                callbackNames.remove(res.getContext());
                failCallbackNames.remove(res.getContext());
            }
        }
    }

    /**
     * The failure callback takes no arguments, the same one the GetOwChannelReq timeout uses.
     */
    public final void handleOwChannelResp(IGmProtocol res) {
        GetOwChannelResp resp = (GetOwChannelResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(ISydeDexClient.class, "getOwChannels", resp.getData());
        } else {
            notifyCoreClients(ISydeDexClient.class, "getOwChannelError");
        }
    }

    /**
     * The extra from queryAllMyChannelList and currentUid go out on every path, so clients can
     * tell which request and which user the list belongs to.
     */
    public final void handleMyChannelsResp(IGmProtocol res) {
        MyChannelsResp resp = (MyChannelsResp) res;
        String extra = extractContext(res.getContext());
        if (!"0".equals(resp.getRescode())) {
            // A bad rescode reports an empty list with a Channel-domain CoreError of code 1003
            // rather than a separate failure callback.
            notifyCoreClients(ISydeDexClient.class, "updateAllMyChannelList",
                    currentUid, new ArrayList(0),
                    new CoreError(CoreError.Domain.Channel, 1003),
                    extra);
            return;
        }

        List myChannels = (List) resp.getData();
        if (!FP.empty(myChannels)) {
            notifyCoreClients(ISydeDexClient.class, "updateAllMyChannelList",
                    currentUid, myChannels, null, extra);
        } else {
            // An empty result is passed as a fresh empty list with no error.
            notifyCoreClients(ISydeDexClient.class, "updateAllMyChannelList",
                    currentUid, new ArrayList<>(), null, extra);
        }
    }

    /**
     * Both paths pass isSigned, so a failed answer still sends whatever flag it carries.
     */
    public final void handleSignedFlagResp(IGmProtocol res) {
        GetSignedFlagResp resp = (GetSignedFlagResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(SignInClient.class, "onGetSignedFlag", true, resp.isSigned());
        } else {
            notifyCoreClients(SignInClient.class, "onGetSignedFlag", false, resp.isSigned());
        }
    }

    /**
     * Both paths pass the server message, so clients show the same text source for success and
     * failure.
     */
    public final void handleChanSignResp(IGmProtocol res) {
        ChanSignResp resp = (ChanSignResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(SignInClient.class, "onSignIn", true, resp.getMsg());
        } else {
            notifyCoreClients(SignInClient.class, "onSignIn", false, resp.getMsg());
        }
    }

    /**
     * Passes the data on both paths. The GetChanOptCountReq timeout instead sends the request's
     * topSid and 0.
     */
    public final void handleChanOptCountResp(IGmProtocol res) {
        GetChanOptCountResp resp = (GetChanOptCountResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(ISydeDexClient.class, "onGetScheduleLeftCount", true, resp.getData());
        } else {
            notifyCoreClients(ISydeDexClient.class, "onGetScheduleLeftCount", false, resp.getData());
        }
    }

    public final void handleOneKeyScheduleResp(IGmProtocol res) {
        MLog.debug("ServiceApiCore", "handlerOneKeySchedule");
        UpdateBatchOptChanResp resp = (UpdateBatchOptChanResp) res;
        // The extra is the scheduleType that oneKeyScheduleMobile attached. A missing context
        // gives "" and so type 1.
        String context = resp.getContext() != null ? extractContext(resp.getContext()) : "";
        // only an explicit "2" selects schedule type 2, everything else is type 1
        int scheduleType = "1".equals(context) ? 1 : ("2".equals(context) ? 2 : 1);
        if (resp.isSuccess()) {
            // Success sends a null message. Failure sends the server message with the same data
            // and type.
            notifyCoreClients(ISydeDexClient.class, "onScheduleResult", true, resp.getData(), null, scheduleType);
        } else {
            notifyCoreClients(ISydeDexClient.class, "onScheduleResult", false, resp.getData(), resp.getMsg(), scheduleType);
        }
    }

    public final void handleSavePiazzaBCResp(IGmProtocol res) {
        SavePiazzaBCResp resp = (SavePiazzaBCResp) res;
        // The extra is the groupId that addPiazzaBc attached. It comes back on both paths, and on
        // timeout too, so clients can match the group.
        String extra = extractContext(resp.getContext());

        if (resp.isSuccess()) {
            notifyCoreClients(IBroadCastClient.class, "savePiazzaBCSuc", extra);
        } else {
            notifyCoreClients(IBroadCastClient.class, "savePiazzaBCFailed", resp.getMsg(), extra);
        }
    }

    /**
     * Failure passes the server message. The CanSendPiazzaBCReq timeout sends the same callback
     * with an empty message.
     */
    public final void handleCanSendPiazzaBCResp(IGmProtocol res) {
        CanSendPiazzaBCResp resp = (CanSendPiazzaBCResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(IBroadCastClient.class, "canSendPiazzaBC");
        } else {
            notifyCoreClients(IBroadCastClient.class, "disableSendPiazzaBC", resp.getMsg());
        }
    }

    /**
     * User and channel blacklist answers share reportSuccess and reportFailed, so clients cannot
     * tell them apart from the callback alone.
     */
    public final void handleSaveBlackUserResp(IGmProtocol res) {
        SaveBlackUserResp resp = (SaveBlackUserResp) res;
        MLog.info("ReportCoreImpl", "handlerSaveBlackUser:%s", resp.isSuccess());
        if (resp.isSuccess()) {
            notifyCoreClients(IReportClient.class, "reportSuccess");
        } else {
            notifyCoreClients(IReportClient.class, "reportFailed");
        }
    }

    public final void handleSaveBlackChannelResp(IGmProtocol res) {
        SaveBlackChannelResp resp = (SaveBlackChannelResp) res;
        MLog.info("ReportCoreImpl", "handlerSaveBlackChannel:%s", resp.isSuccess());
        if (resp.isSuccess()) {
            notifyCoreClients(IReportClient.class, "reportSuccess");
        } else {
            notifyCoreClients(IReportClient.class, "reportFailed");
        }
    }

    /**
     * On success the fans core is told before clients are notified. The data must be present,
     * since attentionUid is read without a null test.
     */
    public final void handleSaveAttentionResp(IGmProtocol res) {
        SaveAttentionResp resp = (SaveAttentionResp) res;
        if (resp.isSuccess()) {
            MyAttentionInfo myAttentionInfo = resp.getData();
            CoreManager.getCore(IFansAndAttentionCore.class).sendAddAttentionUserSuccess(myAttentionInfo.attentionUid);
            notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserSuccess", myAttentionInfo.attentionUid);
        } else {
            // The trailing true is also sent by the SaveAttentionReq timeout, which passes an
            // empty message instead.
            notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserFailed", resp.getMsg(), true);
        }
    }

    /**
     * The order is the reverse of handleSaveAttentionResp: clients first, then the fans core. The
     * uid is read from a field of the response itself, not from its data.
     */
    public final void handleDeleteAttentionResp(IGmProtocol res) {
        DeleteAttentionResp resp = (DeleteAttentionResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(IFansAndAttentionClient.class, "deleteAttentionUserSuccess", resp.attentionUid, true);
            CoreManager.getCore(IFansAndAttentionCore.class).sendDeleteAttentionUserSuccess(resp.attentionUid);
        } else {
            notifyCoreClients(IFansAndAttentionClient.class, "deleteAttentionUserFailed", resp.getMsg());
        }
    }

    /**
     * The failure callback takes no arguments and is shared with the QueryFansReq timeout.
     */
    public final void handleQueryFansResp(IGmProtocol res) {
        QueryFansResp resp = (QueryFansResp) res;
        if (resp.isSuccess()) {
            List fansInfos = (List) resp.getData();
            notifyCoreClients(IFansAndAttentionClient.class, "getFansInfoList", fansInfos);
        } else {
            notifyCoreClients(IFansAndAttentionClient.class, "getFansInfoListFailed");
        }
    }

    /**
     * Passes the qualification data unchanged. Failure and timeout share a no-argument callback.
     */
    public final void handleIsCanInviteFansResp(IGmProtocol res) {
        IsCanInviteFansResp resp = (IsCanInviteFansResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(IFansAndAttentionClient.class, "getInviteFansQualification", resp.getData());
        } else {
            notifyCoreClients(IFansAndAttentionClient.class, "getInviteFansQualificationFailed");
        }
    }

    /**
     * Each count must be a boxed Long in the map, or the cast throws ClassCastException. A missing
     * key counts as 0, so {"fansNum":12} stored as a Long reports (0, 12, 0).
     */
    public final void handleGetInviteFansPanelInfoResp(IGmProtocol res) {
        GetInviteFansPanelInfoResp resp = (GetInviteFansPanelInfoResp) res;
        if (resp.isSuccess()) {
            HashMap dataMap = (HashMap) resp.getData();
            if (dataMap != null) {
                long inviteNum = dataMap.get("inviteNum") == null ? 0 : (long) dataMap.get("inviteNum");
                long fansNum = dataMap.get("fansNum") == null ? 0 : (long) dataMap.get("fansNum");
                long memberFansNum = dataMap.get("memberFansNum") == null ? 0 : (long) dataMap.get("memberFansNum");
                notifyCoreClients(IFansAndAttentionClient.class, "getInviteFansInfo", inviteNum, fansNum, memberFansNum);
            } else {
                notifyCoreClients(IFansAndAttentionClient.class, "getInviteFansInfoFailed");
            }
        } else {
            notifyCoreClients(IFansAndAttentionClient.class, "getInviteFansInfoFailed");
        }
    }

    /**
     * Failure passes the server message. The SaveInviteFansReq timeout passes a fixed text
     * instead.
     */
    public final void handleSaveInviteFansResp(IGmProtocol res) {
        SaveInviteFansResp resp = (SaveInviteFansResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(IFansAndAttentionClient.class, "saveInviteFans", resp.getData());
        } else {
            notifyCoreClients(IFansAndAttentionClient.class, "saveInviteFansFailed", resp.getMsg());
        }
    }

    /**
     * Values are read as Strings, with a missing key defaulting to "0". Both flags are parsed
     * before being sent. Failures and missing data are only logged, so clients get no callback.
     */
    public final void handleGetUserConfigResp(IGmProtocol res) {
        GetUserConfigResp resp = (GetUserConfigResp) res;
        if (resp.isSuccess()) {
            HashMap dataMap = (HashMap) resp.getData();
            if (dataMap != null) {
                String showOnline = dataMap.get("showOnline") == null ? "0" : (String) dataMap.get("showOnline");
                String antiDisturb = dataMap.get("antiDisturb") == null ? "0" : (String) dataMap.get("antiDisturb");
                notifyCoreClients(IFansAndAttentionClient.class, "getUserOnlineAndDisturbConfig", StringUtils.safeParseInt(showOnline), StringUtils.safeParseInt(antiDisturb));
            } else {
                MLog.info("TAG", "handlerUserConfig dataMap is null");
            }
        } else {
            MLog.info("TAG", "handlerUserConfig error:%s", resp.getMsg());
        }
    }

    public final void handleSaveOrUpdateUserShowOnlineResp(IGmProtocol res) {
        SaveOrUpdateUserShowOnlineResp resp = (SaveOrUpdateUserShowOnlineResp) res;
        if (resp.isSuccess()) {
            // The new value comes from the extra that saveOrUpdateUserShowOnline attached. Extra
            // "1" calls setShowOnline(1), and an empty extra changes nothing.
            String showOnline = extractContext(resp.getContext());
            if (!FP.empty(showOnline)) {
                CoreManager.getCore(IUserSwitchCore.class).setShowOnline(StringUtils.safeParseInt(showOnline));
            }
            MLog.info("ServiceApiCore", "handlerSaveOrUpdateUserShowOnline success");
        } else {
            MLog.info("ServiceApiCore", "handlerSaveOrUpdateUserShowOnline error:%s", resp.getMsg());
        }
    }

    /**
     * Same rules as handleGetInviteFansPanelInfoResp: Long values, missing keys as 0, and only
     * logging when data or success is missing.
     */
    public final void handleGetUserPanelInfoResp(IGmProtocol res) {
        GetUserPanelInfoResp resp = (GetUserPanelInfoResp) res;
        if (resp.isSuccess()) {
            HashMap dataMap = (HashMap) resp.getData();
            if (dataMap != null) {
                long userScore = dataMap.get("userScore") == null ? 0 : (long) dataMap.get("userScore");
                long fansNum = dataMap.get("fansNum") == null ? 0 : (long) dataMap.get("fansNum");
                long attentionNum = dataMap.get("attentionNum") == null ? 0 : (long) dataMap.get("attentionNum");
                notifyCoreClients(IFansAndAttentionClient.class, "getUserPanelInfo", userScore, fansNum, attentionNum);
            } else {
                MLog.info("TAG", "handlerGetUserPanelInfo dataMap is null");
            }
        } else {
            MLog.info("ServiceApiCore", "handlerGetUserPanelInfo error:%s", resp.getMsg());
        }
    }

    /**
     * Passes the data on both paths, with only the flag changed.
     */
    public final void handleSignInfoProfileResp(IGmProtocol res) {
        GetSignInfoProfileResp resp = (GetSignInfoProfileResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(SignInClient.class, "onGetSignInfoProfile", true, resp.getData());
        } else {
            notifyCoreClients(SignInClient.class, "onGetSignInfoProfile", false, resp.getData());
        }
    }

    /**
     * The extra holds the page number from queryPerMonthSignInfoRank. An empty extra drops the
     * answer with no callback, and otherwise the parsed page goes to clients on both paths.
     */
    public final void handlePerMonthSignRankResp(IGmProtocol res) {
        GetPerMonthSignInfoRankResp resp = (GetPerMonthSignInfoRankResp) res;
        String context = extractContext(resp.getContext());
        if (FP.empty(context)) {
            return;
        }
        if (resp.isSuccess()) {
            notifyCoreClients(SignInClient.class, "onGetPermonthSignRank", true, StringUtils.safeParseInt(context), resp.getData());
        } else {
            notifyCoreClients(SignInClient.class, "onGetPermonthSignRank", false, StringUtils.safeParseInt(context), resp.getData());
        }
    }

    /**
     * Same pattern with the extra from querySignInfoRank: querySignInfoRank(c, 2, 20) sends extra
     * "2", so onGetAllSignRank receives 2.
     */
    public final void handleSignInfoRankResp(IGmProtocol res) {
        GetSignInfoRankResp resp = (GetSignInfoRankResp) res;
        String context = extractContext(resp.getContext());
        if (FP.empty(context)) {
            return;
        }
        if (resp.isSuccess()) {
            notifyCoreClients(SignInClient.class, "onGetAllSignRank", true, StringUtils.safeParseInt(context), resp.getData());
        } else {
            notifyCoreClients(SignInClient.class, "onGetAllSignRank", false, StringUtils.safeParseInt(context), resp.getData());
        }
    }

    /**
     * The page number comes from querySignedMember's extra. An answer without it is dropped
     * silently.
     */
    public final void handleChanSignListResp(IGmProtocol res) {
        GetChanSignListResp resp = (GetChanSignListResp) res;
        String context = extractContext(resp.getContext());
        if (FP.empty(context)) {
            return;
        }
        if (resp.isSuccess()) {
            notifyCoreClients(SignInClient.class, "onGetSignedList", true, StringUtils.safeParseInt(context), resp.getData());
        } else {
            notifyCoreClients(SignInClient.class, "onGetSignedList", false, StringUtils.safeParseInt(context), resp.getData());
        }
    }

    /**
     * A bad rescode and missing data share one error callback, which is also the QueryTagListReq
     * timeout's.
     */
    public final void handleQueryTagListResp(IGmProtocol res) {
        QueryTagListResp resp = (QueryTagListResp) res;
        if (!"0".equals(resp.getRescode()) || resp.getData() == null) {
            notifyCoreClients(ISydeDexClient.class, "getHomeTabListError");
            return;
        }
        notifyCoreClients(ISydeDexClient.class, "getHomeTabList", resp.getData());
    }

    /**
     * Three outcomes: updateAllGameError for a bad rescode, updateAllGame for a non-empty list,
     * and updateAllGameFail for an empty one, the callback the timeout also uses.
     */
    public final void handleQAllGamesResp(IGmProtocol res) {
        MLog.debug("ServiceApiCore", "handlerQAllGames", "");
        QueryAllGamesResp resp = (QueryAllGamesResp) res;
        if (!"0".equals(resp.getRescode())) {
            notifyCoreClients(ISydeDexClient.class, "updateAllGameError");
            return;
        }

        List allGameLibrary = (List) resp.getData();
        if (!FP.empty(allGameLibrary)) {
            notifyCoreClients(ISydeDexClient.class, "updateAllGame", allGameLibrary);
        } else {
            notifyCoreClients(ISydeDexClient.class, "updateAllGameFail");
        }
    }

    /**
     * Handles JoinChannelResp. A bad rescode is checked first and reports the failure when
     * notifyOnFail is set. A successful reply without data reports nothing. On success the steps run in this order: add
     * to recent visits, cache, set as the current channel in ISydeDexCore, notify clients, then
     * push on the "KEY_UPDATE_MOBILE_CHANNEL_INFO" bus.
     */
    public final void handleQChannelInfoResp(IGmProtocol res) {
        MLog.debug("ServiceApiCore", "handler QChannelInfo", "");
        JoinChannelResp resp = (JoinChannelResp) res;

        if (!"0".equals(resp.getRescode())) {
            MLog.error("ServiceApiCore", "handler QChannelInfo rescode:%s,msg:%s", resp.getRescode(), resp.getMsg());
            if (notifyOnFail) {
                notifyCoreClients(ISydeDexClient.class, "updateMobileChannelInfoFail");
            }
            return;
        }

        NewMobileChannelInfo info = resp.getData();
        if (info == null) {
            MLog.error(this, "handlerQChannelInfo NULL~!!!");
            return;
        }

        MobileChannelInfo channelInfo = new MobileChannelInfo();
        channelInfo.channelId = info.channelId;
        channelInfo.channelName = info.channelName;
        // The online count is stored as its decimal string, so 37 users become "37".
        channelInfo.online = String.valueOf(info.onlineUserNum);
        channelInfo.topSid = info.topSid;
        channelInfo.setChannelLogo(info.channelLogo);
        channelInfo.bindGameInfos = info.bindGames;
        // Bound game names are appended to gameName in list order with no separator, skipping
        // empty names, so "A" then "B" adds "AB".
        if (!FP.empty(channelInfo.bindGameInfos) && channelInfo.bindGameInfos.size() > 0) {
            List<MobileChannelBindGamesInfo> bindGameInfos = channelInfo.bindGameInfos;
            for (int i = 0, j = bindGameInfos.size(); i < j; i++) {
                MobileChannelBindGamesInfo bindgameInfo = bindGameInfos.get(i);
                if (!FP.empty(bindgameInfo.bindGameName)) {
                    channelInfo.gameName += bindgameInfo.bindGameName;
                }
            }
        }

        addToVisitList(channelInfo);

        ChannelInfoCache.getInstance().cacheChannel(channelInfo);

        CoreManager.getCore(ISydeDexCore.class).updateCurrentMobileChannelInfo(channelInfo);
        notifyCoreClients(ISydeDexClient.class, "updateMobileChannelInfo", channelInfo);
        RxUtils.instance().push("KEY_UPDATE_MOBILE_CHANNEL_INFO", channelInfo);
    }

    /**
     * Adds a channel to recent visits unless a key field is empty, the user is in a mic room, or
     * the channel is temporary. Each check returns silently.
     */
    public final void addToVisitList(MobileChannelInfo channelInfo) {
        if (channelInfo == null || FP.empty(channelInfo.channelName)
                || FP.empty(channelInfo.topSid) || FP.empty(channelInfo.channelId)) {
            return;
        }
        if (CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
            return;
        }

        //临时频道不加入访问记录
        if (CoreManager.getCore(ISydeDexCore.class).isTempChannel(StringUtils.safeParseLong(channelInfo.topSid))) {
            return;
        }
        MobileGameInfo gameInfo = new MobileGameInfo();
        gameInfo.setChannelId(channelInfo.channelId);
        gameInfo.setChannelName(channelInfo.channelName);
        gameInfo.setChannelLogo(channelInfo.getOriginLogoUrl());
        gameInfo.setTopSid(Long.valueOf(channelInfo.topSid));
        // Channel type is fixed at 0 for every entry added here.
        gameInfo.channelType = 0L;
        // The visit time is the current epoch milliseconds as a string.
        gameInfo.setVisitTime(String.valueOf(System.currentTimeMillis()));

        CoreManager.getRecentVisitCore().reqAddChannelToVisitList(gameInfo);
    }

    /**
     * A bad rescode reports false. Otherwise the data is cast to Boolean and passed as is.
     */
    public final void handleCheckIsFavoritedResp(IGmProtocol res) {
        MLog.debug("ServiceApiCore", "handlerCheckCollect", "");
        CheckIsFavoritedResp resp = (CheckIsFavoritedResp) res;
        if (!"0".equals(resp.getRescode())) {
            notifyCoreClients(ISydeDexClient.class, "notifyQueryFavoriteMobileChannel", false);
            return;
        }
        notifyCoreClients(ISydeDexClient.class, "notifyQueryFavoriteMobileChannel", (Boolean) resp.getData());
    }

    /**
     * Missing data reports false and null. With data present, the answer's own success flag is
     * passed through.
     */
    public final void handleSaveOrUpdateChannelTemplateResp(IGmProtocol res) {
        SaveOrUpdateChannelTemplateResp resp = (SaveOrUpdateChannelTemplateResp) res;
        if (resp == null || resp.getData() == null) {
            notifyCoreClients(ISydeDexClient.class, "onSetChannelTemplate", false, null);
        } else {
            notifyCoreClients(ISydeDexClient.class, "onSetChannelTemplate", resp.isSuccess(), resp.getData());
        }
    }

    /**
     * The extra is the secret code that getGameResource attached. It goes back on success, failure
     * and timeout.
     */
    public final void handleGetGameResourceResp(IGmProtocol res) {
        GetGameResourceResp resp = (GetGameResourceResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(IBroadCastClient.class, "getGameResource", (GameLinkInfo) resp.getData(),
                    extractContext(resp.getContext()));
        } else {
            notifyCoreClients(IBroadCastClient.class, "getGameResourceFailed", resp.getMsg(),
                    extractContext(resp.getContext()));
        }
    }

    /**
     * Passes the success flag and data together. The SaveOrUpdateIsBigChannelReq timeout sends
     * false and null.
     */
    public final void handleSaveOrUpdateIsBigChannelResp(IGmProtocol res) {
        SaveOrUpdateIsBigChannelResp resp = (SaveOrUpdateIsBigChannelResp) res;
        if (resp == null) {
            notifyCoreClients(ISydeDexClient.class, "onUpgradeChannel", false, null);
        } else {
            notifyCoreClients(ISydeDexClient.class, "onUpgradeChannel", resp.isSuccess(), resp.getData());
        }
    }

    /**
     * Failure passes the server message. The ShareLinkReq timeout passes an empty message.
     */
    public void handleShareLinkResp(IGmProtocol res) {
        ShareLinkResp resp = (ShareLinkResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(ISydeDexClient.class, "shareLinkSuccess", resp.getData());
        } else {
            notifyCoreClients(ISydeDexClient.class, "shareLinkFailed", resp.getMsg());
        }
    }

    /**
     * Only success is reported. A failed answer produces no callback.
     */
    public void handleShareLinkBCResp(IGmProtocol res) {
        ShareLinkBCResp resp = (ShareLinkBCResp) res;
        if (resp.isSuccess()) {
            notifyCoreClients(ISydeDexClient.class, "getShareLinkBC", (ShareLinkReq.Data) resp.getData());
        }
    }

    @Override
    public io.reactivex.Maybe<MyChannelsResp> queryAllMyChannelMaybe(long uid, String extra) {
        // currentUid is set here too, although the Maybe's subscriber gets the raw answer rather
        // than handleMyChannelsResp.
        this.currentUid = uid;
        QMyChannelReq req = new QMyChannelReq();
        QMyChannelReq.QMyChannelReqData data = new QMyChannelReq.QMyChannelReqData();

        data.uid = String.valueOf(uid);
        req.setData(data);
        // The context has no extra, and the answer completes the Maybe with sendAsFlowable's 5
        // second timeout. Work is subscribed on the io scheduler and delivered on the main thread.
        req.setContext(newContext(req.getUri()));
        return sendAsFlowable(MyChannelsResp.class, req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The same request, answered through the uri switch: handleMyChannelsResp reports the list
     * with extra.
     */
    @Override
    public void queryAllMyChannelList(long uid, String extra) {
        this.currentUid = uid;
        QMyChannelReq req = new QMyChannelReq();
        QMyChannelReq.QMyChannelReqData data = new QMyChannelReq.QMyChannelReqData();
        data.uid = String.valueOf(uid);
        req.setData(data);
        req.setContext(newContextWithExtra(req.getUri(), extra));
        sendRequest(req, 10000);
    }

    @Override
    public void queryMyOWChannel(long uid) {
        GetOwChannelReq getOwChannelReq = new GetOwChannelReq();
        getOwChannelReq.setContext(newContext(getOwChannelReq.getUri()));
        GetOwChannelReq.Data data = new GetOwChannelReq.Data();
        // The owner uid goes in the body as a number. The answer reaches handleOwChannelResp.
        data.owUid = uid;
        getOwChannelReq.setData(data);
        this.sendRequest(getOwChannelReq, 10000);
    }

    @Override
    public void queryAdminList(String topSid, int pageNo, int pageSize, boolean isRefresh) {
        MLog.info("ServiceApiCore", "queryAdminList topSid:%s, pageNo:%d, pageSize:%d, isRefresh:%b", topSid, pageNo, pageSize, isRefresh);
        // isRefresh is stored before sending, so the reply, read in handleQAdminListResp, sees the
        // value from the most recent call.
        this.isRefresh = isRefresh;
        QAdminListReq qAdminListReq = new QAdminListReq();
        QAdminListReq.QAdminReqData data = new QAdminListReq.QAdminReqData();
        data.pageNo = String.valueOf(pageNo);
        data.pageSize = String.valueOf(pageSize);
        data.topSid = topSid;
        qAdminListReq.setData(data);
        qAdminListReq.setContext(newContext(qAdminListReq.getUri()));
        this.sendRequest(qAdminListReq, 10000);
    }

    @Override
    public io.reactivex.Maybe<QueryMembersByRoleResp> queryMemberList(int role, String topSid, int pageNo, int pageSize, boolean isRefresh) {
        MLog.info("ServiceApiCore", "queryMemberList topSid:%s, pageNo:%d, pageSize:%d, isRefresh:%b ,role:%d", topSid, pageNo, pageSize, isRefresh, role);
        // Returns the Maybe without choosing schedulers, unlike the other Maybe methods, so
        // callers pick the threads. The timeout is sendAsFlowable's 5 seconds.
        QMemberListReq qMemberListReq = new QMemberListReq();
        QMemberListReq.QMemberListReqData data = new QMemberListReq.QMemberListReqData();
        data.role = role;
        data.pageNo = String.valueOf(pageNo);
        data.pageSize = String.valueOf(pageSize);
        data.topSid = topSid;
        qMemberListReq.setData(data);
        qMemberListReq.setContext(newContext(qMemberListReq.getUri()));
        return sendAsFlowable(QueryMembersByRoleResp.class, qMemberListReq);
    }

    @Override
    public void queryChannelOnlineUserInfos(final long topSid, final List<Long> uids, String successCallbackName, String failCallbackName, String emptyCallbackName) {
        MLog.info("ServiceApiCore", "queryChannelOnlineUserInfos topSid:%s, pageNo:%d", topSid, uids.size());

        // An empty uid list reports the empty callback right away and sends nothing, so no map
        // entries are created.
        if (FP.empty(uids)) {
            notifyCoreClients(ISydeDexClient.class, emptyCallbackName);
            return;
        }
        QChannelOnlineInfoReq req = new QChannelOnlineInfoReq();
        String newContext = newContext(req.getUri());
        QChannelOnlineInfoReq.QChannelOnlineInfoReqData data = new QChannelOnlineInfoReq.QChannelOnlineInfoReqData();
        // Uids are joined with commas, so [1, 2] becomes "1,2".
        data.uids = StringUtils.join(uids, ",");
        data.topSid = String.valueOf(topSid);

        req.setData(data);
        final String callbackName = successCallbackName;
        req.setContext(newContext);
        // Both names are registered under the context before sending, so the handler and the
        // timeout can find them by that context.
        callbackNames.put(newContext, callbackName);
        failCallbackNames.put(newContext, failCallbackName);
        this.sendRequest(req, 10000);
    }

    @Override
    public void queryMobileChannelInfo(String topSid) {
        // Sends a GetChannelInfo-style query whose reply reaches handleQMobileChannelInfoResp or,
        // on timeout, notifyMobileChannelInfoFail.
        MLog.info("ServiceApiCore", "queryMobileChannelInfo topSid:%s", topSid);
        QMobileChannelInfoReq qMobileChannelInfoReq = new QMobileChannelInfoReq();
        QMobileChannelInfoReq.QMobileChannelInfoReqData data = new QMobileChannelInfoReq.QMobileChannelInfoReqData();
        data.topSid = topSid;

        qMobileChannelInfoReq.setData(data);
        qMobileChannelInfoReq.setContext(newContext(qMobileChannelInfoReq.getUri()));
        this.sendRequest(qMobileChannelInfoReq, 10000);
    }

    @Override
    public void queryCurrentMobileChannelInfo(boolean notifyOnFail, long topSid) {
        MLog.info("ServiceApiCore", "queryCurrentMobileChannelInfo failNotifyFlag:%b,topsid:%d", notifyOnFail, topSid);
        // The temporary-channel check comes before the zero check, and neither path notifies
        // clients of failure.
        if (CoreManager.getCore(ISydeDexCore.class).isTempChannel(topSid)) {
            MLog.info("ServiceApiCore", "queryCurrentMobileChannelInfo return cause topSid:%d is temp channel", topSid);
            return;
        }
        if (topSid == 0) {
            // A zero topSid shows a short toast with a fixed text and sends nothing.
            Toast.makeText(getContext(), "多玩频道id为空", Toast.LENGTH_SHORT).show();
            MLog.error("ServiceApiCore", "queryCurrentMobileChannelInfo topSid is empty");
            return;
        }

        // notifyOnFail is stored only when a request is really sent, so an early return keeps the
        // previous value.
        this.notifyOnFail = notifyOnFail;

        QChannelInfoReq.QChannelInfoReqData data = new QChannelInfoReq.QChannelInfoReqData();
        data.topSid = String.valueOf(topSid);
        // The version field is fixed at "1".
        data.version = String.valueOf(1);
        QChannelInfoReq jReq = new QChannelInfoReq();
        jReq.setData(data);
        jReq.setContext(newContext(jReq.getUri()));
        this.sendRequest(jReq, 10000);
    }

    @Override
    public void addAttentionUser(long attentionUid) {
        // The answer reaches handleSaveAttentionResp. 10 * 1000 is the same 10 second timeout
        // written as 10000 elsewhere.
        AddAttentionUserReq req = new AddAttentionUserReq();
        req.setContext(newContext(req.getUri()));
        AddAttentionUserReq.Data data = new AddAttentionUserReq.Data();
        data.attentionUid = attentionUid;
        req.setData(data);
        sendRequest(req, 10 * 1000);
    }

    @Override
    public void isCanInviteFans() {
        // Sends only a context. Success and failure reach handleIsCanInviteFansResp.
        IsCanInviteFansReq req = new IsCanInviteFansReq();
        req.setContext(newContext(req.getUri()));
        sendRequest(req, 10 * 1000);
    }

    @Override
    public void requestInviteFansInfo() {
        // Sends only a context. The three panel counts come back through
        // handleGetInviteFansPanelInfoResp.
        GetInviteFansPanelInfoReq req = new GetInviteFansPanelInfoReq();
        req.setContext(newContext(req.getUri()));
        sendRequest(req, 10 * 1000);
    }

    @Override
    public void saveInviteFans(String channelId, String nick, int isMemberFans) {
        // isMemberFans is passed as given in the body. The answer reaches
        // handleSaveInviteFansResp.
        SaveInviteFansReq req = new SaveInviteFansReq();
        req.setContext(newContext(req.getUri()));
        SaveInviteFansReq.Data data = new SaveInviteFansReq.Data();
        data.channelId = channelId;
        data.nick = nick;
        data.isMemberFans = isMemberFans;
        req.setData(data);
        sendRequest(req, 10 * 1000);
    }

    @Override
    public void getUserOnlineAndDisturbConfig(long infoUid) {
        // The request carries only a context. handleGetUserConfigResp reports both flags parsed
        // from the answer.
        GetUserConfigReq req = new GetUserConfigReq();
        req.setContext(newContext(req.getUri()));
        sendRequest(req, 10 * 1000);
    }

    @Override
    public void saveOrUpdateUserShowOnline(long otherUid, int showOnline) {
        SaveOrUpdateUserShowOnlineReq req = new SaveOrUpdateUserShowOnlineReq();
        // showOnline goes into both the context extra and the body, because
        // handleSaveOrUpdateUserShowOnlineResp reads the value back from the extra.
        req.setContext(newContextWithExtra(req.getUri(), String.valueOf(showOnline)));
        SaveOrUpdateUserShowOnlineReq.Data data = new SaveOrUpdateUserShowOnlineReq.Data();
        data.showOnline = showOnline;
        req.setData(data);
        sendRequest(req, 10 * 1000);
    }

    @Override
    public void getUserPanelInfo(long infoUid) {
        GetUserPanelInfoReq req = new GetUserPanelInfoReq();
        req.setContext(newContext(req.getUri()));
        GetUserPanelInfoReq.Data data = new GetUserPanelInfoReq.Data();
        // The uid is sent as a decimal string in the body.
        data.infoUid = String.valueOf(infoUid);
        req.setData(data);
        sendRequest(req, 10 * 1000);
    }

    @Override
    public void requestMyFansList(int pageNo, int pageSize) {
        QueryFansReq req = new QueryFansReq();
        req.setContext(newContext(req.getUri()));
        QueryFansReq.Data data = new QueryFansReq.Data();
        // pageNo and pageSize are sent as numbers, unlike the string page fields of the admin and
        // member queries.
        data.pageNo = pageNo;
        data.pageSize = pageSize;
        req.setData(data);
        sendRequest(req, 10 * 1000);
    }

    @Override
    public void checkCollectState(long topSid) {
        MLog.info("ServiceApiCore", "checkCollectState topSid:%s", topSid);
        CheckCollectReq req = new CheckCollectReq();
        CheckCollectReq.CheckCollectReqData data = new CheckCollectReq.CheckCollectReqData();
        data.topSid = String.valueOf(topSid);

        // The uid in the body comes from the auth core, not from a parameter.
        data.uid = String.valueOf(CoreManager.getAuthCore().getUserId());
        req.setData(data);
        req.setContext(newContext(req.getUri()));
        this.sendRequest(req, 10000);
    }

    @Override
    public void saveBindGame(String topSid, String bindGames) {
        SaveBindGameReq saveBindGameReq = new SaveBindGameReq();
        SaveBindGameReq.SaveBindGameData data = new SaveBindGameReq.SaveBindGameData();
        data.topSid = topSid;
        data.bindGames = bindGames;
        // The uid comes from the cached login user. Without one, uid stays unset in the body while
        // the token is still taken from LoginManager.
        UserInfo user = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (user != null) {
            data.uid = String.valueOf(user.userId);
        }
        data.token = LoginManager.getInstance().getOtp();
        saveBindGameReq.setContext(newContext(saveBindGameReq.getUri()));
        saveBindGameReq.setData(data);
        this.sendRequest(saveBindGameReq, 10000);
    }

    @Override
    public void delBindGame(String topSid, String bindgameId) {
        // Built the same way as saveBindGame: the bindgameId goes into the bindGames field, and
        // uid and token come from the same sources.
        DelBindGameReq delBindGameReq = new DelBindGameReq();
        DelBindGameReq.DelBindGameData data = new DelBindGameReq.DelBindGameData();
        data.topSid = topSid;
        data.bindGames = bindgameId;
        UserInfo user = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (user != null) {
            data.uid = String.valueOf(user.userId);
        }
        data.token = LoginManager.getInstance().getOtp();
        delBindGameReq.setContext(newContext(delBindGameReq.getUri()));
        delBindGameReq.setData(data);
        this.sendRequest(delBindGameReq, 10000);
    }

    @Override
    public void createMobileChannel(String channelName, String bindgameIds, long uid,
                                    String channelLogo, int channelTemplate, String extra) {
        // Sends through sendRequest, so the answer reaches handleSaveChannelResp. The extra is
        // returned in its callbacks and in the SaveChannelReq timeout callback.
        QSaveChannelReq req = new QSaveChannelReq();
        QSaveChannelReq.QSaveChannelData saveChannel = new QSaveChannelReq.QSaveChannelData();
        saveChannel.channelName = channelName;
        saveChannel.bindGames = bindgameIds;
        saveChannel.uid = String.valueOf(uid);
        saveChannel.channelLogo = channelLogo;

        saveChannel.token = LoginManager.getInstance().getOtp();
        saveChannel.channelTemplate = String.valueOf(channelTemplate);
        req.setContext(newContextWithExtra(req.getUri(), extra));

        req.setData(saveChannel);
        this.sendRequest(req, 10000);
    }

    @Override
    public io.reactivex.Maybe<SaveChannelResp> createMobileChannelMaybe(String channelName, String bindgameIds, long uid,
                                    String channelLogo, int channelTemplate, String extra) {
        // Builds the same request as createMobileChannel, but the answer completes the returned
        // Maybe instead of reaching handleSaveChannelResp, with a 5 second timeout.
        QSaveChannelReq req = new QSaveChannelReq();
        QSaveChannelReq.QSaveChannelData saveChannel = new QSaveChannelReq.QSaveChannelData();
        saveChannel.channelName = channelName;
        saveChannel.bindGames = bindgameIds;
        saveChannel.uid = String.valueOf(uid);
        saveChannel.channelLogo = channelLogo;

        saveChannel.token = LoginManager.getInstance().getOtp();
        saveChannel.channelTemplate = String.valueOf(channelTemplate);
        req.setContext(newContextWithExtra(req.getUri(), extra));

        req.setData(saveChannel);
        return sendAsFlowable(SaveChannelResp.class, req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void updateInOutSet(long topSid, int inOutSet) {
        UpdateInOutSetReq updateInOutSetReq = new UpdateInOutSetReq();
        UpdateInOutSetReq.UpdateInOutSetData data = new UpdateInOutSetReq.UpdateInOutSetData();
        data.uid = String.valueOf(topSid);
        data.subChannelInOutSetting = String.valueOf(inOutSet);
        data.token = LoginManager.getInstance().getOtp();
        // The setting goes in the body and in the extra. handleUpdateInOutSetResp reads the extra
        // to update IUserSwitchCore on success.
        updateInOutSetReq.setContext(newContextWithExtra(updateInOutSetReq.getUri(), String.valueOf(inOutSet)));
        updateInOutSetReq.setData(data);
        this.sendRequest(updateInOutSetReq, 10 * 1000);
    }

    @Override
    public void queryUncommonChar() {
        // Sends only a context. handleQUncommonCharResp reports the characters with a localized
        // text.
        QUncommonCharReq req = new QUncommonCharReq();
        req.setContext(newContext(req.getUri()));
        this.sendRequest(req, 10 * 1000);
    }

    @Override
    public void saveGameRole(long uid, String nick, String gamesLibraryId) {
        // Includes the login token. On success handleSaveGameRoleResp triggers a refreshed
        // queryGameRole.
        SaveGameRoleReq saveGameRoleReq = new SaveGameRoleReq();
        SaveGameRoleReq.SaveGameRoleReqData data = new SaveGameRoleReq.SaveGameRoleReqData();
        data.uid = String.valueOf(uid);
        data.gameNick = nick;
        data.gamesLibraryId = gamesLibraryId;
        data.token = LoginManager.getInstance().getOtp();
        saveGameRoleReq.setData(data);
        saveGameRoleReq.setContext(newContext(saveGameRoleReq.getUri()));
        this.sendRequest(saveGameRoleReq, 10 * 1000);
    }

    @Override
    public void updateGameRole(long uid, String gamesLibraryId, String gameRoleId, String nick) {
        // Includes the login token. On success handleUpdateGameRoleResp triggers a refreshed
        // queryGameRole.
        UpdateGameRoleReq req = new UpdateGameRoleReq();
        UpdateGameRoleReq.UpdateGameRoleReqData data = new UpdateGameRoleReq.UpdateGameRoleReqData();
        data.uid = String.valueOf(uid);
        data.gamesLibraryId = gamesLibraryId;
        data.gameRoleId = gameRoleId;
        data.gameNick = nick;
        data.token = LoginManager.getInstance().getOtp();
        req.setData(data);
        req.setContext(newContext(req.getUri()));
        this.sendRequest(req, 10 * 1000);
    }

    @Override
    public void queryGameRole(long uid, boolean isRefresh) {
        // Sets the shared refresh flag that every later game role answer or timeout passes to
        // clients.
        this.gameRoleRefresh = isRefresh;
        QGameRoleReq req = new QGameRoleReq();
        QGameRoleReq.QGameRoleReqData data = new QGameRoleReq.QGameRoleReqData();
        data.uid = String.valueOf(uid);
        req.setData(data);
        req.setContext(newContext(req.getUri()));
        this.sendRequest(req, 10 * 1000);
    }

    @Override
    public void saveFeedBack(String type, String feedBack, long uid) {
        // Includes the login token. The answer gives a localized success or failure text.
        SaveFeedBackReq saveFeedBackReq = new SaveFeedBackReq();
        SaveFeedBackReq.ReqData data = new SaveFeedBackReq.ReqData();
        data.type = type;
        data.uid = String.valueOf(uid);
        data.desc = feedBack;
        data.token = LoginManager.getInstance().getOtp();
        saveFeedBackReq.setContext(newContext(saveFeedBackReq.getUri()));
        saveFeedBackReq.setData(data);
        this.sendRequest(saveFeedBackReq, 10 * 1000);
    }

    @Override
    public void closeMicByUid(String uid, String extra) {
        // The extra is returned with personCloseMic on success so the caller can match the answer.
        PersonCloseMaiReq req = new PersonCloseMaiReq();
        PersonCloseMaiReq.Data data = new PersonCloseMaiReq.Data();
        data.otherUid = uid;
        req.setContext(newContextWithExtra(req.getUri(), extra));
        req.setData(data);
        this.sendRequest(req, 10000);
    }

    @Override
    public void batchCloseMic(String topSid, String subSid, String uid) {
        // Includes the login token. A failure reuses the single-close failure callback.
        BatchCloseMicReq req = new BatchCloseMicReq();
        BatchCloseMicReq.Data data = new BatchCloseMicReq.Data();
        data.topSid = topSid;
        data.subSid = subSid;
        data.uid = uid;
        data.token = LoginManager.getInstance().getOtp();
        req.setContext(newContext(req.getUri()));
        req.setData(data);
        this.sendRequest(req, 10000);
    }

    @Override
    public void oneKeyScheduleMobile(
            String topSid, String subSid, String ipLoc, String timePeriod,
            String schdule, String publicSchedule, int scheduleType) {
        OneKeyScheduleReq req = new OneKeyScheduleReq();
        OneKeyScheduleReq.Data data = new OneKeyScheduleReq.Data(topSid, subSid, ipLoc, timePeriod, schdule, publicSchedule, LoginManager.getInstance().getOtp());
        // scheduleType travels only in the extra. handleOneKeyScheduleResp maps "2" to type 2 and
        // anything else to 1.
        req.setContext(newContextWithExtra(req.getUri(), String.valueOf(scheduleType)));
        req.setData(data);
        this.sendRequest(req, 10000);
    }

    @Override
    public void getScheduleLeftCount(long uid, long topSid) {
        ScheduleCountLeftReq req = new ScheduleCountLeftReq();
        // The Data object keeps topSid, which the GetChanOptCountReq timeout reads back from the
        // request to report the channel.
        ScheduleCountLeftReq.Data data = new ScheduleCountLeftReq.Data(uid, topSid);
        req.setContext(newContext(req.getUri()));
        req.setData(data);
        this.sendRequest(req, 10000);
    }


    @Override
    public void queryMusicList(int fromType) {
        QMusicsReq jReq = new QMusicsReq();
        QMusicsReq.QMusicsReqData data = new QMusicsReq.QMusicsReqData();
        data.mType = fromType;
        jReq.setData(data);
        // fromType goes in the body as mType and in the extra. handleQuerySongsResp parses the
        // extra back into fromType.
        jReq.setContext(newContextWithExtra(jReq.getUri(), String.valueOf(fromType)));
        this.sendRequest(jReq, 10000);
    }

    @Override
    public void getChannelMusicList(int fromType, long uid, int toType, long subSid) {
        QChannelMusicListReq jReq = new QChannelMusicListReq();
        QChannelMusicListReq.QChannelMusicListReqData data = new QChannelMusicListReq.QChannelMusicListReqData();
        // Only fromType and toType go into the body.
        data.fromType = fromType;
        data.toType = toType;
        jReq.setData(data);
        jReq.setContext(newContext(jReq.getUri()));
        this.sendRequest(jReq, 10000);
    }

    @Override
    public void addMusic(int fromType, long topSid, int toType, long subSid, long songNumber) {
        AddMusicReq addMusicReq = new AddMusicReq();
        AddMusicReq.AddMusicReqData data = new AddMusicReq.AddMusicReqData();
        data.fromType = fromType;
        data.toType = toType;
        // songNumber is sent as a number here, but as a string in deleteMusic.
        data.id = songNumber;
        addMusicReq.setData(data);
        addMusicReq.setContext(newContext(addMusicReq.getUri()));
        this.sendRequest(addMusicReq, 10000);
    }

    @Override
    public void deleteMusic(int menuType, long songNumber) {
        DeleteSongReq deleteSongReq = new DeleteSongReq();
        DeleteSongReq.DeleteSongReqData data = new DeleteSongReq.DeleteSongReqData();
        data.mType = menuType;
        // The song id is converted to a decimal string before sending.
        data.id = String.valueOf(songNumber);
        deleteSongReq.setData(data);
        deleteSongReq.setContext(newContext(deleteSongReq.getUri()));
        this.sendRequest(deleteSongReq, 10000);
    }

    @Override
    public void batchCloseMusic() {
        // The answer object is passed whole to onBatchCloseMusic.
        BatchCloseMusicReq jReq = new BatchCloseMusicReq();
        jReq.setContext(newContext(jReq.getUri()));
        this.sendRequest(jReq, 10000);
    }

    /**
     * The reply goes to handleCanSendPiazzaBCResp, which tells the broadcast clients.
     */
    @Override
    public void canSendPiazzaBC() {
        CanSendPiazzaBCReq req = new CanSendPiazzaBCReq();
        req.setContext(newContext(req.getUri()));
        this.sendRequest(req, 10000);
    }

    @Override
    public void addPiazzaBc(String bcContext, String bcTime, String onlineUids,
                            String gameName, String needPersonNum, String groupId,
                            String bgImgUrl, String gameLibId, String gamePartition,
                            String gameLevelIds) {
        SavePiazzaBCReq req = new SavePiazzaBCReq();
        // groupId is also the extra, so save success, failure and timeout can report which group
        // the broadcast was for.
        req.setContext(newContextWithExtra(req.getUri(), groupId));
        SavePiazzaBCReq.SavePiazzaBCReqData data = new SavePiazzaBCReq.SavePiazzaBCReqData();
        data.bcContext = bcContext;
        data.bcTime = bcTime;
        data.onlineUids = onlineUids;
        data.gameId = gameLibId;
        data.gameName = gameName;
        data.groupId = groupId;
        data.needPersonNum = needPersonNum;
        // Optional fields are set only when non-empty, so an empty or null argument leaves the
        // field at its default.
        if (!TextUtils.isEmpty(gamePartition)) {
            data.gamePartition = gamePartition;
        }
        if (!TextUtils.isEmpty(gameLevelIds)) {
            data.gameLevelIds = gameLevelIds;
        }
        if (!TextUtils.isEmpty(bgImgUrl)) {
            // A background image URL fills both the new and the old field with the same value.
            data.bgImgUrlNew = bgImgUrl;
            data.bgImgUrl = bgImgUrl;
        }
        req.setData(data);
        this.sendRequest(req, 10 * 1000);
    }

    @Override
    public void getGameResource(String secretCode) {
        GetGameResourceReq req = new GetGameResourceReq();
        GetGameResourceReq.ReqData data = new GetGameResourceReq.ReqData();
        // The platform is fixed to "android", and the secret code also travels as the extra for
        // the callbacks.
        data.platform = "android";
        data.secretCode = secretCode;
        req.setData(data);
        req.setContext(newContextWithExtra(req.getUri(), secretCode));
        this.sendRequest(req, 10 * 1000);
    }

    @Override
    public void upgradeChannel(long topSid) {
        SaveOrUpdateIsBigChannelReq req = new SaveOrUpdateIsBigChannelReq();
        req.setContext(newContext(req.getUri()));
        // Goes through sendRequestWithArgs with topSid passed as both the top and the sub channel
        // id.
        sendRequestWithArgs(req, 10 * 1000, topSid, topSid);
    }

    @Override
    public void setChannelTemplate(long topSid, long subSid, int channelTemplate) {
        SaveOrUpdateChannelTemplateReq req = new SaveOrUpdateChannelTemplateReq(channelTemplate);
        req.setContext(newContext(req.getUri()));
        // The template travels in the request constructor, and the channel ids go to
        // IGmSvcCore.send.
        sendRequestWithArgs(req, 10 * 1000, topSid, subSid);
    }

    @Override
    public void uploadScanMusic(int menuType, String songName, String albumName, String url, String remark) {
        SaveGuildSongReq req = new SaveGuildSongReq();
        SaveGuildSongReq.SaveGuildSongData saveGuildSongData = new SaveGuildSongReq.SaveGuildSongData();
        // Menu type 3 maps to mType 1 and 4 maps to mType 2. Any other value leaves mType at its
        // default.
        if (menuType == 3) {
            saveGuildSongData.mType = 1;
        } else if (menuType == 4) {
            saveGuildSongData.mType = 2;
        }
        saveGuildSongData.songName = songName;
        saveGuildSongData.url = url;
        saveGuildSongData.remark = remark;
        req.setData(saveGuildSongData);
        // The extra is "albumName,menuType". For example, album "Live" with menu 3 gives "Live,3",
        // which handleSaveSongResp splits into "Live" and 3.
        String extra = albumName + "," + menuType;
        req.setContext(newContextWithExtra(req.getUri(), extra));
        this.sendRequest(req, 10000);
    }

    @Override
    public void getSongExist(int mtype, String songName, String albumName) {
        GetSongExistReq getSongExistReq = new GetSongExistReq();
        GetSongExistReq.GetSongExistData data = new GetSongExistReq.GetSongExistData();
        data.mType = mtype;
        data.songName = songName;
        getSongExistReq.setData(data);
        // The extra joins the two names with a comma. A name that itself contains a comma changes
        // the part count, and handlerSaveSongExit then reports both names empty.
        getSongExistReq.setContext(newContextWithExtra(getSongExistReq.getUri(), songName + "," + albumName));
        this.sendRequest(getSongExistReq, 10000);
    }

    @Override
    public void oneStartTeamAction(String nickName) {
        OneStartTeamReq req = new OneStartTeamReq();
        req.setContext(newContext(req.getUri()));
        OneStartTeamReq.Data data = new OneStartTeamReq.Data();
        data.nickName = nickName;
        // A fixed version string is sent with the nickname.
        data.version = "7.17.7";
        req.setData(data);
        this.sendRequest(req, 10 * 1000);
    }

    @Override
    public void shareLink(String shareLink, String nick, String uid, String logoIndex, String logoUrl, String role, String gender) {
        ShareLinkReq req = new ShareLinkReq();
        req.setContext(newContext(req.getUri()));
        ShareLinkReq.Data data = new ShareLinkReq.Data();
        data.shareLink = shareLink;
        data.nick = nick;
        data.uid = uid;
        data.logoIndex = logoIndex;
        data.logoUrl = logoUrl;
        data.role = role;
        data.gender = gender;
        // Medals come from MedalStore for the current auth uid and are converted only when the
        // list is non-empty.
        List<YypNoble.UserMedal> yypMedals = MedalStore.INSTANCE.getMedals(CoreManager.getAuthCore().getUserId());
        if (yypMedals != null && !yypMedals.isEmpty()) {
            data.medals = MedalConverter.toGmMedals(yypMedals);
        }
        // The family medal is always set, while channel medals are attached only when the current
        // channel has any.
        data.familyMedal = CoreManager.getCore(IMedalCore.class).getMyFamilyMedal();

        List<ChannelMedal> curChannelMedals = CoreManager.getCore(IChannelMedal.class).getCurChannelMedal();
        if(!FP.empty(curChannelMedals)){
            data.mChannelMedalsList = curChannelMedals;
        }
        req.setData(data);
        sendRequest(req, 10 * 1000);
    }

    @Override
    public void checkIsSigned(long uid, long topSid) {
        ChannelSignedFlagReq req = new ChannelSignedFlagReq();
        ChannelSignedFlagReq.SignedData signedData = new ChannelSignedFlagReq.SignedData();
        signedData.uid = String.valueOf(uid);
        signedData.topSid = String.valueOf(topSid);

        // isOld is fixed to "0" in every flag check.
        signedData.isOld = "0";
        req.setData(signedData);
        req.setContext(newContext(req.getUri()));
        this.sendRequest(req, 10000);
    }

    @Override
    public void signInChannel(long uid, long topSid) {
        ChannelSignInReq req = new ChannelSignInReq();
        ChannelSignInReq.SignInData data = new ChannelSignInReq.SignInData();
        data.uid = String.valueOf(uid);
        data.topSid = String.valueOf(topSid);
        // Includes the login token. The answer reaches handleChanSignResp, and the ChanSignReq
        // timeout reports false with a fixed text.
        data.token = LoginManager.getInstance().getOtp();
        req.setData(data);
        req.setContext(newContext(req.getUri()));
        this.sendRequest(req, 10000);
    }

    @Override
    public void querySignedMember(long channelId, long topSid, int pageNo, int pageSize, String lastScore) {
        ChannelSignedListReq req = new ChannelSignedListReq();
        ChannelSignedListReq.SignInData data = new ChannelSignedListReq.SignInData();
        data.pageNo = String.valueOf(pageNo);
        data.pageSize = String.valueOf(pageSize);
        data.lastScore = String.valueOf(lastScore);
        req.setData(data);
        // pageNo goes into the extra, because handleChanSignListResp drops any answer whose extra
        // is empty.
        req.setContext(newContextWithExtra(req.getUri(), String.valueOf(pageNo)));
        this.sendRequest(req, 10000);
    }

    @Override
    public void queryUserScoreTop50(String isTopSid, boolean isDesc, String topSid) {
        QueryUserScoreTop50Req req = new QueryUserScoreTop50Req();
        QueryUserScoreTop50Req.Data data = new QueryUserScoreTop50Req.Data();
        data.isDesc = isDesc;
        req.setData(data);
        // The topSid string is attached as the extra so handleUserScoreTop50Resp and its timeout
        // can return it to clients.
        req.setContext(newContextWithExtra(req.getUri(), topSid));
        this.sendRequest(req, 10000);
    }

    @Override
    public void queryPerMonthSignInfoRank(long channelId, int pageNo, int pageSize) {
        QueryPermonthSignRankReq req = new QueryPermonthSignRankReq();
        QueryPermonthSignRankReq.QueryPermonthSignRankData data = new QueryPermonthSignRankReq.QueryPermonthSignRankData();
        data.pageNo = String.valueOf(pageNo);
        data.pageSize = String.valueOf(pageSize);
        req.setData(data);
        // pageNo is also the extra, which handlePerMonthSignRankResp requires and hands back to
        // clients.
        req.setContext(newContextWithExtra(req.getUri(), String.valueOf(pageNo)));
        this.sendRequest(req, 10000);
    }

    @Override
    public void querySignInfoProfile(long channelId) {
        ChannelSignInfoProfileReq req = new ChannelSignInfoProfileReq();

        // Sends only a context. The profile comes back through handleSignInfoProfileResp.
        req.setContext(newContext(req.getUri()));
        this.sendRequest(req, 10000);
    }

    @Override
    public void querySignInfoRank(long channelId, int pageNo, int pageSize) {
        QueryAllSignRankReq req = new QueryAllSignRankReq();
        QueryAllSignRankReq.QueryAllSignRankData data = new QueryAllSignRankReq.QueryAllSignRankData();
        data.pageNo = String.valueOf(pageNo);
        data.pageSize = String.valueOf(pageSize);
        req.setData(data);
        // pageNo is also the extra, which handleSignInfoRankResp requires and hands back to
        // clients.
        req.setContext(newContextWithExtra(req.getUri(), String.valueOf(pageNo)));
        this.sendRequest(req, 10000);
    }

    @Override
    public boolean getHttpSys() {
        // Forwards to IProtocol with no logic of its own.
        return CoreManager.getCore(IProtocol.class).getHttpSys();
    }

    @Override
    public io.reactivex.Maybe<QuitGuildApplyResp> quitGuild(final long topSid, final long uid) {
        QuitGuildReq quitGuildReq = new QuitGuildReq();
        QuitGuildReq.QuitGuildData data = new QuitGuildReq.QuitGuildData();
        data.topSid = topSid;
        data.uid = uid;
        quitGuildReq.setData(data);
        quitGuildReq.setContext(newContext(quitGuildReq.getUri()));
        // The answer completes the Maybe with a 5 second timeout, subscribed on io and delivered
        // on the main thread, instead of reaching handleQuitGuildApplyResp.
        return sendAsFlowable(QuitGuildApplyResp.class, quitGuildReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void addActionPrice(long micId, int clickAddActionPrice, String actionInfo) {
        AddPriceAuctionReq addPriceAuctionReq = new AddPriceAuctionReq();
        // The mic id, the price step and the auction info string go into the Data constructor in
        // that order.
        addPriceAuctionReq.setData(new AddPriceAuctionReq.Data(
                micId, clickAddActionPrice, actionInfo));
        addPriceAuctionReq.setContext(newContext(addPriceAuctionReq.getUri()));
        this.sendRequest(addPriceAuctionReq, 10000);
    }

    @Override
    public void endAuction(long clickEndAuction) {
        EndAuctionReq endAuctionReq = new EndAuctionReq();
        // Only the given value is sent, wrapped in the request's Data.
        endAuctionReq.setData(new EndAuctionReq.Data(clickEndAuction));
        endAuctionReq.setContext(newContext(endAuctionReq.getUri()));
        this.sendRequest(endAuctionReq, 10000);
    }

    @Override
    public void getAuctionDetails(long compereUid, long playUid, long topSid) {
        GetAuctionReq getAuctionReq = new GetAuctionReq();
        // Only topSid is sent in the body.
        getAuctionReq.setData(new GetAuctionReq.Data(topSid));
        getAuctionReq.setContext(newContext(getAuctionReq.getUri()));
        this.sendRequest(getAuctionReq, 10000);
    }

    @Override
    public void getCurrentAuction() {
        GetNowAuctionReq getNowAuctionReq = new GetNowAuctionReq();
        // Sends only a context.
        getNowAuctionReq.setContext(newContext(getNowAuctionReq.getUri()));
        sendRequest(getNowAuctionReq, 10000);
    }

    @Override
    public void startAuction(
            String micSeatAddress, int actionPrice, String micName, int typeId,
            long topSid, String songName, int subType, String singerName) {
        SetAuctionReq setAuctionReq = new SetAuctionReq();
        // Every argument goes to the AuctionData constructor. The SetAuctionReq timeout reports
        // onStartAction with null.
        AuctionData data = new AuctionData(micSeatAddress, actionPrice, micName, typeId, topSid,
                songName, subType, singerName);
        setAuctionReq.setData(data);
        setAuctionReq.setContext(newContext(setAuctionReq.getUri()));
        this.sendRequest(setAuctionReq, 10000);
    }

    @Override
    public void goLotteryItem(long startTimestamp) {
        GetNowLotteryItemReq getNowLotteryItemReq = new GetNowLotteryItemReq();
        getNowLotteryItemReq.setContext(newContext(getNowLotteryItemReq.getUri()));
        // The lottery start timestamp serves as the lottery's id here and in the stop, sign-up end
        // and join requests.
        LotteryId id = new LotteryId(startTimestamp);
        getNowLotteryItemReq.setData(id);
        sendRequest(getNowLotteryItemReq, 10000);
    }

    @Override
    public void startLottery(boolean isRoleLimited, boolean receiveMore, String giftJson, int lotteryType) {
        StartLotteryReq startLotteryReq = new StartLotteryReq();
        startLotteryReq.setContext(newContext(startLotteryReq.getUri()));
        StartLotteryReq.Data data = new StartLotteryReq.Data();
        // A role limit is sent as "100" and no limit as "0". receiveMore becomes 1 or 0.
        data.limitRole = String.valueOf(isRoleLimited ? 100 : 0);
        data.receiveMore = receiveMore ? 1 : 0;
        data.gift = giftJson;
        data.lotteryType = lotteryType;
        startLotteryReq.setData(data);
        sendRequest(startLotteryReq, 10000);
    }

    @Override
    public void stopLottery(long startTimestamp) {
        EndLotteryReq endLotteryReq = new EndLotteryReq();
        endLotteryReq.setContext(newContext(endLotteryReq.getUri()));
        // The same LotteryId wrapping identifies the lottery to end.
        LotteryId id = new LotteryId(startTimestamp);
        endLotteryReq.setData(id);
        sendRequest(endLotteryReq, 10000);
    }

    @Override
    public void stopSignUp(long startTimestamp) {
        EndJoinLotteryReq endJoinLotteryReq = new EndJoinLotteryReq();
        endJoinLotteryReq.setContext(newContext(endJoinLotteryReq.getUri()));
        // Ends sign-up for the lottery identified by its start timestamp.
        LotteryId id = new LotteryId(startTimestamp);
        endJoinLotteryReq.setData(id);
        sendRequest(endJoinLotteryReq, 10000);
    }

    @Override
    public void fetchLotteryInfo() {
        GetNowLotteryReq getNowLotteryReq = new GetNowLotteryReq();
        // Sends only a context. The answer goes to onGetLotteryInfo with its success flag.
        getNowLotteryReq.setContext(newContext(getNowLotteryReq.getUri()));
        sendRequest(getNowLotteryReq, 10000);
    }

    @Override
    public void getLotteryHistory(int pageSize, int pageNumber) {
        LotteryHistoryReq lotteryHistoryReq = new LotteryHistoryReq();
        lotteryHistoryReq.setContext(newContext(lotteryHistoryReq.getUri()));
        LotteryHistoryReq.Data data = new LotteryHistoryReq.Data();
        // Page size and number are sent as numbers. The list reaches getLotteryList or
        // getLotteryFailed.
        data.pageSize = pageSize;
        data.pageNumber = pageNumber;
        lotteryHistoryReq.setData(data);
        sendRequest(lotteryHistoryReq, 10000);
    }

    @Override
    public void joinLottery(long startTimestamp) {
        JoinLotteryReq joinLotteryReq = new JoinLotteryReq();
        joinLotteryReq.setContext(newContext(joinLotteryReq.getUri()));
        // Joins the lottery identified by its start timestamp. The answer and any later push are
        // reported separately.
        LotteryId id = new LotteryId(startTimestamp);
        joinLotteryReq.setData(id);
        sendRequest(joinLotteryReq, 10000);
    }

    @Override
    public void getLotteryDetails(long startTime) {
        LotteryReq lotteryReq = new LotteryReq();
        lotteryReq.setContext(newContext(lotteryReq.getUri()));
        LotteryReq.Data data = new LotteryReq.Data();
        // The start time is sent as idMain.
        data.idMain = startTime;
        lotteryReq.setData(data);
        sendRequest(lotteryReq, 10000);
    }

    @Override
    public void reportLogin(long uid) {
        // The request is built from a value that WellatoSDK returns for the app context.
        LoginMgvoiceUserReq lgvReq = new LoginMgvoiceUserReq(WellatoSDK.g().b(getContext()));
        lgvReq.setContext(newContext(lgvReq.getUri()));
        sendRequest(lgvReq, 10000);
    }

    @Override
    public <T extends IGmProtocol> io.reactivex.Maybe<T> sendAsFlowable(Class<T> clazz, GmJSONRequest req) {
        return sendAsMaybe(clazz, req, 5000L)
                .cast(clazz);
    }

    public final io.reactivex.Maybe<IGmProtocol<?>> sendAsMaybe(Class<? extends IGmProtocol> clazz, final GmJSONRequest<?> req, final long timeout) {

        // Nothing is sent until subscription. Each subscription calls sendRequestAsync again with
        // the same request and context, so a later entry replaces an earlier one in
        // pendingRequests.
        return io.reactivex.Maybe.create((MaybeOnSubscribe<IGmProtocol<?>>) emitter -> {
            sendRequestAsync(req, emitter, timeout);
        });

    }

    public final void sendRequest(GmJSONRequest<?> req, long timeout) {
        // Sends first and then registers the entry and its timer, while sendRequestAsync registers
        // before sending.
        CoreManager.getCore(IGmSvcCore.class).send(req);
        PendingGmRequest pendingRequest = new PendingGmRequest(req, timeout);
        // The context is the map key. Putting a request whose context is already present replaces
        // the old entry, but the old timer message stays queued.
        this.pendingRequests.put(req.getContext(), pendingRequest);
        Message message = Message.obtain();
        message.obj = pendingRequest;
        // Message.obtain takes a message from the pool. Its obj is the pending request, the token
        // onReceive and resendRequest use to cancel it.
        this.timeoutHandler.sendMessageDelayed(message, timeout);
    }

    public final void sendRequestAsync(final GmJSONRequest<?> req, final MaybeEmitter<IGmProtocol<?>> emitter, long timeout) {
        // The entry carries the emitter, so onReceive completes the Maybe instead of running the
        // uri switch.
        PendingGmRequest pendingRequest = new PendingGmRequest(req, timeout);
        pendingRequest.setEmitter(emitter);
        this.pendingRequests.put(req.getContext(), pendingRequest);
        CoreManager.getCore(IGmSvcCore.class).send(req);
        Message message = Message.obtain();
        message.obj = pendingRequest;
        this.timeoutHandler.sendMessageDelayed(message, timeout);

    }

    public final void sendRequestWithArgs(GmJSONRequest<?> req, int timeout, long topSid, long subSid) {
        // Sends the channel ids along with the request. The int timeout is widened to long for the
        // entry and the delay.
        CoreManager.getCore(IGmSvcCore.class).send(req, topSid, subSid);
        long delay = timeout;
        PendingGmRequest pendingRequest = new PendingGmRequest(req, delay);
        this.pendingRequests.put(req.getContext(), pendingRequest);
        Message message = Message.obtain();
        message.obj = pendingRequest;
        this.timeoutHandler.sendMessageDelayed(message, delay);
    }

    public final void resendRequest(PendingGmRequest toSend) {
        // The old timer is cancelled before a new one is posted, so one entry never has two queued
        // timeouts from this method.
        this.timeoutHandler.removeCallbacksAndMessages(toSend);
        toSend.setRetryCount(toSend.getRetryCount() + 1);
        CoreManager.getCore(IGmSvcCore.class).send(toSend.getRequest());
        // The entry is put back because onReceive removes it by context, and the resent request
        // keeps the same context.
        this.pendingRequests.put(toSend.getRequest().getContext(), toSend);

        Message message = Message.obtain();
        message.obj = toSend;
        this.timeoutHandler.sendMessageDelayed(message, toSend.getStartTime());
    }

    /**
     * Returns the text after the last marker. For example, "SaveChannelReq-42-u1syyyContext:abc"
     * gives "abc", and a context without the marker gives "".
     */
    public final String extractContext(String context) {
        if (FP.empty(context)) {
            return "";
        }
        int index = context.lastIndexOf("syyyContext:");
        // The test is greater than zero rather than not equal to -1, so a marker at position 0,
        // with no uri before it, also gives "".
        if (index > 0) {
            // skip the "syyyContext:" marker
            index += 12;
            return context.substring(index);
        }
        return "";
    }

    /**
     * Chooses a failure callback from the request uri, mostly matching what the answer's handler
     * sends on failure. Unlisted uris do nothing. The emitter in the entry is not used here.
     */
    public final void onRequestTimeout(PendingGmRequest pendingRequest) {
        GmJSONRequest req = pendingRequest.getRequest();
        String uri = req.getUri();
        MLog.info("ServiceApiCore", "timeout retry:%d, context:%s,url:%s", pendingRequest.getRetryCount(), req.getContext(), uri);
        switch (uri) {
            case "JoinChannelReq":
                // Uses the same notifyOnFail flag as handleQChannelInfoResp, so a query made with
                // the flag off stays silent on timeout too.
                if (notifyOnFail) {
                    notifyCoreClients(ISydeDexClient.class, "updateMobileChannelInfoFail");
                }
                break;
            case "GetChannelInfoReq":
                notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelInfoFail", false);
                break;
            case "CheckIsFavoritedReq":
                notifyCoreClients(ISydeDexClient.class, "notifyQueryFavoriteMobileChannelError");
                break;
            case "GetOwChannelReq":
                notifyCoreClients(ISydeDexClient.class, "getOwChannelError");
                break;
            case "QueryAdminsReq":
                notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelAdminListFail");
                break;
            case "QueryMembersByRoleReq":
                notifyCoreClients(ISydeDexClient.class, "notifyMobileChannelMemberListFail");
                break;
            case "QueryChannelUserInfoReq":
                // Looks up by the request's full context, the key queryChannelOnlineUserInfos
                // used. The map entries stay after the callback.
                String failCallbackName = failCallbackNames.get(req.getContext());
                if (failCallbackName != null) {
                    notifyCoreClients(ISydeDexClient.class, failCallbackName, Collections.EMPTY_LIST);
                }
                break;
            case "QueryAllGamesReq":
                notifyCoreClients(ISydeDexClient.class, "updateAllGameFail");
                break;
            case "QueryTagListReq":
                notifyCoreClients(ISydeDexClient.class, "getHomeTabListError");
                break;
            case "UpdateInOutSetReq":
                notifyCoreClients(ISydeDexClient.class, "notifyJoinChannelSettingError");
                break;
            case "SaveChannelReq":
                notifyCoreClients(ISydeDexClient.class, "notifyCreateMobileChannelTimeout", extractContext(req.getContext()));
                break;
            case "SaveBindGameReq":
                notifyCoreClients(ISydeDexClient.class, "updateSaveBindGameError");
                break;
            case "SaveGameRoleReq":
                notifyCoreClients(IGameRoleClient.class, "onSaveGameNickResult", false,
                        getContext().getResources().getString(R.string.save_game_nick_faild));
                break;
            case "UpdateGameRoleReq":
                notifyCoreClients(IGameRoleClient.class, "onUpdateGameNickResult", false,
                        getContext().getResources().getString(R.string.update_game_nick_faild));
                break;
            case "QueryGameRoleReq":
                notifyCoreClients(IGameRoleClient.class, "onQueryGameNickResult", false,
                        getContext().getResources().getString(R.string.query_game_nick_faild), Collections.EMPTY_LIST, gameRoleRefresh);
                break;
            case "SaveFeedBackReq":
                notifyCoreClients(IGameRoleClient.class, "onFeedBackResult", false,
                        getContext().getResources().getString(R.string.save_feedback_faild));
                break;
            case "GetUncommonCharactersReq":
                notifyCoreClients(IGameRoleClient.class, "onQueryUncommonCharResult", false,
                        getContext().getResources().getString(R.string.query_uncommonchar_faild), new ArrayList<String>(0));
                break;
            case "ChanSignReq":
                notifyCoreClients(SignInClient.class, "onSignIn", false, "请求超时");
                break;
            case "GetSignedFlagReq":
                notifyCoreClients(SignInClient.class, "onGetSignedFlag", false, false);
                break;
            case "UpdateBatchOptChanReq":
                // A timeout cannot tell which schedule type was asked for, so it always reports
                // type 1 with a null result and a fixed text.
                notifyCoreClients(ISydeDexClient.class, "onScheduleResult", false, null, "调度返回超时", 1);
                break;
            case "SavePiazzaBCReq":
                notifyCoreClients(IBroadCastClient.class, "savePiazzaBCFailed", "发送失败", extractContext(req.getContext()));
                break;
            case "SetChannelIntroduceReq":
                notifyCoreClients(ISydeDexClient.class, "updateChannelIntroduceError");
                break;
            case "AddMusicFromReq":
                notifyCoreClients(IDownloadClient.class, "onAddMusic", false, null);
                break;
            case "DeleteSongReq":
                notifyCoreClients(IDownloadClient.class, "onDeleteMusic", (Object) null);
                break;
            case "GetChanOptCountReq":
                // Treats a request with this uri as a ScheduleCountLeftReq to read the topSid it
                // carried. Missing data is only logged.
                ScheduleCountLeftReq.Data data = ((ScheduleCountLeftReq) req).getData();
                if (data != null) {
                    notifyCoreClients(ISydeDexClient.class, "onGetScheduleLeftCount", false, data.topSid, 0);
                } else {
                    MLog.error("ServiceApiCore", "GetChanOptCountResp get data null");
                }
                break;
            case "CanSendPiazzaBCReq":
                notifyCoreClients(IBroadCastClient.class, "disableSendPiazzaBC", "");
                break;
            case "QueryUserScoreTop50Req":
                notifyCoreClients(ISydeDexClient.class, "queryUserScoreTop50Failed", extractContext(req.getContext()));
                break;
            case "SaveOrUpdateChannelTemplateReq":
                notifyCoreClients(ISydeDexClient.class, "onSetChannelTemplate", false, null);
                break;
            case "GetGameResourceReq":
                notifyCoreClients(IBroadCastClient.class, "getGameResourceFailed", "", extractContext(req.getContext()));
                break;
            case "SaveOrUpdateIsBigChannelReq":
                notifyCoreClients(ISydeDexClient.class, "onUpgradeChannel", false, null);
                break;
            case "QueryAttentionsReqByPageReq":
                notifyCoreClients(IFansAndAttentionClient.class, "getMyAttentionListFailed");
                break;
            case "SaveAttentionReq":
                notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserFailed", "", true);
                break;
            case "DeleteAttentionReq":
                notifyCoreClients(IFansAndAttentionClient.class, "deleteAttentionUserFailed", "");
                break;
            case "SetAuctionReq":
                notifyCoreClients(IChanActivityClient.class, "onStartAction", (Object) null);
                break;
            case "QueryFansReq":
                notifyCoreClients(IFansAndAttentionClient.class, "getFansInfoListFailed");
                break;
            case "IsCanInviteFansReq":
                notifyCoreClients(IFansAndAttentionClient.class, "getInviteFansQualificationFailed");
                break;
            case "GetInviteFansPanelInfoReq":
                notifyCoreClients(IFansAndAttentionClient.class, "getInviteFansInfoFailed");
                break;
            case "SaveInviteFansReq":
                notifyCoreClients(IFansAndAttentionClient.class, "saveInviteFansFailed", "请求超时，请重试");
                break;
            case "StartLotteryReq":
                MLog.info("ServiceApiCore", "StartLotteryReq timeOut");
                // Sends -1005, the same code handleStartLotteryResp uses for a missing or
                // non-numeric rescode, together with a fixed text.
                notifyCoreClients(ILotteryClient.class, "startLotteryFailed", -1005,
                        "发起抽奖超时");
                break;

            case "GetLotteryHistoryReq":
                MLog.info("ServiceApiCore", "LotteryHistoryReq timeOut");
                notifyCoreClients(ILotteryClient.class, "getLotteryFailed");
                break;
            case "GetLotteryReq":
                MLog.info("ServiceApiCore", "LotteryReq timeOut");
                notifyCoreClients(ILotteryClient.class, "getLotteryDetailsFailed");
                break;
            case "EndLotteryReq":
                notifyCoreClients(ILotteryClient.class, "onGetLotteryEnd", false, null);
                break;
            case "EndJoinLotteryReq":
                notifyCoreClients(ILotteryClient.class, "onSignLotteryEnd", false, null);
                break;
            case "JoinLotteryReq":
                notifyCoreClients(ILotteryClient.class, "onJoinLottery", false, null);
                break;
            case "GetNowLotteryItemReq":
                notifyCoreClients(ILotteryClient.class, "onGetLotteryItemResult", false, null);
                break;
            case "GetNowLotteryReq":
                notifyCoreClients(ILotteryClient.class, "onGetLotteryInfo", false, null);
                break;
            case "OneStartTeamReq":
                MLog.info("ServiceApiCore", "OneStartTeamReq timeout");
                notifyCoreClients(IBroadCastClient.class, "oneStartTeamFailed", "");
                break;
            case "ShareLinkReq":
                MLog.info("ServiceApiCore", "ShareLinkReq timeout");
                notifyCoreClients(ISydeDexClient.class, "shareLinkFailed", "");
                break;
            // These uris are listed on purpose and take no action on timeout, like any uri not
            // named.
            case "GetTopSidNewReq":
            case "QueryFavoritesReq":
            default:
                break;
        }
    }

    /**
     * Builds "uri-userId-uuid". For example, uri "QueryFansReq" with user 42 gives
     * "QueryFansReq-42-" followed by a UUID. With no logged-in user, id 0 is replaced by a random
     * value.
     */
    public final String newContext(String uri) {
        long userId = LoginManager.getInstance().getUserId();
        return new StringBuilder().append(uri).append("-")
                .append(userId == 0L ? TraceIdFetch.fetchRandom() : userId)
                .append("-").append(TraceIdFetch.fetchUUID()).toString();
    }

    public final String newContextWithExtra(String uri, String extra) {
        // A null extra becomes empty, so extractContext then returns "". For example, ("X", "3")
        // gives the base context followed by "syyyContext:3".
        String value = extra == null ? "" : extra;
        return newContext(uri) + "syyyContext:" + value;
    }

}
