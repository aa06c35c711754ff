package com.garvato.core.im;

import android.os.Looper;

import com.im.outlet.group.GroupOutlet;
import com.im.outlet.group.ImGroupOutlet;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.IImGroupDb;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.core.im.model.convert.GroupInfoConverter;
import com.garvato.core.im.model.db.group.GroupFolderDao;
import com.garvato.core.im.model.db.group.GroupFolderEntry;
import com.garvato.common.db.DbHub;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's IM groups and folders: requests go to the IM SDK's group outlets, and its replies and
 * notifications reach the event handler (ImGroupCoreImpl$1), which keeps the group list here and
 * tells IImGroupClient. A whole group is kept with its own id as folder id.
 */
public class ImGroupCoreImpl extends CoreBase implements IImGroupCore {
    private static final GroupFolderDao groupDao = new GroupFolderDao();

    final IImGroupDb groupRepository = DbHub.getDbCore(IImGroupDb.class);
    final ImGroupCoreImpl$1 handler = new ImGroupCoreImpl$1(this, Looper.getMainLooper());
    long myUid = CoreManager.getAuthCore().getUserId();
    private final Set<Long> msgRcvForbidden = new HashSet<>();

    public ImGroupCoreImpl() {
        CoreManager.addClient(this);
    }

    static GroupFolderDao getGroupDao() {
        return groupDao;
    }

    /** Asks for the group list of the user who logged in. */
    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLoginSucceed(long uid) {
        myUid = uid;
        GroupOutlet.getGroupList();
    }

    private static long folderKey(long groupId, long folderId) {
        return folderId == 0 ? groupId : folderId;
    }

    synchronized boolean isMsgRcvForbidden(long groupId, long folderId) {
        return msgRcvForbidden.contains(folderKey(groupId, folderId));
    }

    synchronized void setMsgRcvForbidden(long groupId, long folderId, boolean forbidden) {
        if (forbidden) {
            msgRcvForbidden.add(folderKey(groupId, folderId));
        } else {
            msgRcvForbidden.remove(folderKey(groupId, folderId));
        }
    }

    void addFolderIds(long groupId, List<Long> folderIds) {
        for (Long folderId : folderIds) {
            groupDao.saveFolder(new GroupFolderEntry(groupId, folderId));
        }
    }

    void addGroupIds(List<Long> groupIds) {
        for (Long groupId : groupIds) {
            groupDao.saveFolder(new GroupFolderEntry(groupId, groupId));
        }
    }

    /** The server's list names every group and folder the user is in: the others are left. */
    private void retainGroupOrFolderIds(List<Long> ids) {
        for (GroupFolderEntry entry : groupDao.queryAllFolders()) {
            if (!ids.contains(entry.getFolderId())) {
                groupDao.deleteFolder(entry.getFolderId());
            }
        }
        notifyClients(IImGroupClient.class, "onRequestGroupList", getGroupList(), null);
    }

    static void access$3700(ImGroupCoreImpl core, List<Long> ids) {
        core.retainGroupOrFolderIds(ids);
    }

    /** The cached info of the group (folderId 0) or folder, or a new one holding its ids. */
    ImGroupInfo getGroupInfo(long groupId, long folderId) {
        ImGroupInfo info = ImGroupInfoCache.get(groupId, folderId);
        if (info == null) {
            info = new ImGroupInfo();
            info.groupId = groupId;
            info.folderId = folderKey(groupId, folderId);
        }
        return info;
    }

    boolean isInGroupOrFolder(long groupId, long folderId) {
        GroupFolderEntry entry = groupDao.queryFolder(folderKey(groupId, folderId));
        return entry != null && entry.getGroupId() == groupId;
    }

    long getAliasId(long groupId) {
        return getGroupInfo(groupId, 0).aliasId;
    }

    void addGroupOrFolder(long groupId, long folderId) {
        groupDao.saveFolder(new GroupFolderEntry(groupId, folderKey(groupId, folderId)));
        groupRepository.addGroupOrFolder(getGroupInfo(groupId, folderId)).subscribe();
    }

    void removeGroupOrFolder(long groupId, long folderId) {
        groupDao.deleteFolder(folderKey(groupId, folderId));
        groupRepository.delGroupOrFolder(groupId, folderId).subscribe();
    }

    /** 0 for a whole group, 1 for a folder of it. */
    int getGroupOrFolderType(long groupId, long folderId) {
        return ImGroupOutlet.getIdType(groupId, folderKey(groupId, folderId));
    }

