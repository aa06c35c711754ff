/*
 * Reorders a user list to follow userIds when a flag is stored for cacheKey, and otherwise passes
 * the list through unchanged.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import com.garvato.business.user.UserInfo
import io.reactivex.functions.Function

class SortUserInfoFlowableMapper(
    private val userCore: UserCoreImpl,
    private val cacheKey: String,
    private val userIds: List<Number>
) : Function<List<UserInfo>, List<UserInfo>> {
    override fun apply(userInfos: List<UserInfo>): List<UserInfo> {
        // No flag means the cache step found every id, and its loop already appended the users in
        // userIds order.
        return if (userCore.requestFlags[cacheKey] != null) {
            MLog.info("UserCoreImpl", "Flowable sortUserInfoByIds")
            userCore.reorderByIdList(userIds.map { it.toLong() }, userInfos)
        } else {
            userInfos
        }
    }

}
