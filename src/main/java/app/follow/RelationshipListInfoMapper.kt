/*
 * An RxJava Function that casts a generic protobuf lite message to the relationship list response;
 * any other message type throws ClassCastException.
 */
package app.follow

import com.google.protobuf.GeneratedMessageLite
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain

import io.reactivex.functions.Function

internal object RelationshipListInfoMapper : Function<GeneratedMessageLite<*, *>, SpfRelationshipchain.QueryRelationshipListInfoResp> {
    override fun apply(it: GeneratedMessageLite<*, *>): SpfRelationshipchain.QueryRelationshipListInfoResp {
        return it as SpfRelationshipchain.QueryRelationshipListInfoResp
    }
}
