/*
 * Tracks the users of the joined channel in a uid-keyed map, fed by join and leave callbacks, list
 * and in/out updates, speaking events and role updates. Most edits do not notify directly. Instead
 * they add uids to changedUids or noRoleUids, and speakTimeoutTask drains both on the main looper:
 * it queries missing roles and, while the voice ball is shown, reports changes to ISydeDexClient,
 * repeating each second while a tag is registered. onJoinChannel sets the current sids that
 * isInCurrentChannel compares against and seeds the logged-in user's record. Speaker sets run
 * through a separate Rx chain that addSpeaker feeds and that SpeakerListMapper and
 * SpeakUsersChangePredicate shape.
 */
package app.channel.permission

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.collection.LongSparseArray
import app.channel.repo.ChannelUserInfoRepo
import app.channel.state.ChannelManager
import app.core.CoreBase
import app.core.CoreClient
import app.core.CoreManager
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelInfo
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.sydedex.ChannelMemberInOutManager
import com.garvato.business.sydedex.IChannelInfoCore
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.ISydeDexCore
import com.garvato.business.sydedex.IOnlineUserCore
import com.garvato.business.task.ViewAction
import com.garvato.business.user.UserInfo
import io.reactivex.Flowable
import java.util.Collections
import java.util.concurrent.TimeUnit

class OnlineUserCoreImpl @SuppressLint("CheckResult") constructor() : CoreBase(), IOnlineUserCore {
    /**
     * Registration tags from registerOnlineUsersChange; while any tag is present speakTimeoutTask
     * reposts itself every second, and removing the last one stops it.
     */
    private val tags = HashSet<String>()
    internal val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Sub and top channel ids of the joined channel, both 0 after onLeaveChannel;
     * isInCurrentChannel compares records against currentSubSid.
     */
    private var currentSubSid: Long = 0
    private var currentTopSid: Long = 0

    /* 变更用户集合 */
    internal val changedUids = HashSet<Long>()
    /**
     * Uids of current-channel users seen without a role, queried in one batch by requestUserRoles
     * on the next tick and then emptied; changedUids above is likewise drained by speakTimeoutTask
     * after notifying.
     */
    internal val noRoleUids = HashSet<Long>()

    /* 在线用户map */
    private var onlineUsers: LongSparseArray<ChannelUserInfo> =
        LongSparseArray(100)

    /**
     * Gates notifyChangedOnlineUsers: while false the timer still clears changedUids but sends
     * nothing.
     */
    private var voiceBallShown: Boolean = false
    internal var micIndex: Int = 0

    /**
     * Subscribes for the object's lifetime to mic config values pushed under "KEY_MIC_LIST_BC",
     * passing each through OnMicUserRoleMapper into UserListConsumer, with errors going to
     * ErrorLogConsumer.
     */
    init {
        CoreManager.addClient(this)
        RxUtils.instance()
            .addObserver<IOnlineUserCore.MicConfig>("KEY_MIC_LIST_BC")
            .compose(RxUtils.applyFlowableSchedulers())
            .map(OnMicUserRoleMapper<Any, Any>(this))
            .subscribe(UserListConsumer<Any>(this), ErrorLogConsumer.instance)
    }

    /**
     * A zero subSid means the top channel itself, e.g. join(5, 0) sets currentSubSid to 5. The map
     * is cleared before updateChannelSids, so the self record is recreated for the new channel.
     * Removing callbacks before posting keeps a single timer chain, which ends after one tick if
     * no tag is registered.
     */
    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun onJoinChannel(topSid: Long, subSid: Long) {
        currentTopSid = topSid
        currentSubSid = if (subSid != 0L) subSid else topSid

        this.clearOnlineUsers()
        mainHandler.removeCallbacks(speakTimeoutTask)
        mainHandler.post(speakTimeoutTask)
        updateChannelSids(currentTopSid, currentSubSid)
        // Marks the logged-in user changed so the first tick reports them.
        changedUids.add(CoreManager.getAuthCore().userId)
        micIndex = 0
        requestChannelOnlineUsers()
    }

