/*
 * Sends a channel event to the server once the current user's tag is known, acting as the success
 * consumer in reportTelriTorChannelEvent.
 */
package app.telritor

import app.core.CoreManager
import app.mapping.PbRequest
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.business.ent.pb.IPbServiceCore
import io.reactivex.functions.Consumer

class EventReporter(private val event: YypRecommend.ValuableUserEvent) : Consumer<YypRecommend.ValuableTag> {
    override fun accept(tag: YypRecommend.ValuableTag) {
        // Reports only for tags whose type value is below 99; a tag at 99 or above drops the event
        // with no log.
        if (tag.valuableTypeValue < 99) {
            MLog.info("TelriTorCoreImp", "reportTelriTorChannelEvent event: $event")
            CoreManager.getCore(IPbServiceCore::class.java)
                    .request(PbRequest(YypRecommend.PbValuableEventReportReq.newBuilder().setEvent(event).build()))
                    .subscribe({ }, { e -> MLog.info("TelriTorCoreImp", "reportTelriTorChannelEvent error: $e") })
        }
    }
}
