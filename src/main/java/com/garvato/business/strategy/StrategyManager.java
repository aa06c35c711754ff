package com.garvato.business.strategy;

import app.core.CoreBase;
import app.core.CoreManager;
import app.galvilio.config.ServiceApiCore;
import app.mapping.PbRequest;
import app.galvilio.config.RequestCenter2;
import app.galvilio.config.StrategyApiBase;
import app.sysconfig.HotActivityProvider;

import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.ent.sydedex.GmJSONRequest;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sydedex.api.ChannelAnnounceResult;
import com.garvato.business.sydedex.client.AnnounceClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.vo.BannerVo;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.strategy.service.resp.AgreeGuildApplyResp;
import com.garvato.business.strategy.service.resp.ClearGuildApplyInfoResp;
import com.garvato.business.strategy.service.resp.GetGuildApplyInfoListResp;
import com.garvato.business.sydedex.IChannelInfoClient;
import com.garvato.core.strategy.service.AgreeGuildApplyReq;
import com.garvato.core.strategy.service.ChannelIntroduceReq;
import com.garvato.core.strategy.service.ClearGuildApplyInfoReq;
import com.garvato.core.strategy.service.GetGuildApplyInfoListReq;

import com.garvato.business.ent.protos.IGmProtocol;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The strategy server's requests of the old layer. Each answer goes to the ISydeDexClient clients
 * under the name of its request (onGetHotActivityList, ...), on the main thread.
 */
public class StrategyManager extends CoreBase {
    private static final String TAG = "StrategyManager";

    /**
     * Asks for the activities of one place (banner type) and hands them on as BannerVo rows: the
     * tag's image is the thumb, its link the action. A failed request hands on an empty list, so the
     * screen stops refreshing too.
     */
    public void requestHotActivityList(int placeId) {
        RequestCenter2.getInstance().getApi(HotActivityProvider.class)
                .getHotActivityList(placeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infos -> {
                    List<BannerVo> list = new ArrayList<>();
                    for (TopTagInfo info : infos) {
                        BannerVo vo = new BannerVo();
                        vo.thumb = info.tagUrl;
                        vo.action = info.url;
                        vo.startTime = info.startTime;
                        vo.endTime = info.endTime;
                        list.add(vo);
                    }
                    notifyClients(ISydeDexClient.class, "onGetHotActivityList", list);
                }, e -> {
                    MLog.error(TAG, "requestHotActivityList err", e);
                    notifyClients(ISydeDexClient.class, "onGetHotActivityList", new ArrayList<BannerVo>());
                });
    }

    /**
     * Asks for the channels of one game tab (tagId is the game's id) and hands them on with the tag
     * as updateChannelChartList, or updateChannelChartListFail when the request fails.
     */
    public void requestChannelChartList(final String tagId) {
        Map<String, String> params = new HashMap<>();
        params.put("gameId", tagId);
        new StrategyApiBase().<List<MobileChannelInfo>, ChannelListResult>requestData("queryChannelsByGameId.action", params, ChannelListResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> notifyClients(ISydeDexClient.class, "updateChannelChartList", tagId, new ArrayList<>(list)),
                        e -> {
                            MLog.error(TAG, "requestChannelChartList err", e);
                            notifyClients(ISydeDexClient.class, "updateChannelChartListFail", tagId);
                        });
    }

