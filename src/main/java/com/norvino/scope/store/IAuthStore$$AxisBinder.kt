/*
 * Axis provider for IAuthStore that builds a new AuthStore on every call and ignores the class
 * argument.
 */
package com.norvino.scope.store

import scope.core.store.AuthStore
import tv.athena.core.axis.AxisProvider

class `IAuthStore$$AxisBinder` : AxisProvider<IAuthStore> {

    override fun buildAxisPoint(clazz: Class<IAuthStore>): IAuthStore? {
        return AuthStore()
    }
}
