/*
 * Tracks the signed-in user's role in one channel and publishes it as a role-id LiveData and a
 * MobileChannelRole LiveData. Building the repo subscribes to unicast and broadcast role-change
 * events, and onCreate() starts a coroutine that fetches the user's own role list. The fetch and
 * the unicast both push the role into IChannelRoleCore and ISydeDexCore, update both LiveData and
 * notify ISydeDexClient listeners. Broadcasts about other users only update IOnlineUserCore. Call
 * destroy() to drop the event subscriptions taken in init.
 */
package app.channel.repo

import androidx.lifecycle.MutableLiveData

import app.channel.broadcast.AthBizHolder
import app.channel.permission.ChannelRoleMapper
import app.core.CoreManager

import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.UserRoleChangeBroadcast
import com.yy.lpfm2.clientproto.UserRoleChangeUnicast
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.ISydeDexCore
import com.garvato.business.sydedex.IOnlineUserCore
import com.garvato.business.sydedex.api.MobileChannelRole
import com.garvato.business.template.ITemplateCore
import com.garvato.business.template.ITemplateUserCore
import com.garvato.business.user.UserInfo

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import tv.athena.live.base.Result
import tv.athena.live.base.service.ISubscription
import tv.athena.live.channel.biz.IAthChannelBiz