    /**
     * Saves the channel's welcome text with the room service's set-welcome request (the user and
     * channel are the session's) and hands the result on as onSaveAnnounceResult.
     */
    public void updateChannelAnnounce(long uid, long channelId, String token, final String welcome) {
        YypSyRoomplay.PbYypSetChannelWelcomeReq req = YypSyRoomplay.PbYypSetChannelWelcomeReq.newBuilder()
                .setWelcome(welcome)
                .build();
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> notifyClients(AnnounceClient.class, "onSaveAnnounceResult", true,
                                new ChannelAnnounceResult.AnnounceInfo(null, channelId, welcome)),
                        e -> {
                            MLog.error(TAG, "updateChannelAnnounce err", e);
                            notifyClients(AnnounceClient.class, "onSaveAnnounceResult", false, null);
                        });
    }

    /**
     * Sends the channel introduction as SetChannelIntroduceReq through the service channel, whose
     * reply or timeout the ServiceApiCore hands on (updateChannelIntroduce or ...Error).
     */
    public void updateChannelIntroduce(String uid, String channelId, String introduce, String token) {
        GmJSONRequest<ChannelIntroduceReq.ChannelReqData> req = new GmJSONRequest<>(ChannelIntroduceReq.URL);
        ChannelIntroduceReq.ChannelReqData data = new ChannelIntroduceReq.ChannelReqData();
        data.introduce = introduce;
        req.setData(data);
        ((ServiceApiCore) CoreManager.getCore(IServiceApiCore.class)).sendRequest(req, 10000);
    }

    /**
     * Asks the service channel for the guild's entrance requests and hands them on as
     * onGetGuildApplyInfoList (null when the request fails).
     */
    public void requestGuildApplyInfoList(long topSid, long uid) {
        GetGuildApplyInfoListReq.ApplyInfoListData data = new GetGuildApplyInfoListReq.ApplyInfoListData();
        data.topSid = topSid;
        data.uid = uid;
        send(GetGuildApplyInfoListResp.class, GetGuildApplyInfoListReq.URL, data)
                .subscribe(resp -> notifyClients(IChannelInfoClient.class, "onGetGuildApplyInfoList", resp.isSuccess() ? resp.getData() : null),
                        e -> {
                            MLog.error(TAG, "requestGuildApplyInfoList err", e);
                            notifyClients(IChannelInfoClient.class, "onGetGuildApplyInfoList", (Object) null);
                        });
    }

    /**
     * Clears the guild's entrance requests; the answer's status goes on as onClearGuildApplyInfo
     * (null when the request fails).
     */
    public void clearGuildApplyInfo(long topSid, long uid) {
        ClearGuildApplyInfoReq.ClearGuildApplyData data = new ClearGuildApplyInfoReq.ClearGuildApplyData();
        data.topSid = topSid;
        data.uid = uid;
        send(ClearGuildApplyInfoResp.class, ClearGuildApplyInfoReq.URL, data)
                .subscribe(resp -> notifyClients(IChannelInfoClient.class, "onClearGuildApplyInfo", resp.getData()),
                        e -> {
                            MLog.error(TAG, "clearGuildApplyInfo err", e);
                            notifyClients(IChannelInfoClient.class, "onClearGuildApplyInfo", (Object) null);
                        });
    }

    /**
     * Approves one entrance request; onAgreeGuildApply gets the request's id on success, the
     * server's message otherwise.
     */
    public void agreeGuildApply(long topSid, long applyUid, long managerUid, final long id) {
        AgreeGuildApplyReq.AgreeGuildApplyData data = new AgreeGuildApplyReq.AgreeGuildApplyData();
        data.topSid = topSid;
        data.applyUid = applyUid;
        data.managerUid = managerUid;
        data.id = id;
        send(AgreeGuildApplyResp.class, AgreeGuildApplyReq.URL, data)
                .subscribe(resp -> notifyClients(IChannelInfoClient.class, "onAgreeGuildApply", resp.isSuccess(),
                                resp.isSuccess() ? String.valueOf(id) : resp.getMsg()),
                        e -> {
                            MLog.error(TAG, "agreeGuildApply err", e);
                            notifyClients(IChannelInfoClient.class, "onAgreeGuildApply", false, null);
                        });
    }

    private <T extends IGmProtocol> Maybe<T> send(Class<T> replyClass, String uri, Object data) {
        GmJSONRequest<Object> req = new GmJSONRequest<>(uri);
        req.setData(data);
        return CoreManager.getCore(IServiceApiCore.class).sendAsFlowable(replyClass, req)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply of queryChannelsByGameId.action.
     */
    public static class ChannelListResult extends ApiResult<List<MobileChannelInfo>> {
    }
}
