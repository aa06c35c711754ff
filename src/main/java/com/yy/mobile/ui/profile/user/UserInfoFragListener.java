/*
 * Callbacks through which the profile page reports channel data, head-background loads and
 * ornament loads, and clicks on channels, medals, games and ACG interests.
 */
package com.yy.mobile.ui.profile.user;

import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;

import java.util.List;

/**
 * 我的主页Fragment的交互事件接口
 */
public interface UserInfoFragListener {

    void onChannelDataUpdate(List<UserInfoBindingListItem> channelList);

    void onClickChannel(long topCid, long subCid);

    void onLoadHeadViewBg(String avatarUrl, int drawableId);

    void onMedalClick(String mMedalUrl, long uId);

    void onGameClick(QueryCalriTiaResp.Info info);

    void onACGClick(SocialUserInterestDTO info);

    void onLoadOrnament(String url, String svgaUrl);

}
