/*
 * Provider that answers requests for IEnqueue with a new EnqueueImpl on every call.
 */
package com.norvino.base

import core.base.enqueue.EnqueueImpl
import tv.athena.core.axis.AxisProvider

class `IEnqueue$$AxisBinder` : AxisProvider<IEnqueue> {
    override fun buildAxisPoint(clazz: Class<IEnqueue>): IEnqueue {
        return EnqueueImpl()
    }
}
