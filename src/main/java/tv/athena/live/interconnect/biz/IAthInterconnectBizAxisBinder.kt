/*
 * Provides IAthInterconnectBiz to the axis, and each buildAxisPoint call returns a new
 * InterconnectBizImpl.
 */
package tv.athena.live.interconnect.biz

import app.interconnect.biz.InterconnectBizImpl
import tv.athena.core.axis.AxisProvider

class `IAthInterconnectBiz$$AxisBinder` : AxisProvider<IAthInterconnectBiz> {
    override fun buildAxisPoint(c: Class<IAthInterconnectBiz>): IAthInterconnectBiz {
        return InterconnectBizImpl()
    }
}
