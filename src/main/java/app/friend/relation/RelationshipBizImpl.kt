/*
 * Exposes friend-relationship operations as suspend functions on top of a callback-based
 * IAthRelationship service: adding and deleting friends, remarks, friend lists, relationship
 * flags, online checks and OSPush settings. Each remote method builds a request message, gets a
 * call object from the service, and enqueues an error handler and a success handler that share one
 * continuation. The method resumes with whatever Result a handler delivers. After a Success, add,
 * delete and remark updates change local friend data (friendCache, friendSource and the
 * CheckFriendSourceTask exclusion list) in unawaited IO coroutines, so the Result can return
 * before those changes land. Local lookups run on Dispatchers.IO, and getFriendByUids fills cache
 * gaps from the user service.
 */
package app.friend.relation

import app.channel.ChannelModule
import app.db.friend.Friend
import app.friend.source.CheckFriendSourceTask
import app.friend.source.FriendSearchImpl
import app.service.ServiceLocator
import com.squareup.wire.Message
import com.yy.spf.proto.AddFriendReq
import com.yy.spf.proto.BatchCheckOSPushReq
import com.yy.spf.proto.BatchCheckUserIsOnlineReq
import com.yy.spf.proto.DeleteFriendReq
import com.yy.spf.proto.DisableOSPushReq
import com.yy.spf.proto.EnableOSPushReq
import com.yy.spf.proto.FriendInfo
import com.yy.spf.proto.FriendRelationshipFlag
import com.yy.spf.proto.FriendRelationshipUnicast
import com.yy.spf.proto.GetFriendRemarkReq
import com.yy.spf.proto.OSPushStatus
import com.yy.spf.proto.QueryFriendInfoListReq
import com.yy.spf.proto.QueryFriendRelationshipFlagReq
import com.yy.spf.proto.UpdateFriendRemarkReq
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.base.log.IAthLog
import tv.athena.live.base.service.ISubscription
import tv.athena.live.relationship.IAthRelationship
import tv.athena.live.relationship.biz.IAthRelationshipBiz
import tv.athena.live.relationship.search.IFriendSource
import tv.athena.live.user.biz.IAthUserBiz

/**
 * The request-style methods all share one shape: build the request, suspend, and let the call's
 * error or success handler resume the continuation. Some of them then adjust local friend data
 * once the Result is Success.
 */
class RelationshipBizImpl : IAthRelationshipBiz {

    companion object {}

    /**
     * The service that issues every request; each of its methods returns a call object exposing
     * getReqParam, getFuncName and enqueue.
     */
    private val relationship = IAthRelationship.instance
    /**
     * Looked up through ServiceLocator and can be null; the direct uses in this class go through
     * ?., so a missing source makes the put and delete steps do nothing.
     */
    internal val friendSource = ServiceLocator.getService(IFriendSource::class.java)
    /**
     * Search helper built over the same friendSource; searches, cache adds and remark updates go
     * through it, while put and delete reach friendSource directly.
     */
    private val friendCache = FriendSearchImpl(friendSource)

    /**
     * Read from ChannelModule on every access rather than stored, so it follows whatever logger
     * the module holds at that moment.
     */
    override val logger: IAthLog
        get() = ChannelModule.instance.logger

    override val tag: String
        get() = "AthRelationshipBizImpl"

