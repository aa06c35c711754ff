/*
 * Declares the channel service contract, which offers three styles of access. Suspend methods send
 * one-shot requests, such as queries, create, update and delete, entry and exit, bans, kicks, text
 * muting, roles and favorites, and wrap every outcome in Result. Two LiveData properties expose
 * the current ChannelInfo and a ChannelNotifyType state for observers. The remaining methods
 * register callbacks for pushed broadcast and unicast messages and return an ISubscription for
 * each registration. Almost every method scopes its work by topSid. Only enterChannel,
 * exitChannel, exitAndEnterChannel, disableUserText and enableUserText accept it as nullable with
 * a default of null.
 */
package tv.athena.live.channel.biz

import androidx.lifecycle.LiveData
import app.channel.biz.UpdateChannelParams
import com.yy.lpfm2.clientproto.BaseChannelUserList
import com.yy.lpfm2.clientproto.ChannelBroadcast
import com.yy.lpfm2.clientproto.ChannelCreateBroadcastForParentChannel
import com.yy.lpfm2.clientproto.ChannelDeleteBroadcastForParentChannel
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.ChannelInfoUpdateBroadcast
import com.yy.lpfm2.clientproto.ChannelUpdatedBroadcast
import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.lpfm2.clientproto.ChannelUserCountBroadcast
import com.yy.lpfm2.clientproto.ChannelUserCountChangeBroadcast
import com.yy.lpfm2.clientproto.DisableChannelTextBroadcast
import com.yy.lpfm2.clientproto.DisableGuestTextBroadcast
import com.yy.lpfm2.clientproto.DisableUserTextBroadcast
import com.yy.lpfm2.clientproto.DisableUserTextUnicast
import com.yy.lpfm2.clientproto.DragUserToChannelBroadcast
import com.yy.lpfm2.clientproto.DragUserToChannelUnicast
import com.yy.lpfm2.clientproto.EnableChannelTextBroadcast
import com.yy.lpfm2.clientproto.EnableGuestTextBroadcast
import com.yy.lpfm2.clientproto.EnableUserTextBroadcast
import com.yy.lpfm2.clientproto.EnableUserTextUnicast
import com.yy.lpfm2.clientproto.EnterChannelBroadcast
import com.yy.lpfm2.clientproto.ExitChannelBroadcast
import com.yy.lpfm2.clientproto.GuestTextStatusBroadcast
import com.yy.lpfm2.clientproto.OnlineUserCount
import com.yy.lpfm2.clientproto.RoleInfo
import com.yy.lpfm2.clientproto.UserBannedUnicast
import com.yy.lpfm2.clientproto.UserCurrentChannelInfo
import com.yy.lpfm2.clientproto.UserKickedBroadcast
import com.yy.lpfm2.clientproto.UserKickedUnicast
import com.yy.lpfm2.clientproto.UserRoleChangeBroadcast
import com.yy.lpfm2.clientproto.UserRoleChangeUnicast
import tv.athena.live.base.Result
import tv.athena.live.base.service.ISubscription
import tv.athena.live.service.biz.IBizService

/**
 * 频道相关的服务，包含 频道链路创建，多频道链路管理，频道操作包括频道用户管理，成员管理等
 */
interface IAthChannelBiz : IBizService {

    /**
     * 频道通知类型
     */
    enum class ChannelNotifyType {
        /**
         * 正常状态
         */
        DEFAULT,
        /**
         * 重进失败
         */
        REENTER_FAIL,
        /**
         * 重进成功
         */
        REENTER_SUCCESS,
        /**
         * 用户当前频道已切换
         */
        IN_OTHER_CHANNEL
    }

    /**
     * 获取频道信息
     */
    val channelInfo: LiveData<ChannelInfo>

    /**
     * 频道通知类型
     */
    val channelNotifyType: LiveData<ChannelNotifyType>

    /**
     * 获取频道信息
     */
    suspend fun getChannel(sid: String, topSid: String): Result<ChannelInfo>

