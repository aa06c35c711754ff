/*
 * Declares three asynchronous queries, each an RxJava Maybe: a MobileGameInfo list, a string map
 * for the given sids, and PiazzaFunnyChannelInfo recommendations.
 */
package com.garvato.business.collect;

import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.sydedex.api.MobileGameInfo;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

public interface ICollectApi {
    Maybe<List<MobileGameInfo>> queryCollectList();
    Maybe<Map<String,String>> queryChannelOnline(String sids);
    Maybe<List<PiazzaFunnyChannelInfo>> queryRecommendChannel();
}