    fun requestChannelOnlineUsers() {
        CoreManager.getCore<ISydeDexCore>(ISydeDexCore::class.java).requestChannelOnlineUserList(1, 100, currentSubSid, currentTopSid)
    }

    /**
     * Zeroes both sids and empties the map; the timer keeps running if tags remain.
     */
    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun onLeaveChannel() {
        currentTopSid = 0
        currentSubSid = 0
        clearOnlineUsers()
    }

    /**
     * Marks the user changed only on the first transition to stopped, so repeated calls do not
     * re-notify; unknown uids are ignored.
     */
    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun onSpeakerShutUp(uid: Long) {
        onlineUsers.get(uid)?.let {
            if (!it.stopSpeak) {
                it.stopSpeak = true
                changedUids.add(it.userId)
            }
        }
    }

    /**
     * Marks a known user changed only when they were not already speaking, then lets
     * ChannelUserInfo.update apply the volume data; a null event is ignored and an unknown uid is
     * only logged.
     */
    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun onGetSpeakingUsers(audioVolume: AudioVolume?) {
        audioVolume?.let {
            val info = onlineUsers.get(it.uid)
            if (info != null) {
                if (!info.isSpeaking) {
                    changedUids.add(info.userId)
                }
                info.update(it)
            } else {
                MLog.info(TAG, "onGetSpeakingUsers but online user empty")
            }
        }
    }

    override fun getOnlineUser(uid: Long): ChannelUserInfo? = onlineUsers.get(uid)

    /**
     * Notifies ChannelMemberInOutManager of leavers first, then detaches them, then merges
     * updates, so a user in both lists has the update applied after the detach.
     */
    override fun updateInOutUsers(removes: List<ChannelUserInfo>?, updates: List<ChannelUserInfo>?) {
        MLog.debug(
            TAG,
            "updateInOutUsers removes size=%d; update size=%d",
            FP.size(removes),
            FP.size(updates)
        )

        notifyMemberInOut(removes)
        removeOnlineUsers(removes)
        addOrUpdateOnlineUsers(updates)
    }


    /**
     * 直接更新在线用户信息
     */
    override fun updateUsers(userList: List<ChannelUserInfo>) {
        // Unlike addOrUpdateOnlineUsers, existing records are updated regardless of channel, and
        // new ones are stored as given without touching joinTimeStamps or noRoleUids; in both
        // cases the user is marked changed only if in the current channel.
        for (info in userList) {
            val find = onlineUsers.get(info.userId)
            if (find != null) {
                if (find.updateBy(info)) {
                    queueRoleQuery(find)
                }
            } else {
                onlineUsers.put(info.userId, info)
                queueRoleQuery(info)
            }
        }
    }

    /**
     * Leavers are not deleted from the map; their subSid and join time are zeroed so
     * isInCurrentChannel fails for them. queueRoleQuery runs before the reset, while the record
     * still matches currentSubSid, so the leaver is marked changed and reported on the next tick.
     */
    fun removeOnlineUsers(list: List<ChannelUserInfo>?) {
        if (FP.empty(list)) {
            return
        }

        var uid: Long
        var find: ChannelUserInfo?

        list?.let {
            for (userInfo in it) {
                uid = userInfo.userId
                find = onlineUsers[uid]
                queueRoleQuery(find)
                find?.let { foundInfo ->
                    foundInfo.subSid = 0
                    foundInfo.joinTimeStamps = 0
                }
            }
            // The uid list is logged only when there are fewer than 10 entries.
            MLog.info(TAG, "removeOnlineUsers uidSize:%s, uid:%s", it.size, (if (list.size < 10) list.toString() else ""))
        }
    }