    /**
     * 获取频道列表
     */
    suspend fun getChannelList(sids: List<String>, topSid: String): Result<List<ChannelInfo>>

    /**
     * 按角色获取频道用户
     */
    suspend fun getChannelUserByRole(sids: List<String>, roleIds: List<Int>, topSid: String): Result<List<BaseChannelUserList>>

    /**
     * 获取子频道树
     */
    suspend fun getChildrenTree(sid: String, topSid: String): Result<List<ChannelInfo>>

    /**
     * 根据用户uid拉取所在房间的简略信息
     */
    suspend fun getCurrentChannelByUids(uids: List<Long>): Result<List<UserCurrentChannelInfo>>

    /**
     * 获取子频道列表，只会返回直接子频道
     */
    suspend fun getDirectChildren(sid: String, topSid: String): Result<List<ChannelInfo>>

    /**
     * 分页获取频道在线用户列表
     */
    suspend fun getOnlineUserList(sid: String, page: Int, pageSize: Int, topSid: String): Result<List<ChannelUser>>

    /**
     * 获取频道在线用户数
     * @param sids         频道sid列表
     */
    suspend fun getOnlineUserCount(sids: List<String>, topSid: String): Result<Map<String, OnlineUserCount>>

    /**
     * 获取频道的父级联系路径
     */
    suspend fun getParentPath(sid: String, topSid: String): Result<List<ChannelInfo>>

    /**
     * 获取当前用户所在子频道
     *
     * @return 频道sid
     */
    suspend fun getUserCurrentChannel(topSid: String): Result<String>

    /**
     * 获取某个用户的权限列表
     */
    suspend fun getUserPermissionList(sid: String, uid: Long, topSid: String): Result<List<Int>>

    /**
     * 查询频道内拥有角色的用户
     */
    suspend fun getUserWhoHasRoleInChannel(sid: String, topSid: String): Result<List<ChannelUser>>

    /**
     * 创建频道
     */
    suspend fun createChannel(password: String, pid: String, name: String, isVipLimit: Boolean, isPublic: Boolean, userLimit: Int, logoIdx: Int, logoUrl: String, topSid: String): Result<ChannelInfo>

    /**
     * 更新频道信息
     */
    suspend fun updateChannel(sid: String, params: UpdateChannelParams, topSid: String): Result<Unit>

    /**
     * 删除频道
     */
    suspend fun deleteChannel(sid: String, topSid: String): Result<Unit>

    /**
     * 绑定频道
     */
    suspend fun bindChannel(ownerUid: Long, password: String, name: String, userLimit: Int, topSid: String): Result<ChannelInfo>

    /**
     * 解除频道绑定
     */
    suspend fun unbindChannel(sid: String, uid: Long, topSid: String): Result<Unit>

    /**
     * 获取角色信息
     */
    suspend fun getChannelRoleInfo(sid: String, roleId: Int, topSid: String): Result<Int>

    /**
     * 用户加入频道
     * @param forceExitLastChannel 强制退出之前的频道
     *
     * @return ChannelInfo
     */
    suspend fun enterChannel(
        sid: String,
        forceExitLastChannel: Boolean = false,
        password: String = "",
        token: String = "",
        extend: String = "",
        topSid: String? = null
    ): Result<ChannelInfo>

    /**
     * 用户退出频道
     */
    suspend fun exitChannel(sid: String, extend: String = "", topSid: String? = null): Result<String>

    /**
     * 同时进行退出和加入频道操作，退出当前频道，进入指定频道
     *
     * @param toSid 进入频道sid，必填项
     * @param fromSid 离开频道sid
     * @param password 频道密码
     * @param token 频道token
     * @param extend 扩展字段
     *
     * @return ChannelInfo
     */
    suspend fun exitAndEnterChannel(
        toSid: String,
        fromSid: String = "",
        password: String = "",
        token: String = "",
        extend: String = "",
        topSid: String? = null
    ): Result<ChannelInfo>

