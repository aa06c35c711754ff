/*
 * Provider that answers requests for IFeedback with a new FeedbackService on every call.
 */
package com.norvino.feedback

import app.feedback3.FeedbackService
import tv.athena.core.axis.AxisProvider

class `IFeedback$$AxisBinder` : AxisProvider<IFeedback> {
    override fun buildAxisPoint(clazz: Class<IFeedback>): IFeedback {
        return FeedbackService()
    }
}
