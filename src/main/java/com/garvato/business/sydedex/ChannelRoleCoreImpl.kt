/*
 * Answers what role the logged-in user holds in a channel, and asks the server to change other
 * users' roles. Reads go through a per-channel role map owned by the online-user core, which the
 * updateMyRole overloads fill from protocol role lists and change events. The no-argument getRole
 * reads the current top and sub channel from the sydedex core. Grants and revokes go to
 * changeUserRole, which snapshots the request and launches a coroutine that reports the server
 * result through the callback. setVP first checks the channel's VIP count against a limit, and
 * construction registers a handler for operate-result messages.
 */
package com.garvato.business.sydedex

import android.os.Looper

import com.yy.mobile.YYHandler
import app.protocol.SdkFacade
import app.sdk.SdkInitializer
import com.elretec.outlet.ISvc
import com.elretec.outlet.SvcProtocol
import app.sdk.protocol.event.OperateResult
import app.channel.permission.ChannelUserRoleRequest
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.FP
import com.yy.mobile.util.asynctask.ScheduledTask
import com.yy.mobile.util.log.MLog
import app.channel.role.ChannelRoleHelper
import app.channel.fieldmap.safeToLong
import app.core.CoreBase
import app.core.CoreManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.athena.live.base.Result
import com.yy.lpfm2.clientproto.BaseChannelUserList

class ChannelRoleCoreImpl : CoreBase(), IChannelRoleCore {
    private val svc: ISvc
    /**
     * Pending requests keyed by operation key; the handler removes an entry once it has notified
     * the matching result.
     */
    private val callbacks: MutableMap<String, ChannelUserRoleRequest> = HashMap()
    private val channelInfoCore: IChannelInfoCore

    /**
     * Created on first use; coroutines launched without a dispatcher run on the main thread.
     */
    private val scope: CoroutineScope by lazy {
        MainScope()
    }

    /**
     * Used as the VIP limit when getMaxRoleInfo returns null.
     */
    private val defaultVpLimit = 5
    private val roleApi = ChannelRoleHelper()

    override fun getRole(topSid: Long, subSid: Long): Int {
        var topSid = topSid
        var subSid = subSid
        // A subSid of 0 means the top channel itself, so getRole(100, 0) reads myRoles[100] for
        // both lookups.
        if (subSid == 0L) {
            subSid = topSid
        }
        if (topSid == 0L) {
            return 0
        }
        val onlineUserCore = CoreManager.getCore(IOnlineUserCore::class.java)
        val myRoles = onlineUserCore.myRoles
        // For a second-level channel the parent's role wins, with 150 promoted to 175; with no
        // parent role the sub role is used, then the top role. Parent 150 gives 175, and no parent
        // but sub 100 gives 100.
        if (channelInfoCore.isSecondSid(subSid)) {
            // Without channel info the parent can't be found, so the role is 0.
            val secondChannel = channelInfoCore.getChannelInfo(subSid) ?: return 0
            val pid = secondChannel.pid.safeToLong()

            // 副频道获取权限，先从父频道 --> 判断是否大界面 --> 小界面
            val pChannelRole = myRoles[pid]
            val subRole = myRoles[subSid]
            val topRole = myRoles[topSid]
            if (pChannelRole != null) {
                return if (pChannelRole == 150) {
                    175
                } else {
                    pChannelRole
                }
            }
            if (subRole != null) {
                return subRole
            }
            return topRole ?: 0
        }
        // Other channels take the higher of the two roles: top 100 and sub 150 give 150, and no
        // entries give 0.
        val topRole = myRoles[topSid]
        val subRole = myRoles[subSid]
        return if (topRole != null) {
            if (subRole != null) {
                Math.max(topRole, subRole)
            } else {
                topRole
            }
        } else {
            subRole ?: 0
        }
    }

    //是否有管理员权限
    override fun hasAdminPower(topSid: Long, subSid: Long): Boolean {
        return getRole(topSid, subSid) >= 150
    }

