/*
 * Axis provider for IRevenuerProxy: each buildAxisPoint call creates a new RevenueProxyImpl and
 * ignores the class argument.
 */
package com.garvato.business.prop.service

import app.prop.turnover.RevenueProxyImpl
import tv.athena.core.axis.AxisProvider

class `IRevenuerProxy$$AxisBinder` : AxisProvider<IRevenuerProxy> {
    override fun buildAxisPoint(c: Class<IRevenuerProxy>): IRevenuerProxy {
        return RevenueProxyImpl()
    }

}
