package tv.athena.live.relationship.persistence

import app.db.friend.DaoProvider
import app.db.friend.Friend
import app.db.friend.FriendService

/**
 * Checks whether the uid is stored in the operator's friend table.
 */
internal class FriendServiceIdExists(
    private val operatorUid: Long,
    private val uid: Long
) : () -> Boolean {

    override fun invoke(): Boolean {
        val tableConfig = FriendService.createConfig(operatorUid)
        // No table is created first; a null DAO throws NullPointerException instead of returning
        // false.
        return DaoProvider.getDao<Friend, Long>(tableConfig, Friend::class.java)!!
            .idExists(uid)
    }

}
