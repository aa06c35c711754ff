/*
 * Turns the HTTP result of the top-tags request into one signal on the Maybe emitter. Successful
 * bodies are parsed by the subscriber's HotChannelModel. A parsed list is emitted as success, and
 * a parse or request failure is emitted as an error. A null body completes the Maybe empty.
 */
package app.amuse.preload

import api.Ret
import com.yy.mobile.request.Callback
import com.yy.mobile.util.log.MLog
import com.garvato.business.amuse.bean.TopTagInfo
import io.reactivex.MaybeEmitter
import tv.athena.live.base.Result

class FindTopTagsCallback(
    val subscriber: FindTopTagsSubscriber,
    val params: Map<String, String>,
    val emitter: MaybeEmitter<List<TopTagInfo>>
) : Callback<String?> {
    override fun callback(result: Ret<String?>) {
        try {
            MLog.info(
                subscriber.model.TAG,
                "getFindTopTags:" + params + " " + result.getOrNull()
            )
            if (result is Ret.Success) {
                result.getOrNull()?.let {
                    val parseResult = subscriber.model.parseTopTags(it)
                    if (parseResult is Result.Success) {
                        // parseTopTags returns success with an empty list for a non-"0" result
                        // code, so subscribers get an empty list rather than an error.
                        emitter.onSuccess(parseResult.orNull!!)
                    } else {
                        parseResult as Result.Failure
                        emitter.onError(parseResult.throwable!!)
                    }
                } ?: emitter.onComplete()
            } else {
                result as Ret.Failure
                // When the failure carries no throwable, an error is built from the model tag and
                // the error code.
                emitter.onError(
                    result.throwable ?: Throwable(
                        subscriber.model.TAG + " " + result.errorCode
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception, including one thrown by the !! assertions above, is sent on as an
            // error.
            emitter.onError(e)
        }
    }
}
