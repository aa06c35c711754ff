package com.garvato.core.im.model.db.group;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The groups and folders the user is in, by folder id, in the order they were added.
 */
public class GroupFolderDao {
    private final Map<Long, GroupFolderEntry> folders = new LinkedHashMap<>();

    public synchronized GroupFolderEntry queryFolder(long folderId) {
        return folders.get(folderId);
    }

    public synchronized List<GroupFolderEntry> queryAllFolders() {
        return new ArrayList<>(folders.values());
    }

    public synchronized void saveFolder(GroupFolderEntry entry) {
        folders.put(entry.getFolderId(), entry);
    }

    public synchronized void deleteFolder(long folderId) {
        folders.remove(folderId);
    }
}
