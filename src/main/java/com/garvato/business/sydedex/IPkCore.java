package com.garvato.business.sydedex;

import app.mapping.PbResponse;

import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

/**
 * PK invitation requests. Invite, cancel and accept all take the inviteCode, and cancel also needs
 * dockID.
 */
public interface IPkCore extends IBaseCore {

    /**
     * 更新邀战通知
     */
    void updateInviteListStatus(YypRoomPlayPk.InviteStatusReport inviteListStatusList);

    /**
     * 邀请pk
     * @param inviterUid 邀请人
     * @param inviteeUid 被邀请人
     * @param inviteCode 邀请code
     */
    Maybe<PbResponse> reqInvitePk(long topsid, long subSid, long inviterUid, long inviteeUid, long inviteCode);

    /**
     * 取消邀请
     * @param inviteeUid 被邀请人
     * @param inviteCode 邀请code
     */
    Maybe<PbResponse> reqCancelInvitePk(long topsid, long subSid, long inviterUid, int dockID, long inviteeUid, long inviteCode);

    /**
     * 接受pk邀请
     * @param inviterUid 邀请人
     * @param inviteeUid 被邀请人
     * @param inviteCode 邀请code
     */
    Maybe<PbResponse> reqAcceptInvitePk(long topsid, long subSid, long inviterUid, long inviteeUid, long inviteCode);

    /**
     * Queries the PK channel list for a topsid and subSid.
     */
    Maybe<PbResponse>  queryPKChannelList(long topsid, long subSid);
}
