/*
 * Fetches user info for a set of uids. When every uid is cached, the answer comes from an
 * in-memory cache. Otherwise the user service is called, with one shared coroutine per request
 * key. request registers each caller's continuation in reqKeySet under key.key, launches realReq
 * in mScope with a timeout, caches successful results and then resumes every waiter. Cached
 * entries the server omitted are added to each waiter's list.
 */
package com.yy.mobile.request

import android.util.Log
import com.yy.lpfm2.clientproto.UserInfo
import com.yy.mobile.request.cache.UserInfoCache
import com.yy.mobile.request.key.UserInfoKey
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.joinchannel.SydeDexServices
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import tv.athena.live.base.Result
import tv.athena.live.user.biz.IAthUserBiz

object UserInfoEngine : AbsEngine<UserInfoKey, List<UserInfo>>() {

    private var userInfoCache = UserInfoCache()

    /**
     * Resolved from SydeDexServices on each access rather than stored.
     */
    private val mUserService: IAthUserBiz
        get() = SydeDexServices.instance.getUserBiz()

    /**
     * 请求时 将请求的list 进行分叉
     */
    fun take(key: UserInfoKey): Pair<List<UserInfo>, List<Long>> {
        // 从cache里面take一些数据出来
        // 已经有的数据
        val cacheInfoList = ArrayList<UserInfo>(0)
        // 没有的数据
        val noCacheInfoList = ArrayList<Long>(0)

        for (uid in key.uids) {
            val userInfo = userInfoCache.get(uid, key.config)

            if (userInfo != null) {
                cacheInfoList.add(userInfo)
            } else {
                noCacheInfoList.add(uid)
            }
        }

        return Pair<List<UserInfo>, List<Long>>(cacheInfoList, noCacheInfoList)
    }

    /**
     * Stores each returned entry under its own uid; request calls this only after a successful
     * fetch.
     */
    override fun putCache(key: UserInfoKey, resp: List<UserInfo>) {
        for (userInfo in resp) {
            userInfoCache.put(userInfo.uid, userInfo)
        }
    }

    override suspend fun realReq(key: UserInfoKey): Result<List<UserInfo>> {
        // All uids are fetched, cached ones included; only cached entries the server did not
        // return are merged in afterwards.
        val result = mUserService.batchGetUserInfo(key.uids.toList())

        // A Success with a null list becomes an empty list. A Failure keeps its code, message and
        // throwable. Any other Result becomes a Failure with code -1.
        return when (result) {
            is Result.Success -> {
                val userInfoList = result.getOrNull()
                Result.Success(
                    userInfoList
                        ?: ArrayList()
                )
            }
            is Result.Failure -> {
                Result.Failure(result.errorCode, result.errorMessage, result.throwable)
            }
            else -> {
                val result = Result.Failure<List<UserInfo>>(-1, "batchGetUserInfo -> null ")
                Result.Failure(result.errorCode, result.errorMessage, result.throwable)
            }
        }
    }

    /**
     * All or nothing: with uids 1, 2, 3 and only 1 and 2 cached it returns null, so request
     * fetches all three.
     */
    override fun takeFromCache(key: UserInfoKey): List<UserInfo>? {
        val cacheInfoList = ArrayList<UserInfo>(0)

        for (uid in key.uids) {
            val userInfo = userInfoCache.get(uid, key.config)

            if (userInfo != null) {
                cacheInfoList.add(userInfo)
            }
        }

        return if (FP.size(cacheInfoList) == key.uids.size) {
            cacheInfoList
        } else {
            null
        }
    }

    override suspend fun request(key: UserInfoKey): Result<List<UserInfo>> =
        suspendCancellableCoroutine {
            var keyId = key.key

            // The cache is read only when the key's config allows it; a full hit resumes at once
            // without launching a request.
            if (key.config.useCache()) {
                val cacheList = takeFromCache(key)

                Log.d("AbsEngine", " keyId:${keyId} cache:${cacheList}")

                if (cacheList != null) {
                    it.resume(Result.Success(cacheList)) { throwable ->
                        MLog.error("AbsEngine", "#error0", throwable)
                    }
                    return@suspendCancellableCoroutine
                }
            }

            // A caller that finds the dispatch's flag already set joins its waiter list instead of
            // starting another fetch.
            val inRequest = reqKeySet[keyId]?.atom?.getAndSet(true) ?: false
            Log.d("AbsEngine", "inRequest $inRequest $keyId")

            if (inRequest) {
                reqKeySet[keyId]?.list?.add(it)

            } else {
                val pair = take(key)
                if (!pair.second.isEmpty()) {
                    // The log id is the missing uids' list string, e.g. uids 1, 2,
                    // 3 with 1 cached gives "[2, 3]"; the dispatch is stored under key.key.
                    keyId = pair.second.toString()
                }
                val dispatch = ResultDispatch<CancellableContinuation<Result<List<UserInfo>>>>()

                dispatch.list.add(it)
                reqKeySet[key.key] = dispatch

                mScope.launch() {

                    val timeout = withTimeoutOrNull(key.reqTimeout()) {
                        realReq(key)
                    }

                    Log.d("AbsEngine", "add keyId:$keyId result:$timeout")

                    // withTimeoutOrNull gives null once realReq runs past key.reqTimeout(), which
                    // becomes a Failure with code -1.
                    val result: Result<List<UserInfo>> = if (timeout == null) {
                        Result.Failure(-1, "timeout ${key.reqTimeout()}")
                    } else if (timeout is Result.Success) {
                        putCache(key, timeout.getOrNull()!!)

                        timeout
                    } else {
                        timeout
                    }

                    // The dispatch is removed before waiters are resumed. A later request with the
                    // same key starts a new fetch, while waiters already in the list get this
                    // result.
                    reqKeySet[key.key]?.atom?.getAndSet(false)
                    val dis = reqKeySet.remove(key.key)

                    val fetched = result.getOrNull().orEmpty()
                    // These are cached entries whose uid the server did not return. With uids 1,
                    // 2, 3, cached 1 and 2, and the server returning 1 and 3, missing holds the
                    // cached 2 and each waiter gets [1, 3, 2].
                    val missing = pair.first.filter { c -> fetched.none { u -> u.uid == c.uid } }

                    // Every waiter is resumed with Success. When getOrNull gives null, fetched is
                    // empty and the list holds only the cached entries from take.
                    dis?.list?.forEach { callback ->
                        Log.d("AbsEngine", "dispatch result:$callback")

                        // Each waiter gets its own list.
                        val listResultData = fetched.toMutableList()
                        listResultData.addAll(missing)
                        callback.resume(Result.Success(listResultData)) { throwable ->
                            MLog.error("AbsEngine", "#error1", throwable)
                        }
                    }


                    dis?.list?.clear()
                }

            }
        }
}
