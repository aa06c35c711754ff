/*
 * Base for the user database: basic user lookups are handed off asynchronously as a command task,
 * while queryUsers does a synchronous ORMLite read of selected profile columns for a set of user
 * ids.
 */
package app.user.core

import app.cache.AbstractBaseDb
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.QueryBuilder
import com.garvato.business.user.IUserDbCore
import com.garvato.business.user.UserInfo
import java.sql.SQLException

abstract class BaseUserDb : AbstractBaseDb(), IUserDbCore {

    val tag = "UserDbKt"

    /**
     * An empty id list returns at once, so the callback is never invoked for it; otherwise the ids
     * and the callback go to a BasicUserInfoQueryTask through sendCommand.
     */
    override fun queryBasicUserInfo(userIdList: List<Long>, block: (requestList: List<Long>, list: List<UserInfo>?) -> Unit) {
        if (userIdList.isEmpty())
            return
        sendCommand(BasicUserInfoQueryTask(
                this, userIdList, block))
    }

    // Loads only the basic profile columns of the given users.
    @Throws(SQLException::class)
    fun queryUsers(dao: Dao<UserInfo, Long>, userIdList: List<Long>): List<UserInfo> {
        val queryBuilder: QueryBuilder<UserInfo, Long> = dao.queryBuilder()
        queryBuilder.where().`in`("userId", userIdList)
        queryBuilder.selectColumns("nickName", "signature", "gender", "iconIndex", "iconUrl")
        return queryBuilder.query()
    }

}
