/*
 * Axis provider that builds a new PersonalConfigImpl each time IPersonalConfig is requested.
 */
package com.garvato.business.config

import app.sysconfig.PersonalConfigImpl

import tv.athena.core.axis.AxisProvider

class `IPersonalConfig$$AxisBinder` : AxisProvider<IPersonalConfig> {
    override fun buildAxisPoint(clazz: Class<IPersonalConfig>): IPersonalConfig {
        return PersonalConfigImpl()
    }
}
