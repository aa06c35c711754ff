/*
 * Serves users from the user core's cache and falls back to the network for missing ids. Found
 * users are collected in userIds order. If none is missing, they are emitted and the stream
 * completes. Otherwise the key's flag and partial list are stored, and the emitter is passed with
 * the missing ids to registerFlowableRequest.
 */
package app.user.core

import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.user.UserInfo
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class UserFromCacheFlowable(
    private val userCore: UserCoreImpl,
    private val userIds: List<Number>,
    private val cacheKey: String
) :
    FlowableOnSubscribe<List<UserInfo>> {
    override fun subscribe(e: FlowableEmitter<List<UserInfo>>) {
        val users = mutableListOf<UserInfo>()
        val uncachedIds = arrayListOf<Long>()
        // Example: ids [1, 2, 3] with only 2 uncached give users [u1, u3] and uncachedIds [2].
        userIds.forEachIndexed { _, uid ->
            val id = uid.toLong()
            val cachedUser = userCore.getCacheUserInfoByUid(id)
            if (cachedUser == null) {
                uncachedIds.add(id)
            } else {
                users.add(cachedUser)
            }
        }
        // An empty userIds also takes this path and emits an empty list.
        if (FP.empty(uncachedIds)) {
            MLog.info("UserCoreImpl", "Flowable get users by cache success")
            e.onNext(users)
            e.onComplete()
        }
        if (uncachedIds.isNotEmpty()) {
            // Set before registering, so the flag that SortUserInfoFlowableMapper checks and the
            // partial list exist before any result for this key.
            userCore.requestFlags[cacheKey] = true
            userCore.partialResults[cacheKey] = users
            MLog.info(
                "UserCoreImpl", "Flowable get users by cache failed, request by net, key:%s,\n " +
                        "userIds: %s", cacheKey, userIds.toString()
            )
            userCore.registerFlowableRequest(uncachedIds, cacheKey, e)
        }
    }

}