    /**
     * 直接几种在不同地方添加用户
     *    1、首先取出在麦用户
     *    2、再取出部分在线用户
     */
    fun pickOnlineUsers(count: Int): List<ChannelUserInfo> {
        // Mic users take priority, but only when the mic list has at least count entries. With
        // count 3 and five mic users, the first three mic uids are looked up; with two mic users,
        // the mic pass is skipped. The rest is filled from the map in index order, skipping uids
        // of 0 or below and uids already taken. The result is sorted by ChannelUserInfo's natural
        // order.
        val userList = ArrayList<ChannelUserInfo>(count)
        val micList = FP.getSnapshot(CoreManager.getTemplateCore().getCurrentChannelMicListWithoutEmpty())
        val listSize = micList.size
        val uidList = mutableListOf<Long>()

        // find online user by micUserList
        if (listSize >= count) {
            for (i in 0 until count) {
                onlineUsers.get(micList[i].uid)?.let {
                    userList.add(it)
                    uidList.add(micList[i].uid)
                }
            }
        }

        // if userList not full, add other onlineUsers
        var left = count - userList.size
        val onlineCount = onlineUsers.size()
        var i = 0
        var online: ChannelUserInfo?
        while (left > 0 && i < onlineCount) {
            online = onlineUsers.valueAt(i)
            online?.apply {
                if (userId > 0 && !uidList.contains(userId)) {
                    userList.add(this)
                }
            }
            left--
            i++
        }

        MLog.debug(TAG, userList.toString())
        userList.sort()
        return userList
    }


    /**
     * 获取最多 limitCount 个人员，人数不足的，有多少拿多少
     */
    override fun getOnlineUsers(limitCount : Int) : List<ChannelUserInfo>{
        MLog.info(TAG, "getOnlineUsers")
        // The count is capped at the map size, e.g. a limit of 5 with 3 users asks for 3; any
        // exception yields an empty list instead of propagating.
        return try {
            pickOnlineUsers(Math.min(limitCount, onlineUsers.size()))
        } catch (e: Exception) {
            MLog.error(TAG, "error happen", e)
            ArrayList()
        }
    }

    /**
     * Merges a fetched online list through the same path as in/out updates.
     */
    override fun updateGetOnlineUsers(users: List<ChannelUserInfo>?) {
        MLog.info(TAG, "updateGetOnlineUsers: " + FP.empty(users))
        addOrUpdateOnlineUsers(users)
    }

    /**
     * An existing record is refreshed only when it or the incoming copy belongs to the current
     * channel, and it counts as changed only if updateBy reports true; an unknown uid is stored as
     * the incoming object itself. Afterwards, the kept record gets a join time the first time it
     * is seen in the current channel and is queued for a role query when it has no role; outside
     * the channel it loses its join time.
     */
    internal fun addOrUpdateOnlineUsers(list: List<ChannelUserInfo>?) {
        if (FP.empty(list)) {
            return
        }

        MLog.info(TAG, "addOrUpdateOnlineUsers: size: %s", list?.size)

        var info: ChannelUserInfo? = null
        var find: ChannelUserInfo?
        list?.let {
            for (newInfo in it) {
                find = onlineUsers.get(newInfo.userId)
                find?.apply {
                    if (isInCurrentChannel(this) || isInCurrentChannel(newInfo)) {
                        if (updateBy(newInfo)) {
                            changedUids.add(newInfo.userId)
                        }
                    }
                    info = this
                } ?: run {
                    onlineUsers.put(newInfo.userId, newInfo)
                    queueRoleQuery(newInfo)
                    info = newInfo
                }

                // Both branches above assign info, so the assertion holds here.
                val info = info!!
                if (isInCurrentChannel(info)) {
                    if (info.joinTimeStamps == 0L) {
                        info.joinTimeStamps = System.currentTimeMillis()
                    }
                    if (info.hasNoRole()) {
                        noRoleUids.add(info.userId)
                    }
                } else {
                    info.joinTimeStamps = 0L
                }
            }
        }
    }

    /**
     * Only users of the current channel are marked; isInCurrentChannel rejects a null record
     * before the assertion is reached.
     */
    fun queueRoleQuery(info: ChannelUserInfo?) {
        if (isInCurrentChannel(info)) {
            changedUids.add(info!!.userId)
        }
    }

    fun getTopSid() = currentTopSid

    fun getSubSid() = currentSubSid

