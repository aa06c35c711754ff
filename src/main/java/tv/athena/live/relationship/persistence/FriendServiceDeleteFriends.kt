/*
 * Removes a fixed list of friends from one operator's table when invoked and returns the DAO's
 * delete result.
 */
package tv.athena.live.relationship.persistence

import app.db.friend.DaoProvider
import app.db.friend.Friend
import app.db.friend.FriendService

/**
 * Deletes the given friends from the operator's friend table.
 */
internal class FriendServiceDeleteFriends(
    private val operatorUid: Long,
    private val friends: List<Friend>
) : () -> Int {

    override fun invoke(): Int {
        val tableConfig = FriendService.createConfig(operatorUid)
        // The !! throws NullPointerException if getDao returns null.
        return DaoProvider.getDao<Friend, Long>(tableConfig, Friend::class.java)!!
            .delete(friends)
    }

}
