/*
 * Completes a CompletableDeferred with only the result payload of a callback-based HTTP request,
 * so a coroutine can await the parsed value.
 */
package app.http

import kotlinx.coroutines.CompletableDeferred
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback

class DeferredResponseCallback(private val deferred: CompletableDeferred<Any>) : ICallback<Any?> {

    override fun onFailure(request: IRequest<Any?>, e: Throwable?) {
        deferred.completeExceptionally(e ?: Exception("http request error $request"))
    }

    override fun onResponse(response: IResponse<Any?>) {
        val result = response.result

        // A response whose result is null counts as an error, so whoever awaits the deferred never
        // receives null.
        if (result != null) {
            deferred.complete(result)
        } else {
            deferred.completeExceptionally(Exception("http response error $response"))
        }
    }
}
