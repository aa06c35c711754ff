package tv.athena.live.relationship.persistence

import app.db.friend.DaoProvider
import app.db.friend.Friend
import app.db.friend.FriendService

/**
 * Creates the operator's friend table if needed and inserts the given friends.
 */
internal class FriendServiceInsertFriends(
    private val operatorUid: Long,
    private val friends: List<Friend>
) : () -> Int {

    override fun invoke(): Int {
        val tableConfig = FriendService.createConfig(operatorUid)
        // Same order as the single insert: create the table, then write the whole list in one
        // create call.
        DaoProvider.createTable(tableConfig)
        return DaoProvider.getDao<Friend, Long>(tableConfig, Friend::class.java)!!
            .create(friends)
    }

}
