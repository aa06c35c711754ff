/*
 * Axis provider that returns a new MomentScope on every call and ignores clazz.
 */
package com.norvino.scope

import app.scope.MomentScope

import tv.athena.core.axis.AxisProvider

class `IMomentScope$$AxisBinder` :AxisProvider<IMomentScope>{
    override fun buildAxisPoint(clazz: Class<IMomentScope>): IMomentScope {
        return MomentScope()
    }
}
