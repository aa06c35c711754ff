/*
 * Axis provider that returns a new ImScope on every call and leaves clazz unused.
 */
package com.norvino.scope

import app.scope.ImScope

import tv.athena.core.axis.AxisProvider

class `IImScope$$AxisBinder` :AxisProvider<IImScope>{
    override fun buildAxisPoint(clazz: Class<IImScope>): IImScope {
        return ImScope()
    }
}
