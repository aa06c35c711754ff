/*
 * Supplies ImAndAttentionChannelInfoImpl as the IImAndAttentionChannelInfoCore implementation,
 * building a new instance each time buildAxisPoint is called.
 */
package com.garvato.business.follow

import app.follow.ImAndAttentionChannelInfoImpl
import tv.athena.core.axis.AxisProvider

class `IImAndAttentionChannelInfoCore$$AxisBinder` : AxisProvider<IImAndAttentionChannelInfoCore> {
    override fun buildAxisPoint(axisPoint: Class<IImAndAttentionChannelInfoCore>): IImAndAttentionChannelInfoCore {
        return ImAndAttentionChannelInfoImpl()
    }
}
