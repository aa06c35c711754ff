/*
 * Handles push events for the observer that SuggestImpl registers. When the event carries a
 * ReportLogNotice, it logs the notice under the owner's tag. It then asks the ISuggestCore to send
 * the notice's message as feedback. Exceptions are printed and stay inside accept.
 */
package app.feedback2

import app.common.print
import app.mapping.PbEvent
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypReportLog
import com.garvato.common.setting.ISuggestCore
import io.reactivex.functions.Consumer

// 收到 ReportLogNotice 推送后以 "pull" 方式发送反馈
class ReportLogConsumer(private val owner: SuggestImpl) : Consumer<PbEvent> {

    override fun accept(pbPush: PbEvent) {
        try {
            val lite = pbPush.message
            // Messages of any other type, and events with no message, are ignored.
            if (lite != null && lite is YypReportLog.ReportLogNotice) {
                val notice = pbPush.message as YypReportLog.ReportLogNotice
                MLog.info(owner.tag, "logNotice = " + notice.print())
                CoreManager.getCore(ISuggestCore::class.java).sendFeedback(notice.message, "pull", null, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
