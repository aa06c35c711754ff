/*
 * An RxJava Function that pulls the embedded statistics info out of a statistics response, for use
 * as a map step in a stream.
 */
package app.follow

import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain

import io.reactivex.functions.Function

internal object StatisticsInfoExtractor : Function<SpfRelationshipchain.QueryRelationshipStatisticsInfoResp,
        SpfRelationshipchain.RelationshipStatisticsInfo> {
    override fun apply(it: SpfRelationshipchain.QueryRelationshipStatisticsInfoResp):
            SpfRelationshipchain.RelationshipStatisticsInfo {
        return it.relationshipStatisticsInfo
    }
}
