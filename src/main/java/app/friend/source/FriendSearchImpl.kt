package app.friend.source

import app.db.friend.Friend
import app.service.ServiceLocator
import tv.athena.live.base.Result
import tv.athena.live.user.biz.IAthUserBiz
import tv.athena.live.relationship.search.IFriendSearch
import tv.athena.live.relationship.search.IFriendSource

/**
 * A null source makes every search return an empty list instead of failing.
 */
class FriendSearchImpl(private val source: IFriendSource?) : IFriendSearch {
    override fun searchFriendByNickNameAndRemark(uid: Long, nickName: String): List<Friend> {
        return source?.getByNickNameAndRemark(uid, nickName) ?: emptyList<Friend>()
    }

    override fun searchFriendByUid(uid: Long, friendUid: Long): List<Friend> {
        return source?.getByUid(uid, friendUid) ?: emptyList<Friend>()
    }

    override fun searchFriendByUids(uid: Long, uids: List<Long>): List<Friend> {
        return source?.getFriendByUids(uid, uids) ?: emptyList<Friend>()
    }

    /**
     * Writes the new remark into the cached friend rows of operatorUid; nothing happens when the
     * friend is not cached.
     */
    fun updateFriendRemark(operatorUid: Long, oppositeUid: Long, remark: String) {
        val friends = source?.getByUid(operatorUid, oppositeUid) ?: return
        if (friends.isEmpty()) return
        friends.forEach { it.note = remark }
        source.put(operatorUid, friends)
    }

    /**
     * Caches a new friend of operatorUid, built from the user info fetched for oppositeUid; when
     * the fetch fails the cache is left as it was.
     */
    suspend fun addFriend(operatorUid: Long, oppositeUid: Long) {
        val src = source ?: return
        val userBiz = ServiceLocator.getService(IAthUserBiz::class.java) ?: return
        val ret = userBiz.batchGetUserInfo(listOf(oppositeUid))
        if (ret !is Result.Success) return
        val friends = ret.orNull.orEmpty().filter { it.uid == oppositeUid }.map { Friend().fillFrom(null, it) }
        if (friends.isNotEmpty()) src.put(operatorUid, friends)
    }
}
