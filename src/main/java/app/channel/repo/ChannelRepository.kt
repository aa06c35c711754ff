/*
 * Keeps per-channel state for one top channel: a map from sub-channel id to a LiveData of its
 * ChannelInfo, plus the SubChannelRepository for the current sub-channel. Server broadcasts, query
 * results and channel switches all write into those shared LiveData objects, so observers of one
 * sub-channel keep the same instance across updates. After construction, callers are expected to
 * run startTasksAfterJoin once, and destroy when leaving. The suspend operations (query, switch,
 * create, delete, modify) share one pattern: call the channel biz, log, report failures to
 * metrics, and update local state only on success.
 */
package app.channel.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.LoginManager
import app.channel.biz.UpdateChannelParams
import app.channel.broadcast.AthBizHolder
import app.channel.broadcast.ChannelBroadcastManager
import app.channel.fieldmap.applyChanges
import app.channel.fieldmap.safeToLong
import app.channel.fieldmap.unsubscribe
import app.channel.hummer.executeAndRetryWhenNetworkAvailable
import app.core.CoreManager
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.mobile.util.MD5Utils
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.newcode.channel.repository.IChannelRepository
import com.garvato.business.template.ITemplateCore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tv.athena.live.base.Result
import tv.athena.live.base.service.ISubscription
import tv.athena.live.channel.biz.IAthChannelBiz
import tv.athena.live.impl.service.AthServiceSupport

/**
 * @param firstEnterSubChannel 首次进入的子频道
 */
class ChannelRepository(firstEnterSubChannel: ChannelInfo) : IChannelRepository, CoroutineScope {

    /**
     * All coroutines started here, including those from launch through this CoroutineScope, run in
     * this scope, so cancelling it in destroy stops them together.
     */
    private val scope by lazy { MainScope() }

    private val topSid = firstEnterSubChannel.tid
    /**
     * toLong throws NumberFormatException if the top sid is not numeric; being lazy, that happens
     * on first use, not at construction.
     */
    private val topSidLong by lazy { getTopSid().toLong() }
    private val subSidLong by lazy { getSubSid().toLong() }

    private val channelManager = ChannelBroadcastManager

    /**
     * Resolved on first use, so the core is looked up only when a broadcast or a create call needs
     * it.
     */
    private val broadcastCallback by lazy {
        CoreManager.getSydeDexCore().oldCodeBroadcastCallback
    }

    /**
     * Registered eagerly at construction and released in destroy through unsubscribe, so every
     * instance holds these three listeners for its whole life.
     */
    private val subscriptions: List<ISubscription> = getChannelBiz().let { biz ->
        listOf(
            biz.dragUserToChannelUnicast { broadcast ->
                log("onDragUserToChannelUnicast: $broadcast")

                // A drag broadcast without a target channel still reaches the callback below but
                // does not switch the current sub-channel.
                broadcast.toChannelInfo?.let {
                    putSubChannel(it)
                }

                broadcastCallback.onTuoRen(broadcast)
            },

            biz.channelInfoUpdateBroadcast { broadcast ->
                log("some channel info updated: $broadcast")

                // 直接用广播所带的信息进行更新
                subChannelInfos[broadcast.sid].let {
                    if (it != null) {
                        // Applies the broadcast's field changes to the stored info. If the
                        // LiveData has no value yet it stays null, because the partial update has
                        // nothing to merge into.
                        it.value = it.value?.applyChanges(broadcast.update)
                    } else {
                        // don't care, no need to auto-update
                        MLog.warn(
                            TAG,
                            "sub channel info dropped: ${broadcast.sid}, $NET_UNCONCERNED"
                        )
                    }
                }
            },

            biz.channelDeleteBroadcastForParentChannel { broadcast ->
                broadcastCallback.onDelSubChannel(broadcast.sid.safeToLong())
            }
        )
    }

    /**
     * Seeded with the entry channel, so the map and the current sub-channel are never empty and
     * requireCurrentSubChannel cannot fail after construction.
     */
    private val firstSubChannel = MutableLiveData(firstEnterSubChannel)

