/*
 * Supplies ISecurityCore to Axis, building a new SecurityCoreImp on every buildAxisPoint call.
 */
package com.garvato.business.security

import app.security.SecurityCoreImp
import tv.athena.core.axis.AxisProvider

public class `ISecurityCore$$AxisBinder` : AxisProvider<ISecurityCore> {
    override fun buildAxisPoint(clazz: Class<ISecurityCore>): ISecurityCore = SecurityCoreImp()
}
