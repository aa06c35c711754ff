package com.garvato.core.im.model.convert;

import com.garvato.business.im.ImGroupInfo;
import com.garvato.core.im.ImGroupInfoCache;
import com.garvato.core.im.model.db.group.GroupFolderEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns stored group folder entries into ImGroupInfo, keeping what the cache knows of them.
 */
public final class GroupInfoConverter {

    private GroupInfoConverter() {
    }

    public static ImGroupInfo fromFolderEntry(GroupFolderEntry entry) {
        ImGroupInfo info = ImGroupInfoCache.get(entry.getGroupId(), entry.getFolderId());
        if (info == null) {
            info = new ImGroupInfo();
            info.groupId = entry.getGroupId();
            info.folderId = entry.getFolderId();
        }
        return info;
    }

    public static List<ImGroupInfo> toInfoList(Map<Long, ImGroupInfo> groups) {
        return new ArrayList<>(groups.values());
    }
}
