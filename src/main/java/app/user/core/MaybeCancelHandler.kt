/*
 * Runs when a user-info Maybe is disposed. It removes the request stored under its cache key from
 * UserCoreImpl, then logs the sizes of the pending Maybe emitter map and the partial result map.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import com.garvato.business.user.UserInfo

import io.reactivex.MaybeEmitter
import io.reactivex.functions.Cancellable

internal class MaybeCancelHandler(
    private val userCore: UserCoreImpl,
    private val e: MaybeEmitter<List<UserInfo>>,
    private val cacheKey: String,
    private val cachedList: List<UserInfo>
) : Cancellable {
    override fun cancel() {
        // Removal runs before the log, so the sizes printed are the ones after this request is
        // gone.
        userCore.removeRequest(cacheKey)
        MLog.info(
            "UserCoreImpl",
            "Maybe has been disposable, removed emitter from map\uff0c key: %s, emitters map size: %d, cached map size: %d",
            cacheKey,
            userCore.pendingMaybeEmitters.size,
            userCore.partialResults.size
        )
    }
}
