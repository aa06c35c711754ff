package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

/**
 * Only narrows the generic protobuf message to the response type. A message of any other type
 * throws ClassCastException. followCache is not touched.
 */
@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal val NewQueryListInfoMapper : Function<GeneratedMessageLite<GeneratedMessageLite<*, *>, GeneratedMessageLite.Builder<*, *>>, SpfRelationshipchain.NewQueryRelationshipListInfoResp> =
    object : Function<GeneratedMessageLite<GeneratedMessageLite<*, *>, GeneratedMessageLite.Builder<*, *>>, SpfRelationshipchain.NewQueryRelationshipListInfoResp> {
        override fun apply(
          message: GeneratedMessageLite<GeneratedMessageLite<*, *>, GeneratedMessageLite.Builder<*, *>>

        ): SpfRelationshipchain.NewQueryRelationshipListInfoResp {
            return message as SpfRelationshipchain.NewQueryRelationshipListInfoResp
        }
    }