    /**
     * 添加好友
     * @param operatorUid 当前登录用户 UID
     * @param oppositeUid 要添加好友的 UID
     * @return 添加好友成功与否
     */
    override suspend fun addFriend(operatorUid: Long, oppositeUid: Long): Result<Unit> {
        val request = AddFriendReq(operatorUid = operatorUid, oppositeUid = oppositeUid)
        // The coroutine stays suspended until one of the two handlers resumes cont; the resumed
        // Result is checked below before being returned.
        val result = suspendCancellableCoroutine<Result<Unit>> { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.addFriend(request).let {
                // If getReqParam returns null, reqParam!! below throws before enqueue, and that
                // exception leaves the suspend call instead of a Result.
                reqParam = it.getReqParam()
                // A null function name becomes "undefine", so the handlers always receive a
                // non-null api string.
                api = it.getFuncName() ?: "undefine"
                // The first handler is the failure path and the second the response path. Both get
                // the same continuation widened to Result<Unit>, the request, and this biz
                // instance in two argument positions.
                it.enqueue(AddFriendErrorHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request),
                        AddFriendResponseHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request))
            }
        }
        when (result) {
            is Result.Success -> {
                // Reached only on Success; a failure Result is returned untouched. handAddFriend
                // launches its own IO coroutine, so the cache may still be changing when this
                // returns.
                handAddFriend(operatorUid, oppositeUid)
            }
            else -> {}
        }
        return result
    }

    /**
     * 批量获取推流开关状态
     * @param uids 查询的 UID 列表
     * @return 推流开关状态列表
     */
    override suspend fun batchCheckOSPush(uids: LongArray): Result<List<OSPushStatus>> {
        // The LongArray becomes a List for the request message; an empty array sends an empty
        // list.
        val request = BatchCheckOSPushReq(uids.toList())
        val result = suspendCancellableCoroutine<Result<List<OSPushStatus>>> { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.batchCheckOSPush(request).let {
                reqParam = it.getReqParam()
                api = it.getFuncName() ?: "undefine"
                it.enqueue(BatchCheckOSPushFailure(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request),
                        BatchCheckOSPushHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request))
            }
        }
        return result
    }

    /**
     * 批量查询用户在线状态
     * @param uids 被查询的用户 UID 列表
     * @return 给定的用户的在线状态
     */
    override suspend fun batchCheckUserIsOnline(vararg uids: Long): Result<LongArray> {
        // The vararg uids arrive as a LongArray and are copied into a List for the request.
        val request = BatchCheckUserIsOnlineReq(uids.toList())
        val result = suspendCancellableCoroutine<Result<LongArray>> { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.batchCheckUserIsOnline(request).let {
                reqParam = it.getReqParam()
                api = it.getFuncName() ?: "undefine"
                it.enqueue(BatchCheckUserIsOnlineFailure(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request),
                        BatchCheckUserIsOnlineHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request))
            }
        }
        return result
    }

    /**
     * 分页处理BatchCheckUserIsOnline数据
     * @userlist 全数据列表
     * @pagesize 分页容量
     * @return 在线的 UID 列表
     */

    override suspend fun batchCheckUserIsOnlinePage(pageSize: Int,userList: List<Long>): List<Long> {
        // Collects every value from each page's batchCheckUserIsOnline array, in page order; pages
        // are awaited one after another, not in parallel.
        val onlineUids = ArrayList<Long>()
        try {
            var i = 0
            // Example: 5 uids with pageSize 2 request [0,2), [2,4) and [4,5), then stop because
            // 3*2 > 5. With 4 uids, a third pass sends the empty page from subPage(2, 2). An empty
            // userList sends one empty request.
            do {
                val subUserInfos = userList.subPage(i, pageSize)
                val it = batchCheckUserIsOnline(*subUserInfos.toLongArray())
                // When orNull is null, the page adds nothing and the loop goes on to the next
                // page.
                it.orNull?.forEach {
                    onlineUids.add(it)
                    logger.i(tag, "onlineUids:${it}")
                }
                i++
                logger.i(tag, "traverseList index:$i")
            } while (i * pageSize <= userList.size)

        } catch (e: Exception) {
            // Rethrowing CancellationException lets cancelling the caller's coroutine end this
            // loop instead of having it logged and swallowed.
            if (e is CancellationException) throw e
            // Any other exception stops paging, but uids gathered from earlier pages are still returned.
            e.printStackTrace()
            logger.e(tag, e.localizedMessage)
        }
        return onlineUids
    }

    /**
     * 删除好友
     * @param operatorUid 当前登录用户 UID
     * @param oppositeUid 要删除好友的 UID
     * @return 删除好友成功与否
     */
    override suspend fun deleteFriend(operatorUid: Long, oppositeUid: Long): Result<Unit> {
        val request = DeleteFriendReq(operatorUid = operatorUid, oppositeUid = oppositeUid)
        val result = suspendCancellableCoroutine<Result<Unit>> { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.deleteFriend(request).let {
                reqParam = it.getReqParam()
                api = it.getFuncName() ?: "undefine"
                it.enqueue(DeleteFriendFailure(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request),
                        DeleteFriendResponseHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request))
            }
        }
        when (result) {
            is Result.Success -> {
                // On Success, an unawaited GlobalScope IO coroutine calls handDeleteFriend, which
                // launches another one for the source delete. The Result returns before either
                // finishes.
                GlobalScope.launch(Dispatchers.IO) {
                    handDeleteFriend(operatorUid, oppositeUid)
                }
            }
            else -> {}
        }
        return result
    }

    /**
     * 关闭推流通知
     * @param selfUid: Long
     */
    override suspend fun disableOSPush(selfUid: Long): Result<Unit> {
        val request = DisableOSPushReq(selfUid)
        // Unlike addFriend and deleteFriend, the resumed Result is returned directly with no local
        // follow-up.
        return suspendCancellableCoroutine { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.disableOSPush(request).let {
                reqParam = it.getReqParam()
                api = it.getFuncName() ?: "undefine"
                it.enqueue(DisableOSPushErrorHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request),
                        DisableOSPushResponseHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request))
            }
        }
    }

    /**
     * 打开推流通知
     * @param selfUid: Long
     */
    override suspend fun enableOSPush(selfUid: Long): Result<Unit> {
        val request = EnableOSPushReq(selfUid)
        return suspendCancellableCoroutine { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.enableOSPush(request).let {
                reqParam = it.getReqParam()
                api = it.getFuncName() ?: "undefine"
                it.enqueue(EnableOSPushErrorHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request),
                        EnableOSPushResponseHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request))
            }
        }
    }

    /**
     * 监听好友关系变更处理
     */
    override fun friendRelationshipUnicast(onBroadcast: (FriendRelationshipUnicast) -> Unit): ISubscription {
        // Each emitted unicast reaches FriendRelationshipBroadcastListener, which gets this biz
        // and the caller's onBroadcast. The ISubscription is exactly what subscribe returns.
        return relationship.friendRelationshipUnicast().subscribe(FriendRelationshipBroadcastListener(this,onBroadcast))
    }

    /**
     * 获取好友信息，uid 和 remark 取自 friends
     * @param operatorUid 当前登录用户 UID
     * @param friends List<FriendInfo> 需要获取的好友信息
     * @return List<Friend>
     */
    override suspend fun getFriendByUids(operatorUid: Long, friends: List<FriendInfo>): List<Friend> {
        // Cached friends come first, followed by remote user info for any uid the cache lacks.
        // Example: friends with uids 1, 2, 3 where the cache holds only 1 gives outOfScopeUids [2,
        // 3]. batchGetUserInfo fetches those, and the result is cached 1 followed by 2 and 3 in
        // the order the response lists them.
        return withContext(Dispatchers.IO) {
            val list = mutableListOf<Friend>()
            logger.i(tag, "getFriendByUids ${operatorUid} ${Thread.currentThread().name}")
            logger.i(tag, "getFriendByUids async ${operatorUid} ${Thread.currentThread().name}")
            // Duplicate uids in friends stay duplicated here and in outOfScopeUids.
            val uids = mutableListOf<Long>()
            friends.forEach {
                uids.add(it.uid)
            }
            val tmp = friendCache.searchFriendByUids(operatorUid, uids)
            val existingUids = mutableListOf<Long>()
            tmp.forEach {
                existingUids.add(it.uid)
            }
            val outOfScopeUids = mutableListOf<Long>()
            for (it in uids) {
                if (! existingUids.contains(it)) {
                    outOfScopeUids.add(it)
                }
            }
            list.addAll(tmp)
            if (outOfScopeUids.isNotEmpty()) {
                // If no IAthUserBiz is registered, or batchGetUserInfo is not Success, only the
                // cached friends are returned.
                val userBiz = ServiceLocator.getService(IAthUserBiz::class.java)
                userBiz?.let {
                    val ret = it.batchGetUserInfo(outOfScopeUids)
                    when (ret) {
                        is Result.Success -> {
                            logger.i(tag, "getFriendByUids batchGetUserInfo ${Thread.currentThread().name}")
                            val userInfos = ret.orNull
                            val fetchedFriends = mutableListOf<Friend>()
                            userInfos?.forEach {
                                // Keeps only users whose uid was requested, dropping any extra
                                // entries in the response.
                                if (uids.contains(it.uid)) {
                                    val friend = Friend()
                                    // find takes the first FriendInfo with this uid, so with
                                    // duplicates the first entry's remark is used; with no match,
                                    // fillFrom receives a null remark.
                                    val re = friends.find { fi1 ->
                                        fi1.uid == it.uid
                                    }
                                    friend.fillFrom(re?.remark, it)
                                    fetchedFriends.add(friend)
                                }
                            }
                            // Stores the fetched friends under operatorUid in friendSource, the
                            // same source friendCache was built over. Skipped when friendSource is
                            // null.
                            friendSource?.put(operatorUid, fetchedFriends)
                            list.addAll(fetchedFriends)
                        }
                        else -> {}
                    }
                }
            }
            logger.i(tag, "getFriendByUids await after ${operatorUid} ${Thread.currentThread().name}")
            list
        }
    }

    /**
     * 获取好友备注
     * @param operatorUid 当前登录用户 UID
     * @param oppositeUid 要查看的对方用户 UID
     * @return 返回该好友备注
     */
    override suspend fun getFriendRemark(operatorUid: Long, oppositeUid: Long): Result<String> {
        val request = GetFriendRemarkReq(operatorUid = operatorUid, oppositeUid = oppositeUid)
        return suspendCancellableCoroutine { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.getFriendRemark(request).let {
                reqParam = it.getReqParam()
                api = it.getFuncName() ?: "undefine"
                it.enqueue(GetFriendRemarkErrorHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request),
                        GetFriendRemarkResponseHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request))
            }
        }
    }

    /**
     * 获取当前登录用户 UID 的好友列表
     * @param operatorUid 当前登录用户 UID
     * @param page 页码
     * @param pageSize 分页大小
     * @return 返回好友信息列表
     */
    override suspend fun queryFriendInfoList(operatorUid: Long, page: Int, pageSize: Int): Result<List<FriendInfo>> {
        val request = QueryFriendInfoListReq(operatorUid = operatorUid, page = page, pageSize = pageSize)
        return suspendCancellableCoroutine { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.queryFriendInfoList(request).let {
                reqParam = it.getReqParam()
                api = it.getFuncName() ?: "undefine"
                // These handlers, and the queryFriendRelationshipFlag ones, take api and reqParam
                // as plain values rather than through ref.
                it.enqueue(QueryFriendInfoListErrorHandler(api!!, time, reqParam!!, cont.widen(), this, this, request),
                        QueryFriendInfoListResultHandler(api!!, time, reqParam!!, cont.widen(), this, this, request))
            }
        }
    }

    /**
     * 获取两个用户间的好友关系
     * @param operatorUid 操作者UID
     * @param oppositeUid 对方用户 UID
     * @return 返回当前好友状态
     */
    override suspend fun queryFriendRelationshipFlag(operatorUid: Long,
                                                     oppositeUid: Long): Result<FriendRelationshipFlag> {
        val request = QueryFriendRelationshipFlagReq(operatorUid = operatorUid, oppositeUid = oppositeUid)
        return suspendCancellableCoroutine { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.queryFriendRelationshipFlag(request).let {
                reqParam = it.getReqParam()
                api = it.getFuncName() ?: "undefine"
                it.enqueue(QueryFriendRelationshipFlagErrorHandler(api!!, time, reqParam!!, cont.widen(), this, this, request),
                        QueryFriendRelationshipFlagResultHandler(api!!, time, reqParam!!, cont.widen(), this, this, request))
            }
        }
    }

    /**
     * 模糊查询好友，via 昵称 or 备注
     * @param operatorUid 操作者UID
     * @param nickName 昵称
     * @return 返回当前好友列表
     */
    override suspend fun searchFriendByNickNameAndRemark(operatorUid: Long, nickName: String): List<Friend> {
        // The cache search runs off the caller's thread on Dispatchers.IO, and its list is
        // returned as is.
        return withContext(Dispatchers.IO) {
            friendCache.searchFriendByNickNameAndRemark(operatorUid, nickName)
        }
    }

    /**
     * 模糊查询好友，via UID
     * @param operatorUid 操作者UID
     * @param uid UID
     * @return 返回当前好友列表
     */
    override suspend fun searchFriendByUid(operatorUid: Long, uid: Long): List<Friend> {
        return withContext(Dispatchers.IO) {
            friendCache.searchFriendByUid(operatorUid, uid)
        }
    }

    /**
     * 新增或更新好友备注
     * @param operatorUid 当前登录用户 UID
     * @param oppositeUid 要修改备注的 UID
     * @param remark 要修改的备注
     * @return 添加或更新是否成功
     */
    override suspend fun updateFriendRemark(operatorUid: Long, oppositeUid: Long,
                                            remark: String): Result<Unit> {
        val request = UpdateFriendRemarkReq(operatorUid = operatorUid, oppositeUid = oppositeUid, remark = remark)
        val result = suspendCancellableCoroutine<Result<Unit>> { cont ->
            val time = Date().time
            var reqParam: Message<*, *>? = null
            var api: String? =  null
            relationship.updateFriendRemark(request).let {
                reqParam = it.getReqParam()
                api = it.getFuncName() ?: "undefine"
                // The error handler takes plain api and reqParam, while the success handler takes
                // the ref-wrapped forms.
                it.enqueue(UpdateFriendRemarkErrorHandler(api!!, time, reqParam!!, cont.widen(), this, this, request),
                        UpdateFriendRemarkHandler(ref(api!!), time, ref(reqParam!!), cont.widen(), this, this, request))
            }
        }
        when (result) {
            is Result.Success -> {
                // The cached remark changes only after a Success, in an unawaited GlobalScope IO
                // coroutine, so a cache read right after return may still show the old remark.
                GlobalScope.launch(Dispatchers.IO) {
                    friendCache.updateFriendRemark(operatorUid, oppositeUid, remark)
                }
            }
            else -> {}
        }
        return result
    }

    /**
     * 当删除好友成功，主动调用此方法更新缓存
     * @param operatorUid Long
     * @param oppositeUid Long
     */
    internal fun handDeleteFriend(operatorUid: Long, oppositeUid: Long) {
        // 调用同步删除好友任务，将要忽略的好友添加到排除列表
        CheckFriendSourceTask.addExcludedUid(operatorUid, oppositeUid)
        // 搜索源移除删除的好友
        GlobalScope.launch(Dispatchers.IO) {
            // Runs after addExcludedUid has returned on the calling thread, so the exclusion is
            // already recorded when this delete starts. Skipped when friendSource is null.
            friendSource?.delete(operatorUid, oppositeUid)
        }
    }

    /**
     * 当添加好友成功，主动调用此方法更新缓存
     * @param operatorUid Long
     * @param oppositeUid Long
     */
    internal fun handAddFriend(operatorUid: Long, oppositeUid: Long) {
        // 调用同步增加好友任务，将要添加的好友从排除列表中移除
        CheckFriendSourceTask.removeExcludedUid(operatorUid, oppositeUid)
        // The exclusion is removed synchronously first; then the add goes through friendCache
        // unawaited, whereas deletion goes straight to friendSource.
        GlobalScope.launch(Dispatchers.IO) {
            friendCache.addFriend(operatorUid, oppositeUid)
        }
    }

    // Returns page i of the given page size, or an empty list when the page starts past the end
    fun <T> List<T>.subPage(i: Int, pageSize: Int): List<T> {
        // Pages are zero-based. For size 5 and pageSize 2, i=0 gives [0,2), i=2 gives the tail
        // [4,5) through the middle branch, and i=3 gives an empty list because 5 < 6.
        return if (size < i * pageSize) {
            emptyList()
        } else if ((size >= i * pageSize) && (size <= (i + 1) * pageSize)) {
            subList(i * pageSize, size)
        } else {
            // A full page lying strictly inside the list.
            subList(i * pageSize, (i + 1) * pageSize)
        }
    }

}

/**
 * The handlers declare the continuation under their own type argument; each resumes it with the
 * Result that the calling method returns, so only the static type changes here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> CancellableContinuation<*>.widen(): CancellableContinuation<T> = this as CancellableContinuation<T>

/**
 * Holds a value read before enqueue, in the reference form the handlers take.
 */
private fun <T> ref(value: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().also { it.element = value }
