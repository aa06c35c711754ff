package com.garvato.business.collect;

import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.sydedex.api.MobileGameInfo;

import e.b.c_2;

import java.util.List;
import java.util.Map;

public interface ICollectApi {
    c_2<List<MobileGameInfo>> queryCollectList();
    /**
     * sids travels as one string; the result map is keyed by string rather than by a parsed
     * number.
     */
    c_2<Map<String,String>> queryChannelOnline(String sids);
    c_2<List<PiazzaFunnyChannelInfo>> queryRecommendChannel();
}
