/*
 * Axis provider that returns a new SecurityScope from each buildAxisPoint call and never reads
 * clazz.
 */
package com.norvino.scope

import app.scope.SecurityScope

import tv.athena.core.axis.AxisProvider

class `ISecurityScope$$AxisBinder` :AxisProvider<ISecurityScope>{
    override fun buildAxisPoint(clazz: Class<ISecurityScope>): ISecurityScope {
        return SecurityScope()
    }
}
