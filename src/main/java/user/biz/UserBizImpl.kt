/*
 * Turns each user-service request (uid and imid lookups, full and simple profile reads, column
 * reads and writes, profile upserts) into a suspend function that returns a Result instead of
 * invoking callbacks. Every method follows the same path: build the request, take a start
 * timestamp, get a call from IAthUser.getUser(), read its request parameters, then enqueue it with
 * a failure callback and a success callback that each resume the suspended caller. A reply counts
 * as a success only when its baseResp is present and isSuccess() holds; any other outcome reaches
 * the caller as a Result.Failure. The userInfoCache field is the only state shared between calls,
 * and getUserInfoFromCache reads it back synchronously.
 */
package user.biz

import app.channel.ChannelModule
import app.report3.ApiReporter
import app.cache.memory.MemoryCache
import app.response.ResponseData
import app.util.isSuccess
import com.yy.lpfm2.clientproto.BatchGetImidByUidReq
import com.yy.lpfm2.clientproto.BatchGetUserInfoColumnsReq
import com.yy.lpfm2.clientproto.BatchGetUserInfoReq
import com.yy.lpfm2.clientproto.BatchGetUserSimpleInfoReq
import com.yy.lpfm2.clientproto.GetImidByUidReq
import com.yy.lpfm2.clientproto.GetUidByImidReq
import com.yy.lpfm2.clientproto.GetUserInfoByImidReq
import com.yy.lpfm2.clientproto.GetUserInfoColumnsReq
import com.yy.lpfm2.clientproto.GetUserInfoReq
import com.yy.lpfm2.clientproto.UpsertUserInfoColumnsReq
import com.yy.lpfm2.clientproto.UpsertUserInfoReq
import com.yy.lpfm2.clientproto.UserInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date
import kotlin.coroutines.resume
import tv.athena.live.base.Result
import tv.athena.live.base.log.IAthLog
import tv.athena.live.user.IAthUser
import tv.athena.live.user.biz.IAthUserBiz

/**
 * Each call below wraps one asynchronous service request in a cancellable suspension and resumes
 * it once, from either the failure or the success callback. Every call reports its elapsed time to
 * ApiReporter under the method's own name, and logs through getLogger. Only getUserInfo,
 * batchGetUserInfo and batchGetUserSimpleInfo write to userInfoCache.
 */
class UserBizImpl : IAthUserBiz {
    /**
     * Keyed by the uid field of each UserInfo in a reply, not by the uid the caller asked for.
     * This class puts entries only after a successful profile read, so a uid that no such read has
     * returned has no entry from this class.
     */
    private val userInfoCache = MemoryCache<Long, UserInfo>()

    companion object {}

