/*
 * Provider that answers requests for IMiscApi with a new MiscApiImpl on every call.
 */
package com.norvino.base

import core.base.enqueue.MiscApiImpl
import tv.athena.core.axis.AxisProvider

class `IMiscApi$$AxisBinder` : AxisProvider<IMiscApi> {
    override fun buildAxisPoint(clazz: Class<IMiscApi>): IMiscApi {
        return MiscApiImpl()
    }
}
