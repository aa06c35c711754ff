package tv.athena.live.relationship.persistence

import app.db.friend.DaoProvider
import app.db.friend.Friend
import app.db.friend.FriendService

/**
 * Looks up the stored friend with the same id as the given one.
 */
internal class FriendServiceQuery(
    private val operatorUid: Long,
    private val friend: Friend
) : () -> Friend? {

    override fun invoke(): Friend? {
        val tableConfig = FriendService.createConfig(operatorUid)
        val dao = DaoProvider.getDao<Friend, Long>(tableConfig, Friend::class.java)!!
        // A null result is passed straight to the caller; a null DAO throws at the !! above.
        return dao.queryForSameId(friend)
    }

}
