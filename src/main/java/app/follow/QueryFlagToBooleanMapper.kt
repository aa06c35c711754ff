/*
 * Turns a relationship-flag response into a Boolean for queryRelationshipFlagWithCache. The result
 * is true only when the follow status is DUPLEXRELATIONSHIP or SINGLEACTIVE, and false when the
 * status info or the status is missing.
 */
package app.follow

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal class QueryFlagToBooleanMapper(
  val oppositeUid: Long
) : Function<SpfRelationshipchain.QueryRelationshipFlagResp, Boolean> {
    override fun apply(
      queryRelationshipFlagResp: SpfRelationshipchain.QueryRelationshipFlagResp

    ): Boolean {
        var isFollow: Boolean
        val status = queryRelationshipFlagResp.getRelationshipStatusInfo()?.getFollowRelationshipStatus()
        isFollow = if ((status == null)) false else (SpfRelationshipchain.RelationshipStatus.DUPLEXRELATIONSHIP == status) or (SpfRelationshipchain.RelationshipStatus.SINGLEACTIVE == status)
        // This mapper does not write followCache itself; QueryRelationshipFlagHandler already did
        // that earlier in the same chain.
        MLog.info("FollowCoreImpl", "queryRelationshipFlagWithCache $oppositeUid online isFollow = $isFollow")
        return isFollow
    }
}
