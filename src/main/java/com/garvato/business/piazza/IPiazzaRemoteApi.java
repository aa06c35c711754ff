package com.garvato.business.piazza;

import com.garvato.business.piazza.bean.FilterInfoApiResult;
import com.garvato.business.piazza.bean.PiazzaFilterListApiResult;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.piazza.bean.RecommendUser;

import e.b.c_2;

import java.util.List;

/**
 * uid is a boxed Long rather than long. Only queryPiazzaList takes a pageSize alongside pageNo.
 */
public interface IPiazzaRemoteApi {

    /**
     * 游戏广场-游戏筛选信息
     */
    c_2<FilterInfoApiResult> getFilterData(Long uid);

    /**
     * 游戏广场-筛选组队游戏信息
     */
    c_2<PiazzaFilterListApiResult> queryPiazzaList(int pageNo, int pageSize, Long uid, String gameAreaId, String gameLvlId, String gameClsId);

    /**
     * 推荐大神
     */
    c_2<List<RecommendUser>> getRecommendUsers(int pageNo);

    /**
     * 推荐组队
     */
    c_2<List<PiazzaInfo>> getRecommendTeamList(int pageNo);
}
