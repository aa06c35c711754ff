package com.garvato.business.im;

import io.reactivex.c_2;

import java.util.List;

public interface IImFriendDb {

    /**
     * 获取新的好友列表
     */
    c_2<List<ImFriendInfo>> queryFriendList();


    /**
     * 添加好友
     *
     * @param imFriendInfo 好友信息
     */
    c_2<ImFriendInfo> addFriend(ImFriendInfo imFriendInfo);

    /**
     * Deletes one say-hello record and returns nothing, unlike batchDeleteSayHelloUserInfo.
     */
    void deleteSayHelloUserInfo(Long uid);

    /**
     * The batch save yields the saved list.
     */
    c_2<List<ImSayHelloUserInfo>> batchSaveSayHelloUserInfoList(List<ImSayHelloUserInfo> userList);

    void saveSayHelloUserInfo(ImSayHelloUserInfo userInfo);

    /**
     * 查询打招呼用户列表
     */
    c_2<List<ImSayHelloUserInfo>> queryImSayHelloUserInfoList();

    /**
     * 刪除单个好友通过id
     */
    c_2<Integer> delFriend(long id);

    /**
     * 刪除多个好友通过id集合
     */
    c_2<Integer> delFriendList(List<Long> ids, Object resFailObj);

    /**
     * 批量删除打招呼用户通过id集合
     */
    c_2<Integer> batchDeleteSayHelloUserInfo(List<Long> ids);

    /**
     * The update yields the updated ImFriendInfo.
     */
    c_2<ImFriendInfo> updateFriendInfo(ImFriendInfo imFriendInfo);

    /**
     * 从数据库获取非好友列表
     */
    c_2<List<ImFriendInfo>> getUnFriendListFromDB();


    c_2<List<ImFriendInfo>> updateFriendInfoList(List<ImFriendInfo> imFriendInfoList);

    /**
     * This is kept apart from updateFriendInfoList for records that are not friends, matching
     * getUnFriendListFromDB.
     */
    c_2<List<ImFriendInfo>> updateUnFriendInfoList(List<ImFriendInfo> imFriendInfoList);


}
