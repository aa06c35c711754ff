/*
 * Storage contract for the user's message-list entries. It can query all entries for a uid or a
 * map for a list of uids, clear one entry's unread count, delete by id, sender or list, and batch
 * insert-or-update. Each result arrives through an RxJava Maybe.
 */
package com.garvato.business.im;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

public interface IImMyMessageDb {
    /**
     * 获取自己的消息列表
     *
     * @param uid
     * @return
     */
    Maybe<List<MyMessageInfo>> queryAllMyMessages(long uid);

    Maybe<Map<Long, MyMessageInfo>> queryMyMessagesByUid(List<Long> uidList);

    Maybe<MyMessageInfo> clearMineMessageUnReadCountById(long uid);

    Maybe<Integer> deleteMineMessageById(long id);

    Maybe<Integer> deleteMineMessageBySenderId(long senderId);

    Maybe<Integer> batchDeleteMineMessageByList(List<MyMessageInfo> mineMessageInfoList);

    Maybe<List<MyMessageInfo>> batchInsertOrUpdateMineMessage(List<MyMessageInfo> mineMessageInfoList);

}
