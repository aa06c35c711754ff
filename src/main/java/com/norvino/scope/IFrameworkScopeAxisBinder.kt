/*
 * Axis provider that maps IFrameworkScope to a new BasicScope on every call and ignores clazz.
 */
package com.norvino.scope

import app.scope.BasicScope

import tv.athena.core.axis.AxisProvider

class `IFrameworkScope$$AxisBinder`: AxisProvider<IFrameworkScope> {
    override fun buildAxisPoint(clazz: Class<IFrameworkScope>): IFrameworkScope {
        return BasicScope()
    }
}
