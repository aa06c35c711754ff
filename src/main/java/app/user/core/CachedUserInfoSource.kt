/*
 * Resolves one user's info as a Maybe: uid 0 succeeds at once with a placeholder record, a cached
 * record with a nickname and non-zero yyId succeeds from the cache, and otherwise the emitter is
 * parked with the core through addUidEmitter.
 */
package app.user.core

import com.yy.mobile.util.FP
import com.garvato.business.user.UserInfo

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

internal class CachedUserInfoSource(private val core: UserCoreImpl, private val uid: Long) : MaybeOnSubscribe<UserInfo> {
    override fun subscribe(e: MaybeEmitter<UserInfo>) {
        when {
            uid == 0L -> {
                // Only the nickname is set on the placeholder; no lookup happens for uid 0.
                val userInfo = UserInfo()
                userInfo.nickName = "未知"
                e.onSuccess(userInfo)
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
