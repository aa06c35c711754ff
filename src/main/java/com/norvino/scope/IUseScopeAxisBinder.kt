/*
 * Axis provider that maps IUseScope to a new UserScope on every call and ignores clazz.
 */
package com.norvino.scope

import app.scope.UserScope

import tv.athena.core.axis.AxisProvider

class `IUseScope$$AxisBinder` :AxisProvider<IUseScope>{
    override fun buildAxisPoint(clazz: Class<IUseScope>): IUseScope {
        return UserScope()
    }
}
