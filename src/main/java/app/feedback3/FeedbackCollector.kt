package app.feedback3

import com.yy.mobile.util.log.Logger2
import kotlinx.coroutines.flow.FlowCollector

class FeedbackCollector(val owner: FeedbackService) : FlowCollector<FeedbackInfo> {
    override suspend fun emit(value: FeedbackInfo) {
        // A failure stays inside emit, so later reports are still collected.
        try {
            val result = owner.sendFeedback(value)
            Logger2.info(owner.tag, "sendFeedback_new result:$result")

        } catch (e: Exception) {
            Logger2.error(owner.tag, "something err")
        }
    }

}
