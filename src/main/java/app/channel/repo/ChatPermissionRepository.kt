/*
 * Tracks whether the current user may send text in one sub channel by combining a channel-wide
 * text control state with a ban on this user alone. On construction it subscribes to channel and
 * user text broadcasts, and each handler acts only when the broadcast's sid matches this sub
 * channel. It then queries the user's own ban and afterwards the guest permission, and broadcasts
 * already received take precedence over both answers. canSendText reads both states together with
 * the caller's role, and release drops the broadcast subscriptions.
 */
package app.channel.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.channel.broadcast.AthBizHolder
import app.channel.fieldmap.isSeniorRole
import app.channel.fieldmap.isTrustedRole
import app.channel.permission.ChannelPermissionRepository
import app.channel.permission.RoleState
import app.core.CoreManager
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KProperty
import tv.athena.live.base.Result
import tv.athena.live.base.service.ISubscription
import tv.athena.live.channel.biz.IAthChannelBiz

class ChatPermissionRepository(private val mSubChannelInfo: ChannelInfo,
                               private val mScope: CoroutineScope,
                               private val mChannelRoleRepository: ChannelRoleRepo
) {
    companion object {
        private const val TAG = "ChatPermissionRepo"
    }

    // 房间发言权限状态
    private val mTextControlStatus: MutableLiveData<RoleState> = MutableLiveData<RoleState>(
        if (mSubChannelInfo.isChannelTextDisabled) {
            RoleState.TextDisabled
        } else {
            RoleState.TextEnabled
        }
    )
    // 操作者 id
    private var mOperatorUid: Long? = null

    /**
     * Assigned once in init, and release iterates this same list to unsubscribe.
     */
    private val mSubscriptions: List<ISubscription>

    // 是否已设置频道层级的禁言
    private var mIsControlSet = false

    val textControlStatus: LiveData<RoleState>
        get() = mTextControlStatus

    /**
     * The sub channel's mic setting by its sid, from the channel info's style (0 free, 1 chair,
     * 2 mic queue).
     */
    val subChannelsModeLiveData: LiveData<SubChannelsMode> = MutableLiveData(
        SubChannelsMode(mapOf(mSubChannelInfo.sid to SubChannelMic(mSubChannelInfo.sid, mSubChannelInfo.style)))
    )
    /**
     * Holds the uid from the last user-ban broadcast; an unban broadcast or the initial query
     * result clears it.
     */
    val operatorUid: Long?
        get() = mOperatorUid

    // === 我的 是否被禁言 用户层级 ===

    private val mMyTextDisabledLiveData = MutableLiveData<Boolean>()

    /**
     * Until a value is written, reads return false, so the user counts as not banned before the
     * query or a broadcast arrives.
     */
    private val mMyTextDisabledDelegate = LiveDataBooleanDelegate(
        "is my text disabled",
        mMyTextDisabledLiveData,
    )

    private var mIsMyTextDisabled by mMyTextDisabledDelegate

    init {

        val biz = getChannelBiz()

        // Each handler compares the broadcast sid with this sub channel's sid, so broadcasts for
        // other sub channels are ignored.
        mSubscriptions = listOf(
            biz.disableChannelTextBroadcast {
                if (it.sid == mSubChannelInfo.sid) {
                    log("on channel text disabled")
                    applyTextControl(RoleState.TextDisabled, it.operatorUid)
                }
            },
                biz.enableChannelTextBroadcast {
                    if (it.sid == mSubChannelInfo.sid) {
                        log("on channel text enabled")
                        applyTextControl(RoleState.TextEnabled, it.operatorUid)
                    }
                },
                    biz.guestTextStatusBroadcast {
                        if (it.sid == mSubChannelInfo.sid) {
                            log("on guest text status: ${it.status}")
                            if (it.status) {
                                applyTextControl(RoleState.GuestTextDisabled, it.operatorUid)
                            }
                            // 游客禁言为 false 并没有做特别操作
                        }
                    },
                        biz.disableUserTextUnicast {
                            if (it.sid == mSubChannelInfo.sid) {
                                log("receive broadcast, my text is disabled, operatorUid: ${it.operatorUid}")
                                // Writing through the delegate updates myTextDisabledLiveData only
                                // when the value actually changes.
                                mIsMyTextDisabled = true
                                mOperatorUid = it.operatorUid
                                val imCore = CoreManager.getSydeDexCore()
                                imCore.addSystemMessage("您已被管理员禁止打字「查看管理员」", it.operatorUid)
                            }
                        },
                            biz.enableUserTextUnicast {
                                if (it.sid == mSubChannelInfo.sid) {
                                    log("receive broadcast, my text is enabled, operatorUid: ${it.operatorUid}")
                                    mIsMyTextDisabled = false
                                    mOperatorUid = null
                                    val imCore = CoreManager.getSydeDexCore()
                                    imCore.addSystemMessage("您已被管理员允许打字「查看管理员」", it.operatorUid)
                                }
                            }
        )
        log("subscribe broadcasts, size: ${mSubscriptions.size}")

        // 查询我是否被禁言，然后处理游客限制
        mScope.launch {
            val description = "[${sid2}] query is my text disabled"
            MLog.info(TAG, "$description start")
            val result = getChannelBiz().isUserTextDisabled(sid2, userId, tid)
            // On failure the result maps to null, which leaves the current ban state untouched.
            val b = when (result) {
                is Result.Success -> {
                    MLog.info(TAG, "$description successfully: $result")
                    result.value
                }
                is Result.Failure -> {
                    CoreManager.getMetricsReportCore()
                        .reportCommonLog(52233, result.errorCode.toString(), "", "", result.errorMessage, 8, result.throwable)
                    MLog.info(TAG, "$description failed: $result")
                    null
                }
            }
            // 仅当 liveData 中还没有值时才写入查询结果
            if (b != null) {
                // If a user broadcast arrived while the query was in flight, it has already
                // written a value, and the query answer does not overwrite it.
                if (mMyTextDisabledLiveData.value == null) {
                    mIsMyTextDisabled = b
                    mOperatorUid = null
                }

            }
            // Runs after the ban query whether that query succeeded or failed.
            dealWithGuestChannelLimit()
        }
    }

    private val userId: Long
        get() = CoreManager.getAuthCore().getUserId()
    private val sid2: String
        get() = mSubChannelInfo.sid
    private val tid: String
        get() = mSubChannelInfo.tid
    /**
     * Expects the role LiveData of mChannelRoleRepository to hold a value already when this is
     * read.
     */
    val channelRole: Int
        get() = mChannelRoleRepository.getRoleIdLiveData().value!!

    private fun getChannelBiz(): IAthChannelBiz {
        return AthBizHolder.channelBiz
    }

    /**
     * The user's own ban decides first; for example, a channel in TextDisabled still allows text
     * when the role passes isSeniorRole, and GuestTextDisabled allows roles that pass
     * isTrustedRole.
     */
    fun canSendText(): Boolean {
        return when {
            mIsMyTextDisabled -> false
            mTextControlStatus.value == RoleState.TextDisabled -> channelRole.isSeniorRole()
            mTextControlStatus.value == RoleState.GuestTextDisabled -> {
                channelRole.isTrustedRole()
            }
            else -> {
                true
            }
        }
    }


    /**
     * Unsubscribes every broadcast handler registered in init.
     */
    fun release() {
        log("destroy")
        for (element in mSubscriptions) {
            element.unsubscribe()
        }
    }


    val myTextDisabledLiveData: LiveData<Boolean>
        get() = mMyTextDisabledLiveData

    suspend fun dealWithGuestChannelLimit() {
        // The permission request runs on Dispatchers.Default, and the status update after it
        // resumes in the caller's context.
        val isEnable = withContext(Dispatchers.Default) {
            ChannelPermissionRepository.requestChannelPermission(tid, sid2)
        }
        // 为false 禁言, true 为不禁言
        if (!mIsControlSet && !isEnable) {
            updateTextControlStatus(RoleState.GuestTextDisabled)
        }
    }

    fun updateTextControlStatus(w: RoleState) {
        // An equal value is skipped, so observers are not notified again for the same state.
        if (mTextControlStatus.value != w) {
            MLog.info(TAG, "update text control status to: $w")
            mTextControlStatus.value = w
        }
    }

    private fun log(log: String) {
        MLog.info(TAG, "[$sid2] $log")
    }

    private fun applyTextControl(status: RoleState, operatorUid: Long) {
        updateTextControlStatus(status)
        // Marks that a broadcast decided the channel state, which stops dealWithGuestChannelLimit
        // from replacing it with GuestTextDisabled afterwards.
        mIsControlSet = true
        // The system message text follows the new status, and any status other than the two
        // disabled ones gets the "allowed" text.
        val text = if (status == RoleState.TextDisabled) {
            "频道禁止所有人使用文字聊天"
        } else if (status == RoleState.GuestTextDisabled) {
            "频道禁止游客使用文字聊天"
        } else  {
            "频道允许所有人使用文字聊天"
        }
        CoreManager.getSydeDexCore().addSystemMessage(text, operatorUid)
        MLog.info(TAG, "dealWithOldSetChannelText:%s, current topSid:", text, tid)
    }

    /**
     * 布尔值委托：只有值变化时才写入 LiveData 并打印日志
     */

    private inner class LiveDataBooleanDelegate(
        private val mNameToLog: String,
        private val mLiveData: MutableLiveData<Boolean>
    ) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
            // A LiveData that has not been set yet reads as false.
            return mLiveData.value ?: false
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            // Equal values are neither written nor logged.
            if (mLiveData.value != value) {
                log("set $mNameToLog: $value")
                mLiveData.value = value
            }
        }

    }
}
