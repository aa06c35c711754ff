package com.norvino.galvilio.biz

import app.sellaza.GalvilioScope

import tv.athena.core.axis.AxisProvider

class `IGalvilioScope$$AxisBinder` :AxisProvider<IGalvilioScope>{
    /**
     * Returns a new GalvilioScope on every call; clazz is not used.
     */
    override fun buildAxisPoint(clazz: Class<IGalvilioScope>): IGalvilioScope {
        return GalvilioScope()
    }
}
