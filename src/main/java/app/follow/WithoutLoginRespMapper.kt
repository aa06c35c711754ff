/*
 * An RxJava Function that casts a generic protobuf lite message to the WithoutLogin statistics
 * response; a message of any other type makes the cast throw ClassCastException.
 */
package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain

import io.reactivex.functions.Function

internal object WithoutLoginRespMapper :
        Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp> {
    override fun apply(it: GeneratedMessageLite<*, *>):
            SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp {
        return it as SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp
    }
}
