package com.garvato.business.chatroom;

import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * <p>聊天室群成员与群属性的请求入口</p>
 * Requests take the group and folder ids as int; each Observable result is the server's result
 * code (200 is success) unless the type says otherwise.
 */
public interface GroupMemberService extends IBaseCore {

    Observable<Integer> getGroupMemberSum(int groupId);

    Observable<Collection<Long>> getGroupPageMembers(int groupId, int folderId, int page);

    /** The roles arrive through MemberListStore's admin map. */
    void getGroupFolderMembersRole(int groupId, int folderId);

    void requestAdminList(int groupId, int folderId);

    void queryAdminList(int groupId, int folderId);

    Observable<Integer> setGroupOrFolderAdmin(int groupId, int folderId, long uid);

    Observable<Integer> revokeGroupOrFolderAdmin(int groupId, int folderId, long uid);

    Observable<Integer> kickUserOutOfGroupFolder(int groupId, int folderId, Collection<Long> uids);

    void quitGroup(int groupId, int folderId);

    /** A null argument leaves that property unchanged. */
    Observable<Integer> updateGroupProps(Integer groupId, String groupName, String groupDesc, String groupTag,
                                         Short authMode, Short msgRcvMode, Short cdnMode, Short groupStat,
                                         Integer folderId, String groupExtra);

    Observable<Integer> setGrpMsgRecvMode(int groupId, int folderId, int recvMode);

    /** The remaining @all count of this role in the group. */
    Observable<Integer> queryAtAllCount(long groupId, int atType);

    void reduceAtCount(long groupId);

    Observable<ImGroupInfo> getChatRoomDetails(long groupId);

    Observable<List<ImGroupInfo>> reqChatRoomInfo(Collection<Long> roomIds);

    /** The channel bound to the chat room, or null while it is unknown. */
    MobileChannelInfo getChannelInfo(String channelId);

    void queryGroupDetail(int groupId, int folderId);

    void queryGroupMembers(int groupId, int folderId);

    /** The welcome line with one %s for the newcomer's name. */
    String getWelcomeFormat();

    void handleKickedOut(long groupId, long folderId);

    void acceptJoinRequest(long groupId, long uid);
}
