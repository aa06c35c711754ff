/*
 * Turns the outcome of the feedback upload request into an integer for the suspended sender. A
 * response resumes the continuation with 0 and an error resumes it with -1, and each case is
 * logged under the context's log tag.
 */
package app.feedback

import com.yy.mobile.http2.callback.StringCallback
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import java.io.File

class FeedbackCallback(
        private val continuation: CancellableContinuation<Int>,
        private val context: FeedbackContext,
        private val params: Map<String, String>?,
        private val logsZip: File?,
        private val tag: String
) : StringCallback() {
    override fun onResponse(response: String) {
        MLog.info(context.logTag, "反馈成功 on response =$response $tag")
        // Passing null as the cancellation handler means nothing extra runs if the coroutine was
        // already cancelled when the result arrives.
        continuation.resume(0, null)
    }

    override fun onError(call: Call, error: Exception) {
        MLog.error(context.logTag, "sendFeedback error = $tag", error)
        continuation.resume(-1, null)
    }
}