    private val subChannelInfos = mutableMapOf(
        firstEnterSubChannel.sid to firstSubChannel
    )

    /**
     * Lazy, so destroy creates the runner if it was never used. The lambdas let it read the map
     * and the current sid live, not as snapshots.
     */
    val taskRunner by lazy {
        ChannelTreeRepository(
            mScope = scope,
            topSid = getTopSid(),
            subChannelOf = this::subChannelInfoOfInner,
            currentSubSid = { getSubSid() }
        )
    }

    /**
     * Must be declared before logPrefix, whose initializer calls getSubSid and would hit a null
     * value if the order were reversed.
     */
    private val currentSubChannel = MutableLiveData(SubChannelRepository(firstSubChannel))

    val currentSubChannelLiveData: LiveData<SubChannelRepository>
        get() = currentSubChannel

    private fun getChannelBiz(): IAthChannelBiz {
        return AthBizHolder.channelBiz
    }

    override fun getSubSid(): String {
        return requireCurrentSubChannel().channelInfo.sid
    }

    val description: String by lazy { "Channel:$logPrefix" }

    /**
     * Evaluated once at construction, so later logs keep the entry sub sid even after a switch.
     */
    private val logPrefix = "[${getTopSid()}][${getSubSid()}]"

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getTopSid(): String {
        return topSid
    }

    fun startTasksAfterJoin() {
        log("start tasks after joined channel")

        // 第一次进入子频道
        val currentSubChannel = requireCurrentSubChannel()
        currentSubChannel.onInit()
        // Points the current sid's map entry at the LiveData the current SubChannelRepository
        // holds, so broadcasts and queries update the instance it observes.
        subChannelInfos += currentSubChannel.getSid() to currentSubChannel.mSubChannelInfoLiveData

        // 订阅顶级频道广播
        subscribeTopBroadcast()

        // 查询当前移动频道信息
        CoreManager.getSydeDexCore().queryCurrentMobileChannelInfo(
            false,
            topSidLong
        )

        // 更新子频道信息
        updateChannelInfo(getSubSid())
    }

    fun subscribeTopBroadcast() {
        AthServiceSupport.subscribeBroadcastGroup(
            LoginManager.instance.appKey,
            getTopSid(),
            AthServiceSupport.BroadcastGroupType.TOP_SID
        )
    }

    fun unsubscribeTopBroadcast() {
        AthServiceSupport.unsubscribeBroadcastGroup(
            LoginManager.instance.appKey,
            getTopSid(),
            AthServiceSupport.BroadcastGroupType.TOP_SID
        )
    }

    override fun toString(): String = description

    private fun log(msg: String) {
        MLog.info(TAG, "$logPrefix: $msg")
    }

    /**
     * Creates and stores an empty LiveData on a miss, so each sid asked for has exactly one shared
     * entry that later results fill.
     */
    private fun subChannelInfoOfInner(subSid: String): MutableLiveData<ChannelInfo> {
        return subChannelInfos[subSid] ?: MutableLiveData<ChannelInfo>().also {
            subChannelInfos[subSid] = it
        }
    }

    /**
     * The !! relies on currentSubChannel being non-null from construction and on
     * switchCurrentSubChannel only ever assigning a new non-null repository.
     */
    fun requireCurrentSubChannel(): SubChannelRepository = currentSubChannelLiveData.value!!

    fun destroy() {
        log("destroy")

        // Order matters: listeners and the sub-channel are torn down before the scope is
        // cancelled, and cancelling stops queries still in flight before the broadcast groups are
        // left.
        taskRunner.unsubscribeAll()
        requireCurrentSubChannel().destroy()
        scope.cancel()
        unsubscribeTopBroadcast()
        subscriptions.unsubscribe()
    }

    fun updateChannelInfo(subSid: String) {
        MLog.info(TAG, "going to update channel info: $subSid")
        scope.launch {
            // Runs in this scope, so destroy cancels a pending refresh.
            executeAndRetryWhenNetworkAvailable(times = 3) {
                queryAndUpdateSubChannelInfo(subSid)
            }
        }
    }

