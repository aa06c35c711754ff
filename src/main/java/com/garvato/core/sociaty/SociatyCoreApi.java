package com.garvato.core.sociaty;

import java.util.Collection;
import java.util.List;

import com.garvato.common.core.IBaseCore;
import com.garvato.core.sydedex.api.GameNewInfo;
import com.garvato.core.sociaty.vo.SociatyMemberRole;

/**
 * The guild (sociaty) group core: the user's guilds, join requests and their review, and the
 * members' roles. Answers come back through {@link ISociatyGroupClient}.
 */
public interface SociatyCoreApi extends IBaseCore {

    /** Asks to join the guild's group with a verification text; answered by onAcceptJoinSociaty. */
    void requestJoinSociaty(long groupId, String authMsg, String logoUrl);

    /** One page of the guild's join requests; answered by onGetJoinSociatyReqList. */
    void queryJoinSociatyReqList(long groupId, int pageSize, long page);

    /** Approves or refuses a join request; answered by onApproveOperationRes. */
    void agreeJoinSociatyReq(long groupId, long uid);

    void refuseJoinSociatyReq(long groupId, long uid);

    /** The user's role in the guild's group (MEMBER when the group holds none for the user). */
    SociatyMemberRole getMemberRole(long groupId, long uid);

    /** Makes a member an admin, or takes the admin role back; answered by onAppointAdmin / onRevokeAdmin. */
    void appointAdmin(long groupId, long uid);

    void revokeAdmin(long groupId, long uid);

    /** Removes a member from the guild; answered by onKickOutSociaty. */
    void kickOutMember(long groupId, long uid);

    /** The user's guilds; answered by onGetSociatyList. */
    void querySociatyList();

    /** Whether the user is a member of the guild. */
    boolean getJoinState(SociatyInfo sociaty);

    /** Whether the guild is one of the user's own. */
    boolean isMySociaty(long groupId);

    /** The group's full details; answered by IImDbClient.onGetSociatyDetails with the token given. */
    void queryGroupDetails(long groupId, Object token);

    /** When the guild's info was last stored (0 for never). */
    long getGroupTimestamp(long groupId);

    /** Whether the guild's messages are pushed to the user. */
    boolean isMsgPushEnabled(long groupId);

    void queryMsgPushRecvMode(long groupId);

    /** Turns the guild's message pushes on or off; a failure answers ISociatyApiClient.onUpdateMsgPushRecvMode. */
    void setMsgPushRecvMode(long groupId, boolean enabled);

    /** The user's guilds whose notices are muted. */
    List<Integer> getDndGroupIds(long uid);

    void setGroupDnd(long uid, long groupId, boolean enabled);

    /** Whether the user may manage the guild (its owner or an admin). */
    boolean hasAdminPermission(long groupId, long uid);

    /** Changes the guild's name or auth mode; answered by onSociatyPropsUpdate, a failure by onUpdateSociatyProps. */
    void updateSociatyInfo(SociatyInfo info);

    /** Sets the guild's logo to an uploaded image; answered by onSociatyLogoUpdate, a failure by onUpdateSociatyProps. */
    void updateLogo(long groupId, String logoUrl);

    /** Binds the guild's games; answered by onBindGamesUpdate, a failure by onUpdateSociatyProps. */
    void updateBindGames(long groupId, List<GameNewInfo> games);

    /** Leaves the guild; answered by onQuitSociaty. */
    void quitSociaty(long groupId);

    /** Invites people into the guild; a failure answers onInvitationResult. */
    void inviteMembers(long groupId, Collection<Integer> uids);

    /** Hands the guild to another member. */
    void transferSociaty(long groupId, String sociatyName);

    /** Whether the guild's plain members are listed to its members. */
    boolean isMemberListVisible(long groupId);
}
