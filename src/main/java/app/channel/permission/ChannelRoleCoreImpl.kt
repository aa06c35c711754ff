/*
 * Works out the current user's channel role as an integer, turns it into permission checks by
 * fixed thresholds, and sends role changes to the server. getRole(topSid, subSid) picks a value
 * from the online user core's myRoles map, keyed by channel id. The no-argument getRole applies
 * that to the current channel and falls back to the SDK login role. Every role change goes through
 * changeUserRole, which launches a coroutine and reports success to the callback. setVP first
 * checks how many VPs the channel already has. updateMyRole writes into the same myRoles map that
 * getRole reads.
 */
package app.channel.permission

import app.channel.fieldmap.safeToLong
import app.channel.role.ChannelRoleHelper
import app.core.CoreBase
import app.core.CoreManager
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.ChangeUserRoleCallback
import com.garvato.business.sydedex.IChannelInfoCore
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.sydedex.IOnlineUserCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.live.base.Result
import kotlin.math.max

class ChannelRoleCoreImpl : CoreBase(), IChannelRoleCore {

    private val channelInfoCore: IChannelInfoCore = CoreManager.getCore(IChannelInfoCore::class.java)
    private val roleApi = ChannelRoleHelper()
    /**
     * Created on first use; coroutines launched on it run on the main dispatcher unless another
     * dispatcher is given.
     */
    private val scope: CoroutineScope by lazy { MainScope() }
    /**
     * Used as the VP cap when getMaxRoleInfo returns null.
     */
    private val defaultVpLimit = 5

    override fun getRole(topSid: Long, subSidTmp: Long): Int {
        // A subSid of 0 means the top channel itself, so getRole(10, 0) looks up key 10 for both
        // the top and the sub role.
        val realSubSid = if (subSidTmp == 0L) topSid else subSidTmp
        if (topSid == 0L) {
            return 0
        }
        val myRoles = CoreManager.getCore(IOnlineUserCore::class.java).myRoles
        var role: Int? = null

        // For a second-level sid, the parent pid's role wins, then the sub's, then the top's. For
        // example, myRoles {pid: 150, sub: 200} gives 175, because 150 on the parent is raised to
        // 175.
        if (channelInfoCore.isSecondSid(realSubSid)) {
            val channelInfo = channelInfoCore.getChannelInfo(realSubSid)
            if (channelInfo != null) {
                val pid = channelInfo.pid.safeToLong()
                if (myRoles[pid] != null) {
                    role = if (myRoles[pid] == 150) 175 else myRoles[pid]
                } else {
                    if (myRoles[realSubSid] != null) {
                        role = myRoles[realSubSid]
                    } else {
                        if (myRoles[topSid] != null) {
                            role = myRoles[topSid]
                        } else {
                            role = 0
                        }
                    }
                }
            } else {
                // If the channel info is missing, the result is 0 even when myRoles has entries
                // for these sids.
                role = 0
            }
        } else {
            // Otherwise the higher of the two roles is used, so top = 100 and sub = 200 gives 200;
            // if only one is present, that one is used.
            val topRole = myRoles[topSid]
            val subRole = myRoles[realSubSid]
            role = if (topRole != null) {
                if (subRole != null) {
                    max(topRole, subRole)
                } else {
                    topRole
                }
            } else {
                subRole ?: 0
            }
        }
        return role ?: 0
    }

    //执行角色变更
    private fun changeUserRole(topSid: Long, subSid: Long, uid: Long, origin: Int, targetRole: Int, callback: ChangeUserRoleCallback) {
        MLog.info(TAG, "changeUserRole topSid = %d subSid = %d uid = %d origin = %d targetRole = %d", topSid, subSid, uid, origin, targetRole)
        val userId = CoreManager.getAuthCore().userId
        // The request holds the callback; notifyResult receives true only when updateRole returns
        // Result.Success.
        val request = ChannelUserRoleRequest(topSid, subSid, userId, uid, origin, targetRole, callback)
        scope.launch {
            // The sub sid is passed before the top sid, both as strings.
            roleApi.updateRole(subSid.toString(), topSid.toString(), uid, origin, targetRole).let {
                request.notifyResult(it is Result.Success)
            }
        }
    }

