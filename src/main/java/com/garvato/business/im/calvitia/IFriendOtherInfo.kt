package com.garvato.business.im.calvitia

import e.b.c_2

interface IFriendOtherInfo {

    /**
     * uid is a Long, while fromUid and toUid are passed as strings.
     */
    fun getFriendOtherInfo(uid: Long, fromUid: String, toUid: String): c_2<FriendOtherInfo>

    /**
     * 保存好友其他信息
     * @return 是否保存成功
     */
    fun updateFriendOtherInfo(uid: Long, friendOtherInfo: FriendOtherInfo): c_2<Boolean>

    /**
     * 删除好友其他信息
     * @return 是否删除成功
     */
    fun deleteFriendOtherInfo(uid: Long, friendOtherInfo: FriendOtherInfo): c_2<Boolean>
}
