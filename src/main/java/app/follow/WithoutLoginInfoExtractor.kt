/*
 * An RxJava Function that returns the statistics info carried by the WithoutLogin statistics
 * response, giving the same result type as the other statistics extractor.
 */
package app.follow

import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain

import io.reactivex.functions.Function

internal object WithoutLoginInfoExtractor : Function<SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp,
        SpfRelationshipchain.RelationshipStatisticsInfo> {
    override fun apply(it: SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp):
            SpfRelationshipchain.RelationshipStatisticsInfo {
        return it.relationshipStatisticsInfo
    }
}