class ChannelRoleRepo(
    private val channelInfo: ChannelInfo,
    private val scope: CoroutineScope
) {

    /**
     * Starts as JustVisitor until a fetch or unicast sets a mapped role.
     */
    private val roleLiveData = MutableLiveData<MobileChannelRole>(MobileChannelRole.JustVisitor)

    /**
     * Starts at 20, the same id used when a role list arrives empty.
     */
    private val roleIdLiveData = MutableLiveData<Int>(20)

    /**
     * Filled only in init and read by destroy().
     */
    private val subscriptions: MutableList<ISubscription> = mutableListOf()

    init {
        getChannelBiz().apply {
            subscriptions.add(userRoleChangeUnicast(this@ChannelRoleRepo::onUserRoleChangeUnicast))
            subscriptions.add(userRoleChangeBroadcast(this@ChannelRoleRepo::onUserRoleChangeBroadcast))
        }
    }

    /**
     * Runs the privilege request on the io scheduler; both outcomes are only logged by the
     * consumer objects.
     */
    fun requestChannelPermissions() {
        (CoreManager.getCore(ITemplateCore::class.java) as ITemplateUserCore).getChannelUserPrivileges(
            CoreManager.getAuthCore().userId
        )
            .subscribeOn(Schedulers.io())
            .subscribe(PrivilegesSuccessConsumer, PrivilegesErrorConsumer)
    }

    fun destroy() {
        MLog.info(TAG, "destroy")
        subscriptions.forEach {
            it.unsubscribe()
        }
    }

    fun getRoleLiveData() = roleLiveData

    fun getRoleIdLiveData() = roleIdLiveData

    private fun getChannelBiz(): IAthChannelBiz = AthBizHolder.channelBiz

    fun onCreate() {
        scope.launch {
            getMyRoleList()
        }
    }

    /**
     * 获得自身在本频道的角色信息
     */
    private suspend fun getMyRoleList() {
        val title = "getMyRoleList ${channelInfo.sid} ${channelInfo.tid}"
        MLog.info(TAG, "$title start")
        // The result value is untyped here, so it is cast to a nullable list of numbers.
        @Suppress("UNCHECKED_CAST")
        val data = (when (val ret = getChannelBiz().getMyRoleList(
            channelInfo.sid,
            channelInfo.tid
        )) {
            is Result.Success -> {
                MLog.info(TAG, "$title successfully: $ret")
                ret.value
            }
            is Result.Failure -> {
                val errMsg = ret.errorMessage
                val errorCode = ret.errorCode
                val cause = ret.throwable
                // On failure the error is reported to metrics and the block yields null, so no
                // role or LiveData is touched.
                CoreManager.getMetricsReportCore().reportCommonLog(52233,
                    errorCode.toString(), "", "", errMsg, 8, cause)
                MLog.info(TAG, "$title failed: $ret")
                null
            }
        }) as List<Number>?

        data?.also {
            // Only the first id counts: a list [100, 25] gives 100, and an empty list gives 20.
            val roleId = if (it.isNotEmpty()) {
                it[0].toInt()
            } else {
                20
            }
            MLog.info(TAG, "role=$roleId")
            CoreManager.getCore(IChannelRoleCore::class.java)?.apply {
                updateMyRole(channelInfo.sid.toLong(), roleId)
            }
            // Own role in IChannelRoleCore is updated even when ISydeDexCore is absent, but then
            // neither LiveData changes.
            CoreManager.getCore(ISydeDexCore::class.java)?.let {
                it.setSdkRole(roleId)
                // LiveData.value must be set on the main thread, so this relies on the scope's
                // dispatcher.
                roleIdLiveData.value = roleId

                val chanelRole = ChannelRoleMapper.getChannelRole(roleId)
                it.setRole(chanelRole)
                roleLiveData.value = chanelRole

                CoreManager.notifyClients(
                    ISydeDexClient::class.java,
                    "updateCurLoginUserRole",
                    chanelRole
                )

                it.updateMicState()
            }
        }
    }

    /**
     * 用户身份变更单播
     */

    private fun onUserRoleChangeUnicast(unicast: UserRoleChangeUnicast) {
        MLog.info(TAG, "onUserRoleChangeUnicast subSid=${channelInfo.sid} $unicast")
        // Uses the first id of the unicast, or 20 when it carries none.
        val roleId = if (unicast.roleId.isNotEmpty()) {
            unicast.roleId[0].toInt()
        } else 20

        // roles 150 and 175 only apply to the channel they were sent for
        if ((roleId == 150 || roleId == 175)
            && unicast.sid != channelInfo.sid
        ) {
            MLog.info(TAG, "Unicast is no in current channel,curRoleId:$roleId")
            return
        }
        val subSid = channelInfo.sid
        val topSid = channelInfo.tid
        val userInfo = UserInfo().apply {
            userId = CoreManager.getAuthCore().userId
            role = roleId
        }
        val sidEqualTop = unicast.sid == subSid.toString() || unicast.sid == (topSid.toString())
        // A 150 or 175 role that reaches this line already matches the current sid, so this branch
        // is taken only when the user is not logged in, and then only the online-user list
        // changes.
        if (!(sidEqualTop && CoreManager.getAuthCore().isLogined)
            && (roleId == 150 || roleId == 175)
        ) {
            CoreManager.getCore(IOnlineUserCore::class.java).updateUserRole(userInfo, unicast.sid)
            return
        }
        CoreManager.getCore(IChannelRoleCore::class.java).updateMyRole(subSid.toLong(), roleId)

        CoreManager.getCore(ISydeDexCore::class.java)?.let {
            it.setSdkRole(roleId)
            roleIdLiveData.value = roleId
            val channelRole: MobileChannelRole = ChannelRoleMapper.getChannelRole(roleId)
            it.setRole(channelRole)
            roleLiveData.value = channelRole

            MLog.info(TAG, "my role:$roleId in subSid:$subSid")

            it.updateMicState()


            // userInfo.role equals roleId here, so the name matches the role just set.
            val roleName = ChannelRoleMapper.getRoleName(userInfo.role)

            val msg = String.format("您的身份变更为[%s]", roleName)
            it.addSystemMessage(msg)

            CoreManager.notifyClients(
                ISydeDexClient::class.java,
                "updateCurLoginUserRole",
                channelRole
            )
        }

        // Each own role change re-requests the channel privileges.
        requestChannelPermissions()

        // The online-user entry is updated last, with the current user's id and the new role.
        CoreManager.getCore(IOnlineUserCore::class.java).updateUserRole(userInfo, unicast.sid)
    }

    /**
     * 用户身份变更广播
     */
    private fun onUserRoleChangeBroadcast(broadcast: UserRoleChangeBroadcast) {
        MLog.info(TAG, "onUserRoleChangeBroadcast $broadcast")
        val roleId = if (broadcast.roleId.isNotEmpty()) {
            broadcast.roleId[0].toInt()
        } else {
            // A broadcast with no ids falls back to 25, not the 20 used for unicasts.
            25
        }
        if ((roleId == 150 || roleId == 175)
            && broadcast.sid != channelInfo.sid
        ) {
            MLog.info(TAG, "Broadcast is no in current channel,curRoleId:$roleId")
            return
        }
        val userInfo = UserInfo().apply {
            userId = broadcast.uid
            role = roleId
        }
        // Only the online-user list changes, for the uid in the broadcast; the LiveData keep the
        // user's own role.
        CoreManager.getCore(IOnlineUserCore::class.java).updateUserRole(userInfo, broadcast.sid)
    }

    companion object {
        const val TAG = "ChannelRoleRepo"

    }
}
