package app.friend.source

import app.db.friend.Friend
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
}
