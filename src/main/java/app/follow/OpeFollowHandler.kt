package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

/**
 * Response handler for opeFollowRelationship. On a successful response it caches oppositeUid as
 * followed for SET_OPE and as not followed for any other opeType, then returns the response unchanged.
 */
@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal class OpeFollowHandler(
  val owner: FollowCoreImpl,
  val oppositeUid: Long,
  val opeType: SpfRelationshipchain.OpeType
) : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.OpeFollowRelationshipResp> {
    override fun apply(
      message: GeneratedMessageLite<*, *>

    ): SpfRelationshipchain.OpeFollowRelationshipResp {
        val resp: SpfRelationshipchain.OpeFollowRelationshipResp = message as SpfRelationshipchain.OpeFollowRelationshipResp
        val followSuccess = resp.getCode() == 0
        if (followSuccess) owner.followCache.put(oppositeUid, SpfRelationshipchain.OpeType.SET_OPE == opeType)
        return resp
    }
}
