package com.garvato.business.piazza;

import app.moment.match.QuickMatchResult;

import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.sydedex.api.GameNewInfo;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound to AddPiazzaCoreImpl by IAddPiazzaCore$$AxisBinder. Channel ids, times and broadcast text
 * all travel as strings, as in IPiazzaApi.
 */
public interface IAddPiazzaCore extends IBaseCore {

    /**
     * 获取服务端推荐游戏
     */
    Maybe<List<TeamGameInfo>> getTeamConfigGames();

    /**
     * 请求广播接口进行发布
     *
     * @param pbc       广播内容
     * @param topSid    游戏频道号
     * @param subSid    游戏子频道号
     * @param userInfos 选中的用户信息
     * @param gameName  游戏名
     * @param startTime 开始时间
     * @param imgUrl    游戏图片
     */
    void addPiazzaBc(String pbc,
                     String topSid,
                     String subSid,
                     List<ChannelUserInfo> userInfos,
                     String gameName,
                     String gamePartition,
                     String startTime,
                     String imgUrl,
                     String bcTime);

    /**
     * 更新当前所在频道的选取后的游戏信息
     */
    void setCurrentChannelTeamInfo(TeamGameInfo teamGameInfo);

    /**
     * 获取当前频道的选择的游戏信息
     */
    TeamGameInfo getCurrentChannelTeamInfo();

    /**
     * 发送选择游戏的信息
     */
    void emitterSelectedGames(ArrayList<GameNewInfo> gameInfoList);

    /**
     * 获取游戏详情
     *
     * @param gameId    游戏id
     * @param pubBcTime 发布后的返回结果时间戳
     */
    Maybe<TeamGameInfo> getGameDetails(String gameId, String pubBcTime, String gameLogoPia);


    /**
     * 发送选择游戏的信息
     */
    void emitterTeamGameSelectGame(TeamGameInfo teamGameInfo);
    /**
     * Carries the same TeamGameInfo type that emitterTeamGameSelectGame takes. It returns an f_2
     * rather than the c_2 used by the one-shot lookups.
     */
    Observable<TeamGameInfo> getTeamGameSelectGameObservable();

    /**
     * 快速加入
     *
     * @param gameId      游戏id
     * @param gameClsName 游戏分区
     * @param gameLvlName 游戏等级
     * @param pbcTxt      张数
     * @param icon        用户头像
     * @param uid         用户uid
     * @return 快速加入结果
     */
    Maybe<QuickMatchResult> quickMatch(final String gameId,
                                     final String gameClsName,
                                     final String gameLvlName,
                                     final String pbcTxt,
                                     final String icon,
                                     final long uid);
}