    fun getOnlineUserMap() = onlineUsers

    /**
     * When currentSubSid is 0 after onLeaveChannel, records with subSid 0, such as removed users,
     * count as current.
     */
    fun isInCurrentChannel(info: ChannelUserInfo?) =
        info != null && info.subSid == currentSubSid

    /**
     * Known users with a role, or with no role and both sids 0, are answered at once from the map.
     * Known users without a role are fetched again for their own channel, with subSid first set to
     * topSid when it is 0, which changes the cached record. Unknown users are fetched using
     * ISydeDexCore's current sids. A fetch answers with its first result only and calls nothing
     * when the result is empty.
     */
    override fun getOnlineUserRole(viewAction: ViewAction) {
        val roleUser = getOnlineUser(viewAction.userId)
        if (roleUser != null) {
            if (roleUser.hasNoRole()) {
                val topSid = roleUser.topSid
                val subSid = roleUser.subSid
                if (topSid == 0L && subSid == 0L) {
                    viewAction.onGetUser(roleUser)
                } else {
                    if (subSid == 0L) {
                        roleUser.subSid = roleUser.topSid
                    }
                    val uidList = ArrayList<Long>(1)
                    uidList.add(roleUser.userId)
                    ChannelUserInfoRepo.instance.fetchOnlineUsersWithCallback(roleUser.subSid, roleUser.topSid, uidList) {
                        if (it.isNotEmpty()) {
                            viewAction.onGetUser(it[0])
                        }
                    }
                }
            } else {
                viewAction.onGetUser(roleUser)
            }
        } else {
            val uidList = ArrayList<Long>(1)
            uidList.add(viewAction.userId)
            ChannelUserInfoRepo.instance.fetchOnlineUsersWithCallback(CoreManager.getSydeDexCore().currentSubSid, CoreManager.getSydeDexCore().currentTopSid, uidList) {
                if (it.isNotEmpty()) {
                    viewAction.onGetUser(it[0])
                }
            }
        }
    }

    /**
     * Falls back to a fresh self record when the user is absent; that record is not put into
     * onlineUsers. A null roles array is replaced with an empty one, so the returned
     * LongSparseArray is non-null.
     */
    override fun getMyRoles(): LongSparseArray<Int> {
        var me = onlineUsers[CoreManager.getAuthCore().userId]
        if (me == null) {
             me = createChannelUserInfo(currentTopSid, currentSubSid)
        }
        if (me.roles == null) {
            me.roles = LongSparseArray()
        }
        return me.roles
    }

    /**
     * Reads the count from the current sub-channel's session switcher rather than from the map
     * size; any missing link yields 0.
     */
    override fun getOnlineNum(): Int {
        val channelRepository = ChannelManager.channelLiveData.value
        return channelRepository?.requireCurrentSubChannel()?.sessionSwitcher?.getOnlineCount()?.value ?: 0
    }

    override fun queryUsersByIds(subSid: Long, topSid: Long, uidList: MutableList<Long>) {
        ChannelUserInfoRepo.instance.fetchOnlineUsers(subSid, topSid, uidList)
    }

    /**
     * The first tag restarts the timer immediately; later tags only join the set, and a repeated
     * tag is stored once.
     */
    override fun registerOnlineUsersChange(tag: String) {
        if (tags.isEmpty()) {
            mainHandler.removeCallbacks(speakTimeoutTask)
            mainHandler.post(speakTimeoutTask)
        }
        tags.add(tag)
        MLog.debug(TAG, "tags size=%d", tags.size)
    }

    /**
     * Collects uids pushed by addSpeaker into one-second buffers, turns each buffer into a set
     * with SpeakerListMapper, passes only sets that differ from speakUsers, and emits
     * pendingSpeakers, which holds the new and previous speakers together. Each call builds a new
     * chain over the same shared sets.
     */
    override fun registerSpeakUsers(): Flowable<Set<Long>> {
        return RxUtils.instance()
            .addObserver<Long>("key_speakers_change")
            .buffer(1L, TimeUnit.SECONDS)
            .map(SpeakerListMapper(this))
            .filter(SpeakUsersChangePredicate(this))
            .map { pendingSpeakers }
    }

