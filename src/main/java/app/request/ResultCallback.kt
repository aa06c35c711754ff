/*
 * Adapts a pair of lambdas to PbCallback and forwards each result unchanged. The lambdas run on
 * whatever thread invokes the callback, which is a Default-dispatcher coroutine when CallAdapter
 * uses it.
 */
package app.request

import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message
import tv.athena.live.request.callback.PbCallback

class ResultCallback<RSP: Message<*, *>>(
    private val onFailure: (failureBody: FailureBody) -> Unit,
    private val onSuccess: (response: SuccessBody<RSP>) -> Unit
) : PbCallback<RSP> {

    override fun onMessageFail(failureBody: FailureBody) {
        onFailure.invoke(failureBody)
    }

    override fun onMessageSuccess(response: SuccessBody<RSP>) {
        onSuccess.invoke(response)
    }
}