    override fun getRole(): Int {
        val currentTopSid = CoreManager.getSydeDexCore().currentTopSid
        // A 0 result, meaning no role was found in myRoles, is replaced by the role the SDK
        // reports for the logged-in user.
        var role = getRole(currentTopSid, CoreManager.getSydeDexCore().currentSubSid)
        if (role == 0) {
            role = CoreManager.getSydeDexCore().currentLoginUserRoleForSDK
        }
        return role
    }

    override fun hasAdminPower(topSid: Long, subSid: Long): Boolean {
        return getRole(topSid, subSid)>= 150
    }

    override fun hasAdminPower(): Boolean {
        return getRole() >= 150
    }

    /**
     * 同时检查当前登录用户角色的管理员权限
     */
    override fun hasStrictAdminPower(): Boolean {
        // If the login role's own hasAdminPower check passes, it decides the result; otherwise the
        // bar is 200, higher than the 150 used by hasAdminPower.
        val currentLoginUserRole = CoreManager.getSydeDexCore().currentLoginUserRole
        if (currentLoginUserRole?.hasAdminPower() == true) {
            return true
        }
        return getRole() >= 200
    }

    override fun hasVpPower(): Boolean {
      return getRole() >= 230
    }

    override fun moreThanMember(): Boolean {
        return getRole() >= 100
    }

    override fun revokeAdmin(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        // The revoke methods pass a fixed origin role; the set methods pass the caller's origRole.
        changeUserRole(topSid, subSid, uid, 200, 100, callback)
    }

    override fun revokeAdminToVisitor(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, 200, 25, callback)
    }

    override fun revokeMember(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, 100, 0, callback)
    }

    override fun revokeSubAdmin(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, 150, 100, callback)
    }

    override fun revokeVP(topSid: Long, subSid: Long, uid: Long, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, 230, 100, callback)
    }

    override fun setAdmin(topSid: Long, subSid: Long, uid: Long, origRole: Int, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, origRole, 200, callback)
    }

    override fun setMember(topSid: Long, subSid: Long, uid: Long, origRole: Int, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, origRole, 100, callback)
    }

    override fun setSubAdmin(topSid: Long, subSid: Long, uid: Long, origRole: Int, callback: ChangeUserRoleCallback) {
        changeUserRole(topSid, subSid, uid, origRole, 150, callback)
    }

    override fun setVP(topSid: Long, subSid: Long, uid: Long, origRole: Int, callback: ChangeUserRoleCallback) {
        scope.launch(Dispatchers.Main) {
            val i = withContext(Dispatchers.IO) {
                // The limit and the user list are both fetched on the IO dispatcher, one after the
                // other; the result is handled back on Main.
                roleApi.getMaxRoleInfo(topSid, subSid, 230) ?: defaultVpLimit
            }
            val rect = withContext(Dispatchers.IO) {
                roleApi.getChannelUsers(topSid, subSid, 230).orNull
            }
            rect?.apply {
                val list : MutableList<Long> = mutableListOf<Long>()
                for (each in this) {
                    // Only entries for this exact subSid string that carry role 230 are counted,
                    // and all of their uids are added.
                    if (each.sid == subSid.toString() && each.roleId == 230) {
                        list.addAll(each.uid)
                    }
                }
                val s = String.format("VP数量不能超过%d个", i)
                // With a limit of 5, four VPs already listed lets the change go ahead, while five
                // shows the toast instead.
                if (i > FP.size(list)) {
                    changeUserRole(topSid, subSid, uid, origRole, 230, callback)
                } else {
                    Toast.makeText(context, s, Toast.LENGTH_LONG).show()
                }
            } ?: run {
                // When the user list is null, nothing is sent and the callback is not called.
                MLog.info(TAG,"request Vp rect is null")
            }
        }
    }

    override fun updateMyRole(sid: Long, roler: Int) {
        // The sid's role is overwritten, and later getRole calls read the new value.
        val myRoles = CoreManager.getCore(IOnlineUserCore::class.java).myRoles
        myRoles.put(sid,roler)
    }

    companion object {

        private const val TAG = "ChannelRoleCoreImpl"
    }
}
