/*
 * Joins IProtocol and ILotteryServiceCore into the service API that ServiceApiCore implements. It
 * adds fan-invite, user panel, online-setting, broadcast, sharing and home-tab requests. Beside
 * the void requests it offers Maybe variants, including a generic send that returns a Maybe typed
 * by the protocol class passed in.
 */
package com.garvato.business.strategy;

import com.garvato.business.ent.sydedex.GmJSONRequest;
import com.garvato.business.ent.protos.IGmProtocol;
import com.garvato.business.lottery.ILotteryServiceCore;
import com.garvato.business.strategy.service.resp.MyChannelsResp;
import com.garvato.business.strategy.service.resp.QueryMembersByRoleResp;
import com.garvato.business.strategy.service.resp.SaveChannelResp;

import io.reactivex.Maybe;

public interface IServiceApiCore extends IProtocol, ILotteryServiceCore {

    void isCanInviteFans();

    void requestMyFansList(int uid, int yyId);

    <T extends IGmProtocol> Maybe<T> sendAsFlowable(Class<T> clazz, GmJSONRequest gmJSONRequest);

    void saveInviteFans(String name, String avatar, int appId);

    void requestInviteFansInfo();

    void oneStartTeamAction(String groupId);

    void onReceive(IGmProtocol iGmProtocol);

    void addAttentionUser(long uid);

    void addPiazzaBc(String uid, String channelsWithUid, String loginDeviceIn, String ssid, String loginDeviceOut, String session, String finalLoginDevice, String gameId, String url, String barrageType);

    /**
     * Same signature as in IProtocol; redeclaring it changes nothing for implementers or callers.
     */
    @Override
    Maybe<MyChannelsResp> queryAllMyChannelMaybe(long num, String queryAllMyChannel);

    /**
     * Returns its result as a Maybe rather than void.
     */
    Maybe<QueryMembersByRoleResp> queryMemberList(int version, String topSid, int ssid, int groupChatType, boolean gameId);

    void saveOrUpdateUserShowOnline(long uid, int status);

    void getUserPanelInfo(long uid);

    void getUserOnlineAndDisturbConfig(long uid);

    /**
     * Maybe form of IProtocol.createMobileChannel, taking the same parameters in the same order.
     */
    Maybe<SaveChannelResp> createMobileChannelMaybe(String sessionName, String sessionDesc, long gameId, String loginDevice, int statState, String uid);

    /**
     * Asks for the home tabs; ISydeDexClient hears getHomeTabList(list) or getHomeTabListError().
     */
    void requestHomeTabs();

    void shareLink(String strShareuid, String channelsWithUid, String finalLoginDevice, String url, String session, String barrageType, String strMobile);
}
