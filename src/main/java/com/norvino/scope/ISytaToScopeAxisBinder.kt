package com.norvino.scope

import app.scope.SytaToScope

import tv.athena.core.axis.AxisProvider

class `ISytaToScope$$AxisBinder` : AxisProvider<ISytaToScope> {
    /**
     * Returns a new SytaToScope on every call; clazz is not used.
     */
    override fun buildAxisPoint(clazz: Class<ISytaToScope>): ISytaToScope {
        return SytaToScope()
    }
}
