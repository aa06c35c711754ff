/*
 * Declares two Maybe-returning lookups of team game info: one returns a list of entries, and the
 * other returns a single entry keyed by top channel, sub-channel and broadcast time strings.
 */
package com.garvato.business.piazza;

import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.Maybe;

import java.util.List;

public interface IPiazzaApi {

    /**
     * 查询当前用户正在参加的组队游戏
     */
    Maybe<List<TeamGameInfo>> queryTeamGameInfo();

    /**
     * 根据频道号和广播时间查询
     */
    Maybe<TeamGameInfo> queryGameReplyById(String topSid, String subSid, String bcTime);

}
