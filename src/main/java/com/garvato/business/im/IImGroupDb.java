package com.garvato.business.im;

import com.garvato.business.im.event.GroupMsgRcvModeChangedEventArgs;
import com.garvato.business.im.event.GroupOrFolderChangedEventArgs;

import io.reactivex.c_2;

import java.util.List;

public interface IImGroupDb {

    /**
     * 获取新的群组
     */
    c_2<List<ImGroupInfo>> queryGroupList();

    c_2<List<ImGroupInfo>> queryChatRooms();

    /**
     * Adding a group or folder yields a GroupOrFolderChangedEventArgs, as delGroupOrFolder does.
     */
    c_2<GroupOrFolderChangedEventArgs> addGroupOrFolder(ImGroupInfo imGroupInfo);

    /**
     * 刪除单个群组通过id
     */
    c_2<GroupOrFolderChangedEventArgs> delGroupOrFolder(long id, long folderId);

    /**
     * 刪除多个群组通过id集合
     */
    c_2<Integer> delGroupOrFolderList(List<Long> ids);

    /**
     * ts is passed with the new receive mode; the result is a change event for that gid.
     */
    c_2<GroupMsgRcvModeChangedEventArgs> updateGroupMsgRevMode(long gid, ImGroupInfo.GroupMsgRcvMode groupMsgRcvMode, long ts);

    c_2<List<ImGroupInfo>> updateGroupInfoList(List<ImGroupInfo> list);

    c_2<ImGroupInfo> updateGroupInfo(ImGroupInfo subItem);

    /**
     * App groups have their own update methods, apart from updateGroupInfoList and
     * updateGroupInfo.
     */
    c_2<List<ImGroupInfo>> updateAppGroupList(List<ImGroupInfo> appGroupList);

    c_2<ImGroupInfo> updateAppGroupInfo(ImGroupInfo imGroupInfo);

}
