package com.garvato.business.sociaty.team;

import android.content.Context;

import com.garvato.business.im.gvpprotocol.method.InviteJoinTeamMethod;

import app.im.gvp.util.GvpMessageUtil;

/**
 * Builds the GVP messages that invite to a team.
 */
public final class TeamMsgHelper {

    private TeamMsgHelper() {
    }

    /** The invite of uid (nick) to join team teamId (teamName), as a GVP inviteJoinTeam message. */
    public static String buildInviteMsg(Context context, long uid, String nick, long teamId, String teamName, String text) {
        InviteJoinTeamMethod.InviteJoinTeamMethodParams params = new InviteJoinTeamMethod.InviteJoinTeamMethodParams();
        params.countersign = teamId;
        params.uid = uid;
        params.nick = nick;
        params.name = teamName;
        return GvpMessageUtil.createMethodMessage(InviteJoinTeamMethod.NAME, params);
    }
}
