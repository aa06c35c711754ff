/*
 * Casts the message from requestMiddleState to QueryNewFollowersListResp for
 * queryNewFollowersList. It holds no state and caches nothing, and any other message type throws
 * ClassCastException, which the Maybe reports as an error.
 */
package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal val QueryNewFollowersMapper : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.QueryNewFollowersListResp> =
    object : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.QueryNewFollowersListResp> {
        override fun apply(
          message: GeneratedMessageLite<*, *>

        ): SpfRelationshipchain.QueryNewFollowersListResp {
            return message as SpfRelationshipchain.QueryNewFollowersListResp
        }
    }
