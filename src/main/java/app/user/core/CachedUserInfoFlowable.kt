/*
 * Builds a flowable of one user's info: a usable cached record is emitted at once, and the emitter
 * is then registered with the core under a fresh request id whether or not the cache hit.
 */
package app.user.core

import com.yy.mobile.util.FP
import com.garvato.business.user.UserInfo

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

internal class CachedUserInfoFlowable(private val core: UserCoreImpl, private val uid: Long) : FlowableOnSubscribe<List<UserInfo>> {
    override fun subscribe(e: FlowableEmitter<List<UserInfo>>) {
        val requestId = "1" + core.newRequestId()
        val uidList = arrayListOf<Long>().apply { add(uid) }
        val cachedUserInfo = core.getCacheUserInfoByUid(uid)

        when {
            // A cached record counts as usable only with a non-empty nickname and a non-zero yyId;
            // anything less emits nothing here.
            cachedUserInfo != null && !FP.empty(cachedUserInfo.nickName) && cachedUserInfo.yyId != 0L -> {
                val resultList = arrayListOf<UserInfo>().apply {
                    add(cachedUserInfo)
                }
                e.onNext(resultList)
            }
        }
        core.registerFlowableRequest(uidList, requestId, e)
    }
}
