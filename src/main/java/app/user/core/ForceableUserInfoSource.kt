/*
 * Resolves one user's info as a Maybe, like the cached source but with a flag that bypasses the
 * cache. Uid 0 gets a placeholder record, forceRefresh parks the emitter with the core without
 * reading the cache, and otherwise a cached record with a nickname and non-zero yyId is returned
 * directly, falling back to parking the emitter.
 */
package app.user.core

import com.yy.mobile.util.FP
import com.garvato.business.user.UserInfo

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

internal class ForceableUserInfoSource(private val core: UserCoreImpl,
                                       private val uid: Long,
                                       private val forceRefresh: Boolean) : MaybeOnSubscribe<UserInfo> {

    override fun subscribe(e: MaybeEmitter<UserInfo>) {
        when {
            uid == 0L -> {
                val userInfo = UserInfo()
                userInfo.nickName = "未知"
                e.onSuccess(userInfo)
            }
            // The uid 0 check comes first, so forcing a refresh of uid 0 still yields the
            // placeholder.
            forceRefresh -> {
                core.addUidEmitter(uid, e)
            }
            else -> {
                val cachedUserInfo = core.getCacheUserInfoByUid(uid)
                when {
                    cachedUserInfo != null && !FP.empty(cachedUserInfo.nickName) && cachedUserInfo.yyId != 0L -> e.onSuccess(cachedUserInfo)
                    else -> core.addUidEmitter(uid, e)
                }
            }
        }
    }
}
