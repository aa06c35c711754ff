/*
 * Axis provider that returns a new HomeScope on every call and ignores clazz.
 */
package com.norvino.scope

import app.scope.HomeScope

import tv.athena.core.axis.AxisProvider

class `IHomeScope$$AxisBinder` :AxisProvider<IHomeScope>{
    override fun buildAxisPoint(clazz: Class<IHomeScope>): IHomeScope {
        return HomeScope()
    }
}