    override fun hasStrictAdminPower(): Boolean {
        // A login role with admin power passes at once; otherwise this needs 200, above the 150
        // that hasAdminPower accepts.
        val mobileRole = CoreManager.getSydeDexCore().currentLoginUserRole
        return if (null != mobileRole && mobileRole.hasAdminPower()) {
            true
        } else getRole() >= 200
    }

    //是否有贵宾权限
    override fun hasVpPower(): Boolean {
        return getRole() >= 230
    }

    //是否大于成员权限
    override fun moreThanMember(): Boolean {
        return getRole() >= 100
    }

    //取消管理员
    override fun revokeAdmin(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        // Revokes pass a fixed original role and target role, here 200 down to 100.
        changeUserRole(topSid, subSid, uid, 200, 100, callback)
    }

    //取消管理员为游客
    override fun revokeAdminToVisitor(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, 200, 25, callback)
    }

    //取消成员权限
    override fun revokeMember(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, 100, 0, callback)
    }

    //取消副管理员权限
    override fun revokeSubAdmin(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, 150, 100, callback)
    }

    //取消贵宾权限
    override fun revokeVP(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, 230, 100, callback)
    }

    //设置管理员
    override fun setAdmin(topSid: Long, subSid: Long, uid: Long, opRole: Int, callback: ChangeUserRoleCallback) {
        // Setters take the user's current role from the caller as the original role.
        changeUserRole(topSid, subSid, uid, opRole, 200, callback)
    }

    //设置成员权限
    override fun setMember(topSid: Long, subSid: Long, uid: Long, oRole: Int, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, oRole, 100, callback)
    }

    //设置副管理员权限
    override fun setSubAdmin(topSid: Long, subSid: Long, uid: Long, oRole: Int, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, oRole, 150, callback)
    }

    //设置贵宾权限
    override fun setVP(topSid: Long, subSid: Long, uid: Long, oRole: Int, callback: ChangeUserRoleCallback) {
        // Both lookups must finish before the count check, and the toast needs the main thread.
        scope.launch(Dispatchers.Main) {

            // Both lookups run in withContext(Dispatchers.IO). The check and the toast resume on the S.c()
            // dispatcher.
            val limit = withContext(Dispatchers.IO) {
                roleApi.getMaxRoleInfo(topSid, subSid, 230) ?: defaultVpLimit
            }

            val vipRoles = withContext(Dispatchers.IO) {
                // orNull turns a failed result into null, which ends the launch with only a log
                // line.
                roleApi.getChannelUsers(topSid, subSid, 230).orNull
            }

            if (vipRoles == null) {
                MLog.info(TAG, "request Vp rect is null")
                return@launch
            }

            //过滤出频道的VIP列表
            val vipUids = ArrayList<Long>()
            // Only entries whose sid string equals subSid and whose roleId is 230 count. With
            // limit 5, four such uids let the change go ahead and five show the toast.
            vipRoles.forEach { it: BaseChannelUserList ->
                if (it.sid == subSid.toString() && it.roleId == 230) {
                    vipUids.addAll(it.uid)
                }
            }

            val message = String.format("VP数量不能超过%d个", limit)
            if (limit > FP.size(vipUids)) {
                changeUserRole(topSid, subSid, uid, oRole, 230, callback)
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }

        }
    }

    /**
     * An empty list does nothing and null entries are skipped; a later entry for the same sid
     * overwrites an earlier one.
     */
    fun updateMyRole(etRoles: List<SvcProtocol.ChannelRole?>) {
        if (!FP.empty(etRoles)) {
            val onlineUserCore = CoreManager.getCore(IOnlineUserCore::class.java)
            val myRoles = onlineUserCore.myRoles
            for (channelRole in etRoles) {
                if (channelRole != null) {
                    myRoles.put(channelRole.sid, channelRole.role)
                }
            }
        }
    }

    fun updateMyRole(etRole: SvcProtocol.ChannelRoleChange) {
        val onlineUserCore = CoreManager.getCore(IOnlineUserCore::class.java)
        val myRoles = onlineUserCore.myRoles
        // A change on the top channel itself clears every cached role first, so roles from earlier
        // channels are dropped before the new one is stored.
        if (etRole.sid == etRole.topSid) {
            // 清除原有的角色
            myRoles.clear()
        }
        myRoles.put(etRole.sid, etRole.role)
    }

    override fun updateMyRole(sid: Long, role: Int) {
        val onlineUserCore = CoreManager.getCore(IOnlineUserCore::class.java)
        val myRoles = onlineUserCore.myRoles
        myRoles.put(sid, role)
    }

    override fun getRole(): Int {
        val myTopSid = CoreManager.getSydeDexCore().currentTopSid
        val mySubSid = CoreManager.getSydeDexCore().currentSubSid
        var role = getRole(myTopSid, mySubSid)
        // 如果从当前角色里找不到 就从频道里取
        if (role == 0) {
            // A role of 0 means no cached entry was found, so the role the SDK reports for the
            // login user is used.
            role = CoreManager.getSydeDexCore().currentLoginUserRoleForSDK
        }
        return role
    }

    fun updateChannelUser(sdkUserInfo: SvcProtocol.UserInfo) {}
    override fun hasAdminPower(): Boolean {
        return getRole() >= 150
    }

    /**
     * Builds a new lambda on every access; only results whose operType is 128 are handled as role
     * operations.
     */
    private val isRoleOperation: (et: OperateResult?) -> Boolean
        get() = { et: OperateResult? -> et != null && et.operType == 128 }

    private fun changeUserRole(topSid: Long, subSid: Long, uid: Long, origRole: Int, targetRole: Int, callback: ChangeUserRoleCallback) {
        MLog.info(TAG, "changeUserRole topSid = %d subSid = %d uid = %d origin = %d targetRole = %d", topSid, subSid, uid, origRole, targetRole)
        val authCore = CoreManager.getAuthCore()
        val sendUid = authCore.userId
        // The request object carries the callback into the coroutine; only Result.Success notifies
        // true, and any other outcome notifies false.
        ChannelUserRoleRequest(topSid, subSid, sendUid, uid, origRole, targetRole, callback).also { reqSnapShot ->
            scope.launch {
                //  角色更新
                when (
                    roleApi.updateRole(subSid.toString(), topSid.toString(), uid, origRole, targetRole)
                ) {
                    is Result.Success<*> -> reqSnapShot.notifyResult(true)
                    else -> reqSnapShot.notifyResult(false)
                }
            }

        }
    }

    private inner class ChannelRoleHandler(looper: Looper) : YYHandler(looper) {
        /**
         * resCode 0 counts as success; the entry is removed after notifying, so each key is
         * answered at most once.
         */
        @YYHandler.MessageHandler(message = 20052)
        fun onRequestOperRes(et: OperateResult) {
            if (isRoleOperation(et)) {
                MLog.info(TAG, "onRequestOperRes:%d", et.resCode)
                val succe = et.resCode == 0
                val cKey = et.key
                val u = callbacks[cKey]
                if (null != u) {
                    u.notifyResult(succe)
                    MLog.debug(TAG, "Callback Size = %d before", FP.size(callbacks))
                    callbacks.remove(cKey)
                    MLog.debug(TAG, "Callback Size = %d after", FP.size(callbacks))
                }
            }
        }
    }

    private interface Request {
        fun perform(ok: Boolean, key: String)
    }

    companion object {
        private const val TAG = "ChannelRoleCoreImpl"
    }

    /**
     * Runs after the property initializers; channelInfoCore must be set here before getRole can be
     * called. The handler receives messages on the scheduled-task looper.
     */
    init {
        val dwsvcmgr = SdkFacade.getInstance()
        svc = dwsvcmgr.svcService
        channelInfoCore = CoreManager.getCore(IChannelInfoCore::class.java)
        val looper = ScheduledTask.getInstance().looper
        SdkInitializer.getHandlerMgr().add(ChannelRoleHandler(looper))
    }
}
