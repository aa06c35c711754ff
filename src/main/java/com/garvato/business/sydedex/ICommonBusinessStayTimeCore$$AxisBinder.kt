/*
 * Supplies ICommonBusinessStayTimeCore to the axis lookup; each buildAxisPoint call constructs a
 * new StayTimeCoreImpl.
 */
package com.garvato.business.sydedex

import app.channel.permission.StayTimeCoreImpl

import tv.athena.core.axis.AxisProvider

class `ICommonBusinessStayTimeCore$$AxisBinder` : AxisProvider<ICommonBusinessStayTimeCore> {
    override fun buildAxisPoint(clazz: Class<ICommonBusinessStayTimeCore>): ICommonBusinessStayTimeCore = StayTimeCoreImpl()
}
