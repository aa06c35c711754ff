/*
 * Deletes the operatorUid and oppositeUid pair through the owner's friendSource, and does nothing
 * when friendSource is null.
 */
package app.friend.relation

class DeleteFriendSuspendAction(
    private val owner: RelationshipBizImpl,
    private val operatorUid: Long,
    private val oppositeUid: Long
) {
    fun run() {
        owner.friendSource?.delete(operatorUid, oppositeUid)
    }
}
