package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

/**
 * Response handler for batchOpeFollowRelationship. On a successful follow response, each uid in oppositeUids is cached as followed
 * for SET_OPE and as not followed for any other opeType. An empty list leaves followCache
 * unchanged, and the response is returned as is.
 */
@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal class BatchOpeFollowHandler(
  val owner: FollowCoreImpl,
  val relationshipType: SpfRelationshipchain.RelationshipType,
  val oppositeUids: List<Long>,
  val opeType: SpfRelationshipchain.OpeType
) : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.BatchOpeFollowRelationshipResp> {
    override fun apply(
      message: GeneratedMessageLite<*, *>

    ): SpfRelationshipchain.BatchOpeFollowRelationshipResp {
        val resp: SpfRelationshipchain.BatchOpeFollowRelationshipResp = message as SpfRelationshipchain.BatchOpeFollowRelationshipResp
        var followSuccess = resp.getCode() == 0
        followSuccess = followSuccess and (SpfRelationshipchain.RelationshipType.FOLLOW_RELATIONSHIP == relationshipType)
        if (followSuccess) for (oppositeUid in oppositeUids) {
            owner.followCache.put(
                oppositeUid,
                SpfRelationshipchain.OpeType.SET_OPE == opeType
            )
        }
        return resp
    }
}
