/*
 * Maps a batch relationship-flag response and records in the owner's followCache, for every uid
 * key in the response's status map, whether the operator follows that uid. The response passes
 * through unchanged.
 */
package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal class BatchQueryFlagHandler(
  val owner: FollowCoreImpl
) : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.BatchQueryRelationshipFlagResp> {
    override fun apply(
      message: GeneratedMessageLite<*, *>

    ): SpfRelationshipchain.BatchQueryRelationshipFlagResp {
        val resp: SpfRelationshipchain.BatchQueryRelationshipFlagResp = message as SpfRelationshipchain.BatchQueryRelationshipFlagResp
        val relationshipStatusInfosMap = resp.getRelationshipStatusInfosMap()
        if (relationshipStatusInfosMap != null) {
            // Each entry overwrites the cached value for its key, including values that earlier
            // follow operations wrote.
            for (info in relationshipStatusInfosMap.entries) {
                val value = info.value
                // A missing info value or status caches false rather than skipping the uid, so
                // that key afterwards reads as not followed.
                var isFollow = false
                if (value != null) {
                    val status = value.getFollowRelationshipStatus()
                    if (status != null) {
                        val isDuplex = SpfRelationshipchain.RelationshipStatus.DUPLEXRELATIONSHIP == status
                        val isSingleActive = SpfRelationshipchain.RelationshipStatus.SINGLEACTIVE == status
                        // Only DUPLEXRELATIONSHIP and SINGLEACTIVE count as following; any other
                        // status caches false.
                        isFollow = isDuplex or isSingleActive
                    }
                }
                owner.followCache.put(info.key, isFollow)
            }
        }
        return resp
    }
}
