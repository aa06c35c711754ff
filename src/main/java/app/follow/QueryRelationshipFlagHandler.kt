/*
 * Maps a single relationship-flag response. When the response carries status info, it caches
 * whether the operator follows the reported opposite uid, then passes the response on unchanged.
 */
package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal class QueryRelationshipFlagHandler(
  val owner: FollowCoreImpl
) : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.QueryRelationshipFlagResp> {
    override fun apply(
      message: GeneratedMessageLite<*, *>

    ): SpfRelationshipchain.QueryRelationshipFlagResp {
        val resp: SpfRelationshipchain.QueryRelationshipFlagResp = message as SpfRelationshipchain.QueryRelationshipFlagResp
        val relationshipStatusInfo = resp.getRelationshipStatusInfo()
        // Without status info nothing is written, so any earlier cached value for the uid stays as
        // it was.
        if (relationshipStatusInfo != null) {
            val followRelationshipStatus = relationshipStatusInfo.getFollowRelationshipStatus()
            val isFollow: Boolean = if (followRelationshipStatus != null) (SpfRelationshipchain.RelationshipStatus.DUPLEXRELATIONSHIP == followRelationshipStatus) or (SpfRelationshipchain.RelationshipStatus.SINGLEACTIVE == followRelationshipStatus) else false
            // The key is the uid in the response, not the one requested. The log reads the value
            // back from the map to show what was stored.
            owner.followCache.put(relationshipStatusInfo.getOppositeUid(), isFollow)
            MLog.info("FollowCoreImpl", ("put followCache " + relationshipStatusInfo.getOppositeUid() + ":" + owner.followCache.get(relationshipStatusInfo.getOppositeUid())))
        }
        return resp
    }
}
