/*
 * An Axis provider that answers IUserCore requests with a new UserCoreImpl on each call.
 */
package com.garvato.business.user

import app.user.core.UserCoreImpl

import tv.athena.core.axis.AxisProvider

class `IUserCore$$AxisBinder` : AxisProvider<IUserCore> {
    override fun buildAxisPoint(clazz: Class<IUserCore>): IUserCore {
        return UserCoreImpl()
    }
}