    private fun putSubChannel(info: ChannelInfo) {
        // Assigning the value yields Unit, but also returns the LiveData itself, so the fallback
        // below runs only when the sid has no entry. Either way the current sub-channel is
        // switched.
        subChannelInfos[info.sid]?.also {
            it.value = info
        }?.also {
            // 所指向的子频道发生变化，切换当前子频道
            switchCurrentSubChannel(it)
        } ?: run {
            val data = MutableLiveData(info)
            subChannelInfos[info.sid] = data
            switchCurrentSubChannel(data)
        }
    }

    private fun switchCurrentSubChannel(data: MutableLiveData<ChannelInfo>) {
        // The old repository is destroyed before the new one is published, so two sub-channel
        // repositories are never active at once.
        currentSubChannel.value?.destroy()

        SubChannelRepository(data).let {
            log("current sub channel: ${it.channelInfo.sid}")
            currentSubChannel.value = it
            // onInit runs after the LiveData is set, so anything it triggers already sees the new
            // current sub-channel.
            it.onInit()
            MLog.info("HummerUserRepo","channelObserver currentSubChannel from doUpdateSubChannelRepository")
            updateChannelInfo(it.getSid())
        }
    }

    suspend fun queryAndUpdateSubChannelInfo(subSid: String): Result<ChannelInfo> {
        val tag = "[${getTopSid()}] query sub channel info: $subSid"
        MLog.info(TAG, "$tag start")
        // Sid "0" is sent as the top sid, but the result is still stored under key "0". For
        // example, top "100" with subSid "0" queries "100" and writes to subChannelInfos["0"].
        val channel = if (subSid == "0") getTopSid() else subSid
        val result = getChannelBiz().getChannel(channel, getTopSid())

        if (result is Result.Success) {
            MLog.info(TAG, "$tag successfully: $result")
        } else if (result is Result.Failure) {
            CoreManager.getMetricsReportCore().reportCommonLog(
                52233,
                result.errorCode.toString(),
                "",
                "",
                result.errorMessage,
                8,
                result.throwable
            )
            MLog.info(TAG, "$tag failed: $result")
        }

        if (result is Result.Success) {
            // Only entries already in the map are written. Callers reach this through
            // subChannelInfoOfInner or known sids, so a miss is logged as an error, not inserted.
            subChannelInfos[subSid].let {
                if (it != null) {
                    it.value = result.value
                } else {
                    // IMPOSSIBLE! 因为 subChannelInfoOfInner 做了处理；
                    // 但若真出现，则说明调用出错！
                    MLog.error(
                        TAG,
                        "going to update sub channel info while not set in map yet: $subSid"
                    )
                }
            }
        }

        return result
    }

    suspend fun changeToSubChannel(
        oldSid: Long,
        sid: Long,
        password: String
    ): Result<ChannelInfo> {
        val oldSub = getSubSid()
        // The plain password is never sent. An empty password is hashed too, unlike
        // createSubChannel, which sends an empty string.
        val encryptPassword = MD5Utils.getMD5String(password)

        // The broadcast group is moved to the new sid before the server call. On failure,
        // activatePending below is the only step taken on the group.
        channelManager.replaceGroup(oldSid, sid)

        val tag = "[${getTopSid()}] change sub channel, from: $oldSub, to: $sid"
        MLog.info(TAG, "$tag start")
        // The exit side uses the current sub sid from local state, not oldSid, which is used only
        // for the group replacement.
        val result = getChannelBiz().exitAndEnterChannel(
            sid.toString(),
            oldSub,
            password = encryptPassword,
            topSid = getTopSid()
        )

        if (result is Result.Success) {
            MLog.info(TAG, "$tag successfully: $result")

        } else if (result is Result.Failure) {

            CoreManager.getMetricsReportCore().reportCommonLog(
                52233,
                result.errorCode.toString(),
                "",
                "",
                result.errorMessage,
                8,
                result.throwable
            )
            MLog.info(TAG, "$tag failed: $result")
        }

        if (result is Result.Success) {
            // On success the returned info replaces or creates the map entry and makes that
            // sub-channel current.
            putSubChannel(result.value)
        } else {
            channelManager.activatePending()
            // On failure the mic list is requested again for the current user. subscribe starts
            // the request and its result is not used here.
            CoreManager.getCore(ITemplateCore::class.java).getChannelMicList(
                CoreManager.getAuthCore().userId
            ).subscribe()
        }

        return result
    }

