/*
 * Supplies IUserActive to the axis lookup, building a new UseActiveRecord on each call.
 */
package com.garvato.business.sydedex.active

import app.useactive.UseActiveRecord

import tv.athena.core.axis.AxisProvider

class `IUserActive$$AxisBinder` : AxisProvider<IUserActive> {
    override fun buildAxisPoint(clazz: Class<IUserActive>): IUserActive = UseActiveRecord()
}
