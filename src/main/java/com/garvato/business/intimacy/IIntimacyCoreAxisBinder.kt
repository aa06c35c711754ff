/*
 * Supplies IIntimacyCore to the axis lookup by building a new IntimacyCoreImpl on every request,
 * without reading axisClass.
 */
package com.garvato.business.intimacy

import app.im.emoticon.IntimacyCoreImpl
import tv.athena.core.axis.AxisProvider

class `IIntimacyCore$$AxisBinder` : AxisProvider<IIntimacyCore> {
    override fun buildAxisPoint(axisClass: Class<IIntimacyCore>): IIntimacyCore? {
        return IntimacyCoreImpl()
    }
}
