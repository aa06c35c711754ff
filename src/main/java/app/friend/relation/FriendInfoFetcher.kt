/*
 * Builds a Friend for the opposite user by running the remark lookup and the profile lookup at the
 * same time in the caller's scope, then joining the two results.
 */
package app.friend.relation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.service.ServiceLocator
import app.db.friend.Friend
import tv.athena.live.user.biz.IAthUserBiz

internal class FriendInfoFetcher(private val addFriendCoroutine: AddFriendCoroutine) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): Friend? {
        //获取好友标注
        val getFriendRemarkDeferred = coroutineScope.async {
            addFriendCoroutine.relationshipBizImpl.getFriendRemark(
                addFriendCoroutine.operatorUid,
                addFriendCoroutine.oppositeUid
            ).orNull ?: ""
        }

        //获取用户信息
        val userInfoDeferred = coroutineScope.async {
            // If the user service is not registered or the batch call yields nothing, this async
            // returns null, and the whole fetch then returns null.
            ServiceLocator.getService(IAthUserBiz::class.java)?.run {
                batchGetUserInfo(listOf(addFriendCoroutine.oppositeUid))?.orNull
                    ?.firstOrNull { it.uid == addFriendCoroutine.oppositeUid }
            }
        }

        //等待请求返回结果
        val friendRemark = getFriendRemarkDeferred.await()
        val userInfo = userInfoDeferred.await()
        // A missing remark still produces a Friend; only a missing profile makes this return null.
        return userInfo?.let { Friend().apply { this.fillFrom(friendRemark, it) } }
    }

}
