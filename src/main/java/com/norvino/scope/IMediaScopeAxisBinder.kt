/*
 * Axis provider that returns a new MediaScope on every call and ignores clazz.
 */
package com.norvino.scope

import app.scope.MediaScope

import tv.athena.core.axis.AxisProvider

class `IMediaScope$$AxisBinder` :AxisProvider<IMediaScope>{
    override fun buildAxisPoint(clazz: Class<IMediaScope>): IMediaScope {
        return MediaScope()
    }
}
