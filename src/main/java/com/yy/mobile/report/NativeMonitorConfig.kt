package com.yy.mobile.report

import com.google.gson.annotations.SerializedName
import com.norvino.galvilio.IValue

class NativeMonitorConfig : IValue {
    /**
     * Key this config is fetched under through IGalvilioRepo.
     */
    override fun key(): String {
        return "NativeMonitorConfig"
    }

    @SerializedName("open")
    var open: Boolean = false

    /**
     * Passed to INativeMonitor.start. The monitor stays off unless open is true.
     */
    @SerializedName("percent")
    var percent: Float = 4f
}
