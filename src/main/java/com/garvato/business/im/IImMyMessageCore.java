/*
 * Core for the user's message list. It offers request methods to query, insert or update, clear
 * unread counts and delete entries by id, sender, group or list. It also keeps invite, friend and
 * non-system message counts, with LiveData that observers can watch. The in-memory entries are
 * exposed as a concurrent map.
 */
package com.garvato.business.im;

import androidx.lifecycle.LiveData;

import app.im.chat2.MineMessageCoreImpl;

import com.garvato.business.im.invite.InviteInfo;
import com.garvato.business.userswitch.LoginSwitchInfo;
import com.garvato.common.core.IBaseCore;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface IImMyMessageCore extends IBaseCore {

    void clearInviteMessageCount();

    /**
     * countMsgList and countWithOutSysMsg recount the totals that getMsgCountLiveData and
     * getWithOutSysMsgCountLiveData expose.
     */
    void countMsgList();

    int getInviteMessageCount();

    LiveData<Integer> getMsgCountLiveData();

    void setInInviteActivity(boolean inInviteActivity);

    void requestQueryAllMineMessageList();

    void requestQueryAllMineMessageList(int msgtype);

    void requestQueryAllMineMessageTipCount();

    void requestInsertOrUpdateMineMessage(List<MyMessageInfo> messageInfoList);

    void requestBatchDeleteMineMessageByList(List<MyMessageInfo> deleteMsgList);

    void countWithOutSysMsg();

    LiveData<Integer> getWithOutSysMsgCountLiveData();

    void requestClearMineMessageUnReadCountById(long currentId);

    void requestDeleteMineMessageById(long id);

    void requestDeleteMineMessageBySenderUid(long senderUid);

    /** Deletes the entries of a group chat (its group and folder ids). */
    void requestDeleteMineMessageByGroup(long groupId, long folderId);

    List<InviteInfo> getInviteList();

    int getFriendMsgCount();

    MessageType resolve1v1MsgType(int sysMsgType);

    LinkedList<Long> getMsgUnReadFriendIds();

    int getWapMsgUrl(String strToMobService);

    Map<String,Integer> getWapMsgUrl();

    void requestWapMsgUrl(String strToMobService);

    void getNewUserRecommendList(List<LoginSwitchInfo.NewUserRecommend> newUserRecommendList);

    /**
     * The map key is MineMessageCoreImpl.MineMessageKey, which ties callers of this interface to
     * that implementation's key type.
     */
    ConcurrentHashMap<MineMessageCoreImpl.MineMessageKey, MyMessageInfo> getMineMessageLinkedHashMap();

    List<Long> checkUidIsNotInFriendCache(List<MyMessageInfo> myMessageInfoList);

    void appendMsgPageList(List<MyMessageInfo> retryList);

    String subString(String s, int start, int end);

}
