/*
 * Axis provider that builds a new NativeMemMonitor for every buildAxisPoint call and never reads
 * clazz.
 */
package com.norvino.mem

import app.memory.NativeMemMonitor

import tv.athena.core.axis.AxisProvider

class `INativeMonitor$$AxisBinder` : AxisProvider<INativeMonitor> {
    override fun buildAxisPoint(clazz: Class<INativeMonitor>): INativeMonitor {
        return NativeMemMonitor()
    }
}
