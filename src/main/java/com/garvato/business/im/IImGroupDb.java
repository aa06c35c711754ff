/*
 * Declares the group storage contract: queries, adds, deletes and updates of ImGroupInfo records,
 * each returning an RxJava Maybe. Adding a group or folder and deleting a single one emit
 * GroupOrFolderChangedEventArgs, while batch delete emits only an Integer.
 */
package com.garvato.business.im;

import com.garvato.business.im.event.GroupMsgRcvModeChangedEventArgs;
import com.garvato.business.im.event.GroupOrFolderChangedEventArgs;

import io.reactivex.Maybe;

import java.util.List;

public interface IImGroupDb {

    /**
     * 获取新的群组
     */
    Maybe<List<ImGroupInfo>> queryGroupList();

    Maybe<List<ImGroupInfo>> queryChatRooms();

    Maybe<GroupOrFolderChangedEventArgs> addGroupOrFolder(ImGroupInfo imGroupInfo);

    /**
     * 刪除单个群组通过id
     */
    Maybe<GroupOrFolderChangedEventArgs> delGroupOrFolder(long id, long folderId);

    /**
     * 刪除多个群组通过id集合
     */
    Maybe<Integer> delGroupOrFolderList(List<Long> ids);

    /**
     * Takes a ts along with the new receive mode, and emits GroupMsgRcvModeChangedEventArgs rather
     * than a count.
     */
    Maybe<GroupMsgRcvModeChangedEventArgs> updateGroupMsgRevMode(long gid, ImGroupInfo.GroupMsgRcvMode groupMsgRcvMode, long ts);

    Maybe<List<ImGroupInfo>> updateGroupInfoList(List<ImGroupInfo> list);

    Maybe<ImGroupInfo> updateGroupInfo(ImGroupInfo subItem);

    /**
     * App groups have their own update calls, separate from the plain group updates above, each in
     * list and single forms.
     */
    Maybe<List<ImGroupInfo>> updateAppGroupList(List<ImGroupInfo> appGroupList);

    Maybe<ImGroupInfo> updateAppGroupInfo(ImGroupInfo imGroupInfo);

}