    /**
     * When the last tag is removed the pending tick is cancelled, so role queries and change
     * notifications stop.
     */
    override fun unRegisterOnlineUsersChange(tag: String) {
        tags.remove(tag)
        MLog.debug(TAG, "tags size=%d", tags.size)
        if (tags.isEmpty()) {
            mainHandler.removeCallbacks(speakTimeoutTask)
        }
    }

    /**
     * Returns the live synchronized set, not a copy, so its contents change whenever the speaker
     * chain refreshes it.
     */
    override fun getSpeakerList(): Set<Long> {
        return speakUsers
    }

    /**
     * Returns one entry per requested uid, in the same order; unknown uids get a placeholder with
     * only userId and ISydeDexCore's current topSid set.
     */
    override fun getUsersByIds(uidList: List<Long>): List<ChannelUserInfo> {
        val list = ArrayList<ChannelUserInfo>(uidList.size)
        for (uid in uidList) {
            onlineUsers.get(uid)?.apply {
                list.add(this)
            } ?: run {
                list.add(ChannelUserInfo().apply{
                    topSid = CoreManager.getSydeDexCore().currentTopSid
                    userId = uid
                })
            }
        }
        return list
    }

    override fun addSpeaker(uid: Long) {
        // Feeds the "key_speakers_change" stream that registerSpeakUsers buffers.
        RxUtils.instance().push("key_speakers_change", uid)
    }

    override fun isShowVoiceBall(show: Boolean) {
        voiceBallShown = show
    }

    /**
     * Sends the uids as a copied list, then clears the passed set, so the noRoleUids batch is
     * drained each tick and a uid is queried again only if it is re-added.
     */
    internal fun requestUserRoles(uids: MutableSet<Long>) {
        if (FP.empty(uids)) {
            return
        }
        MLog.info(TAG, "reqUserChannelRole %s", StringUtils.join(uids, ","))
        queryUsersByIds(currentSubSid, currentTopSid, ArrayList(uids))
        uids.clear()
    }

    /**
     * Last speaker set accepted by SpeakUsersChangePredicate, replaced on every buffer; wrapped as
     * synchronized because getSpeakerList hands it out.
     */
    internal val speakUsers: MutableSet<Long> = Collections.synchronizedSet(HashSet<Long>(20))

    private fun clearOnlineUsers() {
        /*在线用户列表重置*/
        onlineUsers.clear()
    }

    private fun notifyMemberInOut(removes: List<ChannelUserInfo>?) {
        if (removes.isNullOrEmpty()) {
            return
        }

        ChannelMemberInOutManager.getInstance().let {
            it.onInOutChanges(removes)
        }
    }

    /**
     * Compares sets by size and containment, e.g. {1,2} and {2,1} match while {1} and {1,2} fail
     * on size; a null set never matches.
     */
    internal fun sameMembers(set1: Set<Any?>?, set2: Set<Any?>?): Boolean {
        return if (set1 != null && set2 != null && set1.size == set2.size) {
            set1.containsAll(set2)
        } else {
            false
        }
    }

    /**
     * cachedSpeakers is the reused result set of SpeakerListMapper; pendingSpeakers is the union
     * of new and previous speakers that SpeakUsersChangePredicate builds when the set changes.
     */
    internal val cachedSpeakers = HashSet<Long>(20)
    internal val pendingSpeakers = HashSet<Long>(20)

    /**
     * Ensures the logged-in user has a record for the channel, creating it if absent or moving the
     * existing one to the new sids. The channel owner, meaning a positive owner uid equal to the
     * login uid, gets role 255 in both cases.
     */
    private fun updateChannelSids(topSid: Long, subSid: Long) {
        val newSubSid = if (subSid == 0L) topSid else subSid

        //当前登录用户
        val loginUid = CoreManager.getAuthCore().userId
        val me = onlineUsers.get(loginUid)
        //判断是否是当前房间主播权限
        val channelInfo: ChannelInfo? = CoreManager.getSydeDexCore().currentChannelInfo
        val isOwner =
            (channelInfo != null && channelInfo.uid > 0 && loginUid == channelInfo.uid)

        if (me == null) {
            val info = createChannelUserInfo(topSid, newSubSid)
            if (isOwner) {
                info.setRole(255)
            }
            onlineUsers.put(loginUid, info)
        } else {
            me.topSid = topSid
            me.subSid = newSubSid
            if (isOwner) {
                me.setRole(255)
            }
        }
    }

