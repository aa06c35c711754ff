package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

/**
 * Only narrows the generic protobuf message to the new-followers response type. A message of any
 * other type throws ClassCastException. followCache is not touched.
 */
@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal val QueryNewFollowersMapper : Function<GeneratedMessageLite<GeneratedMessageLite<*, *>, GeneratedMessageLite.Builder<*, *>>, SpfRelationshipchain.QueryNewFollowersListResp> =
    object : Function<GeneratedMessageLite<GeneratedMessageLite<*, *>, GeneratedMessageLite.Builder<*, *>>, SpfRelationshipchain.QueryNewFollowersListResp> {
        override fun apply(
          message: GeneratedMessageLite<GeneratedMessageLite<*, *>, GeneratedMessageLite.Builder<*, *>>

        ): SpfRelationshipchain.QueryNewFollowersListResp {
            return message as SpfRelationshipchain.QueryNewFollowersListResp
        }
    }
