/*
 * Casts the generic protobuf message from requestMiddleState to NewQueryRelationshipListInfoResp
 * and does nothing else. A message of another type throws ClassCastException, which the Maybe
 * delivers as an error.
 */
package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal val NewQueryListInfoMapper : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.NewQueryRelationshipListInfoResp> =
    object : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.NewQueryRelationshipListInfoResp> {
        override fun apply(
          message: GeneratedMessageLite<*, *>

        ): SpfRelationshipchain.NewQueryRelationshipListInfoResp {
            return message as SpfRelationshipchain.NewQueryRelationshipListInfoResp
        }
    }