    fun subChannelInfoOf(subSid: String): LiveData<ChannelInfo> {
        return subChannelInfoOfInner(subSid).also {
            // Only an entry with no value triggers a query, so repeat calls for a loaded sid
            // return the cached LiveData without a network call.
            if (it.value == null) {
                // 立即查询
                launch { queryAndUpdateSubChannelInfo(subSid) }
            }
        }
    }

    suspend fun createSubChannel(
        name: String,
        password: String?
    ): Result<ChannelInfo> {
        // A null or empty password is sent as "" and creates the channel without a password.
        // Anything else is sent MD5-hashed.
        val md5Pwd = if (password.isNullOrEmpty()) {
            ""
        } else {
            MD5Utils.getMD5String(password)
        }

        val tag = "[${getTopSid()}] create sub channel, name: $name"
        MLog.info(TAG, "$tag start")
        val result = getChannelBiz().createChannel(
            md5Pwd,
            getTopSid(),
            name,
            false,
            true,
            0,
            0,
            "",
            getTopSid()
        )

        if (result is Result.Success) {
            MLog.info(TAG, "$tag successfully: $result")
        } else if (result is Result.Failure) {
            CoreManager.getMetricsReportCore().reportCommonLog(
                52233,
                result.errorCode.toString(),
                "",
                "",
                result.errorMessage,
                8,
                result.throwable
            )
            MLog.info(TAG, "$tag failed: $result")
        }

        if (result is Result.Success) {
            // Listeners are told first, then the tree is refreshed so it includes the new channel.
            // Nothing is added to the sub-channel map here.
            broadcastCallback.onAddSubChannel(result.value)

            taskRunner.refreshChannelTree()
        }

        return result
    }

    suspend fun deleteSubChannel(subSid: String): Result<Unit> {
        val tag = "[${getTopSid()} delete sub channel, subSid: $subSid"
        MLog.info(TAG, "$tag start")
        // The result is returned as is. The local map and the current sub-channel are left
        // unchanged, whatever the outcome.
        val result = getChannelBiz().deleteChannel(
            subSid,
            topSid = getTopSid()
        )

        if (result is Result.Success) {
            MLog.info(TAG, "$tag successfully: $result")
        } else if (result is Result.Failure) {
            CoreManager.getMetricsReportCore().reportCommonLog(
                52233,
                result.errorCode.toString(),
                "",
                "",
                result.errorMessage,
                8,
                result.throwable
            )
            MLog.info(TAG, "$tag failed: $result")
        }

        return result
    }

    internal suspend fun modifyChannelInfo(sid: String, params: UpdateChannelParams): Result<Unit> {
        val tag = "modify channel info: $params"
        MLog.info(TAG, "$tag start")
        // Local ChannelInfo is not changed here, even on success.
        val result = getChannelBiz().updateChannel(sid, params, topSid = getTopSid())

        if (result is Result.Success) {
            MLog.info(TAG, "$tag successfully: $result")
        } else if (result is Result.Failure) {
            CoreManager.getMetricsReportCore().reportCommonLog(
                52233,
                result.errorCode.toString(),
                "",
                "",
                result.errorMessage,
                8,
                result.throwable
            )
            MLog.info(TAG, "$tag failed: $result")
        }

        return result
    }

    companion object {
        /**
         * Appended to the warning logged when a change broadcast arrives for a sid that has no map
         * entry.
         */
        const val NET_UNCONCERNED = "not concerned net"

        private const val TAG = "ChannelRepository"
    }
}
