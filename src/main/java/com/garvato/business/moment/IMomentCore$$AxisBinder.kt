/*
 * Supplies IMomentCore to the axis provider; every buildAxisPoint call returns a new
 * MomentCoreImpl.
 */
package com.garvato.business.moment

import app.moment.MomentCoreImpl
import tv.athena.core.axis.AxisProvider

class `IMomentCore$$AxisBinder` : AxisProvider<IMomentCore> {
    override fun buildAxisPoint(clazz: Class<IMomentCore>): IMomentCore {
        return MomentCoreImpl()
    }
}
