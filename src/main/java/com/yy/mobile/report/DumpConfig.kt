/*
 * Gson-mapped heap-dump settings, stored under the key HprofDumpConfig, that decide whether a dump
 * is allowed on this device.
 */
package com.yy.mobile.report

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.norvino.galvilio.IValue

class DumpConfig(
    @SerializedName("dumpHprofRate")
    var dumpHprofRate: Int = 100,
    @SerializedName("dumpHprofMin")
    var dumpHprofMin: Int = 31,
    @SerializedName("dumpHprofMax")
    var dumpHprofMax: Int = 31,
) : IValue {
    override fun toString(): String {
        return "HprofDumpConfig{" +
                "dumpHprofRate=" + dumpHprofRate +
                ", dumpHprofMin=" + dumpHprofMin +
                ", dumpHprofMax=" + dumpHprofMax +
                '}'
    }

    fun valid(percent: Float): Boolean {
        val min = dumpHprofMin
        val max = dumpHprofMax
        val sdk = Build.VERSION.SDK_INT
        // Returns true only when the SDK level lies in [min, max] and percent is strictly above
        // the rate. With the defaults, only SDK 31 qualifies and a percent of 100 is rejected.
        return min <= sdk && max >= sdk && percent > dumpHprofRate
    }

    override fun key(): String {
        return "HprofDumpConfig"
    }
}
