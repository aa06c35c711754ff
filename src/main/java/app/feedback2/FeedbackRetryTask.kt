/*
 * Runnable that calls SuggestUtil.randomSampleFeedBack for a failed-report retry, with rate 1.0.
 */
package app.feedback2

import com.yy.mobile.util.SuggestUtil

class FeedbackRetryTask : Runnable {

    override fun run() {
        SuggestUtil.randomSampleFeedBack("failed-report-again", "official", 1.0)
    }

}
