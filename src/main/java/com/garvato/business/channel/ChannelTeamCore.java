package com.garvato.business.channel;

import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;
import com.garvato.common.core.IBaseCore;

import java.util.List;

/**
 * Overview: 组队功能相关
 */
public interface ChannelTeamCore extends IBaseCore {

    /**
     * 向电话名片邀请组队
     */
    void sendInviteCall(List<Long> userIds, long sid);

    /**
     * 向好友发送登录二维码分享信息
     */
    void sendInvite(List<Long> userIds, String hotLine);

    /**
     * 向好友发送登录二维码信息
     */
    void sendImageMsg(List<Long> userIds, String hotLine);

    /**
     * 向好友发送游戏链接邀请
     */
    void inviteGameLink(List<Long> qqIds, List<Long> yyIds, long wxId, InviteGameLinkMethod.MethodParams params);
}
