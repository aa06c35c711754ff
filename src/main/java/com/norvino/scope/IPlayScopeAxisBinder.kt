/*
 * Axis provider that returns a new PlayScope on every call and ignores clazz.
 */
package com.norvino.scope

import app.scope.PlayScope

import tv.athena.core.axis.AxisProvider

class `IPlayScope$$AxisBinder` :AxisProvider<IPlayScope>{
    override fun buildAxisPoint(clazz: Class<IPlayScope>): IPlayScope {
        return PlayScope()
    }
}
