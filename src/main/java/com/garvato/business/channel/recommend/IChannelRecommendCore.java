/*
 * Recommendation core that stores and returns the page a channel was entered from, fetches
 * recommended users and rooms for a given scene as Maybe lists of YypRecommend types, and reports
 * whether a tip should show until it is dismissed.
 */
package com.garvato.business.channel.recommend;

import com.yy.lorranex.common.proto.YypRecommend;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface IChannelRecommendCore extends IBaseCore {

    /**
     * 记录启动频道前的页面
     */
    void setEnterChannelFrom(String from);

    /**
     * 获取启动频道前的页面
     */
    String getEnterChannelFrom();

    /**
     * 获取推荐用户列表
     */
    Maybe<List<YypRecommend.AmuseRecommendUser>> getRecommendUserList(YypRecommend.RecommendScene scene);

    /**
     * 获取相关歌房列表
     */
    Maybe<List<YypRecommend.RecommendAmuseRoom>> getRecommendAmuseList(YypRecommend.RecommendScene scene);

    /**
     * 是否应该显示提示
     */
    boolean shouldShowTip();

    /**
     * 隐藏提示
     */
    void dismissTip();
}