    /**
     * 发送频道广播
     */
    suspend fun sendChannelBroadcast(targetType: Int, targetSid: List<String>, content: String, extend: String, topSid: String): Result<String>

    /**
     * 根据uid获取频道在线用户
     */
    suspend fun getOnlineUserByUid(sid: String, uids: List<Long>, topSid: String): Result<Map<Long, ChannelUser>>

    /**
     * 是否被封禁
     *
     * @return map key 为uid，value为是否被封禁
     */
    suspend fun isUserBanned(sid: String, uids: List<Long>, topSid: String): Result<Map<Long, Boolean>>

    /**
     * 封禁用户
     *
     * @param sid       封禁频道sid
     * @param uids      被封禁用户
     * @param duration  封禁时长
     * @param banScope  封禁范围
     * @param reason    封禁原因
     */
    suspend fun banUser(sid: String, uids: List<Long>, duration: Int, banScope: Int, reason: String, topSid: String): Result<Unit>

    /**
     * 封禁用户ip
     *
     * @param sid       封禁频道sid
     * @param uid       被封禁用户
     * @param duration  封禁时长
     * @param banScope  封禁范围
     * @param reason    封禁原因
     */
    suspend fun banIpByUser(sid: String, uid: Long, duration: Int, banScope: Int, reason: String, topSid: String): Result<Unit>

    /**
     * 取消踢人操作
     *
     * @param sid       踢人频道
     * @param uids      取消踢人用户
     */
    suspend fun cancelKickUser(sid: String, uids: List<Long>, reason: String, topSid: String): Result<Unit>

    /**
     * 踢人操作
     *
     * @param sid       踢人频道
     * @param uids      踢人用户
     * @param duration  踢人时长
     */
    suspend fun kickUser(sid: String, uids: List<Long>, duration: Int, reason: String, topSid: String): Result<Unit>

    /**
     * 解封用户
     *
     * @param sid   用户所在频道
     * @param uids  解封用户列表
     */
    suspend fun unbanUser(sid: String, uids: List<Long>, reason: String, topSid: String): Result<Unit>

    /**
     * 获取频道下文字禁言列表
     *
     * @param sid 频道sid
     */
    suspend fun getTextDisabledUserList(sid: String, topSid: String): Result<List<Long>>

    /**
     * 禁言用户
     *
     * @param sid       禁言频道
     * @param uids    禁言用户
     * @param duration  禁言时长
     */
    suspend fun disableUserText(sid: String, uids: List<Long>, duration: Int, reason: String, topSid: String? = null): Result<List<Long>>

    /**
     * 解禁用户
     *
     * @param sid 解禁频道
     * @param uids 解禁用户
     */
    suspend fun enableUserText(sid: String, uids: List<Long>, reason: String, topSid: String? = null): Result<Unit>

    /**
     * 禁言频道
     *
     * @param sid       禁言频道
     * @param duration  禁言时长
     */
    suspend fun disableChannelText(sid: String, duration: Int, reason: String, topSid: String): Result<Unit>

    /**
     * 解禁频道
     *
     * @param sid 解禁频道
     */
    suspend fun enableChannelText(sid: String, reason: String, topSid: String): Result<Unit>

    /**
     * 频道是否被禁言
     */
    suspend fun isChannelTextDisabled(sid: String, topSid: String): Result<Boolean>

    /**
     * 用户是否被禁言
     *
     * @param uid 被查询用户
     */
    suspend fun isUserTextDisabled(sid: String, uid: Long, topSid: String): Result<Boolean>

    /**
     * 禁言游客
     */
    suspend fun disableGuestText(sid: String, reason: String, topSid: String): Result<Unit>

    /**
     * 解禁游客
     */
    suspend fun enableGuestText(sid: String, reason: String, topSid: String): Result<Unit>

    /**
     * 游客是否被禁言
     */
    suspend fun getGuestTextStatus(sid: String, topSid: String): Result<Boolean>

