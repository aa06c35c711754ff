/*
 * Allows reporting only for non-null contexts that lack the heartbeat request marker.
 */
package app.galvilio.monitor

import com.garvato.business.strategy.srv.ReportFilter

class HeartbeatReportFilter : ReportFilter {
    override fun report(context: String?): Boolean {
        return context?.contains("ZbHeartBeatReq") == false
    }
}
