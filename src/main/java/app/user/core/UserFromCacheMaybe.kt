/*
 * Looks users up in the user core's cache in userIds order. If none is missing, it succeeds at
 * once with that list. Otherwise it stores the key's flag and partial list and passes the emitter
 * with the missing ids to registerMaybeRequest, with no onSuccess here.
 */
package app.user.core

import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.user.UserInfo
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

class UserFromCacheMaybe(
    private val userCore: UserCoreImpl,
    private val userIds: List<Number>,
    private val cacheKey: String
) :
    MaybeOnSubscribe<List<UserInfo>> {
    override fun subscribe(e: MaybeEmitter<List<UserInfo>>) {
        val users = mutableListOf<UserInfo>()
        val uncachedIds = arrayListOf<Long>()
        // Example: ids [5, 6] with 6 uncached give users [u5] and uncachedIds [6].
        userIds.forEachIndexed { _, uid ->
            val id = uid.toLong()
            val cachedUser = userCore.getCacheUserInfoByUid(id)
            if (cachedUser == null) {
                uncachedIds.add(id)
            } else {
                users.add(cachedUser)
            }
        }
        // An empty userIds also succeeds here, with an empty list.
        if (FP.empty(uncachedIds)) {
            MLog.info("UserCoreImpl", "Maybe get users by cache success")
            e.onSuccess(users)
        }
        if (uncachedIds.isNotEmpty()) {
            // Set before registering, so the flag that SortUserInfoMaybeMapper checks and the
            // partial list exist before any result for this key.
            userCore.requestFlags[cacheKey] = true
            userCore.partialResults[cacheKey] = users
            MLog.info(
                "UserCoreImpl", "Maybe get users by cache failed, request by net, key:%s,\n " +
                        "userIds: %s", cacheKey, userIds.toString()
            )
            userCore.registerMaybeRequest(uncachedIds, cacheKey, e)
        }
    }

}
