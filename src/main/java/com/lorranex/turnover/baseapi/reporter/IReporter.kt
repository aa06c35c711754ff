/*
 * Declares a reporting contract: a device id lookup, plus count, free-form statistic and
 * return-code reports keyed by scode and uri.
 */
package com.lorranex.turnover.baseapi.reporter

import android.content.Context

interface IReporter {
    fun getHidoDeviceId(context: Context): String
    fun reportCount(scode: Int, uri: String, countName: String, count: Long)
    fun reportCount(scode: Int, uri: String, countName: String, count: Long, times: Int)
    fun reportStatisticContent(act: String, map: Map<String, String>)
    fun reportReturnCode(scode: Int, uri: String, timeConsumption: Long, code: String)
}
