/*
 * Runs when a user-info Flowable is disposed. It removes the request stored under its cache key
 * from UserCoreImpl, then logs the sizes of the pending emitter map and the partial result map.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import com.garvato.business.user.UserInfo

import io.reactivex.FlowableEmitter
import io.reactivex.functions.Cancellable

internal class FlowableCancelHandler(
    private val userCore: UserCoreImpl,
    private val e: FlowableEmitter<List<UserInfo>>,
    private val cacheKey: String,
    private val cachedList: List<UserInfo>
) : Cancellable {
    override fun cancel() {
        // Removal runs before the log, so the sizes printed are the ones after this request is
        // gone.
        userCore.removeRequest(cacheKey)
        MLog.info(
            "UserCoreImpl",
            "Flowable has been disposable, removed emitter from map\uff0c key: %s, emitters map size:%d, cached map size: %d",
            cacheKey,
            userCore.pendingFlowableEmitters.size,
            userCore.partialResults.size
        )
    }
}
