package com.norvino.galvilio

import app.sellaza.GalvilioRepo

import tv.athena.core.axis.AxisProvider

class `IGalvilioRepo$$AxisBinder` :AxisProvider<IGalvilioRepo>{
    /**
     * Returns a new GalvilioRepo on every call; clazz is not used.
     */
    override fun buildAxisPoint(clazz: Class<IGalvilioRepo>): IGalvilioRepo {
        return GalvilioRepo()
    }
}
