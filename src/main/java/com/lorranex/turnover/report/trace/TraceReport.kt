/*
 * Generates trace ids and reports TraceInfo records built elsewhere.
 */
package com.lorranex.turnover.report.trace

import revenue.report.trace.TraceInfo

interface TraceReport {
    fun generateTraceId() :String
    fun doReport(info: TraceInfo)
}