    /**
     * 用户移动所在频道到指定频道
     *
     * @param fromSid 移动前所在频道 sid
     * @param toSid 移动目标频道 sid
     * @param uids 即将被移动用户 uid
     * @param dragAllUser 是否拖动全部用户
     */
    suspend fun dragUserToChannel(fromSid: String, toSid: String, uids: List<Long>, dragAllUser: Boolean, topSid: String): Result<Unit>

    /**
     * 模糊查询在线用户
     */
    suspend fun fuzzyQueryOnlineUser(sid: String, name: String, topSid: String): Result<List<ChannelUser>>

    /**
     * 获取角色列表
     */
    suspend fun getRoleList(topSid: String): Result<List<RoleInfo>>

    /**
     * 获取用户在当前频道拥有的角色列表
     */
    suspend fun getMyRoleList(sid: String, topSid: String): Result<List<Int>>

    /**
     * 添加用户收藏频道列表
     */
    suspend fun favoriteChannel(sidList: List<String>, topSid: String): Result<Unit>

    /**
     * 取消收藏频道
     */
    suspend fun cancelFavoriteChannel(sidList: List<String>, topSid: String): Result<Unit>

    /**
     * 拉取用户收藏频道列表
     */
    suspend fun getFavoritedChannel(page: Int, pageSize: Int, topSid: String): Result<List<String>>

    /**
     * 更新用户角色
     */
    suspend fun updateUserRole(sid: String, uid: Long, addedRoleId: List<Int>, removedRoleId: List<Int>, topSid: String): Result<Unit>

    /**
     * 获取顶级频道人数
     */
    suspend fun getTopChannelUserCount(topSid: String): Result<Int>

    /**
     * ChannelBroadcast
     */
    fun channelBroadcast(onBroadcast: (ChannelBroadcast) -> Unit): ISubscription

    /**
     * DisableChannelTextBroadcast
     */
    fun disableChannelTextBroadcast(onBroadcast: (DisableChannelTextBroadcast) -> Unit): ISubscription

    /**
     * Registers a callback that receives each pushed DisableGuestTextBroadcast. The returned
     * ISubscription is the caller's handle to that one registration, so it should be kept for as
     * long as the callback is wanted. Its counterparts are enableGuestTextBroadcast for the
     * opposite change and guestTextStatusBroadcast for the status message. disableGuestText and
     * enableGuestText are the request side. getGuestTextStatus returns the current state as a
     * Boolean when a push is not awaited.
     */
    fun disableGuestTextBroadcast(onBroadcast: (DisableGuestTextBroadcast) -> Unit): ISubscription

    /**
     * Registers a callback for DisableUserTextBroadcast, the broadcast form of a user-mute notice.
     * It is a separate registration from disableUserTextUnicast, which delivers the
     * DisableUserTextUnicast type. A caller that needs both forms must subscribe to each one and
     * keep both returned ISubscription handles. The matching request is disableUserText, which
     * returns Result of a list of uids rather than Unit. isUserTextDisabled and
     * getTextDisabledUserList are the pull-style queries for the same state.
     */
    fun disableUserTextBroadcast(onBroadcast: (DisableUserTextBroadcast) -> Unit): ISubscription

    /**
     * DragUserToChannelBroadcast
     */
    fun dragUserToChannelBroadcast(onBroadcast: (DragUserToChannelBroadcast) -> Unit): ISubscription

    /**
     * Registers a callback for EnableChannelTextBroadcast, pushed when text is re-enabled for a
     * whole channel. It mirrors disableChannelTextBroadcast. Listening for both is what lets a
     * caller track the channel mute state without polling isChannelTextDisabled. The requests that
     * cause these changes are enableChannelText and disableChannelText, which each take a reason
     * and return Result of Unit. The returned ISubscription identifies this single callback
     * registration.
     */
    fun enableChannelTextBroadcast(onBroadcast: (EnableChannelTextBroadcast) -> Unit): ISubscription

