/*
 * An RxJava Predicate that passes a statistics response only when its code equals 0; any nonzero
 * code is dropped.
 */
package app.follow

import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain

import io.reactivex.functions.Predicate

internal object StatisticsSuccessFilter : Predicate<SpfRelationshipchain.QueryRelationshipStatisticsInfoResp> {
    override fun test(it: SpfRelationshipchain.QueryRelationshipStatisticsInfoResp): Boolean {
        return it.code == 0
    }
}
