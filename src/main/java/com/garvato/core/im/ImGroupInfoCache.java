package com.garvato.core.im;

import com.garvato.business.im.ImGroupInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The group and folder infos the IM server has sent, by folder id (a whole group by its own id,
 * folder id 0 standing for the group as well).
 */
public final class ImGroupInfoCache {
    private static final Map<Long, ImGroupInfo> infos = new HashMap<>();

    private ImGroupInfoCache() {
    }

    static long key(long groupId, long folderId) {
        return folderId == 0 ? groupId : folderId;
    }

    public static synchronized void save(ImGroupInfo info) {
        infos.put(key(info.groupId, info.folderId), info);
    }

    public static synchronized void saveAll(List<ImGroupInfo> list) {
        for (ImGroupInfo info : list) {
            save(info);
        }
    }

    public static synchronized ImGroupInfo get(long groupId, long folderId) {
        ImGroupInfo info = infos.get(key(groupId, folderId));
        return info != null && info.groupId == groupId ? info : null;
    }

    public static synchronized ImGroupInfo getByAliasId(long aliasId) {
        for (ImGroupInfo info : infos.values()) {
            if (info.aliasId == aliasId && !info.isFolder()) {
                return info;
            }
        }
        return null;
    }
}
