package com.garvato.business.strategy;

import app.core.CoreBase;
import app.galvilio.config.RequestCenter2;
import app.galvilio.config.StrategyApiBase;
import app.sysconfig.HotActivityProvider;

import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.config.IActivityApi;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.vo.BannerVo;
import com.yy.mobile.util.log.MLog;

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
        ((IActivityApi) RequestCenter2.getInstance().getApi(HotActivityProvider.class))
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
     * The reply of queryChannelsByGameId.action.
     */
    public static class ChannelListResult extends ApiResult<List<MobileChannelInfo>> {
    }
}
