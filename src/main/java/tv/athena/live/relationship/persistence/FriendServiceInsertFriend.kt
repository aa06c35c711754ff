/*
 * Inserts one friend into one operator's friend table when invoked and returns the DAO's create
 * result.
 */
package tv.athena.live.relationship.persistence

import app.db.friend.DaoProvider
import app.db.friend.Friend
import app.db.friend.FriendService

/**
 * Creates the operator's friend table if needed and inserts one friend.
 */
internal class FriendServiceInsertFriend(
    private val operatorUid: Long,
    private val friend: Friend
) : () -> Int {

    override fun invoke(): Int {
        val tableConfig = FriendService.createConfig(operatorUid)
        // Table creation runs before getDao and create so that the insert has a table to write to.
        DaoProvider.createTable(tableConfig)
        return DaoProvider.getDao<Friend, Long>(tableConfig, Friend::class.java)!!
            .create(friend)
    }

}
