/*
 * Supplies ISvcService to the axis provider lookup, building a new ServiceModule on every call.
 */
package tv.athena.service.api

import app.service.config.ServiceModule
import tv.athena.core.axis.AxisProvider

class `ISvcService$$AxisBinder` : AxisProvider<ISvcService> {
    override fun buildAxisPoint(clazz: Class<ISvcService>): ISvcService {
        return ServiceModule()
    }
}
