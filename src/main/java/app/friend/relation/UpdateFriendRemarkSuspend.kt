/*
 * Passes the remark update to the IFriendSource service found through ServiceLocator; if the
 * lookup returns null, the call is skipped and the function simply returns.
 */
package app.friend.relation

import app.service.ServiceLocator
import tv.athena.live.relationship.search.IFriendSource

internal suspend fun RelationshipBizImpl.updateFriendRemarkSuspend(operatorUid: Long, oppositeUid: Long, remark: String): Unit {
    ServiceLocator.getService(IFriendSource::class.java)?.updateFriendRemark(operatorUid, oppositeUid, remark)
}
