package com.garvato.business.im;

import com.garvato.common.core.IBaseCore;

import java.util.List;

/**
 * Core for groups and their folders. In ImGroupInfo an entry is a folder when its folderId is
 * non-zero and differs from groupId; otherwise it stands for the group itself.
 */
public interface IImGroupCore extends IBaseCore {

    /**
     * 邀请入群信息类型
     */
    public static enum InvitationType {
        Inv_Channel_To_Group, Inv_Code_To_Folder, Inv_Code_To_Group, Inv_To_Folder, Inv_to_Group, Inv_Unknown,
    }

    /**
     * 群列表
     */
    public List<ImGroupInfo> getGroupList();

    /**
     * 根据groupId获取folderId
     */
    public long getFolderGroupId(final long groupId);

    /**
     * 获取GroupInfo
     */
    public ImGroupInfo getGroupById(long group_id);

    /**
     * 获取folder信息
     */
    public ImGroupInfo getFolderInfo(final long groupId, final long subgroupId);

    /**
     * 改群设置，AliasId/Category/SubCategory
     */
    public void modifyGroupInfo(long uid, long groupId, long aliasId, int categoryId, int subCategoryId);

    /**
     * 加入folder
     */
    public void joinFolder(long uid, long groupId);

    /**
     * 退出folder
     */
    public void leaveFolder(long uid, long groupId);

    /**
     * 设置入群方式
     */
    public void setGroupInvitation(final int category, final String code);

    /**
     * 退群
     */
    public void exitGroup(long uid);

    /**
     * 设置群消息收发模式
     */
    public void setMsgRcvMode(final long uid, final long groupOrFolderId, final ImGroupInfo.GroupMsgRcvMode rcvMode);

    /**
     * 添加群成员
     */
    public void addGroupMembers(final long uid, final List<Long> memberIds);

    /**
     * 移除群
     */
    public void removeGroups(List<Long> groupIds);

    /**
     * 获取群成员角色
     */
    public int getMemberRole(final long groupId, final long uid);

    /**
     * 是否群成员
     */
    public boolean isGroupMember(final long uid, final long memberId);

    /**
     * Accepts the invitation of inviterUid into the group groupId (folder folderId); checkSum and
     * inviteType are the ones the invitation message carried.
     */
    public void acceptGroupInvite(long groupId, long folderId, long inviterUid, int checkSum, int inviteType);

    /** Lets applicantUid into the group groupId, answering the applicant's join request. */
    public void acceptJoinGroup(long groupId, long applicantUid);
}
