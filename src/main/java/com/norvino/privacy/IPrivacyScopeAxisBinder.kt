/*
 * Axis provider that returns a new PrivacyScope on every buildAxisPoint call and leaves clazz
 * unused.
 */
package com.norvino.privacy

import app.privacy.scope.PrivacyScope

import tv.athena.core.axis.AxisProvider

class `IPrivacyScope$$AxisBinder` : AxisProvider<IPrivacyScope> {
    override fun buildAxisPoint(clazz: Class<IPrivacyScope>): IPrivacyScope {
        return PrivacyScope()
    }
}
