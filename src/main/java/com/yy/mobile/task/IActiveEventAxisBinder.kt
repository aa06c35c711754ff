/*
 * Builds the IActiveEvent axis point by returning a new ActiveEventManger on each call, ignoring
 * the class argument.
 */
package com.yy.mobile.task

import tv.athena.core.axis.AxisProvider

class `IActiveEvent$$AxisBinder` : AxisProvider<IActiveEvent> {
    override fun buildAxisPoint(c: Class<IActiveEvent>?): IActiveEvent {
        return ActiveEventManger()
    }

}
