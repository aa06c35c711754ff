package com.garvato.business.chatroom;

import android.os.Looper;

import com.im.outlet.group.ImGroup;
import com.im.outlet.group.ImGroupOutlet;
import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.member.MemberListHandler;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

import app.channel.permission.ChannelInfoCache;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The chat rooms' member and property requests. Each goes to the IM SDK's group outlets; the SDK's
 * answers reach the handlers beside it (member pages, sums, roles, admins, kicks and quits through
 * MemberListHandler, a room's details through ChatRoomDetailsHandler, simple properties through
 * ChatRoomBaseInfoHandler, join approvals through ApprovalGroupHandler, the group list, property
 * changes and receive modes through FetchGroupListHandler), which are registered here.
 */
public class GroupMemberServiceImpl implements GroupMemberService {
    private static final String TAG = "GroupMemberServiceImpl";

    private final MemberListHandler memberListHandler = new MemberListHandler(Looper.getMainLooper());
    private final ChatRoomDetailsHandler detailsHandler = new ChatRoomDetailsHandler(Looper.getMainLooper());
    private final ChatRoomBaseInfoHandler baseInfoHandler = new ChatRoomBaseInfoHandler(Looper.getMainLooper());
    private final ApprovalGroupHandler approvalHandler = new ApprovalGroupHandler(Looper.getMainLooper());
    private final FetchGroupListHandler groupListHandler = new FetchGroupListHandler(Looper.getMainLooper());

    public GroupMemberServiceImpl() {
        YYHandlerMgr.instance().add(memberListHandler);
        YYHandlerMgr.instance().add(detailsHandler);
        YYHandlerMgr.instance().add(baseInfoHandler);
        YYHandlerMgr.instance().add(approvalHandler);
        YYHandlerMgr.instance().add(groupListHandler);
    }

    @Override
    public Observable<Integer> getGroupMemberSum(int groupId) {
        return memberListHandler.getMemberSum(groupId).toObservable();
    }

    @Override
    public Observable<Collection<Long>> getGroupPageMembers(int groupId, int folderId, int page) {
        return memberListHandler.getPageMembers(groupId, folderId, page).toObservable();
    }

    @Override
    public void getGroupFolderMembersRole(int groupId, int folderId) {
        ImGroup.getGroupFolderRoles(groupId, folderId);
    }

    @Override
    public void requestAdminList(int groupId, int folderId) {
        getGroupFolderMembersRole(groupId, folderId);
    }

    @Override
    public void queryAdminList(int groupId, int folderId) {
        getGroupFolderMembersRole(groupId, folderId);
    }

    @Override
    public Observable<Integer> setGroupOrFolderAdmin(int groupId, int folderId, long uid) {
        return memberListHandler.setAdmin(groupId, folderId, uid).toObservable();
    }

    @Override
    public Observable<Integer> revokeGroupOrFolderAdmin(int groupId, int folderId, long uid) {
        return memberListHandler.revokeAdmin(groupId, folderId, uid).toObservable();
    }

    @Override
    public Observable<Integer> kickUserOutOfGroupFolder(int groupId, int folderId, Collection<Long> uids) {
        return memberListHandler.kickMembers(groupId, folderId, uids).toObservable();
    }

    @Override
    public void quitGroup(int groupId, int folderId) {
        ImGroup.quitGroup(groupId, folderId);
    }

    @Override
    public Observable<Integer> updateGroupProps(Integer groupId, String groupName, String groupDesc, String groupTag,
                                                Short authMode, Short msgRcvMode, Short cdnMode, Short groupStat,
                                                Integer folderId, String groupExtra) {
        return groupListHandler.updateGroupProps(groupId, groupName, groupDesc, groupTag, authMode, msgRcvMode,
                cdnMode, groupStat, folderId, groupExtra).toObservable();
    }

    @Override
    public Observable<Integer> setGrpMsgRecvMode(int groupId, int folderId, int recvMode) {
        return groupListHandler.setGroupMsgRcvMode(groupId, folderId, recvMode).toObservable();
    }

    /**
     * The @all counts are kept by the app's server, which cannot be reached here: the query fails.
     */
    @Override
    public Observable<Integer> queryAtAllCount(long groupId, int atType) {
        return Observable.error(new IllegalStateException("the @all count server cannot be reached"));
    }

    @Override
    public void reduceAtCount(long groupId) {
        MLog.info(TAG, "reduceAtCount %s: no count is kept here", groupId);
    }

    @Override
    public Observable<ImGroupInfo> getChatRoomDetails(long groupId) {
        return detailsHandler.observeGroup(groupId);
    }

    @Override
    public Observable<List<ImGroupInfo>> reqChatRoomInfo(Collection<Long> roomIds) {
        return baseInfoHandler.observeBatchInfo(roomIds).toObservable();
    }

    @Override
    public MobileChannelInfo getChannelInfo(String channelId) {
        Map<String, MobileChannelInfo> infos = ChannelInfoCache.channelMap.get(channelId);
        return infos == null ? null : infos.get(channelId);
    }

    @Override
    public void queryGroupDetail(int groupId, int folderId) {
        ChatRoomStore.INSTANCE.addChatRoomId(groupId);
        ImGroupOutlet.getGroupProperty(Collections.singletonList(groupId));
    }

    @Override
    public void queryGroupMembers(int groupId, int folderId) {
        // The members' roles (the admin map, from which the room knows the user's own role);
        // member pages and the sum are asked for by the member list as it shows them.
        getGroupFolderMembersRole(groupId, folderId);
    }

    @Override
    public String getWelcomeFormat() {
        return "%s，欢迎加入群！";
    }

    @Override
    public void handleKickedOut(long groupId, long folderId) {
        ChatRoomStore.INSTANCE.removeMyRoom(groupId);
    }

    @Override
    public void acceptJoinRequest(long groupId, long uid) {
        approvalHandler.joinGroup(groupId, uid).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer code) throws Exception {
                MLog.info(TAG, "acceptJoinRequest %s %s: %s", groupId, uid, code);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "acceptJoinRequest failed", throwable);
            }
        });
    }
}
