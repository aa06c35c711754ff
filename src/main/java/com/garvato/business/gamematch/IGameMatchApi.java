package com.garvato.business.gamematch;

import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.c_2;

import java.util.List;

/**
 * Joining and leaving the match queue both take a long id and yield an Integer.
 */
public interface IGameMatchApi extends IBaseCore {

    /**
     * @return 根据游戏id 获取可以匹配的频道列表
     */
    c_2<List<MobileChannelInfo>> queryChannelsByGameId(String gameId);

    /**
     * 匹配队列中删除id
     */
    c_2<Integer> deleteGameMatch(long id);

    /**
     * 加入游戏匹配
     */
    c_2<Integer> matchGame(long id, String as, String bs, String cs);
}
