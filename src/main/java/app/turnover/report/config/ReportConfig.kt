package app.turnover.report.config

import com.lorranex.turnover.baseapi.reporter.IReporter

/**
 * Where the turnover SDK's statistics go: the reporting app, the share of events sent, and the
 * reporter; a null reporter leaves trace reporting off.
 */
class ReportConfig(
    val packageName: String?,
    val sampleRate: Float,
    val reporter: IReporter?
)
