package tv.athena.live.relationship.persistence

import app.db.friend.Friend
import app.db.friend.FriendService

/**
 * Passes every stored friend of the operator to the block; returns null when there is nothing to iterate.
 */
internal class FriendServiceTraverse(
    private val operatorUid: Long,
    private val block: (Friend) -> Unit
) : () -> Unit? {

    override fun invoke(): Unit? {
        // A null iterator gives null, so callers can tell it apart from an empty run.
        val iterator = FriendService.iterateFriends(operatorUid) ?: return null
        try {
            while (iterator.hasNext()) {
                block(iterator.next())
            }
        } finally {
            iterator.closeQuietly()
        }
        // Unit means an iterator existed, even if it yielded no friends.
        return Unit
    }

}
