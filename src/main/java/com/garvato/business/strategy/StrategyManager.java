package com.garvato.business.strategy;

import app.core.CoreBase;
import app.galvilio.config.RequestCenter2;
import app.sysconfig.HotActivityProvider;

import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.config.IActivityApi;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.vo.BannerVo;
import com.yy.mobile.util.log.MLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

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
}
