/*
 * Processes fetched user records as a runnable: each record is timestamped, passed through
 * fillIconUrl100 and written into the core cache. In batch mode all records are collected, handed
 * to processEmitters under the request tag, and then reported to IUserClient listeners on the main
 * thread. Otherwise only the first record is handled: it is persisted as detail info and posted to
 * the user live data.
 */
package app.user.core

import app.auth.LoginManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.user.IUserClient
import com.garvato.business.user.UserInfo
import com.garvato.common.utils.IHandlerCore
import app.core.CoreManager

internal class BatchUserInfoTask(
        private val core: UserCoreImpl,
        private val context: String,
        private val userList: List<UserInfo>,
        private val requestTag: String
) : Runnable {
    override fun run() {
        // Batch mode is on only when context is exactly "1"; any other value takes the
        // single-record path.
        val isBatch = context == "1"
        val failedList = arrayListOf<UserInfo>()
        val resultList = arrayListOf<UserInfo>()
        val login = LoginManager.instance

        userList.size.let {
            var i = 0
            while (i < it) {
                val userInfo = userList[i]
                MLog.info("UserCoreImpl", "------- isNewUser:%b,userId:%d, currentUserId:%d, isBatch:%b", login.accountIsNewUser, userInfo.userId, core.currentUserId, isBatch)
                // For a new account's own record, the logged-in account's icon and name replace
                // the fetched values before caching, so the cache and the later edit request both
                // carry them.
                if (login.accountIsNewUser && userInfo.userId == core.currentUserId) {
                    userInfo.apply {
                        iconUrl = login.currentAccount.iconUrl
                        nickName = login.currentAccount.name
                    }
                }
                core.fillIconUrl100(userInfo)
                userInfo.updateTime = System.currentTimeMillis()
                val cacheInfo = core.updateCache(userInfo.userId, userInfo, true)
                resultList.add(userInfo)
                // Outside batch mode the loop ends after its first record: the method returns
                // here, so processEmitters and the client notification below are skipped and any
                // remaining records are ignored.
                if (!isBatch) {
                    // The non-null assertion requires updateCache to have returned an entry; a
                    // null would throw here.
                    core.userDb.saveDetailUserInfo(cacheInfo!!)
                    MLog.info("UserCoreImpl", "onRequestDetailUserInfo uid: " + userInfo.userId + ",ctx: CONTEXT_BATCH_REQUEST_PREFIX")
                    core.userInfoLiveData.postValue(userInfo)
                    if (login.accountIsNewUser && userInfo.userId == core.currentUserId) {
                        MLog.info("UserCoreImpl", "save third info :%s", userInfo.userId)
                        CoreManager.getUserCore().requestEditUser(userInfo)
                    }
                    return
                }
                ++i
            }
        }

        MLog.info("UserCoreImpl", "onRequestBasicUserInfo userList.size():" + resultList.size + ",ctx: " + context)
        core.processEmitters(requestTag, resultList)
        CoreManager.getCore(IHandlerCore::class.java).notifyClientsInMainThread(IUserClient::class.java,
                "onRequestBasicUserInfo", failedList, resultList, false, null, context)
    }
}
