/*
 * Lets a coroutine await a callback-based HTTP request by completing the CompletableDeferred with
 * the raw response. On failure it completes exceptionally, using a generic exception naming the
 * request when no throwable is given.
 */
package app.http

import kotlinx.coroutines.CompletableDeferred
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback

class DeferredRawCallback(private val deferred: CompletableDeferred<IResponse<Any?>?>) : ICallback<Any?> {
    override fun onFailure(request: IRequest<Any?>, throwable: Throwable?) {
        deferred.completeExceptionally(throwable ?: Exception("http request error $request"))
    }

    override fun onResponse(response: IResponse<Any?>) {
        deferred.complete(response)
    }

}
