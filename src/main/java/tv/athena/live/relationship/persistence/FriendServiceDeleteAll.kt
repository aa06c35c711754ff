/*
 * Wraps clearing one operator's friend table as a no-argument function, with the table picked by
 * the config built from operatorUid.
 */
package tv.athena.live.relationship.persistence

import app.db.friend.DaoProvider
import app.db.friend.FriendService

/**
 * Clears the operator's friend table.
 */
internal class FriendServiceDeleteAll(
    private val operatorUid: Long
) : () -> Unit {

    override fun invoke() {
        val tableConfig = FriendService.createConfig(operatorUid)
        DaoProvider.clearTable(tableConfig)
    }

}
