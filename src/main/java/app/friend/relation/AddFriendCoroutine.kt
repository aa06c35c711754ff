/*
 * Looks up one friend's remark and profile on the IO dispatcher. If a Friend was built and
 * friendSource exists, it is stored as a one-item list under operatorUid.
 */
package app.friend.relation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddFriendCoroutine(
    val relationshipBizImpl: RelationshipBizImpl,
    val operatorUid: Long,
    val oppositeUid: Long,
) {

    suspend operator fun invoke() {
        val friend = withContext(Dispatchers.IO) {
            FriendInfoFetcher(this@AddFriendCoroutine).invoke(this)
        }
        if (friend != null) {
            relationshipBizImpl.friendSource?.put(operatorUid, listOf(friend))
        }
    }

}
