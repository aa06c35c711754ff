/*
 * A stateless shared mapper that casts the message returned for
 * newQueryRelationshipListInfoWithoutLogin to its typed response. It leaves followCache untouched,
 * and a message of any other type makes the cast throw, which ends the Maybe with an error.
 */
package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import io.reactivex.functions.Function

@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal val NewQueryListInfoWithoutLoginMapper : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp> =
    object : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp> {
        override fun apply(
          message: GeneratedMessageLite<*, *>

        ): SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp {
            return message as SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp
        }
    }
