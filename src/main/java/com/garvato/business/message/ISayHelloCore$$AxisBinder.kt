/*
 * Supplies ISayHelloCore to the axis provider; every buildAxisPoint call returns a new
 * SayHelloCoreImpl and ignores clazz.
 */
package com.garvato.business.message

import app.sayhello.SayHelloCoreImpl
import tv.athena.core.axis.AxisProvider

class `ISayHelloCore$$AxisBinder` : AxisProvider<ISayHelloCore> {
    override fun buildAxisPoint(clazz: Class<ISayHelloCore>): ISayHelloCore {
        return SayHelloCoreImpl()
    }
}
