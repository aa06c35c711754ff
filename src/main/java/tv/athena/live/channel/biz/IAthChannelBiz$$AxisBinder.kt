/*
 * Supplies IAthChannelBiz through AxisProvider by constructing a new ChannelBizImpl on every
 * buildAxisPoint call.
 */
package tv.athena.live.channel.biz

import app.channel.biz.ChannelBizImpl
import tv.athena.core.axis.AxisProvider

class `IAthChannelBiz$$AxisBinder` : AxisProvider<IAthChannelBiz> {

    override fun buildAxisPoint(clazz: Class<IAthChannelBiz>): IAthChannelBiz = ChannelBizImpl()
}