    private static List<Integer> toIntList(List<Long> ids) {
        List<Integer> list = new ArrayList<>();
        for (Long id : ids) {
            list.add(id.intValue());
        }
        return list;
    }

    @Override
    public List<ImGroupInfo> getGroupList() {
        List<ImGroupInfo> list = new ArrayList<>();
        for (GroupFolderEntry entry : groupDao.queryAllFolders()) {
            list.add(GroupInfoConverter.fromFolderEntry(entry));
        }
        return list;
    }

    /** The folder id the group is kept under (its own id), 0 when the user is not in it. */
    @Override
    public long getFolderGroupId(long groupId) {
        return isInGroupOrFolder(groupId, groupId) ? groupId : 0;
    }

    /** The cached group with this alias id (the number users search groups by). */
    @Override
    public ImGroupInfo getGroupById(long aliasId) {
        return ImGroupInfoCache.getByAliasId(aliasId);
    }

    @Override
    public ImGroupInfo getFolderInfo(long groupId, long subgroupId) {
        return ImGroupInfoCache.get(groupId, subgroupId);
    }

    /** Its callers (the group invitation) pass group, folder, inviter, checksum and invitation type. */
    @Override
    public void modifyGroupInfo(long groupId, long folderId, long inviterUid, int checkSum, int inviteType) {
        acceptGroupInvite(groupId, folderId, inviterUid, checkSum, inviteType);
    }

    /** Its caller (the group details' quit) asks to leave the group or folder; the answer is onQuitGroupOrFolderNotify. */
    @Override
    public void joinFolder(long groupId, long folderId) {
        GroupOutlet.quitGroupOrFolder((int) groupId, (int) folderKey(groupId, folderId));
    }

    /** Its caller (a join request's message) lets the applicant into the group. */
    @Override
    public void leaveFolder(long groupId, long applicantUid) {
        acceptJoinGroup(groupId, applicantUid);
    }

    /** Asks to join the group with this verification text; the answer is onJoinGroupWithVerifyNotify. */
    @Override
    public void setGroupInvitation(int groupId, String reqText) {
        GroupOutlet.joinGroupWithVerify(groupId, reqText);
    }

    /** Its callers (group search and details) ask for the group with this alias id; the answer is onRequestGroupByGroupAliasId. */
    @Override
    public void exitGroup(long aliasId) {
        GroupOutlet.getGroupByAliasId((int) aliasId);
    }

    /** Forbidden is kept here (the server knows no such mode); the other modes go to the server. */
    @Override
    public void setMsgRcvMode(long groupId, long folderId, ImGroupInfo.GroupMsgRcvMode rcvMode) {
        if (rcvMode == ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Forbidden) {
            setMsgRcvForbidden(groupId, folderId, true);
            ImGroupInfo info = getGroupInfo(groupId, folderId);
            info.msgRcvMode = rcvMode;
            ImGroupInfoCache.save(info);
            notifyClients(IImGroupClient.class, "onSetGroupMessageReceiveMode", groupId, folderId, rcvMode, null);
        } else {
            GroupOutlet.setGroupMsgRcvMode((int) groupId, (int) folderKey(groupId, folderId), rcvMode.getValue());
        }
    }

    /** Its callers ask for the details of these folders of the group; the answer is onRequestDetailFolderInfo. */
    @Override
    public void addGroupMembers(long groupId, List<Long> folderIds) {
        GroupOutlet.getFolderProperty((int) groupId, toIntList(folderIds));
    }

    /** Its caller asks for the details of these groups; the answer is onRequestDetailGroupInfo. */
    @Override
    public void removeGroups(List<Long> groupIds) {
        ImGroupOutlet.getGroupProperty(toIntList(groupIds));
    }

    /** Its callers read 0 for a whole group and 1 for a folder. */
    @Override
    public int getMemberRole(long groupId, long folderId) {
        return getGroupOrFolderType(groupId, folderId);
    }

    /** Whether the user is in the group (folder). */
    @Override
    public boolean isGroupMember(long groupId, long folderId) {
        return isInGroupOrFolder(groupId, folderId);
    }

    @Override
    public void acceptGroupInvite(long groupId, long folderId, long inviterUid, int checkSum, int inviteType) {
        GroupOutlet.acceptInvitation((int) groupId, (int) folderKey(groupId, folderId), inviterUid, checkSum, inviteType);
    }

    @Override
    public void acceptJoinGroup(long groupId, long applicantUid) {
        ImGroupOutlet.applyJoinGroup((int) groupId, applicantUid);
    }
}
