/*
 * Declares the storage contract for ImFriendInfo and ImSayHelloUserInfo records. Most calls return
 * an RxJava Maybe, so the caller subscribes to get the result or the error. The single-record
 * delete and save of a say-hello user return void and give no completion or error signal.
 */
package com.garvato.business.im;

import io.reactivex.Maybe;

import java.util.List;

public interface IImFriendDb {

    /**
     * 获取新的好友列表
     */
    Maybe<List<ImFriendInfo>> queryFriendList();


    /**
     * 添加好友
     *
     * @param imFriendInfo 好友信息
     */
    Maybe<ImFriendInfo> addFriend(ImFriendInfo imFriendInfo);

    /**
     * The uid is a boxed Long, so the type accepts null.
     */
    void deleteSayHelloUserInfo(Long uid);

    /**
     * Unlike the single-record save below, the batch save emits the list back through a Maybe.
     */
    Maybe<List<ImSayHelloUserInfo>> batchSaveSayHelloUserInfoList(List<ImSayHelloUserInfo> userList);

    void saveSayHelloUserInfo(ImSayHelloUserInfo userInfo);

    /**
     * 查询打招呼用户列表
     */
    Maybe<List<ImSayHelloUserInfo>> queryImSayHelloUserInfoList();

    /**
     * 刪除单个好友通过id
     */
    Maybe<Integer> delFriend(long id);

    /**
     * 刪除多个好友通过id集合
     */
    Maybe<Integer> delFriendList(List<Long> ids, Object resFailObj);

    /**
     * 批量删除打招呼用户通过id集合
     */
    Maybe<Integer> batchDeleteSayHelloUserInfo(List<Long> ids);

    Maybe<ImFriendInfo> updateFriendInfo(ImFriendInfo imFriendInfo);

    /**
     * 从数据库获取非好友列表
     */
    Maybe<List<ImFriendInfo>> getUnFriendListFromDB();


    /**
     * The friend and non-friend lists have separate batch update calls, and each emits an
     * ImFriendInfo list.
     */
    Maybe<List<ImFriendInfo>> updateFriendInfoList(List<ImFriendInfo> imFriendInfoList);

    Maybe<List<ImFriendInfo>> updateUnFriendInfoList(List<ImFriendInfo> imFriendInfoList);


}
