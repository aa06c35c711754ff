/*
 * Axis provider that maps IRouterScope to a new UriRouterScope on every call and ignores clazz.
 */
package com.norvino.scope

import app.scope.UriRouterScope

import tv.athena.core.axis.AxisProvider

class `IRouterScope$$AxisBinder` :AxisProvider<IRouterScope>{
    override fun buildAxisPoint(clazz: Class<IRouterScope>): IRouterScope {
        return UriRouterScope()
    }
}
