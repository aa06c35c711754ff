/*
 * Axis provider that answers each INewSystemConfigCore request by constructing a new
 * NewSystemConfigCoreImpl.
 */
package com.garvato.business.config

import app.sysconfig.NewSystemConfigCoreImpl

import tv.athena.core.axis.AxisProvider

class `INewSystemConfigCore$$AxisBinder` : AxisProvider<INewSystemConfigCore>{
    override fun buildAxisPoint(clazz: Class<INewSystemConfigCore>): INewSystemConfigCore {
       return NewSystemConfigCoreImpl()
    }
}
