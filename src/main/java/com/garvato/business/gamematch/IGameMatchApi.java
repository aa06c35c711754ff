/*
 * Declares an IBaseCore service whose calls all return RxJava Maybe results. One lists
 * MobileChannelInfo for a game id string, and the other two return Integer results for joining or
 * leaving a match by numeric id.
 */
package com.garvato.business.gamematch;

import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface IGameMatchApi extends IBaseCore {

    /**
     * @return 根据游戏id 获取可以匹配的频道列表
     */
    Maybe<List<MobileChannelInfo>> queryChannelsByGameId(String gameId);

    /**
     * 匹配队列中删除id
     */
    Maybe<Integer> deleteGameMatch(long id);

    /**
     * 加入游戏匹配
     */
    Maybe<Integer> matchGame(long id, String as, String bs, String cs);
}
