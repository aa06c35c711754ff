/*
 * Declares the remote calls behind the game square: filter options for a user, a paged team list
 * narrowed by area, level and class ids, and paged recommendations of players and of teams. Each
 * call returns a Maybe, and the uid arguments are boxed Longs.
 */
package com.garvato.business.piazza;

import com.garvato.business.piazza.bean.FilterInfoApiResult;
import com.garvato.business.piazza.bean.PiazzaFilterListApiResult;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.piazza.bean.RecommendUser;

import io.reactivex.Maybe;

import java.util.List;

public interface IPiazzaRemoteApi {

    /**
     * 游戏广场-游戏筛选信息
     */
    Maybe<FilterInfoApiResult> getFilterData(Long uid);

    /**
     * 游戏广场-筛选组队游戏信息
     */
    Maybe<PiazzaFilterListApiResult> queryPiazzaList(int pageNo, int pageSize, Long uid, String gameAreaId, String gameLvlId, String gameClsId);

    /**
     * 推荐大神
     */
    Maybe<List<RecommendUser>> getRecommendUsers(int pageNo);

    /**
     * 推荐组队
     */
    Maybe<List<PiazzaInfo>> getRecommendTeamList(int pageNo);
}
