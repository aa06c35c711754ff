/*
 * Loads the stored UserInfo rows for a list of user ids as a database task and hands them to a
 * callback. run puts the rows into the task result, and onSuccess casts that result back to a
 * list. Both onSuccess and onFailed pass the original id list along, so the caller can tell which
 * request the reply answers.
 */
package app.user.core

import app.cache.DbTask
import com.j256.ormlite.dao.Dao

import com.yy.mobile.util.log.MLog
import com.garvato.business.user.UserInfo
import com.garvato.common.core.CoreError

/**
 * Query basic information of users from database
 */
internal class BasicUserInfoQueryTask(
    private val helper: BaseUserDb,
    private val userIds: List<Long>,
    private val callback: (List<Long>, List<UserInfo>?) -> Unit
) : DbTask<Any?>() {
    override fun run() {
        val dao = helper.getDao<Dao<UserInfo, Long>, UserInfo>(UserInfo::class.java)
        MLog.info(helper.tag, "queryBasicUserInfo number " + userIds.size)
        // Stores the rows as this task's result, which onSuccess later receives as data.
        result.data = helper.queryUsers(dao, userIds)
    }

    override fun onSuccess(data: Any?) {
        MLog.info(helper.tag, "queryBasicUserInfo number " + userIds.size + " succeeded")
        callback(userIds, data as List<UserInfo>)
    }

    override fun onFailed(error: CoreError) {
        MLog.error(
            helper.tag,
            "queryBasicUserInfo number " + userIds.size + " failed: " + error.message,
            error.throwable
        )
        // A null list is how the callback learns the query failed, which is different from an
        // empty result.
        callback(userIds, null)
    }

}
