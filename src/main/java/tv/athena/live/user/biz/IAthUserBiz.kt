/*
 * Declares the coroutine-facing user business service and registers its implementation. Every
 * method except getUserInfoFromCache is suspend and wraps its value in Result. The binder class at
 * the end constructs UserBizImpl whenever AxisProvider asks it for an IAthUserBiz.
 */
package tv.athena.live.user.biz

import user.biz.UserBizImpl
import app.response.ResponseData
import com.yy.lpfm2.clientproto.UserInfo
import tv.athena.core.axis.AxisProvider
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

interface IAthUserBiz : IBizService {
    /**
     * 批量接口，uid对于imid
     * @param uidList
     */
    suspend fun batchGetImidByUid(uidList: List<Long>): Result<Map<Long, Long>>

    /**
     * 批量获取用户信息
     * @param uidList
     */
    suspend fun batchGetUserInfo(uidList: List<Long>): Result<List<UserInfo>>

    /**
     * Unlike the other batch methods, this returns the ResponseData itself instead of a decoded
     * value. uids and columns are separate lists.
     */
    suspend fun batchGetUserInfoColumns(uids: List<Long>, columns: List<String>): Result<ResponseData>

    /**
     * 批量获取用户的简单信息
     * @param uidList
     */
    suspend fun batchGetUserSimpleInfo(uidList: List<Long>): Result<List<UserInfo>>

    /**
     * 从uid转换到imid
     * @param uid uid
     */
    suspend fun getImidByUid(uid: Long): Result<Long>

    /**
     * 从imid转换到uid
     * @param imid imid
     */
    suspend fun getUidByImid(imid: Long): Result<Long>

    /**
     * 用户信息
     */
    suspend fun getUserInfo(uid: Long): Result<UserInfo>

    /**
     * 通过imid来获取用户信息
     * @param imid
     */
    suspend fun getUserInfoByImid(imid: Long): Result<UserInfo>

    /**
     * On success, the Result maps each requested column name to its value as a string.
     */
    suspend fun getUserInfoColumns(uid: Long, columns: List<String>): Result<Map<String, String>>

    /**
     * 通过uid来获取用户信息
     */
    fun getUserInfoFromCache(uid: Long): UserInfo?

    suspend fun updateUserInfo(user: UserInfo): Result<Boolean>

    /**
     * props maps column names to string values, and success carries no value.
     */
    suspend fun upsertUserInfoColumns(uid: Long, props: Map<String, String>): Result<Unit>
}

/**
 * buildAxisPoint ignores its class argument and creates a new UserBizImpl on each call.
 */
class `IAthUserBiz$$AxisBinder` : AxisProvider<IAthUserBiz> {
    override fun buildAxisPoint(c: Class<IAthUserBiz>): IAthUserBiz = UserBizImpl()
}
