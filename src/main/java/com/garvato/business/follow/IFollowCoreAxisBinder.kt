/*
 * Supplies FollowCoreImpl as the IFollowCore implementation, constructing a new instance on every
 * buildAxisPoint call.
 */
package com.garvato.business.follow

import app.follow.FollowCoreImpl
import tv.athena.core.axis.AxisProvider

class `IFollowCore$$AxisBinder` : AxisProvider<IFollowCore> {
    override fun buildAxisPoint(axisPoint: Class<IFollowCore>): IFollowCore {
        return FollowCoreImpl()
    }
}
