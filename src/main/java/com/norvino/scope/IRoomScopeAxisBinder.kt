/*
 * Axis provider that returns a new RoomScope on every call and ignores clazz.
 */
package com.norvino.scope

import app.scope.RoomScope

import tv.athena.core.axis.AxisProvider

class `IRoomScope$$AxisBinder` :AxisProvider<IRoomScope>{
    override fun buildAxisPoint(clazz: Class<IRoomScope>): IRoomScope {
        return RoomScope()
    }
}
