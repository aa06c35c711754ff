/*
 * An Axis provider that answers IUserDbCore requests with a new UserInfoDbCore on each call.
 */
package com.garvato.business.user

import app.user.core.UserInfoDbCore

import tv.athena.core.axis.AxisProvider

class `IUserDbCore$$AxisBinder` : AxisProvider<IUserDbCore> {
    override fun buildAxisPoint(clazz: Class<IUserDbCore>): IUserDbCore {
        return UserInfoDbCore()
    }
}
