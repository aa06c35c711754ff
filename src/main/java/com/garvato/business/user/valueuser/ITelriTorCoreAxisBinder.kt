package com.garvato.business.user.valueuser

import app.telritor.TelriTorCore

import tv.athena.core.axis.AxisProvider

class `ITelriTorCore$$AxisBinder` : AxisProvider<ITelriTorCore> {
    /**
     * Every call builds a new TelriTorCore; clazz is ignored.
     */
    override fun buildAxisPoint(clazz: Class<ITelriTorCore>): ITelriTorCore =
        TelriTorCore()
}
