/*
 * Handles SuggestModel push events for the observer that SuggestImpl registers. It pulls the
 * feedback message, contact, sample rate and extra file list out of the model. It then hands them
 * to the owner's sendSampledFeedback, which uses the rate to decide whether to send. Other
 * messages are ignored, and exceptions are printed rather than rethrown.
 */
package app.feedback2

import app.mapping.PbEvent
import com.yy.lorranex.common.proto.YypReportLog
import io.reactivex.functions.Consumer

class SuggestModelConsumer(private val owner: SuggestImpl) : Consumer<PbEvent> {

    override fun accept(pbPush: PbEvent) {
        try {
            val lite = pbPush.message
            if (lite != null && lite is YypReportLog.SuggestModel) {
                val model: YypReportLog.SuggestModel = lite
                val feedbackMsg = model.feedbackMsg
                val contact = model.contact
                val rate = model.rate
                val extraFilesList = model.extraFilesList
                owner.sendSampledFeedback(feedbackMsg, contact, rate, extraFilesList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
