package com.garvato.business.sytato

import app.sytato.SytaToCore
import tv.athena.core.axis.AxisProvider

/**
 * Each buildAxisPoint call constructs a new SytaToCore, whatever clazz is passed.
 */
class `ISytaToCore$$AxisBinder` : AxisProvider<ISytaToCore> {
    override fun buildAxisPoint(clazz: Class<ISytaToCore>): ISytaToCore {
        return SytaToCore()
    }
}
