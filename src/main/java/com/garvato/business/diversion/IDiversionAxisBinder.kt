/*
 * Supplies DiversionImpl as the IDiversion implementation, constructing a new instance on every
 * buildAxisPoint call.
 */
package com.garvato.business.diversion

import app.diversion.DiversionImpl
import tv.athena.core.axis.AxisProvider

class `IDiversion$$AxisBinder` : AxisProvider<IDiversion> {
    override fun buildAxisPoint(axisPoint: Class<IDiversion>): IDiversion {
        return DiversionImpl()
    }
}
