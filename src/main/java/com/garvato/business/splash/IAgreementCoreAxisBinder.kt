/*
 * Supplies IAgreementCore to the axis lookup by constructing a new AgreementCoreImpl on every
 * buildAxisPoint call.
 */
package com.garvato.business.splash

import app.privacy.agreement.AgreementCoreImpl
import tv.athena.core.axis.AxisProvider

class `IAgreementCore$$AxisBinder` : AxisProvider<IAgreementCore> {

    override fun buildAxisPoint(clazz: Class<IAgreementCore>): IAgreementCore = AgreementCoreImpl()

}
