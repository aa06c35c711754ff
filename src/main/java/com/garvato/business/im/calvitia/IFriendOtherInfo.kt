/*
 * Declares asynchronous read, save and delete of a FriendOtherInfo record scoped by uid. Each call
 * returns an RxJava Maybe, which may complete without emitting a value.
 */
package com.garvato.business.im.calvitia

import io.reactivex.Maybe

interface IFriendOtherInfo {

    fun getFriendOtherInfo(uid: Long, fromUid: String, toUid: String): Maybe<FriendOtherInfo>

    /**
     * 保存好友其他信息
     * @return 是否保存成功
     */
    fun updateFriendOtherInfo(uid: Long, friendOtherInfo: FriendOtherInfo): Maybe<Boolean>

    /**
     * 删除好友其他信息
     * @return 是否删除成功
     */
    fun deleteFriendOtherInfo(uid: Long, friendOtherInfo: FriendOtherInfo): Maybe<Boolean>
}
