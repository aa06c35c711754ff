/*
 * Keeps one LiveData channel per context string and pushes user lookups to whoever observes it.
 * Callers get a channel from addDispatchCallBack, observe it, then call batchGetUserInfo with the
 * same context. The fetch runs on the IO dispatcher and its result is posted to that channel on
 * the main thread. Entries in the shared hashtable are created lazily and never removed.
 */
package app.user.dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.channel.broadcast.AthBizHolder
import app.user.core.UserInfoConverter
import com.yy.mobile.util.log.MLog
import com.garvato.business.user.UserInfo
import com.garvato.business.user.dispatch.IMUInfoRepositoryController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.live.base.Result
import tv.athena.live.user.biz.IAthUserBiz
import java.util.ArrayList
import java.util.Hashtable

/**
 * 用户信息派发源
 *
 * 通过该类，可以拿到请求过用户信息的返回，并且如果用户信息有更新时，对应监听数据也会被更新
 */
object RequestUserRepository : IMUInfoRepositoryController {
    /**
     * The object itself, for callers that reach it as RequestUserRepository.instance.
     */
    @JvmField
    val instance: RequestUserRepository = this

    private val TAG = "RequestUserRepository"

    /**
     * Keyed by hash: DispatchTypeEvent has one property, so its generated hashCode equals
     * ctx.hashCode(), and event-based and string-based lookups hit the same entry.
     */
    private val dispatchCallbacks =
        Hashtable<Int, MutableLiveData<IMUInfoCallBack?>>() //MutableLiveData是观察者模式，用于存放更新的用户信息

    private fun getUserBiz(): IAthUserBiz {
        return AthBizHolder.userBiz
    }
    //获取指定数据源
    override fun addDispatchCallBack(ctxEvent: DispatchTypeEvent): LiveData<IMUInfoCallBack?> {
        val key = ctxEvent.hashCode()
        var userDispatch = dispatchCallbacks[key]
        // Repeated calls with an equal event return the same LiveData, so all observers of one
        // context share it.
        if (userDispatch == null) {
            userDispatch = MutableLiveData()
            dispatchCallbacks[key] = userDispatch
        }
        return userDispatch
    }

    override fun removeDispatchCallBack(
        ctxEvent: DispatchTypeEvent,
        observer: Observer<IMUInfoCallBack?>
    ): Boolean {
        val key = ctxEvent.hashCode()
        // Returns true whenever the channel exists, even if this observer was never registered;
        // the entry itself stays in the table.
        return dispatchCallbacks[key]?.let {
            it.removeObserver(observer)
            true
        } ?: false
    }

    /**
     * Runs the conversion and remote call off the main thread and hands back the biz layer's
     * Result unchanged.
     */
    override suspend fun updateUserInfo(info: UserInfo): Result<Boolean> = withContext(Dispatchers.IO){
        val user2Update = UserInfoConverter.toClientProto(info)
        val result = getUserBiz().updateUserInfo(user2Update)
        MLog.info(TAG,"updateUserInfo result：$result,user2Update:$user2Update")
        result
    }

    override suspend fun batchGetUserInfo(ctx: String, uidList: List<Long>): List<UserInfo> {
        return withContext(Dispatchers.IO) {
            // An empty uid list or a failed lookup gives an empty list, which is still dispatched
            // to observers.
            val userInfos = findUserInfo(uidList)?.let { list ->
                toUserInfoList(list)
            } ?: emptyList()
            userInfos.also { users ->
                withContext(Dispatchers.Main) {
                    MLog.info(TAG, "before notify ctx :$ctx")
                    val cb = IMUInfoCallBack(ctx, users)
                    dispatchCallbacks[ctx.hashCode()]?.let {
                        it.value = cb
                        MLog.info(TAG, "notify ctx :$ctx")
                    }
                }
            }
        }
    }

    override suspend fun batchGetUserInfo(ctx: String,uidList: List<Long>,requestFlag: String): List<UserInfo> {
        return withContext(Dispatchers.IO) {
            val userInfos = findUserInfo(uidList)?.let { list ->
                toUserInfoList(list)
            } ?: emptyList()
            // Same flow as the two-argument variant, but the flag rides along in the callback so
            // observers can tell requests apart.
            userInfos.also { users ->
                withContext(Dispatchers.Main) {
                    MLog.info(TAG, "before notify ctx :$ctx,requestFlag=$requestFlag")
                    val cb = IMUInfoCallBack(ctx, users, requestFlag)
                    dispatchCallbacks[ctx.hashCode()]?.let {
                        it.value = cb
                        MLog.info(TAG, "notify ctx :$ctx,requestFlag=$requestFlag")
                    }
                }
            }
        }
    }

    // 将协议层用户信息逐个转换为业务层用户信息
    private fun toUserInfoList(list: List<com.yy.lpfm2.clientproto.UserInfo>): List<UserInfo> {
        val result = ArrayList<UserInfo>(list.size)
        val size = list.size
        // Each proto entry goes through a record form before becoming a business UserInfo, keeping
        // input order.
        for (i in 0 until size) {
            result.add(UserInfoConverter.fromUserBean(UserInfoConverter.toUserInfoRecord(list[i])))
        }
        return result
    }

    suspend fun findUserInfo(list: List<Long>): List<com.yy.lpfm2.clientproto.UserInfo>? {
        if (list.isEmpty()) return null
        // A single uid uses the one-user call, and a missing user maps to null rather than an
        // empty list.
        if (list.size == 1) {
            MLog.info(TAG, "findUserInfo " + list + "[0]")
            return getUserBiz().getUserInfo(list[0]).orNull?.let {
                listOf(it)
            }
        } else {
            return getUserBiz().batchGetUserInfo(list).orNull
        }
    }
}
