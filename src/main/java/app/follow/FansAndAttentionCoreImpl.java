/*
 * Manages the signed-in user's follow relationships and the related user, channel and fan queries.
 * The add, delete and duplex-delete calls send a follow operation through IFollowCore, handle the
 * reply on the main thread, notify core clients and push the uid onto keyed RxUtils streams that
 * the Flowable getters subscribe to. Several request methods read a getHttpSys flag and either
 * send an HTTP GET with a callback object or hand the call to IServiceApiCore. A speaker recording
 * is kept in two fields: startRecordSpeakers resets it, volume callbacks fill it, and
 * shouldShowFollowGuide checks how long it has run.
 */
package app.follow;

import android.annotation.SuppressLint;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;

import app.channel.permission.AudioVolume;
import app.sydedex.uri.SydeDexUrls;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.builder.HttpGetRequestBuilder;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain;
import com.garvato.business.ent.pb.NetThrowable;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.IFollowCore;
import com.garvato.business.follow.IGameFriendApi;
import com.garvato.business.follow.MyAttentionInfo;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.follow.UserInFriendListInfo;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.follow.AttentionListReq;
import com.garvato.business.strategy.service.follow.PageQueryCulUserListReq;
import com.garvato.business.strategy.service.resp.PageQueryCulUserListResp;
import com.garvato.business.strategy.service.resp.QueryAttentionsReqByPageResp;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FansAndAttentionCoreImpl extends CoreBase implements IFansAndAttentionCore {
    /**
     * Uids heard speaking, in the order they were first heard, with no duplicates because of the
     * contains check in onGetSpeakingUsers. Only startRecordSpeakers clears it, and getSpeakers
     * hands out this same list, so callers see later additions.
     */
    public List<Long> speakers = new ArrayList<>();
    /**
     * Start of the current speaker recording in epoch milliseconds, where 0 means no recording is
     * running. startRecordSpeakers sets it, endRecordSpeakers resets it, and shouldShowFollowGuide
     * reads it.
     */
    public long speakStartTime = 0L;

    public FansAndAttentionCoreImpl() {
        // Registration is what lets the @CoreClient method onGetSpeakingUsers receive
        // ISydeDexClient callbacks.
        CoreManager.addClient(this);
    }

    @Override
    public boolean addAttentionUid(Long uid) {
        // Stores nothing locally. It only broadcasts onAddAttentionUid to registered clients and
        // always reports true.
        notifyCoreClients(IFansAndAttentionClient.class, "onAddAttentionUid", uid);
        return true;
    }

    @Override
    @SuppressLint("CheckResult")
    public void addAttentionUser(final long uid) {
        // Sends a SET_OPE follow from the signed-in user to uid. Result code 0 is success, code 2
        // goes to the blacklist stream, and any other code becomes a failure event. Errors get the
        // same code-2 check before they fall through to failure.
        CoreManager.getCore(IFollowCore.class)
                .opeFollowRelationship(CoreManager.getAuthCore().getUserId(), uid, SpfRelationshipchain.RelationshipType.FOLLOW_RELATIONSHIP, SpfRelationshipchain.OpeType.SET_OPE)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                (SpfRelationshipchain.OpeFollowRelationshipResp rsp) -> {
                    MLog.info("FansAndAttentionCoreImpl", "opeFollowRelationship response:%s", rsp);
                    if (rsp.getCode() == 0) {
                        // From here on the uid used is the attentionUid of the helper-built info,
                        // not the raw argument. Success runs three steps in order: the
                        // onAddAttentionUid client event, the push on the add-success stream, and
                        // the addAttentionUserSuccess client event.
                        MyAttentionInfo myAttentionInfo = AttentionHelper.INSTANCE.createAttentionInfo(uid);
                        addAttentionUid(myAttentionInfo.attentionUid);
                        CoreManager.getCore(IFansAndAttentionCore.class).sendAddAttentionUserSuccess(myAttentionInfo.attentionUid);
                        notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserSuccess", myAttentionInfo.attentionUid);
                    } else if (2 == rsp.getCode()) {
                        // code 2: the target has to be removed from the blacklist first
                        CoreManager.getCore(IFansAndAttentionCore.class).sendAddAttentionWithCancelBlackList(uid);
                    } else {
                        // The helper turns a nonzero code into text, which goes out with a fixed
                        // Chinese prefix and showToast set to true.
                        final String result = AttentionHelper.INSTANCE.getAttentionResultMessage(rsp.getCode());
                        notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserFailed", "关注" + result, true);
                    }
                },
                (Throwable ex) -> {
                    MLog.error("FansAndAttentionCoreImpl", "opeFollowRelationship ex: %s", ex);
                    // A NetThrowable carrying code 2 gets the blacklist push and returns early, so
                    // no failure event is sent.
                    if (ex instanceof NetThrowable) {
                        NetThrowable me = (NetThrowable) ex;
                        if (me != null && me.getCode() == 2) {
                            CoreManager.getCore(IFansAndAttentionCore.class).sendAddAttentionWithCancelBlackList(uid);
                            return;
                        }
                    }
                    // A NetThrowable cause carrying code 2 also goes to the blacklist
                    // flow and skips the failure event. This catches code 2 when it arrives
                    // wrapped in another exception rather than as a NetThrowable.
                    if (ex != null && ex.getCause() instanceof NetThrowable && ((NetThrowable) ex.getCause()).getCode() == 2) {
                        CoreManager.getCore(IFansAndAttentionCore.class).sendAddAttentionWithCancelBlackList(uid);
                        return;
                    }
                    // Any other error sends the exception message, which may be null, as the
                    // failure text, with a toast requested.
                    notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserFailed", ex.getMessage(), true);
                });
    }

    @Override
    public io.reactivex.Flowable<Long> addAttentionUserSuccess() {
        // Subscribes to the stream that sendAddAttentionUserSuccess feeds. The two key strings
        // must stay identical or subscribers receive nothing.
        return RxUtils.instance().addObserver("k_add_attention_user_success");
    }

    @Override
    public io.reactivex.Flowable<Long> addAttentionUserWithCancelBlackList() {
        // Paired with sendAddAttentionWithCancelBlackList through the same key. It delivers uids
        // that need to be unblocked before they can be followed.
        return RxUtils.instance().addObserver("k_add_attention_user_with_cancel_black");
    }

    @Override
    public io.reactivex.Maybe<List<UserInFriendListInfo>> batchQueryAvatarAndChannelInfo(List<Long> list) {
        // An empty uid list makes no request. The returned Maybe completes without a value, so
        // subscribers' success handlers never run.
        if (FP.empty(list)) {
            MLog.info("FansAndAttentionCoreImpl", "batchQueryAvatarAndChannelInfo uids is null");
            return io.reactivex.Maybe.empty();
        }
        IGameFriendApi service = RequestCenter2.getInstance().getApi(GameFriendApiProvider.class);
        io.reactivex.Maybe<List<UserInFriendListInfo>> resultRxMaybe = service.batchQueryAvatarAndChannelInfo(list);
        // The request fails with a timeout if nothing arrives within five seconds. On success the
        // avatar ornament cache is updated before downstream subscribers receive the list; errors
        // and empty results leave the cache alone.
        return resultRxMaybe.timeout(5, TimeUnit.SECONDS).doOnSuccess(
                (List<UserInFriendListInfo> userInFriendListInfos) -> {
                    IAvatarOrnamentCore avatarOrnamentCore = CoreManager.getCore(IAvatarOrnamentCore.class);
                    avatarOrnamentCore.updateCache(userInFriendListInfos);
                });
    }

    @Override
    public void cancelAttention(long uid) {
        // Goes through the core registry rather than this, with a toast requested.
        CoreManager.getCore(IFansAndAttentionCore.class).deleteAttentionUser(uid, true);
    }

    @Override
    public void deleteAttentionUser(final long uid, final boolean showToast) {
        // Sends CANCEL_OPE. On code 0 the order is onRemoveAttentionUid, then
        // deleteAttentionUserSuccess carrying the caller's showToast, then the push on the
        // delete-success stream.
        CoreManager.getCore(IFollowCore.class)
                .opeFollowRelationship(CoreManager.getAuthCore().getUserId(), uid, SpfRelationshipchain.RelationshipType.FOLLOW_RELATIONSHIP, SpfRelationshipchain.OpeType.CANCEL_OPE)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                (SpfRelationshipchain.OpeFollowRelationshipResp rsp) -> {
                    MLog.info("FansAndAttentionCoreImpl", "opeFollowRelationship response:%s", rsp);
                    if (rsp.getCode() == 0) {
                        removeAttentionUid(uid);
                        notifyCoreClients(IFansAndAttentionClient.class, "deleteAttentionUserSuccess", uid, showToast);
                        CoreManager.getCore(IFansAndAttentionCore.class).sendDeleteAttentionUserSuccess(uid);
                    } else {
                        final String result = AttentionHelper.INSTANCE.getAttentionResultMessage(rsp.getCode());
                        // Failure reuses the addAttentionUserFailed event, told apart only by its
                        // unfollow prefix text and the caller's showToast.
                        notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserFailed", "取消关注" + result, showToast);
                    }
                },
                (Throwable ex) -> {
                    MLog.error("FansAndAttentionCoreImpl", "opeFollowRelationship ex: %s", ex);
                    notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserFailed", ex.getMessage(), showToast);
                });
    }

    @Override
    public void deleteAttentionUserDuplex(long uid) {
        // Same flow as deleteAttentionUser but with DUPLEX_CANCEL, and with showToast fixed at
        // false in every event it sends.
        CoreManager.getCore(IFollowCore.class)
                .opeFollowRelationship(CoreManager.getAuthCore().getUserId(), uid, SpfRelationshipchain.RelationshipType.FOLLOW_RELATIONSHIP, SpfRelationshipchain.OpeType.DUPLEX_CANCEL)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                (SpfRelationshipchain.OpeFollowRelationshipResp rsp) -> {
                    MLog.info("FansAndAttentionCoreImpl", "opeFollowRelationship response:%s", rsp);
                    if (rsp.getCode() == 0) {
                        removeAttentionUid(uid);
                        notifyCoreClients(IFansAndAttentionClient.class, "deleteAttentionUserSuccess", uid, false);
                        CoreManager.getCore(IFansAndAttentionCore.class).sendDeleteAttentionUserSuccess(uid);
                    } else {
                        final String result = AttentionHelper.INSTANCE.getAttentionResultMessage(rsp.getCode());
                        notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserFailed", "取消关注" + result, false);
                    }
                },
                (Throwable ex) -> {
                    MLog.error("FansAndAttentionCoreImpl", "opeFollowRelationship ex: %s", ex);
                    notifyCoreClients(IFansAndAttentionClient.class, "addAttentionUserFailed", ex.getMessage(), false);
                });
    }

    @Override
    public io.reactivex.Flowable<Long> deleteAttentionUserSuccess(long uid) {
        // Returns the stream fed by sendDeleteAttentionUserSuccess, carrying each uid pushed under
        // that key.
        return RxUtils.instance().addObserver("k_del_attention_user_success");
    }

    @Override
    public void endRecordSpeakers() {
        // Only the start time is reset, so shouldShowFollowGuide returns false afterwards. The
        // speakers list is kept, and volume callbacks keep adding to it.
        this.speakStartTime = 0L;
    }

    @Override
    public List<Long> getSpeakers() {
        return this.speakers;
    }

    @Override
    public void getUserOnlineAndDisturbConfig(final long uid) {
        IProtocol protocol = CoreManager.getCore(IProtocol.class);
        // With the HTTP flag set, the uid goes out as a string query parameter, for example uid 42
        // becomes uid=42 on getUserConfig.action, and UserOnlineConfigCallback handles the reply.
        // Otherwise the service core makes the request.
        if (protocol.getHttpSys()) {
            String url = SydeDexUrls.appBaseUrl().concat("getUserConfig.action");
            Map<String, String> param = new HashMap<>();
            param.put("uid", String.valueOf(uid));
            HttpGetRequestBuilder httpGetRequestBuilder = HttpManager.getInstance().get().url(url);
            httpGetRequestBuilder.param(param).build().execute(new UserOnlineConfigCallback(this));
        } else {
            CoreManager.getCore(IServiceApiCore.class).getUserOnlineAndDisturbConfig(uid);
        }
    }

    @Override
    public void getUserPanelInfo(final long uid, final long topSid) {
        IServiceApiCore core = CoreManager.getCore(IServiceApiCore.class);
        // This flag comes from IServiceApiCore, not IProtocol. topSid is sent only on the HTTP
        // path; the service-core path receives just uid.
        if (core.getHttpSys()) {
            String url = SydeDexUrls.appBaseUrl().concat("getUserPanelInfo.action");
            Map<String, String> param = new HashMap<>();
            param.put("uid", String.valueOf(uid));
            param.put("topSid", String.valueOf(topSid));
            HttpGetRequestBuilder httpGetRequestBuilder = HttpManager.getInstance().get().url(url);
            httpGetRequestBuilder.param(param).build().execute(new UserPanelInfoCallback(this));
        } else {
            CoreManager.getCore(IServiceApiCore.class).getUserPanelInfo(uid);
        }
    }

    @Override
    public void isCanInviteFans() {
        IProtocol protocol = CoreManager.getCore(IProtocol.class);
        if (protocol.getHttpSys()) {
            String url = SydeDexUrls.appBaseUrl().concat("isCanInviteFans.action");
            Map<String, String> param = new HashMap<>();
            // The uid is always the signed-in user, not a caller argument.
            param.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
            HttpGetRequestBuilder httpGetRequestBuilder = HttpManager.getInstance().get().url(url);
            httpGetRequestBuilder.param(param).build().execute(new InviteQualificationCallback(this));
        } else {
            CoreManager.getCore(IServiceApiCore.class).isCanInviteFans();
        }
    }

    @Override
    public io.reactivex.Maybe<Boolean> isInAttentionList(final long targetUid) {
        // Maps the relationship flag to a boolean. DUPLEXRELATIONSHIP (mutual) or SINGLEACTIVE
        // (the user follows the target) gives true, any other status gives false, and so does a
        // null status info.
        return CoreManager.getCore(IFollowCore.class).queryRelationshipFlag(CoreManager.getAuthCore().getUserId(), targetUid)
                .map(
                (SpfRelationshipchain.QueryRelationshipFlagResp queryRelationshipFlagResp) -> {
                    SpfRelationshipchain.RelationshipStatusInfo relationshipStatusInfo = queryRelationshipFlagResp.getRelationshipStatusInfo();
                    if (relationshipStatusInfo != null) {
                        SpfRelationshipchain.RelationshipStatus relationshipStatus = relationshipStatusInfo.getFollowRelationshipStatus();
                        return SpfRelationshipchain.RelationshipStatus.DUPLEXRELATIONSHIP == relationshipStatus
                                || SpfRelationshipchain.RelationshipStatus.SINGLEACTIVE == relationshipStatus;
                    }
                    return false;
                });
    }

    /**
     * This is called through the ISydeDexClient registration made in the constructor. It records
     * speakers even when no recording is running, because speakStartTime is not checked here.
     */
    @CoreClient(
        coreClientClass = ISydeDexClient.class
    )
    public void onGetSpeakingUsers(AudioVolume audioVolume) {
        // The volume test is strict, so a reading of exactly 20 is not recorded but 21 is. The
        // contains check is a linear scan, which keeps each uid to one entry.
        if (audioVolume.getVolume() > 20
                && !this.speakers.contains(audioVolume.getUid())) {
            this.speakers.add(audioVolume.getUid());
        }
    }

    @Override
    public io.reactivex.Maybe<List<UserInChannelInfo>> queryTopNCulUserInfo(final int topN) {
        // topN goes to the API unchanged. This has the same five-second timeout as the batch query
        // but no cache update.
        IGameFriendApi service = RequestCenter2.getInstance().getApi(GameFriendApiProvider.class);
        io.reactivex.Maybe<List<UserInChannelInfo>> resultRxMaybe = service.queryTopNCulUserInfo(topN);
        return resultRxMaybe.timeout(5, TimeUnit.SECONDS);
    }

    @Override
    public io.reactivex.Maybe<List<UserInChannelInfo>> queryUserInChannelInfo(List<Long> list) {
        // An empty list skips the request and completes without a value.
        if (FP.empty(list)) {
            MLog.info("FansAndAttentionCoreImpl", "queryUserInChannelInfo uids is null");
            return io.reactivex.Maybe.empty();
        }
        IGameFriendApi service = RequestCenter2.getInstance().getApi(GameFriendApiProvider.class);
        io.reactivex.Maybe<List<UserInChannelInfo>> resultRxMaybe = service.queryUserInChannelInfo(list);
        return resultRxMaybe.timeout(5, TimeUnit.SECONDS);
    }

    @Override
    public boolean removeAttentionUid(Long uid) {
        // Like addAttentionUid, it only notifies clients and always returns true.
        notifyCoreClients(IFansAndAttentionClient.class, "onRemoveAttentionUid", uid);
        return true;
    }

    @Override
    public io.reactivex.Maybe<QueryAttentionsReqByPageResp> requestFollowList(long uid, int pageNo, int pageSize) {
        // Builds the paged request body. The send is subscribed on the io scheduler and delivered
        // on the main thread, so callers can touch UI in their handlers.
        AttentionListReq attentionListReq = new AttentionListReq();
        AttentionListReq.Data data = new AttentionListReq.Data();
        data.uid = uid;
        data.pageNo = pageNo;
        data.pageSize = pageSize;
        attentionListReq.setData(data);
        return CoreManager.getCore(IServiceApiCore.class).sendAsFlowable(QueryAttentionsReqByPageResp.class, attentionListReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void requestInviteFansInfo() {
        IProtocol protocol = CoreManager.getCore(IProtocol.class);
        if (protocol.getHttpSys()) {
            String url = SydeDexUrls.appBaseUrl().concat("getInviteFansPanelInfo.action");
            Map<String, String> param = new HashMap<>();
            param.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
            // topSid is the channel the user is in now, read from the SydeDex core at call time.
            param.put("topSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
            HttpGetRequestBuilder httpGetRequestBuilder = HttpManager.getInstance().get().url(url);
            httpGetRequestBuilder.param(param).build().execute(new InviteFansInfoCallback(this));
        } else {
            CoreManager.getCore(IServiceApiCore.class).requestInviteFansInfo();
        }
    }

    @Override
    public void requestMyFansList(long attentionUid, int pageNo, int pageSize) {
        IProtocol core = CoreManager.getCore(IProtocol.class);
        if (core.getHttpSys()) {
            String url = SydeDexUrls.appBaseUrl().concat("queryFans.action");
            Map<String, String> params = new HashMap<>();
            // On the HTTP path attentionUid is sent as a parameter. The service-core path receives
            // only pageNo and pageSize.
            params.put("attentionUid", attentionUid + "");
            params.put("pageNo", String.valueOf(pageNo));
            params.put("pageSize", String.valueOf(pageSize));

            HttpGetRequestBuilder httpGetRequestBuilder = HttpManager.getInstance().get().url(url);
            httpGetRequestBuilder.param(params).build().execute(new FansInfoCallback(this));
        } else {
            CoreManager.getCore(IServiceApiCore.class).requestMyFansList(pageNo, pageSize);
        }
    }

    @Override
    public io.reactivex.Maybe<PageQueryCulUserListResp> requestOnChannelList(long queryCulUid, int pageNo, int pageSize) {
        // Same request pattern as requestFollowList, with queryCulUid sent as the data uid.
        PageQueryCulUserListReq pageQueryCulUserListReq = new PageQueryCulUserListReq();
        PageQueryCulUserListReq.Data data = new PageQueryCulUserListReq.Data();
        data.uid = queryCulUid;
        data.pageNo = pageNo;
        data.pageSize = pageSize;
        pageQueryCulUserListReq.setData(data);
        return CoreManager.getCore(IServiceApiCore.class).sendAsFlowable(PageQueryCulUserListResp.class, pageQueryCulUserListReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveInviteFans(long topSid, long subSid, String channelId, String nick, int member) {
        IProtocol protocol = CoreManager.getCore(IProtocol.class);
        if (protocol.getHttpSys()) {
            String url = SydeDexUrls.appBaseUrl().concat("saveInviteFans.action");
            Map<String, String> params = new HashMap<>();
            params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
            params.put("topSid", String.valueOf(topSid));
            params.put("subSid", String.valueOf(subSid));
            params.put("channelId", channelId);
            params.put("nick", nick);
            // member is sent as its decimal string under isMemberFans. The service-core path gets
            // only channelId, nick and member, leaving out topSid, subSid and uid.
            params.put("isMemberFans", String.valueOf(member));
            HttpGetRequestBuilder httpGetRequestBuilder = HttpManager.getInstance().get().url(url);
            httpGetRequestBuilder.param(params).build().execute(new SaveInviteFansCallback(this));
        } else {
            CoreManager.getCore(IServiceApiCore.class).saveInviteFans(channelId, nick, member);
        }
    }

    @Override
    public void saveOrUpdateUserShowOnline(long uid, int showOnline) {
        IServiceApiCore serviceApiCore = CoreManager.getCore(IServiceApiCore.class);
        if (serviceApiCore.getHttpSys()) {
            String url = SydeDexUrls.appBaseUrl().concat("saveOrUpdateUserShowOnline.action");
            Map<String, String> params = new HashMap<>();
            params.put("uid", String.valueOf(uid));
            params.put("showOnline", String.valueOf(showOnline));
            HttpGetRequestBuilder httpGetRequestBuilder = HttpManager.getInstance().get().url(url);
            // The callback is also given showOnline, so it can tell which value was saved.
            httpGetRequestBuilder.param(params).build().execute(new ShowOnlineSaveCallback(this, showOnline));
        } else {
            CoreManager.getCore(IServiceApiCore.class).saveOrUpdateUserShowOnline(uid, showOnline);
        }
    }

    @Override
    public void sendAddAttentionUserSuccess(long uid) {
        // Feeds the stream that addAttentionUserSuccess returns.
        RxUtils.instance().push("k_add_attention_user_success", uid);
    }

    @Override
    public void sendAddAttentionWithCancelBlackList(long uid) {
        // Feeds the stream that addAttentionUserWithCancelBlackList returns.
        RxUtils.instance().push("k_add_attention_user_with_cancel_black", uid);
    }

    @Override
    public void sendDeleteAttentionUserSuccess(long uid) {
        // Feeds the stream that deleteAttentionUserSuccess returns.
        RxUtils.instance().push("k_del_attention_user_success", uid);
    }

    @Override
    public boolean shouldShowFollowGuide() {
        long start = this.speakStartTime;
        // A start time of zero means no recording is running, so the guide is never shown before
        // startRecordSpeakers or after endRecordSpeakers.
        if (start == 0) {
            return false;
        }
        // For example, with start at 1,000,000 ms the check is false at 1,299,999 and true from
        // 1,300,000 onward.
        long now = System.currentTimeMillis();
        // show the guide once recording has run for at least five minutes
        return now - start >= 300000L;
    }

    @Override
    public void startRecordSpeakers() {
        // The list is cleared in place rather than replaced, so lists already returned by
        // getSpeakers are emptied too. The time is stamped after the clear.
        this.speakers.clear();
        this.speakStartTime = System.currentTimeMillis();
    }

    @Override
    public io.reactivex.Maybe<List<Long>> isInAttentionList(final List<Long> targetUids) {
        // Batch version of the single check. The result lists response uids whose status is
        // DUPLEXRELATIONSHIP or SINGLEACTIVE, in the response map's key order.
        return CoreManager.getCore(IFollowCore.class).batchQueryRelationshipFlag(CoreManager.getAuthCore().getUserId(), targetUids)
                .map(
                (SpfRelationshipchain.BatchQueryRelationshipFlagResp batchQueryRelationshipFlagResp) -> {
                    List<Long> inAttentionResultList = new ArrayList<>();
                    Map<Long, SpfRelationshipchain.RelationshipStatusInfo> relationshipStatusInfoMap = batchQueryRelationshipFlagResp.getRelationshipStatusInfosMap();
                    for (Long resultUid : relationshipStatusInfoMap.keySet()) {
                        SpfRelationshipchain.RelationshipStatusInfo followStatusInfo = relationshipStatusInfoMap.get(resultUid);
                        // Uids with a null status are skipped, and uids missing from the map never
                        // appear, so an empty map gives an empty list rather than an empty Maybe.
                        if (null == followStatusInfo) continue;
                        SpfRelationshipchain.RelationshipStatus relationshipStatus = followStatusInfo.getFollowRelationshipStatus();
                        if (SpfRelationshipchain.RelationshipStatus.DUPLEXRELATIONSHIP == relationshipStatus
                                || SpfRelationshipchain.RelationshipStatus.SINGLEACTIVE == relationshipStatus) {
                            inAttentionResultList.add(resultUid);
                        }
                    }
                    return inAttentionResultList;
                });
    }
}
