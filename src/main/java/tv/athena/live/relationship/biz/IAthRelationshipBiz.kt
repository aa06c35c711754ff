/*
 * Declares the suspending relationship operations offered to business code. Each server-style call
 * returns a Result, while the paging, search and lookup helpers return plain lists. The unicast
 * listener is registered without suspending and returns an ISubscription.
 */
package tv.athena.live.relationship.biz

import com.yy.spf.proto.FriendInfo
import com.yy.spf.proto.FriendRelationshipFlag
import com.yy.spf.proto.FriendRelationshipUnicast
import com.yy.spf.proto.OSPushStatus
import app.db.friend.Friend
import tv.athena.live.base.Result
import tv.athena.live.base.service.ISubscription
import tv.athena.live.service.biz.IBizService

/**
 * 添加/删除好友
 * 禁止 Appserver 推送
 * 启用 Appserver 推送
 * 查询关系链应用状态
 * 查询关系链中的备注
 * 批量检查在线/APP是否在前台
 * 下发关系链状态通知
 */
interface IAthRelationshipBiz: IBizService {
    /**
     * Compares one operator user with one opposite user by uid.
     */
    suspend fun queryFriendRelationshipFlag(operatorUid: Long, oppositeUid: Long): Result<FriendRelationshipFlag>
    suspend fun queryFriendInfoList(operatorUid: Long,page: Int, pageSize: Int): Result<List<FriendInfo>>
    suspend fun getFriendRemark(operatorUid: Long, oppositeUid: Long): Result<String>
    suspend fun updateFriendRemark(operatorUid: Long, oppositeUid: Long, remark: String): Result<Unit>
    suspend fun addFriend(operatorUid: Long, oppositeUid: Long): Result<Unit>
    suspend fun deleteFriend(operatorUid: Long, oppositeUid: Long): Result<Unit>
    suspend fun disableOSPush(selfUid: Long): Result<Unit>
    suspend fun enableOSPush(selfUid: Long): Result<Unit>
    /**
     * Takes and returns a primitive LongArray, unlike batchCheckUserIsOnlinePage, which uses
     * List<Long>.
     */
    suspend fun batchCheckUserIsOnline(uids: LongArray): Result<LongArray>
    suspend fun batchCheckOSPush(uids: LongArray): Result<List<OSPushStatus>>
    /**
     * Not suspending: the callback is handed over right away and the returned ISubscription
     * belongs to that registration.
     */
    fun friendRelationshipUnicast(onBroadcast: (FriendRelationshipUnicast) -> Unit):ISubscription

    /**
     * Returns a bare list with no Result wrapper, so failures cannot be reported through Result
     * here.
     */
    suspend fun batchCheckUserIsOnlinePage(pageSize: Int, userList: List<Long>): List<Long>

    suspend fun searchFriendByNickNameAndRemark(operatorUid: Long, nickName:String):List<Friend>

    suspend fun searchFriendByUid(operatorUid: Long, uid: Long):List<Friend>

    /**
     * Takes FriendInfo entries rather than raw uids and returns local Friend records.
     */
    suspend fun getFriendByUids(operatorUid: Long, uids: List<FriendInfo>):List<Friend>
}
