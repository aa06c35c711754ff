/*
 * Supplies ISuggestCore to AxisProvider: each buildAxisPoint call returns a new FeedbackSuggester
 * and ignores the class argument.
 */
package com.garvato.common.setting

import app.feedback2.FeedbackSuggester
import tv.athena.core.axis.AxisProvider

class `ISuggestCore$$AxisBinder` : AxisProvider<ISuggestCore> {
    override fun buildAxisPoint(clazz: Class<ISuggestCore>): ISuggestCore {
        return FeedbackSuggester()
    }
}
