/*
 * An RxJava Predicate that keeps a WithoutLogin statistics response only when its code is 0,
 * rejecting every nonzero code.
 */
package app.follow

import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain

import io.reactivex.functions.Predicate

internal object WithoutLoginSuccessFilter : Predicate<SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp> {
    override fun test(it: SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp): Boolean {
        return it.code == 0
    }
}
