package com.garvato.business.piazza;

import com.garvato.business.piazza.bean.TeamGameInfo;

import e.b.c_2;

import java.util.List;

/**
 * bcTime is a String here, though PiazzaInfo holds it as a long.
 */
public interface IPiazzaApi {

    /**
     * 查询当前用户正在参加的组队游戏
     */
    c_2<List<TeamGameInfo>> queryTeamGameInfo();

    /**
     * 根据频道号和广播时间查询
     */
    c_2<TeamGameInfo> queryGameReplyById(String topSid, String subSid, String bcTime);

}
