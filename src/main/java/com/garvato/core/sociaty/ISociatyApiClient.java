/*
 * Callbacks a client implements to receive guild results: the team member icon URL, a team by sid,
 * the member list, the guild's public info, and the outcome of changing the push receive mode. All
 * but onGetSociatyInfo take a CoreError first.
 */
package com.garvato.core.sociaty;

import com.garvato.core.sociaty.vo.SociatyInfoResult;

import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;
import com.garvato.business.sociaty.vo.SociatyMember;
import com.garvato.business.sociaty.vo.SociatyTeam;

import java.util.List;

/**
 * The Interface ISociatyApiClient.
 */
public interface ISociatyApiClient extends ICoreClient {
    void onGetTeamMembersIcon(CoreError error, long sid, String url);

    void onGetTeamBySid(CoreError error, SociatyTeam team, long sid);

    /** A guild's members (SociatyMsgApi.queryMemberList). */
    void onGetMemberList(CoreError error, List<SociatyMember> members);

    /** A guild's public info (SociatyMsgApi.querySociatyInfo); null when none came. */
    void onGetSociatyInfo(SociatyInfoResult.SociatyInfoEntity info);

    void onUpdateMsgPushRecvMode(CoreError error, String desc);
}