    /**
     * 创建登录账户的用户信息
     */
    private fun createChannelUserInfo(topSid: Long, subSid: Long): ChannelUserInfo {
        // Builds the record from the cached login user when one is available; otherwise it builds
        // a minimal record with the auth uid, the sids and a join time of now. A zero subSid falls
        // back to topSid.
        val newSubSid = if (subSid == 0L) topSid else subSid
        CoreManager.getUserCore().getCacheLoginUserInfo()?.let {
            return ChannelUserInfo(it, topSid, newSubSid)
        } ?: run {
            MLog.error(TAG, "get me from user cache null")
            return ChannelUserInfo().apply {
                this.userId = CoreManager.getAuthCore().userId
                this.topSid = topSid
                this.subSid = newSubSid
                this.joinTimeStamps = System.currentTimeMillis()
            }
        }
    }

    /**
     * Passes the live changedUids set along with up to five picked users; nothing is sent while
     * the voice ball is hidden.
     */
    internal fun notifyChangedOnlineUsers(uids: MutableSet<Long>) {
        if (voiceBallShown) {
            notifyClients(
                ISydeDexClient::class.java, "onGetChangedOnlineUsers",
                uids, getOnlineUsers(5)
            )
        }
    }

    /**
     * Marks every record whose checkSpeakTimeOut reports true; null slots are skipped.
     */
    internal fun checkSpeakTimeouts() {
        var online: ChannelUserInfo?
        for (i in 0 until onlineUsers.size()) {
            online = onlineUsers.valueAt(i)
            if (online?.checkSpeakTimeOut() == true) {
                changedUids.add(online.userId)
            }
        }
    }

    /**
     * 定时任务
     */
    private val speakTimeoutTask = object : Runnable {
        // One tick expires speakers, queries roles for noRoleUids, and notifies and clears
        // changedUids. It then reschedules itself one second later, but only while a tag is
        // registered. changedUids is cleared even when notifyChangedOnlineUsers sends nothing.
        override fun run() {
            checkSpeakTimeouts()
            //查询在线用户的角色
            requestUserRoles(noRoleUids)
            if (changedUids.isNotEmpty()) {
                notifyChangedOnlineUsers(changedUids)
                changedUids.clear()
            }

            if (tags.isNotEmpty()) {
                mainHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * A subSid that parses to 0 is ignored, and so is a user absent from the map. Role 150 on a
     * primary sub-channel is stored as 175. Clients are notified when the role's sub-channel is
     * the current one, or when the incoming role is neither 150 nor 175.
     */
    override fun updateUserRole(userInfo: UserInfo, subSid: String) {
        val roleSubSid = StringUtils.safeParseLong(subSid)
        if (roleSubSid == 0L) {
            return
        }
        val role = resolveRole(roleSubSid, userInfo.role)
        onlineUsers[userInfo.userId]?.apply {
            setRole(roleSubSid, role)
            queueRoleQuery(this)
            if (CoreManager.getSydeDexCore().currentSubSid == roleSubSid || !(userInfo.role == 150 || userInfo.role == 175)) {
                CoreManager.notifyClients(ISydeDexClient::class.java, "onUpdateChanelMember", userInfo, false)
            }
        }
    }

    private fun resolveRole(subSid: Long, role: Int): Int {
        return if (role == 150 && CoreManager.getCore(IChannelInfoCore::class.java).isPrimarySid(subSid)) {
            175
        } else role
    }

    companion object {
        internal const val TAG = "OnlineUserCoreImpl"
    }
}
