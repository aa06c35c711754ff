/*
 * Axis provider that returns a new HprofDumper from each buildAxisPoint call and ignores clazz.
 */
package com.norvino.mem

import app.memory.HprofDumper

import tv.athena.core.axis.AxisProvider

class `IHprofDumper$$AxisBinder` :AxisProvider<IHprofDumper>{
    override fun buildAxisPoint(clazz: Class<IHprofDumper>): IHprofDumper {
        return HprofDumper()
    }
}
