/*
 * Supplies IAthRelationshipBiz to the axis lookup, building a new RelationshipBizImpl on each
 * buildAxisPoint call.
 */
package tv.athena.live.relationship.biz

import app.friend.relation.RelationshipBizImpl
import tv.athena.core.axis.AxisProvider

class `IAthRelationshipBiz$$AxisBinder` : AxisProvider<IAthRelationshipBiz> {
    override fun buildAxisPoint(clazz: Class<IAthRelationshipBiz>): IAthRelationshipBiz {
        return RelationshipBizImpl()
    }
}
