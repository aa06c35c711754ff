/*
 * Provider that answers requests for ILogsContext with a new FeedbackContext on every call.
 */
package com.norvino.feedback

import app.feedback.FeedbackContext
import tv.athena.core.axis.AxisProvider

class `ILogsContext$$AxisBinder` : AxisProvider<ILogsContext> {
    override fun buildAxisPoint(clazz: Class<ILogsContext>): ILogsContext {
        return FeedbackContext()
    }
}