    /**
     * Registers a callback for EnableGuestTextBroadcast, the counterpart of
     * disableGuestTextBroadcast for guests regaining text. guestTextStatusBroadcast delivers a
     * separate GuestTextStatusBroadcast type through its own registration. Each of these three
     * methods returns its own ISubscription. The request that triggers this change is
     * enableGuestText, which takes sid, reason and topSid.
     */
    fun enableGuestTextBroadcast(onBroadcast: (EnableGuestTextBroadcast) -> Unit): ISubscription

    /**
     * Registers a callback for EnableUserTextBroadcast, the broadcast form of a user-unmute
     * notice. It is distinct from enableUserTextUnicast, which carries EnableUserTextUnicast
     * through its own registration. The matching request is enableUserText, which returns Result
     * of Unit, unlike disableUserText. Like every subscription method here, it takes a single
     * onBroadcast lambda typed to one message class and returns an ISubscription.
     */
    fun enableUserTextBroadcast(onBroadcast: (EnableUserTextBroadcast) -> Unit): ISubscription

    /**
     * 监听游客发言禁言状态
     */
    fun guestTextStatusBroadcast(onBroadcast: (GuestTextStatusBroadcast) -> Unit): ISubscription

    /**
     * ChannelInfoUpdateBroadcast
     */
    fun channelInfoUpdateBroadcast(onBroadcast: (ChannelInfoUpdateBroadcast) -> Unit): ISubscription

    /**
     * UserRoleChangeBroadcast
     */
    fun userRoleChangeBroadcast(onBroadcast: (UserRoleChangeBroadcast) -> Unit): ISubscription

    /**
     * DisableUserTextUnicast
     */
    fun disableUserTextUnicast(onBroadcast: (DisableUserTextUnicast) -> Unit): ISubscription

    /**
     * DragUserToChannelUnicast
     */
    fun dragUserToChannelUnicast(onBroadcast: (DragUserToChannelUnicast) -> Unit): ISubscription

    /**
     * EnableUserTextUnicast
     */
    fun enableUserTextUnicast(onBroadcast: (EnableUserTextUnicast) -> Unit): ISubscription

    /**
     * UserKickedUnicast
     */
    fun userKickedUnicast(onBroadcast: (UserKickedUnicast) -> Unit): ISubscription

    /**
     * UserKickedBroadcast
     */
    fun userKickedBroadcast(onBroadcast: (UserKickedBroadcast) -> Unit): ISubscription

    /**
     * UserRoleChangeUnicast
     */
    fun userRoleChangeUnicast(onBroadcast: (UserRoleChangeUnicast) -> Unit): ISubscription

    /**
     * channelUpdatedBroadcast
     */
    fun channelUpdatedBroadcast(onBroadcast: (ChannelUpdatedBroadcast) -> Unit): ISubscription

    /**
     * exitChannelBroadcast
     */
    fun exitChannelBroadcast(onBroadcast: (ExitChannelBroadcast) -> Unit): ISubscription

    /**
     * 用户被封禁
     */
    fun userBannedUnicast(onBroadcast: (UserBannedUnicast) -> Unit): ISubscription

    /**
     * ChannelUserCountBroadcast
     */
    fun channelUserCountBroadcast(onBroadcast: (ChannelUserCountBroadcast) -> Unit): ISubscription

    /**
     * ChannelUserCountChangeBroadcast
     */
    fun channelUserCountChangeBroadcast(onBroadcast: (ChannelUserCountChangeBroadcast) -> Unit): ISubscription

    /**
     * EnterChannelBroadcast
     */
    fun enterChannelBroadcast(onBroadcast: (EnterChannelBroadcast) -> Unit): ISubscription

    /**
     * ChannelCreateBroadcastForParentChannel
     */
    fun channelCreateBroadcastForParentChannel(onBroadcast: (ChannelCreateBroadcastForParentChannel) -> Unit): ISubscription

    /**
     * ChannelDeleteBroadcastForParentChannel
     */
    fun channelDeleteBroadcastForParentChannel(onBroadcast: (ChannelDeleteBroadcastForParentChannel) -> Unit): ISubscription
}