    /**
     * Resolves an imid to a uid. Transport errors reach the caller as a Result.Failure that
     * carries the error's code, message and throwable, so callers branch on the Result type. No
     * cancellation handler is registered; if the caller's coroutine is cancelled first, the later
     * resume is ignored by the continuation.
     */
    override suspend fun getUidByImid(imid: Long): Result<Long> =
        suspendCancellableCoroutine { continuation ->
            val req = GetUidByImidReq(imid)
            // Wall-clock milliseconds taken before the call is built. Each callback subtracts this
            // from a fresh Date().time, so a request started at 1000 and answered at 1250 is
            // reported as 250.
            val sendRequestStartTime = Date().time
            // IAthUser.getUser() is called on each invocation rather than held in a field, so the
            // service object is looked up anew per request.
            val call = IAthUser.getUser().getUidByImid(req)
            // Read before enqueue so that both callbacks can use it. When it is null, only logging
            // is skipped; reporting and resumption still happen.
            val reqParam = call.getReqParam()
            // The failure callback reports just the transport error code. A null message becomes
            // an empty string, so the Failure built here always has a non-null message.
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "getUidByImid",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        // The failure form of log takes the error object itself, while the success
                        // path passes the response and a success flag.
                        reqParam.log("getUidByImid", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<Long>? = it.rsp.baseResp?.let { baseResp ->
                        if (baseResp.isSuccess()) {
                            // rsp.uid is read only after baseResp reports success, and its value
                            // is not inspected, so any number the server sends, zero included,
                            // becomes a Success.
                            Result.Success(it.rsp.uid)
                        } else {
                            // A baseResp that is present but unsuccessful becomes a Failure with
                            // the server's code and message. The whole baseResp goes along as
                            // extras so callers can look at it further.
                            Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                        }
                    }
                    if (result != null) {
                        // The Result itself is passed to the reporter, so a server-side failure is
                        // reported with its baseResp code, unlike the transport failure path that
                        // passes only an error code.
                        ApiReporter.reportResult("getUidByImid", Date().time - sendRequestStartTime, result)
                        if (reqParam != null) {
                            // The flag follows the mapped Result, so a reply whose baseResp
                            // signals failure is logged as unsuccessful even though the transport
                            // call succeeded.
                            reqParam.log("getUidByImid", it.rsp, result is Result.Success<*>)
                        }
                        continuation.resume(result)
                    } else {
                        // Reached only when baseResp is absent. Code -1 marks this locally built
                        // failure, and nothing is reported to ApiReporter or logged on this
                        // branch.
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Works like getUidByImid in the opposite direction: a uid goes in and rsp.imid comes out,
     * with the same timing, logging and failure mapping.
     */
    override suspend fun getImidByUid(uid: Long): Result<Long> =
        suspendCancellableCoroutine { continuation ->
            val req = GetImidByUidReq(uid)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().getImidByUid(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "getImidByUid",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("getImidByUid", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<Long>? = it.rsp.baseResp?.let { baseResp ->
                        if (baseResp.isSuccess()) {
                            // As with the uid lookup, the imid is not inspected once baseResp
                            // succeeds.
                            Result.Success(it.rsp.imid)
                        } else {
                            Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                        }
                    }
                    if (result != null) {
                        ApiReporter.reportResult("getImidByUid", Date().time - sendRequestStartTime, result)
                        if (reqParam != null) {
                            reqParam.log("getImidByUid", it.rsp, result is Result.Success<*>)
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Fetches one full profile. On success it puts the profile into userInfoCache inside the
     * success callback, so the put completes before the caller resumes.
     */
    override suspend fun getUserInfo(uid: Long): Result<UserInfo> =
        suspendCancellableCoroutine { continuation ->
            val req = GetUserInfoReq(uid)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().getUserInfo(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "getUserInfo",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("getUserInfo", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<UserInfo>? = it.rsp.baseResp?.let { baseResp ->
                        (if (baseResp.isSuccess()) {
                            // The cache write sits inside this let, so it runs only when baseResp
                            // succeeds and userInfo is non-null.
                            it.rsp.userInfo?.let { userInfo ->
                                userInfoCache.put(userInfo.uid, userInfo)
                                Result.Success(userInfo)
                            }
                        } else {
                            // A failing baseResp yields null here so the elvis below builds the
                            // Failure. The same elvis also catches the let above returning null.
                            // For example, if baseResp succeeds but userInfo is null, the let
                            // yields null and the caller gets a Failure with baseResp's own code
                            // and message, even though the server reported success.
                            null
                        }) ?: Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                    }
                    if (result != null) {
                        // Reported after the cache write, so the elapsed time includes the put
                        // into userInfoCache.
                        ApiReporter.reportResult("getUserInfo", Date().time - sendRequestStartTime, result)
                        if (reqParam != null) {
                            reqParam.log("getUserInfo", it.rsp, result is Result.Success<*>)
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Fetches several profiles in one request and caches each one returned. The result holds the
     * returned non-null entries in reply order, so its length can differ from uidList.
     */
    override suspend fun batchGetUserInfo(uidList: List<Long>): Result<List<UserInfo>> =
        suspendCancellableCoroutine { continuation ->
            val req = BatchGetUserInfoReq(uidList)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().batchGetUserInfo(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "batchGetUserInfo",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("batchGetUserInfo", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<List<UserInfo>>? = it.rsp.baseResp?.let { baseResp ->
                        (if (baseResp.isSuccess()) {
                            // filterNotNull runs before caching: a reply of [a, null, b] caches a
                            // and b and succeeds with a two-element list. An empty list succeeds
                            // with no cache writes, while a null list falls through to the Failure
                            // below.
                            it.rsp.userInfo?.filterNotNull()?.let {
                                for (userInfo in it) {
                                    // Each entry is put under its own uid, one after another, and
                                    // all of them are put before the Success is built and the
                                    // caller resumes.
                                    userInfoCache.put(userInfo.uid, userInfo)
                                }
                                Result.Success(it)
                            }
                        } else {
                            null
                        }) ?: Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                    }
                    if (result != null) {
                        ApiReporter.reportResult("batchGetUserInfo", Date().time - sendRequestStartTime, result)
                        if (reqParam != null) {
                            reqParam.log("batchGetUserInfo", it.rsp, result is Result.Success<*>)
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Reads the named columns of one user and returns the server's string-to-string map. Nothing
     * is cached on this path.
     */
    override suspend fun getUserInfoColumns(uid: Long, columns: List<String>): Result<Map<String, String>> =
        suspendCancellableCoroutine { continuation ->
            val req = GetUserInfoColumnsReq(uid, columns)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().getUserInfoColumns(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "getUserInfoColumns",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("getUserInfoColumns", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<Map<String, String>>? = it.rsp.baseResp?.let { baseResp ->
                        (if (baseResp.isSuccess()) {
                            // A null data_ under a successful baseResp becomes a Failure through
                            // the elvis below, whereas an empty map is returned as a Success.
                            it.rsp.data_?.let {
                                Result.Success(it)
                            }
                        } else {
                            null
                        }) ?: Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                    }
                    if (result != null) {
                        ApiReporter.reportResult("getUserInfoColumns", Date().time - sendRequestStartTime, result)
                        if (reqParam != null) {
                            reqParam.log("getUserInfoColumns", it.rsp, result is Result.Success<*>)
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Writes the given column values for a user and reports success as Unit, since only baseResp
     * is inspected. userInfoCache is left as is, so a cached UserInfo for that uid is not
     * refreshed by this write.
     */
    override suspend fun upsertUserInfoColumns(
        uid: Long,
        props: Map<String, String>
    ): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val req = UpsertUserInfoColumnsReq(uid, props)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().upsertUserInfoColumns(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "upsertUserInfoColumns",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("upsertUserInfoColumns", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<Unit>? = it.rsp.baseResp?.let { baseResp ->
                        if (baseResp.isSuccess()) {
                            // Unlike the read methods there is no payload field to null-check, so
                            // a successful baseResp alone decides Success.
                            Result.Success(Unit)
                        } else {
                            Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                        }
                    }
                    if (result != null) {
                        ApiReporter.reportResult("upsertUserInfoColumns", Date().time - sendRequestStartTime, result)
                        if (reqParam != null) {
                            reqParam.log("upsertUserInfoColumns", it.rsp, result is Result.Success<*>)
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Reads columns for several users. The reply's keyIndex and dataSet are wrapped together into
     * a ResponseData without being unpacked here.
     */
    override suspend fun batchGetUserInfoColumns(
        uids: List<Long>,
        columns: List<String>
    ): Result<ResponseData> =
        suspendCancellableCoroutine { continuation ->
            val req = BatchGetUserInfoColumnsReq(uids, columns)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().batchGetUserInfoColumns(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "batchGetUserInfoColumns",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("batchGetUserInfoColumns", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<ResponseData>? = it.rsp.baseResp?.let { baseResp ->
                        if (baseResp.isSuccess()) {
                            // keyIndex and dataSet are passed on as they are, with no null check
                            // or elvis, so once baseResp succeeds the result on this branch is
                            // always a Success.
                            Result.Success(ResponseData(it.rsp.keyIndex, it.rsp.dataSet))
                        } else {
                            Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                        }
                    }
                    if (result != null) {
                        // The same method-name string is used on the failure and success paths, so
                        // both outcomes are reported under one name.
                        ApiReporter.reportResult(
                            "batchGetUserInfoColumns",
                            Date().time - sendRequestStartTime,
                            result
                        )
                        if (reqParam != null) {
                            reqParam.log("batchGetUserInfoColumns", it.rsp, result is Result.Success<*>
                            )
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Fetches one profile by imid. Unlike getUserInfo, it does not put the profile into
     * userInfoCache, so a profile loaded only through this path has no cache entry from this
     * class.
     */
    override suspend fun getUserInfoByImid(imid: Long): Result<UserInfo> =
        suspendCancellableCoroutine { continuation ->
            val req = GetUserInfoByImidReq(imid)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().getUserInfoByImid(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "getUserInfoByImid", Date().time - sendRequestStartTime, it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("getUserInfoByImid", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<UserInfo>? = it.rsp.baseResp?.let { baseResp ->
                        (if (baseResp.isSuccess()) {
                            // A null userInfo under a successful baseResp becomes a Failure
                            // through the elvis, just as in getUserInfo.
                            it.rsp.userInfo?.let {
                                Result.Success(it)
                            }
                        } else {
                            null
                        }) ?: Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                    }
                    if (result != null) {
                        ApiReporter.reportResult(
                            "getUserInfoByImid", Date().time - sendRequestStartTime, result
                        )
                        if (reqParam != null) {
                            reqParam.log("getUserInfoByImid", it.rsp, result is Result.Success<*>)
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Follows the same flow as batchGetUserInfo with the simple-info request. Its entries go into
     * the same userInfoCache under the same uid keys, so a simple entry and a full entry for one
     * uid are put under one key.
     */
    override suspend fun batchGetUserSimpleInfo(uidList: List<Long>): Result<List<UserInfo>> =
        suspendCancellableCoroutine { continuation ->
            val req = BatchGetUserSimpleInfoReq(uidList)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().batchGetUserSimpleInfo(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "batchGetUserSimpleInfo",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("batchGetUserSimpleInfo", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<List<UserInfo>>? = it.rsp.baseResp?.let { baseResp ->
                        (if (baseResp.isSuccess()) {
                            // Null entries are dropped before caching; for example, [x, null]
                            // caches only x and resumes with a one-element list.
                            it.rsp.userInfo?.filterNotNull()?.let {
                                for (userInfo in it) {
                                    userInfoCache.put(userInfo.uid, userInfo)
                                }
                                Result.Success(it)
                            }
                        } else {
                            null
                        }) ?: Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                    }
                    if (result != null) {
                        ApiReporter.reportResult(
                            "batchGetUserSimpleInfo",
                            Date().time - sendRequestStartTime,
                            result
                        )
                        if (reqParam != null) {
                            reqParam.log("batchGetUserSimpleInfo",
                                it.rsp,
                                result is Result.Success<*>
                            )
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Looks up imids for several uids in one request and returns rsp.mapping as received, without
     * checking it against uidList.
     */
    override suspend fun batchGetImidByUid(uidList: List<Long>): Result<Map<Long, Long>> =
        suspendCancellableCoroutine { continuation ->
            val req = BatchGetImidByUidReq(uidList)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().batchGetImidByUid(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "batchGetImidByUid",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("batchGetImidByUid", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<Map<Long, Long>>? = it.rsp.baseResp?.let { baseResp ->
                        (if (baseResp.isSuccess()) {
                            // A null mapping under a successful baseResp becomes a Failure through
                            // the elvis, while an empty mapping is returned as a Success.
                            it.rsp.mapping?.let {
                                Result.Success(it)
                            }
                        } else {
                            null
                        }) ?: Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                    }
                    if (result != null) {
                        ApiReporter.reportResult(
                            "batchGetImidByUid", Date().time - sendRequestStartTime, result
                        )
                        if (reqParam != null) {
                            reqParam.log("batchGetImidByUid", it.rsp, result is Result.Success<*>)
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Sends the whole UserInfo through the service's upsertUserInfo call but reports and logs
     * under the name updateUserInfo. userInfoCache is not touched, so a cached copy for that user
     * stays as it was.
     */
    override suspend fun updateUserInfo(user: UserInfo): Result<Boolean> =
        suspendCancellableCoroutine { continuation ->
            val req = UpsertUserInfoReq(user)
            val sendRequestStartTime = Date().time
            val call = IAthUser.getUser().upsertUserInfo(req)
            val reqParam = call.getReqParam()
            call.enqueue(
                failure = {
                    ApiReporter.reportCode(
                        "updateUserInfo",
                        Date().time - sendRequestStartTime,
                        it.errorCode
                    )
                    if (reqParam != null) {
                        reqParam.log("updateUserInfo", it)
                    }
                    continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
                },
                success = {
                    val result: Result<Boolean>? = it.rsp.baseResp?.let { baseResp ->
                        (if (baseResp.isSuccess()) {
                            // Inside this let, it is the baseResp read again from rsp. On this
                            // branch baseResp is already known to be present and successful, so
                            // the value produced is Success(true).
                            it.rsp.baseResp?.let {
                                Result.Success(it.isSuccess())
                            }
                        } else {
                            null
                        }) ?: Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
                    }
                    if (result != null) {
                        ApiReporter.reportResult("updateUserInfo", Date().time - sendRequestStartTime, result)
                        if (reqParam != null) {
                            reqParam.log("updateUserInfo", it.rsp, result is Result.Success<*>)
                        }
                        continuation.resume(result)
                    } else {
                        continuation.resume(Result.Failure(-1, "baseResp is null", null))
                    }
                }
            )
        }

    /**
     * Reads userInfoCache only, with no network request and no freshness check, so the value
     * reflects whatever profile reads have put for this uid so far.
     */
    override fun getUserInfoFromCache(uid: Long): UserInfo? {
        return userInfoCache.get(uid)
    }

    override val tag: String
        get() = "AthUserBizImpl"

    /**
     * Read from ChannelModule on each access rather than stored, so this getter returns whatever
     * ChannelModule.logger holds at that moment.
     */
    override val logger: IAthLog
        get() = ChannelModule.logger
}
