/*
 * Axis provider that returns a new LoginApiImpl on every call and ignores clazz.
 */
package com.norvino.login

import app.identity.LoginApiImpl

import tv.athena.core.axis.AxisProvider

class `ILoginApi$$AxisBinder` :AxisProvider<ILoginApi>{
    override fun buildAxisPoint(clazz: Class<ILoginApi>): ILoginApi {
        return LoginApiImpl()
    }
}
