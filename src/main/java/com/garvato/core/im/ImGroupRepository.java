package com.garvato.core.im;

import com.garvato.business.im.IImGroupDb;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.event.GroupMsgRcvModeChangedEventArgs;
import com.garvato.business.im.event.GroupOrFolderChangedEventArgs;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The groups and folders the user is in, kept for this run of the app, by folder id (a whole
 * group by its own id).
 */
public class ImGroupRepository implements IImGroupDb {
    private final Map<Long, ImGroupInfo> groups = new LinkedHashMap<>();

    private synchronized List<ImGroupInfo> query(boolean chatRooms) {
        List<ImGroupInfo> list = new ArrayList<>();
        for (ImGroupInfo info : groups.values()) {
            if (info.isChatRoom() == chatRooms) {
                list.add(info);
            }
        }
        return list;
    }

    private synchronized ImGroupInfo put(ImGroupInfo info) {
        groups.put(ImGroupInfoCache.key(info.groupId, info.folderId), info);
        return info;
    }

    private synchronized List<ImGroupInfo> putAll(List<ImGroupInfo> list) {
        for (ImGroupInfo info : list) {
            put(info);
        }
        return list;
    }

    @Override
    public Maybe<List<ImGroupInfo>> queryGroupList() {
        return Maybe.fromCallable(() -> query(false));
    }

    @Override
    public Maybe<List<ImGroupInfo>> queryChatRooms() {
        return Maybe.fromCallable(() -> query(true));
    }

    @Override
    public Maybe<GroupOrFolderChangedEventArgs> addGroupOrFolder(ImGroupInfo imGroupInfo) {
        return Maybe.fromCallable(() -> {
            put(imGroupInfo);
            return new GroupOrFolderChangedEventArgs(imGroupInfo.groupId,
                    GroupOrFolderChangedEventArgs.ChangeType.ADD, imGroupInfo.folderId);
        });
    }

    @Override
    public Maybe<GroupOrFolderChangedEventArgs> delGroupOrFolder(long id, long folderId) {
        return Maybe.fromCallable(() -> {
            synchronized (this) {
                groups.remove(ImGroupInfoCache.key(id, folderId));
            }
            return new GroupOrFolderChangedEventArgs(id, GroupOrFolderChangedEventArgs.ChangeType.REMOVE, folderId);
        });
    }

    @Override
    public Maybe<Integer> delGroupOrFolderList(List<Long> ids) {
        return Maybe.fromCallable(() -> {
            int count = 0;
            synchronized (this) {
                for (Long id : ids) {
                    if (groups.remove(id) != null) {
                        count++;
                    }
                }
            }
            return count;
        });
    }

    @Override
    public Maybe<GroupMsgRcvModeChangedEventArgs> updateGroupMsgRevMode(long gid, ImGroupInfo.GroupMsgRcvMode groupMsgRcvMode, long ts) {
        return Maybe.fromCallable(() -> {
            synchronized (this) {
                ImGroupInfo info = groups.get(ImGroupInfoCache.key(gid, ts));
                if (info != null) {
                    info.msgRcvMode = groupMsgRcvMode;
                }
            }
            return new GroupMsgRcvModeChangedEventArgs(gid, ts, groupMsgRcvMode);
        });
    }

    @Override
    public Maybe<List<ImGroupInfo>> updateGroupInfoList(List<ImGroupInfo> list) {
        return Maybe.fromCallable(() -> putAll(list));
    }

    @Override
    public Maybe<ImGroupInfo> updateGroupInfo(ImGroupInfo subItem) {
        return Maybe.fromCallable(() -> put(subItem));
    }

    @Override
    public Maybe<List<ImGroupInfo>> updateAppGroupList(List<ImGroupInfo> appGroupList) {
        return updateGroupInfoList(appGroupList);
    }

    @Override
    public Maybe<ImGroupInfo> updateAppGroupInfo(ImGroupInfo imGroupInfo) {
        return updateGroupInfo(imGroupInfo);
    }
}
