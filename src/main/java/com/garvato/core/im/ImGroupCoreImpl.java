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
import com.im.data.group.FolderProperty;
import com.im.data.group.FolderSimplePropertyRes;
import com.im.data.group.GroupListRes;
import com.im.data.group.GroupProperty;
import com.im.data.group.GroupSimplePropertyRes;
import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.log.Logger;
import com.garvato.common.core.CoreError;
import com.garvato.business.im.sdkwrapper.SdkTypeConverter;
import io.reactivex.internal.functions.Functions;
import java.util.HashMap;
import java.util.Map;
import io.reactivex.functions.Consumer;
import com.garvato.business.im.event.GroupMsgRcvModeChangedEventArgs;

/**
 * The user's IM groups and folders: requests go to the IM SDK's group outlets, and its replies and
 * notifications reach the event handler (GroupEventHandler), which keeps the group list here and
 * tells IImGroupClient. A whole group is kept with its own id as folder id.
 */
public class ImGroupCoreImpl extends CoreBase implements IImGroupCore {
    private static final GroupFolderDao groupDao = new GroupFolderDao();

    final IImGroupDb groupRepository = DbHub.getDbCore(IImGroupDb.class);
    final GroupEventHandler handler = new GroupEventHandler(this, Looper.getMainLooper());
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

