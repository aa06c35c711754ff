/*
 * Callback contract for PK invitation outcomes and reports. Invite, cancel-invite and PK
 * channel-list queries each report either a failure with a message string or a success with its
 * result, and invite status changes arrive as a YypRoomPlayPk.InviteStatusReport message.
 */
package com.garvato.business.sydedex;

import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.garvato.business.sydedex.api.PkChannelInfo;
import com.garvato.business.sydedex.api.PkInviteInfo;
import com.garvato.common.core.ICoreClient;

import java.util.List;

public interface IPkMessageClient extends ICoreClient {
    void onCancelInvitePkFailed(String msg);

    void onCancelInvitePkSuccess(Long uid, Long sid);

    void onInvitePkFailed(String msg);

    void onInvitePkSuccess(PkInviteInfo info, Long uid, Long sid);

    void onQueryPkChannelListFailed(String msg);

    void onQueryPkChannelListSuccess(List<PkChannelInfo> list);

    void onUpdatePkInviteListStatus(YypRoomPlayPk.InviteStatusReport pB);
}
