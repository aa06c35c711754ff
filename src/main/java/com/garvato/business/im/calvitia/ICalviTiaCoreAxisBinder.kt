package com.garvato.business.im.calvitia

import app.calvitia.CalviTiaCore
import tv.athena.core.axis.AxisProvider

class `ICalviTiaCore$$AxisBinder` :AxisProvider<ICalviTiaCore>{
    /**
     * Every call builds a new CalviTiaCore, and axisClass is not read.
     */
    override fun buildAxisPoint(axisClass: Class<ICalviTiaCore>): ICalviTiaCore {
        return CalviTiaCore()
    }
}
