/*
 * Axis provider that returns a new, non-null ImStore on every request for IImStore.
 */
package com.norvino.scope.store

import app.scope.ImStore
import tv.athena.core.axis.AxisProvider

class `IImStore$$AxisBinder` : AxisProvider<IImStore> {

    override fun buildAxisPoint(clazz: Class<IImStore>): IImStore {
        return ImStore()
    }
}
