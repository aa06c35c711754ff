/*
 * Declares the IM core's group operations: finding groups and checking membership, changing member
 * roles and receive modes, adding, removing and kicking members, and handling invitations.
 */
package com.garvato.core.im;

import com.garvato.common.core.IBaseCore;

import java.util.List;

import com.garvato.business.im.ImGroupInfo;
public interface IImGroupCore extends IBaseCore {

    enum InvitationType {
        Inv_Channel_To_Group,
        Inv_Code_To_Folder,
        Inv_Code_To_Group,
        Inv_To_Folder,
        Inv_to_Group,
        Inv_Unknown
    }

    void handleGroupInvitation(int type, String message); //type is InvitationType
    ImGroupInfo findGroupById(long groupId);
    void quitGroup(long groupId, long uid);  // for IM inner use only
    void setGroupMsgRcvMode(long groupId, long role, ImGroupInfo.GroupMsgRcvMode mode);
    void updateGroupMember(long groupId, long memberQid, long oldRole, int newRole, int rcvMode);
    void addGroupMembers(long gid, List<Long> members);
    /**
     * Takes only member ids and no group id, unlike addGroupMembers.
     */
    void removeGroupMembers(List<Long> memberIds);
    void deleteGroup(long gid);  // for IM inner use only
    void kickGroupMember(long groupId, long member);
    int getGroupMemberRole(long groupId, long qid);
    boolean isGroupMember(long groupId, long userId);
    List<ImGroupInfo> getGroupList();
    /**
     * Looks a group up by two ids rather than by the single group id that findGroupById takes.
     */
    ImGroupInfo getGroupInfo(long cid, long sid);
    long getGroupIdOf(long id);
}
