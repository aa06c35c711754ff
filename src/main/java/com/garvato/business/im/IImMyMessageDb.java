package com.garvato.business.im;

import e.b.c_2;

import java.util.List;
import java.util.Map;

/**
 * Stored "my message" entries, addressed by uid or id.
 */
public interface IImMyMessageDb {
    /**
     * 获取自己的消息列表
     *
     * @param uid
     * @return
     */
    c_2<List<MyMessageInfo>> queryAllMyMessages(long uid);

    c_2<Map<Long, MyMessageInfo>> queryMyMessagesByUid(List<Long> uidList);

    c_2<MyMessageInfo> clearMineMessageUnReadCountById(long uid);

    c_2<Integer> deleteMineMessageById(long id);

    c_2<Integer> deleteMineMessageBySenderId(long senderId);

    c_2<Integer> batchDeleteMineMessageByList(List<MyMessageInfo> mineMessageInfoList);

    /**
     * Inserts or updates in one batch and returns a list.
     */
    c_2<List<MyMessageInfo>> batchInsertOrUpdateMineMessage(List<MyMessageInfo> mineMessageInfoList);

}