    static void retainGroupOrFolderIdsOf(ImGroupCoreImpl core, List<Long> ids) {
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

    static class GroupEventHandler extends BaseEventHandler {
        final ImGroupCoreImpl outer;

        GroupEventHandler(ImGroupCoreImpl imGroupCoreImpl, Looper looper) {
            super(looper);
            this.outer = imGroupCoreImpl;
        }

        /**
         * Rebuilds the local group list from the server map of group id to folder receive modes. A
         * null map reaches clients as error 1003 and nothing is stored.
         */
        @ImEventListener(eventId = 43004)
        public void onGetGroupListRes(Map<Integer, GroupListRes> groupListToRcvMode) {
            Logger.info("ImGroupCoreImpl", "onGetGroupListRes groupListToRcvMode.size = " + CollectionUtils.size(groupListToRcvMode));
            if (groupListToRcvMode != null) {
                List<ImGroupInfo> localCacheList = new ArrayList<>();
                List<Long> groupIds = new ArrayList<>();
                List<Long> allIds = new ArrayList<>();
                Map<Long, ImGroupInfo> groups = new HashMap<>();
                for (Map.Entry<Integer, GroupListRes> glrEntry : groupListToRcvMode.entrySet()) {
                    List<Long> folderIds = new ArrayList<>();
                    // Keys here are folder ids and values are raw receive modes, converted by
                    // ImGroupInfo.GroupMsgRcvMode.getMode.
                    for (Map.Entry<Integer, Integer> groupMode : glrEntry.getValue().folderRcvModes.entrySet()) {
                        ImGroupInfo info;
                        // A folder with no local entry gets a bare ImGroupInfo that holds only its
                        // folder id, plus the group id and mode set below.
                        GroupFolderEntry tmpFolder = ImGroupCoreImpl.getGroupDao().queryFolder(groupMode.getKey().intValue());
                        if (tmpFolder != null) {
                            info = GroupInfoConverter.fromFolderEntry(tmpFolder);
                            groups.put((long) groupMode.getKey().intValue(), info);
                        } else {
                            info = new ImGroupInfo();
                            info.folderId = groupMode.getKey().intValue();
                            groups.put(info.folderId, info);
                        }
                        info.groupId = glrEntry.getKey().intValue();
                        // A locally recorded forbidden flag overrides whatever mode the server
                        // reports.
                        if (this.outer.isMsgRcvForbidden(info.groupId, info.folderId)) {
                            info.msgRcvMode = ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Forbidden;
                        } else {
                            info.msgRcvMode = ImGroupInfo.GroupMsgRcvMode.getMode(groupMode.getValue().intValue());
                        }
                        // Only folder entries feed folderIds; the group's own id is collected
                        // separately into groupIds.
                        if (info.isFolder()) {
                            folderIds.add(Long.valueOf(info.folderId));
                        }
                        localCacheList.add(info);
                    }
                    // Each group id is registered once per map entry, even when it has no folder
                    // modes.
                    groupIds.add(Long.valueOf(glrEntry.getKey().intValue()));
                    this.outer.addFolderIds(glrEntry.getKey().intValue(), folderIds);
                    allIds.addAll(folderIds);
                }
                // An empty server list still calls saveAll, with an empty list. A non-empty list that
                // produced no entries skips the save.
                if (CollectionUtils.size(groupListToRcvMode) == 0 || !groups.isEmpty()) {
                    ImGroupInfoCache.saveAll(GroupInfoConverter.toInfoList(groups));
                }
                this.outer.addGroupIds(groupIds);
                // allIds ends up as all folder ids followed by all group ids.
                allIds.addAll(groupIds);
                ImGroupCoreImpl.retainGroupOrFolderIdsOf(this.outer, allIds);
                // Runs only after the cache and the id lists have been updated.
                GroupOutlet.notifyGroupListReceived();
                Logger.info("ImGroupCoreImpl", "onGetGroupListRes groupList.size = " + CollectionUtils.size(localCacheList));
                return;
            }
            this.outer.notifyClients(IImGroupClient.class, "onRequestGroupList", null, new CoreError(CoreError.Domain.Im, 1003, "group list is null"));
        }

        /**
         * Applies the basic name and logo to each group. Every entry is cached and sent to clients;
         * only groups the user is in go to the repository.
         */
        @ImEventListener(eventId = 43006)
        public void onGetGroupSimplePropertyRes(Map<Integer, GroupSimplePropertyRes> groupProps) {
            Logger.debug("ImGroupCoreImpl", "onGetGroupSimplePropertyRes groupProps.size: %s ", Integer.valueOf(CollectionUtils.size(groupProps)));
            if (groupProps != null) {
                List<ImGroupInfo> outGroupProps = new ArrayList<>();
                List<ImGroupInfo> groups = new ArrayList<>();
                for (Map.Entry<Integer, GroupSimplePropertyRes> gspEntry : groupProps.entrySet()) {
                    GroupSimplePropertyRes p2 = gspEntry.getValue();
                    // The group id comes from the property itself, not from the map key.
                    ImGroupInfo group = this.outer.getGroupInfo(p2.groupId, 0L);
                    group.groupName = p2.groupName;
                    group.logoIndex = p2.logoIndex;
                    outGroupProps.add(group);
                    ImGroupInfoCache.save(group);
                    if (this.outer.isInGroupOrFolder(group.groupId, group.folderId)) {
                        groups.add(group);
                    }
                }
                // The repository write is not awaited. Success is ignored and failure is only logged,
                // so clients are notified whatever its outcome.
                this.outer.groupRepository.updateGroupInfoList(groups).subscribe(Functions.emptyConsumer(), new GroupEventHandler.GroupSimpleInfoErrorLogger(this));
                this.outer.notifyClients(IImGroupClient.class, "onRequestBaseGroupInfo", outGroupProps, null);
                Logger.info("ImGroupCoreImpl", "onGetGroupSimplePropertyRes size = " + CollectionUtils.size(outGroupProps));
            }
        }

        /**
         * Same flow as onGetGroupSimplePropertyRes with the full property set, except that only groups
         * the user is in are cached; clients still get every entry.
         */
        @ImEventListener(eventId = 43001)
        public void onGetGroupPropertyRes(Map<Integer, GroupProperty> groupProps) {
            Logger.debug("ImGroupCoreImpl", "onGetGroupPropertyRes size: %d ", Integer.valueOf(CollectionUtils.size(groupProps)));
            if (groupProps != null) {
                List<ImGroupInfo> outGroupProps = new ArrayList<>();
                List<ImGroupInfo> groups = new ArrayList<>();
                for (Map.Entry<Integer, GroupProperty> gpEntry : groupProps.entrySet()) {
                    GroupProperty p2 = gpEntry.getValue();
                    ImGroupInfo group = this.outer.getGroupInfo(p2.groupId, 0L);
                    group.groupName = p2.groupName;
                    group.logoIndex = p2.logoIndex;
                    group.logoUrl = p2.logoUrl;
                    group.aliasId = p2.aliasId;
                    group.allowAdHocChat = p2.allowAdHocChat;
                    group.authMode = SdkTypeConverter.toGroupAuthMode(p2.authMode);
                    group.category = p2.category;
                    group.subCategory = p2.subCategory;
                    group.createTime = p2.createTime;
                    group.groupBulletin = p2.bulletin;
                    group.groupDesc = p2.desc;
                    group.isPrivate = p2.isPrivate;
                    group.topicMod = ImGroupInfo.GroupTopicMode.getMode(p2.topicMode);
                    outGroupProps.add(group);
                    if (this.outer.isInGroupOrFolder(group.groupId, group.folderId)) {
                        ImGroupInfoCache.save(group);
                        groups.add(group);
                    }
                }
                this.outer.groupRepository.updateGroupInfoList(groups).subscribe(Functions.emptyConsumer(), new GroupEventHandler.GroupInfoErrorLogger(this));
                this.outer.notifyClients(IImGroupClient.class, "onRequestDetailGroupInfo", outGroupProps, null);
                Logger.info("ImGroupCoreImpl", "onGetGroupPropertyRes size = " + CollectionUtils.size(outGroupProps));
            }
        }

        /**
         * On success the updated info goes to clients only; nothing is cached or written to the
         * repository here. On failure clients get a null info with resCode as the error code.
         */
        @ImEventListener(eventId = 43008)
        public void onGetGroupByAliasIdRes(int resCode, int groupId, int aliasId, long uid, int authMode, String groupName) {
            Logger.info("ImGroupCoreImpl", "onGetGroupByAliasIdRes resCode=" + resCode + ",authMode=" + authMode);
            if (resCode == 200) {
                ImGroupInfo info = this.outer.getGroupInfo(groupId, 0L);
                info.aliasId = aliasId;
                info.authMode = SdkTypeConverter.toGroupAuthMode(authMode);
                info.groupName = groupName;
                this.outer.notifyClients(IImGroupClient.class, "onRequestGroupByGroupAliasId", info, null);
                return;
            }
            this.outer.notifyClients(IImGroupClient.class, "onRequestGroupByGroupAliasId", null, new CoreError(CoreError.Domain.Im, resCode));
        }

        /**
         * Folder counterpart of onGetGroupSimplePropertyRes: every folder is cached and sent to
         * clients, and only folders the user is in are written. An empty map produces no callback at
         * all.
         */
        @ImEventListener(eventId = 43007)
        public void onGetFolderSimplePropertyRes(int groupId, Map<Integer, FolderSimplePropertyRes> folderProps) {
            Logger.info("ImGroupCoreImpl", "onGetFolderSimplePropertyRes gid = " + groupId);
            if (CollectionUtils.size(folderProps) > 0) {
                List<ImGroupInfo> outFolderProps = new ArrayList<>();
                List<ImGroupInfo> folders = new ArrayList<>();
                for (Map.Entry<Integer, FolderSimplePropertyRes> fspEntry : folderProps.entrySet()) {
                    FolderSimplePropertyRes p2 = fspEntry.getValue();
                    ImGroupInfo folder = this.outer.getGroupInfo(groupId, p2.folderId);
                    folder.folderName = p2.folderName;
                    folder.authMode = SdkTypeConverter.toGroupAuthMode(p2.authMode);
                    outFolderProps.add(folder);
                    // A folder takes the alias id of its parent group.
                    folder.aliasId = this.outer.getAliasId(groupId);
                    ImGroupInfoCache.save(folder);
                    if (this.outer.isInGroupOrFolder(folder.groupId, folder.folderId)) {
                        folders.add(folder);
                    }
                }
                this.outer.groupRepository.updateGroupInfoList(folders).subscribe(Functions.emptyConsumer(), new GroupEventHandler.FolderSimpleInfoErrorLogger(this));
                this.outer.notifyClients(IImGroupClient.class, "onRequestBaseFolderInfo", outFolderProps, null);
                Logger.info("ImGroupCoreImpl", "onGetFolderSimplePropertyRes size = " + CollectionUtils.size(outFolderProps));
            }
        }

        /**
         * Detail counterpart of onGetFolderSimplePropertyRes. Clients get every folder; only folders
         * the user is in are cached and written. An empty map produces no callback.
         */
        @ImEventListener(eventId = 43005)
        public void onGetFolderPropertyRes(int groupId, Map<Integer, FolderProperty> folderProps) {
            if (CollectionUtils.size(folderProps) > 0) {
                List<ImGroupInfo> outFolderProps = new ArrayList<>();
                List<ImGroupInfo> folders = new ArrayList<>();
                for (Map.Entry<Integer, FolderProperty> fspEntry : folderProps.entrySet()) {
                    FolderProperty p2 = fspEntry.getValue();
                    ImGroupInfo folder = this.outer.getGroupInfo(groupId, p2.folderId);
                    folder.folderName = p2.folderName;
                    folder.authMode = SdkTypeConverter.toGroupAuthMode(p2.authMode);
                    folder.createTime = p2.createTime;
                    folder.groupDesc = p2.desc;
                    folder.groupBulletin = p2.bulletin;
                    folder.topicMod = ImGroupInfo.GroupTopicMode.getMode(p2.topicMode);
                    folder.aliasId = this.outer.getAliasId(groupId);
                    outFolderProps.add(folder);
                    if (this.outer.isInGroupOrFolder(folder.groupId, folder.folderId)) {
                        ImGroupInfoCache.save(folder);
                        folders.add(folder);
                    }
                }
                this.outer.groupRepository.updateGroupInfoList(folders).subscribe(Functions.emptyConsumer(), new GroupEventHandler.FolderInfoErrorLogger(this));
                this.outer.notifyClients(IImGroupClient.class, "onRequestDetailFolderInfo", outFolderProps, null);
                Logger.info("ImGroupCoreImpl", "onGetGroupPropertyRes size = " + CollectionUtils.size(outFolderProps));
            }
        }

        /**
         * On success the new mode is cached and the forbidden flag is cleared before the repository
         * write. Clients hear of success only after that write emits, through GroupEventHandler.RcvModeSavedNotifier; a
         * failed write is only logged.
         */
        @ImEventListener(eventId = 43003)
        public void onSetGrpMsgRcvModeRes(int resCode, int groupId, int folderId, int recvMode) {
            Logger.info("ImGroupCoreImpl", "onSetGrpMsgRcvModeRes resCode: %d, gid: %d, fid: %d, recvMode: %d", Integer.valueOf(resCode), Integer.valueOf(groupId), Integer.valueOf(folderId), Integer.valueOf(recvMode));
            if (resCode == 200) {
                ImGroupInfo.GroupMsgRcvMode mode = ImGroupInfo.GroupMsgRcvMode.getMode(recvMode);
                ImGroupInfo group = this.outer.getGroupInfo(groupId, folderId);
                group.msgRcvMode = mode;
                ImGroupInfoCache.save(group);
                // Clears the flag that onGetGroupListRes reads through isMsgRcvForbidden, so later
                // group lists use the server's mode again.
                this.outer.setMsgRcvForbidden(groupId, folderId, false);
                this.outer.groupRepository.updateGroupMsgRevMode(groupId, mode, folderId).subscribe(new GroupEventHandler.RcvModeSavedNotifier(this), new GroupEventHandler.RcvModeErrorLogger(this));
                return;
            }
            // A rejected change reaches clients at once, with the requested mode and resCode as the
            // error.
            this.outer.notifyClients(IImGroupClient.class, "onSetGroupMessageReceiveMode", Integer.valueOf(groupId), Integer.valueOf(folderId), ImGroupInfo.GroupMsgRcvMode.getMode(recvMode), new CoreError(CoreError.Domain.Im, resCode));
        }

        /**
         * On success the folder is removed before clients are notified; on failure local state is left
         * as it is.
         */
        @ImEventListener(eventId = 43012)
        public void onDismissFld(int resCode, int gid, int fid, long reqUid, String fldName) {
            Logger.debug("ImGroupCoreImpl", "zs ---groupProps.size()=%s ", Integer.valueOf(gid));
            Logger.info("ImGroupCoreImpl", "onDismissFld resCode = " + resCode + ", gid = " + gid + ", fid = " + fid + ", reqUid = " + reqUid + ", fldName = " + fldName);
            if (resCode == 200) {
                this.outer.removeGroupOrFolder(gid, fid);
                this.outer.notifyClients(IImGroupClient.class, "onDismissGroupOrFolderNotify", Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(reqUid), fldName, null, null);
                return;
            }
            this.outer.notifyClients(IImGroupClient.class, "onDismissGroupOrFolderNotify", Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(reqUid), fldName, null, new CoreError(CoreError.Domain.Im, resCode));
        }

        /**
         * A whole group is addressed with its own id as folder id as well, like the group-level
         * entries built elsewhere. Dismissing group 100 removes (100, 100).
         */
        @ImEventListener(eventId = 43010)
        public void onDismissGrp(int resCode, int gid, long reqUid, String grpName, String reason) {
            Logger.info("ImGroupCoreImpl", "onDismissGrp resCode = " + resCode + ", gid = " + gid + ", reqUid = " + reqUid + ", grpName = " + grpName + ", reason = " + reason);
            if (resCode == 200) {
                this.outer.removeGroupOrFolder(gid, gid);
                this.outer.notifyClients(IImGroupClient.class, "onDismissGroupOrFolderNotify", Integer.valueOf(gid), Integer.valueOf(gid), Long.valueOf(reqUid), grpName, reason, null);
                return;
            }
            this.outer.notifyClients(IImGroupClient.class, "onDismissGroupOrFolderNotify", Integer.valueOf(gid), Integer.valueOf(gid), Long.valueOf(reqUid), grpName, reason, new CoreError(CoreError.Domain.Im, resCode));
        }

        @ImEventListener(eventId = 43018)
        public void onAddGrpListRes(int resCode) {
            Logger.info("ImGroupCoreImpl", "onAddGrpListRes");
        }

        @ImEventListener(eventId = 43015)
        public void onGrpFldBanMe(long reqUid, int gid, int fid, int banReason, String custReason) {
            Logger.info("ImGroupCoreImpl", "onGrpFldBanMe reqUid = " + reqUid + ", gid = " + gid + ", fid = " + fid + ", banReason = " + banReason + ", custReason = " + custReason);
            // Ban events for a group or folder the user is not in are ignored. The repository write
            // ignores both its result and any error.
            if (this.outer.isInGroupOrFolder(gid, fid)) {
                ImGroupInfo group = this.outer.getGroupInfo(gid, fid);
                group.isBanMe = true;
                ImGroupInfoCache.save(group);
                this.outer.groupRepository.updateGroupInfo(group).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                this.outer.notifyClients(IImGroupClient.class, "onGroupOrFolderBanMeNotify", Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(reqUid));
            }
        }

        @ImEventListener(eventId = 43016)
        public void onGrpFldUnbanMe(long reqUid, int gid, int fid) {
            Logger.info("ImGroupCoreImpl", "onGrpFldUnbanMe reqUid = " + reqUid + ", gid = " + gid + ", fid = " + fid);
            // Mirror of the ban handler, with isBanMe cleared.
            if (this.outer.isInGroupOrFolder(gid, fid)) {
                ImGroupInfo group = this.outer.getGroupInfo(gid, fid);
                group.isBanMe = false;
                ImGroupInfoCache.save(group);
                this.outer.groupRepository.updateGroupInfo(group).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                this.outer.notifyClients(IImGroupClient.class, "onGroupOrFolderUnbanMeNotify", Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(reqUid));
            }
        }

        @ImEventListener(eventId = 43026)
        public void onInviteUserToGroupOrFolder(int gid, int fid, long inviteeUid, long inviterId, int checkSum, String invitationMsg, String customBlob, int type) {
            Logger.info("ImGroupCoreImpl", "onInviteUserToGroupOrFolder gid = " + gid + ", fid = " + fid + ", inviteeId = " + inviteeUid + ", inviterId = " + inviterId + ", checkSum = " + checkSum + ", invitationMsg = " + invitationMsg + ", extMsg = " + customBlob + ", type = " + type);
        }

        @ImEventListener(eventId = 43027)
        public void onAcceptedInvitationToGroupOrFolderNotify(int resCode, int gid, int fid, long inviteeUid, long inviterId, int type, boolean isNewMember) {
            Logger.info("ImGroupCoreImpl", "onAcceptedInvitationToGroupOrFolderNotify resCode = " + resCode + ", gid = " + gid + ", fid = " + fid + ", inviteeId = " + inviteeUid + ", inviterId = " + inviterId + ", type = " + type + ", fromDefaultFolder = " + isNewMember);
            // Events about other users are dropped silently; only the current user's acceptance
            // changes local state or reaches clients.
            if (inviteeUid == this.outer.myUid) {
                if (resCode == 200) {
                    this.outer.addGroupOrFolder(gid, fid);
                    this.outer.notifyClients(IImGroupClient.class, "onAcceptInvitationNotify", Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(inviterId), Boolean.valueOf(isNewMember), null);
                    return;
                }
                this.outer.notifyClients(IImGroupClient.class, "onAcceptInvitationNotify", Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(inviterId), Boolean.valueOf(isNewMember), new CoreError(CoreError.Domain.Im, resCode));
            }
        }

        /**
         * Same uid filter as onAcceptedInvitationToGroupOrFolderNotify. On success the group-level
         * entry is added, with the group id as folder id.
         */
        @ImEventListener(eventId = 43033)
        public void onAcceptedInvitationToGroupFromChannelNotify(int resCode, int gid, long cid, long inviteeUid) {
            Logger.info("ImGroupCoreImpl", "onAcceptedInvitationToGroupOrFolderNotify resCode = " + resCode + ", groupId = " + gid + ", channelId = " + cid + ", inviteeId = " + inviteeUid);
            if (inviteeUid == this.outer.myUid) {
                if (resCode == 200) {
                    this.outer.addGroupOrFolder(gid, gid);
                    this.outer.notifyClients(IImGroupClient.class, "onAcceptJoinGroupInvitationFromChannelNotify", Integer.valueOf(gid), Long.valueOf(cid), Long.valueOf(inviteeUid), null);
                    return;
                }
                this.outer.notifyClients(IImGroupClient.class, "onAcceptJoinGroupInvitationFromChannelNotify", Integer.valueOf(gid), Long.valueOf(cid), Long.valueOf(inviteeUid), new CoreError(CoreError.Domain.Im, resCode));
            }
        }

        @ImEventListener(eventId = 43011)
        public void onRejectUserJoinGrpOrFld(int gid, int fid, long reqUid, long rspUid, String reason, byte rejType) {
            Logger.info("ImGroupCoreImpl", "onRejectUserJoinGrpOrFld gid = " + gid + ", fid = " + fid + ", requesterUid = " + reqUid + ", responserUid = " + rspUid + ", reason = " + reason + ", rejectType = " + rejType);
            // Passed to clients unconditionally, with no membership or uid check.
            this.outer.notifyClients(IImGroupClient.class, "onRejectUserJoinGrpOrFld", Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(reqUid), Long.valueOf(rspUid), reason, Byte.valueOf(rejType));
        }

        /**
         * Acts only when the user is in the group or folder and appears in kickedUids, so kickedUids
         * must then be non-null. Type 0 is the whole group and type 1 a single folder; any other type
         * changes nothing and notifies no one.
         */
        @ImEventListener(eventId = 43048)
        public void onKickUserOutOfGrpOrFldRes(int resCode, int gid, int fid, long reqUid, String fldName, boolean isPrivate, ArrayList<Long> kickedUids, ArrayList<Long> indepentUids, Map<Long, Integer> noKick) {
            Logger.info("ImGroupCoreImpl", "onKickUserOutOfGrpOrFldRes resCode = " + resCode + ", gid = " + gid + ", fid = " + fid + ", reqUid = " + reqUid + ", fldName = " + fldName + ", kickedUids = " + CollectionUtils.size(kickedUids) + ", indepentUids = " + CollectionUtils.size(indepentUids) + ", isPrivate=" + isPrivate);
            if (this.outer.isInGroupOrFolder(gid, fid) && kickedUids.contains(Long.valueOf(this.outer.myUid))) {
                if (resCode != 200) {
                    this.outer.notifyClients(IImGroupClient.class, "onKickGrpOrFldMemberNotify", Integer.valueOf(gid), Integer.valueOf(fid), fldName, Long.valueOf(reqUid), new CoreError(CoreError.Domain.Im, resCode));
                } else if (this.outer.getGroupOrFolderType(gid, fid) == 0) {
                    // kicked out of the whole group: drop every folder of it
                    for (GroupFolderEntry tmpFolder : ImGroupCoreImpl.getGroupDao().queryAllFolders()) {
                        // Every stored folder of this group is removed and reported separately, with
                        // Long ids. If none is stored, clients get no success notification.
                        if (gid == tmpFolder.getGroupId()) {
                            this.outer.removeGroupOrFolder(tmpFolder.getGroupId(), tmpFolder.getFolderId());
                            this.outer.notifyClients(IImGroupClient.class, "onKickGrpOrFldMemberNotify", Long.valueOf(tmpFolder.getGroupId()), Long.valueOf(tmpFolder.getFolderId()), fldName, Long.valueOf(reqUid), null);
                            Logger.info("ImGroupCoreImpl", "notify onKickUserOutOfGrpOrFldRes groupId = " + tmpFolder.getGroupId() + ", folderId = " + tmpFolder.getFolderId());
                        }
                    }
                } else if (this.outer.getGroupOrFolderType(gid, fid) == 1) {
                    this.outer.removeGroupOrFolder(gid, fid);
                    this.outer.notifyClients(IImGroupClient.class, "onKickGrpOrFldMemberNotify", Integer.valueOf(gid), Integer.valueOf(fid), fldName, Long.valueOf(reqUid), null);
                    Logger.info("ImGroupCoreImpl", "notify onKickUserOutOfGrpOrFldRes groupId = " + gid + ", folderId = " + fid);
                }
            }
        }

        /**
         * Same rules as onKickUserOutOfGrpOrFldRes, applied to the pushed kick notification.
         */
        @ImEventListener(eventId = 43009)
        public void onKickGrpOrFldMemberNotify(int resCode, int gid, int fid, long reqUid, String fldName, boolean isPrivate, ArrayList<Long> kickedUids, ArrayList<Long> indepentUids, Map<Long, Integer> noKick) {
            Logger.info("ImGroupCoreImpl", "onKickGrpOrFldMemberNotify resCode = " + resCode + ", gid = " + gid + ", fid = " + fid + ", reqUid = " + reqUid + ", fldName = " + fldName + ", kickedUids = " + CollectionUtils.size(kickedUids) + ", indepentUids = " + CollectionUtils.size(indepentUids) + ", noKick = " + CollectionUtils.size(noKick));
            if (this.outer.isInGroupOrFolder(gid, fid) && kickedUids.contains(Long.valueOf(this.outer.myUid))) {
                if (resCode != 200) {
                    this.outer.notifyClients(IImGroupClient.class, "onKickGrpOrFldMemberNotify", Integer.valueOf(gid), Integer.valueOf(fid), fldName, Long.valueOf(reqUid), new CoreError(CoreError.Domain.Im, resCode));
                } else if (this.outer.getGroupOrFolderType(gid, fid) == 0) {
                    // kicked out of the whole group: drop every folder of it
                    for (GroupFolderEntry tmpFolder : ImGroupCoreImpl.getGroupDao().queryAllFolders()) {
                        // One removal and one notification per stored folder of the group; none if no
                        // folder of the group is stored.
                        if (gid == tmpFolder.getGroupId()) {
                            this.outer.removeGroupOrFolder(tmpFolder.getGroupId(), tmpFolder.getFolderId());
                            this.outer.notifyClients(IImGroupClient.class, "onKickGrpOrFldMemberNotify", Long.valueOf(tmpFolder.getGroupId()), Long.valueOf(tmpFolder.getFolderId()), fldName, Long.valueOf(reqUid), null);
                            Logger.info("ImGroupCoreImpl", "notify onKickGrpOrFldMemberNotify groupId = " + tmpFolder.getGroupId() + ", folderId = " + tmpFolder.getFolderId());
                        }
                    }
                } else if (this.outer.getGroupOrFolderType(gid, fid) == 1) {
                    this.outer.removeGroupOrFolder(gid, fid);
                    this.outer.notifyClients(IImGroupClient.class, "onKickGrpOrFldMemberNotify", Integer.valueOf(gid), Integer.valueOf(fid), fldName, Long.valueOf(reqUid), null);
                    Logger.info("ImGroupCoreImpl", "notify onKickGrpOrFldMemberNotify groupId = " + gid + ", folderId = " + fid);
                }
            }
        }

        /**
         * Acts only on the current user's own quit from a group or folder they are in. Type 0 drops
         * every stored folder of the group, type 1 only that folder, and any other type does nothing.
         */
        @ImEventListener(eventId = 43013)
        public void onQuitGroupOrFolderNotify(int resCode, int gid, int fid, long reqUid, boolean fromDefaultFolder) {
            Logger.info("ImGroupCoreImpl", "onQuitGroupOrFolderNotify resCode = " + resCode + ", gid = " + gid + ", fid = " + fid + ", reqUid = " + reqUid + ", becomeIndepent = " + fromDefaultFolder);
            if (reqUid == this.outer.myUid && this.outer.isInGroupOrFolder(gid, fid)) {
                if (resCode != 200) {
                    this.outer.notifyClients(IImGroupClient.class, "onQuitGroupOrFolderNotify", Integer.valueOf(gid), Integer.valueOf(fid), new CoreError(CoreError.Domain.Im, resCode));
                } else if (this.outer.getGroupOrFolderType(gid, fid) == 0) {
                    // quit the whole group: drop every folder of it
                    for (GroupFolderEntry tmpFolder : ImGroupCoreImpl.getGroupDao().queryAllFolders()) {
                        // One removal and one notification per stored folder of the group, with Long
                        // ids; none when no folder of the group is stored.
                        if (gid == tmpFolder.getGroupId()) {
                            this.outer.removeGroupOrFolder(tmpFolder.getGroupId(), tmpFolder.getFolderId());
                            this.outer.notifyClients(IImGroupClient.class, "onQuitGroupOrFolderNotify", Long.valueOf(tmpFolder.getGroupId()), Long.valueOf(tmpFolder.getFolderId()), null);
                            Logger.info("ImGroupCoreImpl", "notify onQuitGroupOrFolderNotify groupId = " + tmpFolder.getGroupId() + ", folderId = " + tmpFolder.getFolderId());
                        }
                    }
                } else if (this.outer.getGroupOrFolderType(gid, fid) == 1) {
                    this.outer.removeGroupOrFolder(gid, fid);
                    this.outer.notifyClients(IImGroupClient.class, "onQuitGroupOrFolderNotify", Integer.valueOf(gid), Integer.valueOf(fid), null);
                    Logger.info("ImGroupCoreImpl", "notify onQuitGroupOrFolderNotify groupId = " + gid + ", folderId = " + fid);
                }
            }
        }

        /**
         * Handles only the current user's join to a group or folder not yet joined. A result for one
         * already joined is dropped, even a failure.
         */
        @ImEventListener(eventId = 43002)
        public void onJoinGroupOrFolderRes(int resCode, long uid, int gid, int fid, long adminId, byte addType) {
            Logger.info("ImGroupCoreImpl", "onJoinGroupOrFolderRes resCode = " + resCode + ", userId = " + uid + ", groupId = " + gid + ", folderId = " + fid + ", adminUid = " + adminId + ", addType = " + addType);
            if (uid == this.outer.myUid) {
                Logger.debug("ImGroupCoreImpl", "onJoinGroupOrFolderRes=1111111111111111111111");
                // Folder id 0 means the group itself, which is stored with the group id as folder id.
                // Joining group 100 with fid 0 checks and adds (100, 100).
                if (fid == 0) {
                    fid = gid;
                }
                if (!this.outer.isInGroupOrFolder(gid, fid)) {
                    Logger.debug("ImGroupCoreImpl", "onJoinGroupOrFolderRes=2222222222222222222");
                    if (resCode == 200) {
                        Logger.debug("ImGroupCoreImpl", "onJoinGroupOrFolderRes=3333333333333333333");
                        this.outer.addGroupOrFolder(gid, fid);
                        this.outer.notifyClients(IImGroupClient.class, "onJoinGroupOrFolderNotify", Integer.valueOf(gid), Integer.valueOf(fid), null);
                        Logger.info("ImGroupCoreImpl", "notify onJoinGroupOrFolderRes groupId = " + gid + ", folderId = " + fid);
                    } else {
                        Logger.debug("ImGroupCoreImpl", "onJoinGroupOrFolderRes=444444444444444444444444");
                        this.outer.notifyClients(IImGroupClient.class, "onJoinGroupOrFolderNotify", Integer.valueOf(gid), Integer.valueOf(fid), new CoreError(CoreError.Domain.Im, resCode));
                    }
                }
            }
            // Logged for every event, whether or not it was handled.
            Logger.debug("ImGroupCoreImpl", "onJoinGroupOrFolderRes=55555555555555555555555");
        }

        /**
         * Unlike the other join handlers, no uid is compared with myUid. Failures always reach
         * clients, while success for a group already joined is dropped.
         */
        @ImEventListener(eventId = 43014)
        public void onJoinGroupWithVerifyNotifyRes(int resCode, int gid, int cliAppId, long stamp, long uid, String reqTxt) {
            Logger.info("ImGroupCoreImpl", "onJoinGroupWithVerifyNotifyRes resCode = " + resCode + ", groupId = " + gid + ", timeStamp = " + cliAppId + ", oldKey = " + stamp + ", key = " + uid + ", pngBin = " + reqTxt);
            if (resCode != 200) {
                this.outer.notifyClients(IImGroupClient.class, "onJoinGroupWithVerifyNotify", Integer.valueOf(gid), new CoreError(CoreError.Domain.Im, resCode));
            } else if (!this.outer.isInGroupOrFolder(gid, gid)) {
                // The new entry is group-level, with a folder id equal to the group id, and is cached
                // before the id is registered.
                ImGroupInfo g = new ImGroupInfo();
                g.groupId = gid;
                g.folderId = gid;
                ImGroupInfoCache.save(g);
                List<Long> grouplist = new ArrayList<>();
                grouplist.add(Long.valueOf(gid));
                this.outer.addGroupIds(grouplist);
                this.outer.notifyClients(IImGroupClient.class, "onJoinGroupWithVerifyNotify", Integer.valueOf(gid), null);
                Logger.info("ImGroupCoreImpl", "notify onJoinGroupWithVerifyNotifyRes groupId = " + gid);
            }
        }

        /**
         * Logs a failed repository write of group info; the error stops here and clients are never told.
         */
        static class GroupSimpleInfoErrorLogger implements Consumer<Throwable> {
            final GroupEventHandler outer;

            GroupSimpleInfoErrorLogger(GroupEventHandler handler) {
                this.outer = handler;
            }

            @Override
            public void accept(Throwable throwable) {
                onUpdateGroupInfoListFailed(throwable);
            }

            public void onUpdateGroupInfoListFailed(Throwable e) {
                Logger.error("ImGroupCoreImpl", "updateGroupInfoList failed.", e);
            }
        }

        /**
         * Logs a failed repository write of detailed group info; the error stops here and clients are
         * never told.
         */
        static class GroupInfoErrorLogger implements Consumer<Throwable> {
            final GroupEventHandler outer;

            GroupInfoErrorLogger(GroupEventHandler handler) {
                this.outer = handler;
            }

            @Override
            public void accept(Throwable throwable) {
                onUpdateGroupInfoListFailed(throwable);
            }

            public void onUpdateGroupInfoListFailed(Throwable e) {
                Logger.error("ImGroupCoreImpl", "updateGroupInfoList failed.", e);
            }
        }

        /**
         * Logs a failed repository write of folder info; the error stops here and clients are never told.
         */
        static class FolderSimpleInfoErrorLogger implements Consumer<Throwable> {
            final GroupEventHandler outer;

            FolderSimpleInfoErrorLogger(GroupEventHandler handler) {
                this.outer = handler;
            }

            @Override
            public void accept(Throwable throwable) {
                onUpdateGroupInfoListFailed(throwable);
            }

            public void onUpdateGroupInfoListFailed(Throwable e) {
                Logger.error("ImGroupCoreImpl", "updateGroupInfoList failed.", e);
            }
        }

        /**
         * Logs a failed repository write of detailed folder info; the error stops here and clients are
         * never told.
         */
        static class FolderInfoErrorLogger implements Consumer<Throwable> {
            final GroupEventHandler outer;

            FolderInfoErrorLogger(GroupEventHandler handler) {
                this.outer = handler;
            }

            @Override
            public void accept(Throwable throwable) {
                onUpdateGroupInfoListFailed(throwable);
            }

            public void onUpdateGroupInfoListFailed(Throwable e) {
                Logger.error("ImGroupCoreImpl", "updateGroupInfoList failed.", e);
            }
        }

        /**
         * Runs only once the repository has stored the new receive mode; clients then get Long ids and a
         * null error, meaning success.
         */
        static class RcvModeSavedNotifier implements Consumer<GroupMsgRcvModeChangedEventArgs> {
            final GroupEventHandler outer;

            RcvModeSavedNotifier(GroupEventHandler handler) {
                this.outer = handler;
            }

            @Override
            public void accept(GroupMsgRcvModeChangedEventArgs event) {
                onSetGroupMessageReceiveModeEvent(event);
            }

            public void onSetGroupMessageReceiveModeEvent(GroupMsgRcvModeChangedEventArgs event) {
                this.outer.outer.notifyClients(IImGroupClient.class, "onSetGroupMessageReceiveMode",
                        Long.valueOf(event.getGroupId()), Long.valueOf(event.getFolderId()), event.getMsgRcvMode(), null);
            }
        }

        /**
         * Logs a failed receive-mode repository write; clients then never get the success notification
         * sent by GroupEventHandler.RcvModeSavedNotifier.
         */
        static class RcvModeErrorLogger implements Consumer<Throwable> {
            final GroupEventHandler outer;

            RcvModeErrorLogger(GroupEventHandler handler) {
                this.outer = handler;
            }

            @Override
            public void accept(Throwable throwable) {
                onUpdateGroupMsgRevModeFailed(throwable);
            }

            public void onUpdateGroupMsgRevModeFailed(Throwable throwable) {
                Logger.error("ImGroupCoreImpl", "updateGroupMsgRevMode failed.", throwable);
            }
        }
    }
}
