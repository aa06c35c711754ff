/*
 * Keeps the signed-in user's friend list in memory and serves it to the IM layer. It loads the
 * list from the relationship service, follows friendship changes pushed by that service, and marks
 * friends online from a polling task. onInit clears old state, then starts polling, loads the list
 * and subscribes; onDeInit undoes these steps. Loaded, pushed and fetched records all land in one
 * concurrent map keyed by uid, which is posted through LiveData and announced to IImFriendClient
 * listeners. Network work runs in coroutines on a main-thread scope, and friend verification
 * settings live in per-user shared preferences.
 */
package app.business.feature.im

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.CoreBase
import app.core.CoreManager
import app.channel.broadcast.AthBizHolder
import app.im.chat2.ImUserInfoRecord
import app.im.status.UpdateUserStatusTask
import app.user.core.UserInfoConverter
import app.lifecycle.foreground.AppForegroundHelper
import com.yy.mobile.RxBus
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.lifecycle.AppActiveDelegate
import com.yy.mobile.lifecycle.IAppForeground
import com.yy.mobile.util.FP
import com.yy.mobile.util.Partition
import com.yy.mobile.util.log.MLog
import com.garvato.business.blackList.Consumer
import com.garvato.business.follow.IFollowCore
import com.garvato.business.im.IImFriendClient
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.ImFriendInfo
import com.garvato.common.core.CoreError
import com.garvato.business.im.event.FriendVerificationPolicyEvent
import com.garvato.business.user.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.service.ServiceLocator
import com.yy.mobile.util.log.Logger2
import app.db.friend.Friend
import app.friend.source.CheckFriendSourceTask
import tv.athena.live.base.Result
import tv.athena.live.base.service.ISubscription
import tv.athena.live.relationship.biz.IAthRelationshipBiz
import tv.athena.live.relationship.search.IFriendSource
import tv.athena.live.user.biz.IAthUserBiz
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers itself for foreground changes when created, so the online-status polling can run only
 * while the app is in front.
 */
class OnlineFriendManager : CoreBase(), IImFriendCore, IAppForeground {
    /**
     * Always posted with friendMap itself, not a copy, so observers read the same live map that
     * later updates keep changing.
     */
    private val liveFriendMap = MutableLiveData<ConcurrentHashMap<Long, ImUserInfoRecord>>()
    /**
     * Friend cache keyed by uid. isMyFriend, getUserInfo and the remark update all read it, so a
     * uid counts as a friend only once a list load, a pushed add or cacheUser has put it here.
     */
    private var friendMap = ConcurrentHashMap<Long, ImUserInfoRecord>()
    /**
     * Read afresh on each use, so every request and every preference key follows the currently
     * signed-in user.
     */
    private val myUid get() = CoreManager.getAuthCore().getUserId()
    /**
     * Coroutines run on the main thread unless a dispatcher is named, as in searchFriend.
     */
    private val scope = MainScope()
    /**
     * Online-status polling task, created on first use; startUserStatusTask and
     * reqFriendListFromNet start it, and stopUserStatusTask stops it.
     */
    private val followCore by lazy { UpdateUserStatusTask() }
    /**
     * Last set of online uids from polling. Records built later by a list load or a search are
     * marked online from it without waiting for the next poll.
     */
    private val userStatusUids = CopyOnWriteArrayList<Long>()
    /**
     * Built once, lazily, so removeObserver in stopUserStatusTask removes the same observer that
     * startUserStatusTask added.
     */
    private val statusObserver: Observer<List<Long>> by lazy { OnlineStatusObserver(this) }
    /**
     * Relationship push subscription, set by subscribeRelationship and cancelled in onDeInit.
     */
    private var subscription: ISubscription? = null
    private val sayHelloUids: List<Long> = mutableListOf()

    companion object {
        // Log tag for every message from this class.
        private const val ImFriendCore = "IImFriendCore"
    }

    /**
     * Collects uids whose user info is requested with a delay, so they can be fetched in batches.
     */
    object PendingUidSet {
        /**
         * Being inside an object, the set is shared by all users of the class. The methods below
         * are synchronized, so a drain copies and clears without losing a uid added in between.
         */
        private val waitingReqSet = Collections.synchronizedSet(HashSet<Long>())
        /**
         * True while a delayed batch is scheduled; reqUserInfoDelay flips it to decide whether a
         * new timer is needed.
         */
        val userStatusFlag = AtomicBoolean(false)

        @Synchronized
        fun drainWaitingUids(): List<Long> {
            // Copies, then clears, so each uid goes out in one batch only. A uid added twice
            // before the drain is sent once, since the set holds it once.
            return waitingReqSet.toList().also { waitingReqSet.clear() }
        }

        @Synchronized
        fun addWaitingUid(uid: Long) {
            waitingReqSet.add(uid)
        }
    }

    init {
        AppActiveDelegate.addListener(this)
    }

    /**
     * Returns a snapshot list, so later changes to the map don't show in it.
     */
    override fun getFriendList(): List<ImUserInfoRecord> = friendMap.values.toList()

    override fun isMyFriend(peerUid: Long): Boolean {
        // Looks only at the in-memory friend map, so it returns false until the friend list has
        // loaded.
        return getCachedUser(peerUid) != null
    }

    override fun getFriendListLiveData(): LiveData<ConcurrentHashMap<Long, ImUserInfoRecord>> = liveFriendMap
    override fun isSayHelloUser(uid: Long): Boolean = sayHelloUids.contains(uid)
    /**
     * A miss here also starts a network request, whose result lands in the cache only if the uid
     * is already a friend.
     */
    override fun getUserInfo(uid: Long): ImUserInfoRecord? = getUserInfo(uid, true)

    override fun deleteFriend(uid: Long, consumer: Consumer<Boolean>?) {
        Logger2.info(ImFriendCore, "deleteFriend:$uid")
        // The friend map is not changed here. On success the consumer gets true with code 0; on
        // failure it gets the service's code and message. With no relationship service, the
        // consumer is never called.
        scope.launch {
            ServiceLocator.instance.getService(IAthRelationshipBiz::class.java)?.run {
                when (val result = deleteFriend(myUid, uid)) {
                    is Result.Success -> consumer?.accept(true, 0)
                    is Result.Failure -> {
                        consumer?.accept(false, result.errorCode, result.errorMessage)
                        Logger2.error(ImFriendCore, "[deleteFriend] ${result.throwable}")
                    }
                }
            }
        }
    }

    /**
     * The relationship service takes a friend request as the two uids alone, so the reason and the
     * verification data are only logged.
     */
    override fun requestAddFriend(uid: Long, type: Int, reason: String?, key: String?, value: String?) {
        Logger2.info(ImFriendCore, "requestAddFriend:$uid type:$type reason:$reason key:$key")
        sendAddFriend(uid)
    }

    /**
     * The answer goes with the request in the log only; the relationship service checks no
     * question.
     */
    override fun answerAddFriendQuestion(uid: Long, questionId: Int, answer: String?) {
        Logger2.info(ImFriendCore, "answerAddFriendQuestion:$uid question:$questionId answer:$answer")
        sendAddFriend(uid)
    }

    /**
     * The relationship service takes no verification policy, so the user's policy is kept on this
     * device, per uid; with none stored, requests need no verification (type 1).
     */
    private val policyPrefs: SharedPreferences by lazy {
        BasicConfig.getInstance().appContext.getSharedPreferences("friend_verification_policy", Context.MODE_PRIVATE)
    }

    /**
     * Stored types are 1, 2, 3 and 4, as written by setNoVerify, setNeedVerify, setScoreVerify and
     * the two question setters.
     */
    override fun getVerifyType(): Int = policyPrefs.getInt("${myUid}_type", 1)
    /**
     * Zero when no score was ever saved. A score saved earlier stays stored and is still returned
     * after the type changes, because the other setters don't remove it.
     */
    override fun getVerifyScore(): Int = policyPrefs.getInt("${myUid}_score", 0)
    override fun getVerifyQuestion(): String? = getQuestion()
    override fun getQuestion(): String? = policyPrefs.getString("${myUid}_question", null)
    override fun getQuestionAnswer(): String? = policyPrefs.getString("${myUid}_answer", null)
    override fun getIsNeedReverify(): Boolean = policyPrefs.getBoolean("${myUid}_reverify", false)
    override fun setNoVerify() = savePolicy(1) {}
    override fun setNeedVerify() = savePolicy(2) {}
    override fun setScoreVerify(score: Int) = savePolicy(3) { putInt("${myUid}_score", score) }
    override fun setQuestionAnswer(question: String?, answer: String?) = saveQuestion(question, answer, false)
    override fun setQuestionAnswerNeedReverify(question: String?, answer: String?) = saveQuestion(question, answer, true)

    /**
     * Writes type 4 with the question, the answer and the reverify flag in one editor, so all of
     * them land together in a single apply.
     */
    private fun saveQuestion(question: String?, answer: String?, needReverify: Boolean) = savePolicy(4) {
        putString("${myUid}_question", question)
        putString("${myUid}_answer", answer)
        putBoolean("${myUid}_reverify", needReverify)
    }

    /**
     * Writes the type first, then lets the caller add its own keys to the same editor. Example:
     * setScoreVerify(60) for uid 42 writes 42_type = 3 and 42_score = 60. apply() updates the
     * in-memory values at once and saves to disk in the background, so readers and event listeners
     * see the new type right away.
     */
    private fun savePolicy(type: Int, values: SharedPreferences.Editor.() -> Unit) {
        val editor = policyPrefs.edit().putInt("${myUid}_type", type)
        editor.values()
        editor.apply()
        Logger2.info(ImFriendCore, "verification policy:$type")
        RxBus.getDefault().post(FriendVerificationPolicyEvent(type))
    }

    /** Accepting adds the requester back through the relationship service; the other answers are only logged. */
    override fun replyAddMeRequest(uid: Long, type: Int, tag: String?, note: String?, message: String?,
                                   operator: IImFriendCore.AddMeReqOperator?) {
        Logger2.info(ImFriendCore, "replyAddMeRequest:$uid type:$type operator:$operator")
        // Any other operator reaches no service.
        if (operator == IImFriendCore.AddMeReqOperator.Accept) {
            sendAddFriend(uid)
        }
    }

    private fun sendAddFriend(uid: Long) {
        // Failures are only logged; callers get no result back.
        scope.launch {
            ServiceLocator.instance.getService(IAthRelationshipBiz::class.java)?.run {
                val result = addFriend(myUid, uid)
                if (result is Result.Failure) {
                    Logger2.error(ImFriendCore, "[addFriend] ${result.throwable}")
                }
            }
        }
    }

    override fun searchBuddy(uid: Long, key: String?, value: String?) {
        Logger2.info(ImFriendCore, "searchBuddy:$uid")
        scope.launch {
            // A missing user service leaves result null, which counts as not found.
            val result = ServiceLocator.instance.getService(IAthUserBiz::class.java)?.run { getUserInfo(uid) }
            // The code is 200 when the user service returns a user, and 404 on failure, on an
            // empty value or when the service is missing.
            val code = if (result is Result.Success && result.value != null) 200 else 404
            notifyCoreClients(IImFriendClient::class.java, "onSearchBuddyResVer2", code, uid, 0, key ?: "", value ?: "", 0)
        }
    }

    override fun requestUserInfo(uid: Long) {
        // Turns the consumer result into the client callback. A record becomes an ImFriendInfo
        // with no error; a miss becomes a null info with an Im-domain CoreError of code -1 and the
        // service's message.
        reqUserInfo(uid, object : Consumer<ImUserInfoRecord?> {
            override fun accept(t: ImUserInfoRecord?, code: Int, errorMessage: String) {
                if (t != null) {
                    notifyCoreClients(IImFriendClient::class.java, "onRequestImDetailUserInfo", toFriendInfo(t), null)
                } else {
                    notifyCoreClients(IImFriendClient::class.java, "onRequestImDetailUserInfo", null,
                            CoreError(CoreError.Domain.Im, -1, errorMessage))
                }
            }
        })
    }

    /**
     * Copies field by field into the client-facing type; record.birthday goes to birthDay.
     */
    private fun toFriendInfo(record: ImUserInfoRecord) = ImFriendInfo().apply {
        id = record.id
        imId = record.imId
        nickName = record.nickName
        headPhotoIndex = record.headPhotoIndex
        headPhotoUrl = record.headPhotoUrl
        sex = record.sex
        sign = record.sign
        onlineStatus = record.onlineStatus
        province = record.province
        city = record.city
        area = record.area
        birthDay = record.birthday
        intro = record.intro
        jiFen = record.jiFen
    }

    /** The relationship service checks no code or score, so the request goes out as a plain add. */
    override fun verifyAddBuddy(uid: Long, type: Int, reason: String?, key: String?, value: String?,
                                bySms: Boolean, verifyCode: String?) {
        Logger2.info(ImFriendCore, "verifyAddBuddy:$uid type:$type sms:$bySms")
        scope.launch {
            // As in sendAddFriend, the extra verification data is not sent. Clients hear only of
            // success, failures are logged, and with no service neither happens.
            val result = ServiceLocator.instance.getService(IAthRelationshipBiz::class.java)?.run { addFriend(myUid, uid) }
            if (result is Result.Success) {
                notifyCoreClients(IImFriendClient::class.java, "onReqAddBuddyVerifyResSms", 306, uid, 0, "", "", "", 0)
            } else if (result is Result.Failure) {
                Logger2.error(ImFriendCore, "[verifyAddBuddy] ${result.throwable}")
            }
        }
    }

    override fun addFriendByScore(uid: Long, key: String?, imageData: String?) {
        Logger2.info(ImFriendCore, "addFriendByScore:$uid key:$key")
        sendAddFriend(uid)
    }

    /** The relationship service sends no SMS codes; the request is only logged. */
    override fun requestVerifyCode(timingId: Int) {
        Logger2.info(ImFriendCore, "requestVerifyCode:$timingId")
    }

    /** Friend requests go through at once in the relationship service, so none are pending here. */
    override fun clearFriendRequests() {
        Logger2.info(ImFriendCore, "clearFriendRequests")
    }

    /** The add-friend tips are kept by no store here; the call is only logged. */
    override fun clearAddFriendTips() {
        Logger2.info(ImFriendCore, "clearAddFriendTips")
    }

    override fun onDeInit() {
        Logger2.info(ImFriendCore, "onDeInit")
        scope.launch {
            // All steps run inside one coroutine, so the clear happens after this call returns.
            // The map is cleared but not posted, so LiveData observers are not notified of the
            // clear.
            friendMap.clear()
            CheckFriendSourceTask.reset()
            stopUserStatusTask()
            subscription?.unsubscribe()
        }
    }

    /**
     * Going to the background stops polling and observing, so online states keep their last value
     * until the app returns.
     */
    override fun onForeground(isForeground: Boolean) {
        Logger2.info(ImFriendCore, "onForeground:${isForeground}")
        if (isForeground) {
            startUserStatusTask()
        } else {
            stopUserStatusTask()
        }
    }

    override fun onInit() {
        Logger2.info(ImFriendCore, "onInit")
        // Runs the teardown first, so a repeated init starts from an empty cache and replaces the
        // old subscription.
        onDeInit()
        scope.launch {
            // Inside this coroutine, the source check and polling start first, then the friend
            // list and the user's own record are requested, and the push subscription is set last.
            // The requests launch their own coroutines, so they may finish after the subscription
            // is in place.
            CheckFriendSourceTask.start(myUid, AthBizHolder.instance.log)
            startUserStatusTask()
            reqFriendListFromNet()
            // The return value is unused; the call matters because it requests the user's own
            // record when no cache holds it.
            getUserInfo(myUid)
            subscribeRelationship()
        }
    }

    override fun reqFriendListFromNet() {
        Logger2.info(ImFriendCore, "getFriendListFromNet")
        scope.launch {
            val result = ServiceLocator.instance.getService(IAthRelationshipBiz::class.java)?.run {
                queryFriendInfoList(myUid, 1, Int.MAX_VALUE)
            }
            if (result is Result.Success) {
                val friends = ServiceLocator.instance.getService(IAthRelationshipBiz::class.java)?.run {
                    getFriendByUids(myUid, result.value)
                }?.map {
                    // Each friend starts Offline and is switched to Online when the last poll
                    // listed it. Example: with userStatusUids [7], friends 5 and 7 come out
                    // Offline and Online.
                    UserInfoConverter.fromUserInfoRecord(it).apply {
                        this.onlineStatus = UserInfo.OnlineState.Offline
                        if (userStatusUids.contains(this.id)) {
                            this.onlineStatus = UserInfo.OnlineState.Online
                        }
                    }
                }
                // The old cache is dropped only when the new list has entries, so an empty or
                // missing reply keeps the friends already cached.
                if (friends.isNullOrEmpty().not()) {
                    friendMap.clear()
                }
                friends?.forEach {
                    friendMap[it.id] = it
                }
                // Restarts polling over the loaded uids. The lambda reads the map whenever the
                // task invokes it, so later adds and removals are picked up.
                followCore.start({ friendMap.values.map { it.id } }, 30)
                liveFriendMap.postValue(friendMap)
                Logger2.info(ImFriendCore, "remoteFriendSize:${result.value.size},cachedFriedMap:${friendMap.size}")
                // Clients receive the live map, not a copy.
                notifyCoreClients(IImFriendClient::class.java, "onRequestFriendList", friendMap, null)
            }
        }
    }

    override fun reqUserInfo(uid: Long, consumer: Consumer<ImUserInfoRecord?>?) {
        Logger2.info(ImFriendCore, "reqUserInfo:$uid")
        scope.launch {
            ServiceLocator.instance.getService(IAthUserBiz::class.java)?.run {
                when (val result = getUserInfo(uid)) {
                    is Result.Success -> {
                        result.value?.apply {
                            val userInfo = UserInfoConverter.toUserInfoRecord(this)
                            if (userInfo != null) {
                                // Only a uid already in the friend cache is updated. The remark in
                                // reserve1 and the online state carry over from the old record,
                                // the new record replaces it, and the friend source gets a
                                // refreshed Friend. Users who are not friends are passed on
                                // without being cached.
                                getCachedUser(userInfo.id)?.also { old ->
                                    userInfo.reserve1 = old.reserve1
                                    userInfo.onlineStatus = old.onlineStatus
                                    cacheUser(userInfo)

                                    val friend = Friend()
                                    friend.fillFrom(old.reserve1, this@apply)
                                    friend.uid
                                    ServiceLocator.instance.getService(IFriendSource::class.java)?.put(myUid, listOf(friend))
                                }
                            }
                            // The consumer and clients get the record whether or not it was
                            // cached. A success with no value gives the consumer null and -1 and
                            // tells no clients.
                            consumer?.accept(userInfo, 0)
                            notifyCoreClients(IImFriendClient::class.java, "onRequestUnFriendListToUI", listOf(userInfo), null)
                        } ?: consumer?.accept(null, -1)
                    }

                    is Result.Failure -> {
                        consumer?.accept(null, result.errorCode, result.errorMessage)
                        Logger2.error(ImFriendCore, "[reqUserInfo] ${result.throwable}")
                    }
                }
            }
        }
    }

    override fun reqUserInfoBatch(uidList: List<Long>, consumer: Consumer<List<ImUserInfoRecord>?>?) {
        Logger2.info(ImFriendCore, "reqUserInfoBatch:$uidList")
        scope.launch {
            ServiceLocator.instance.getService(IAthUserBiz::class.java)?.run {
                when (val result = batchGetUserInfo(uidList)) {
                    is Result.Success -> {
                        // Records are converted and passed on but not cached, not even for
                        // friends.
                        val userInfoList = result.value?.map { UserInfoConverter.toUserInfoRecord(it) }
                        notifyCoreClients(IImFriendClient::class.java, "onRequestUnFriendListToUI", userInfoList, null)
                        consumer?.accept(userInfoList, 0)
                    }

                    is Result.Failure -> {
                        consumer?.accept(null, result.errorCode, result.errorMessage)
                        Logger2.error(ImFriendCore, "[reqUserInfoBatch] ${result.throwable}")
                    }
                }
            }
        }
    }

    override fun reqUserInfoDelay(uid: Long) {
        PendingUidSet.addWaitingUid(uid)
        // Only the first call in a window starts the 2000 ms timer; later calls just add their
        // uid. Example: uids 1, 2 and 1 again within the window go out as one batch of two.
        if (!PendingUidSet.userStatusFlag.getAndSet(true)) {
            scope.launch {
                delay(2000)
                // The flag is cleared before the drain, so a uid added after this point starts a
                // new window instead of being lost.
                PendingUidSet.userStatusFlag.set(false)
                PendingUidSet.drainWaitingUids().let { list ->
                    val partition = Partition.ofSize(list, 200).apply {
                        MLog.info(ImFriendCore, "reqUserInfoDelay:${FP.size(list)} $list")
                    }
                    for (i in 0 until partition.size()) {
                        scope.launch {
                            ServiceLocator.instance.getService(IAthUserBiz::class.java)?.run {
                                val sub = partition.get(i)
                                batchGetUserInfo(sub)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun searchFriend(key: String?, consumer: Consumer<List<ImUserInfoRecord>>) {
        // A null or blank key returns an empty list at once on the calling thread, without
        // touching the services.
        if (key.isNullOrBlank()) {
            consumer.accept(emptyList(), 0)
            return
        }
        scope.launch(Dispatchers.IO) {
            val friends = mutableListOf<Friend>()

            // A key that is not a number just skips the uid search. Example: "123" runs both the
            // uid search and the name and remark search, while "abc" runs only the latter.
            val searchUid = try {
                key.toLong()
            } catch (e: Throwable) {
                Logger2.error(ImFriendCore, "searchFriend parse Long: ${e.message}")
                null
            }
            searchUid?.also { uid ->
                ServiceLocator.instance.getService(IAthRelationshipBiz::class.java)?.run {
                    searchFriendByUid(myUid, uid)?.let { friends.addAll(it) }
                }
            }
            ServiceLocator.instance.getService(IAthRelationshipBiz::class.java)?.run {
                searchFriendByNickNameAndRemark(myUid, key)?.let { friends.addAll(it) }
            }

            // Uid matches were added first, so when both searches hit the same friend, the entry
            // from the uid search is kept.
            val distinctFriends = friends.distinctBy { it.uid }

            // Online state comes from the last polled uids, as in reqFriendListFromNet, and the
            // list is then sorted by OnlineStateComparator.
            val users = distinctFriends.map { UserInfoConverter.fromUserInfoRecord(it).also { s -> s.onlineStatus = UserInfo.OnlineState.Offline } }.map {
                if (userStatusUids.contains(it.id)) {
                    it.onlineStatus = UserInfo.OnlineState.Online
                }
                it
            }.sortedWith(OnlineStateComparator())

            // Hands the result back on the main-thread scope rather than on the IO thread doing
            // the search.
            scope.launch {
                consumer.accept(users, 0)
            }
        }
    }

    override fun updateMyRemark(buddyUid: Long, newRemark: String?) {
        Logger2.info(ImFriendCore, "updateMyRemark:${buddyUid},$buddyUid")
        scope.launch {
            // A null remark sends nothing; only the call is logged.
            newRemark ?: return@launch
            when (val result = ServiceLocator.instance.getService(IAthRelationshipBiz::class.java)?.run {
                updateFriendRemark(myUid, buddyUid, newRemark)
            }) {
                is Result.Success -> {
                    // The cached record is changed in place and LiveData is not posted; clients
                    // learn of the change through updateFriendRemarkInfo.
                    getCachedUser(buddyUid)?.also { it.reserve1 = newRemark }
                    notifyCoreClients(IImFriendClient::class.java, "updateFriendRemarkInfo", buddyUid, newRemark)
                }
                else -> {
                    Logger2.error(ImFriendCore, "[updateMyRemark] ${(result as Result.Failure).errorMessage}")
                }
            }
        }
    }

    private fun subscribeRelationship() {
        // Keeps the handle so onDeInit can cancel this subscription.
        subscription = ServiceLocator.instance.getService(IAthRelationshipBiz::class.java)?.run {
            friendRelationshipUnicast {
                Logger2.info(ImFriendCore, "friendRelationshipUnicast:${it.status},${it.operatorUid},${it.oppositeUid}}")
                // status 0: friendship removed, status 1: friendship added
                when (it.status) {
                    0 -> {
                        // The peer is whichever side is not this user. Example: with my uid 10,
                        // operator 10 and opposite 20 give 20, and operator 20 with opposite 10
                        // also give 20.
                        val uid = if (it.operatorUid == myUid) {
                            it.oppositeUid
                        } else {
                            it.operatorUid
                        }
                        friendMap.remove(uid)
                        liveFriendMap.postValue(friendMap)
                        CoreManager.getCore(IFollowCore::class.java).clear(uid)
                        // The boolean tells clients whether this user did the removal.
                        notifyCoreClients(IImFriendClient::class.java, "onDeleteFriendNotify", it.operatorUid == myUid, uid, null)
                    }

                    1 -> {
                        val uid = if (it.operatorUid == myUid) {
                            it.oppositeUid
                        } else {
                            it.operatorUid
                        }
                        // getUserInfo falls back to the user service's cache and, on a full miss,
                        // starts a request. A bare record holding only the uid is cached
                        // meanwhile, and reqUserInfo can later replace it once the uid is in the
                        // friend cache.
                        val userInfo = getUserInfo(uid) ?: ImUserInfoRecord(uid)
                        cacheUser(userInfo)
                        if (CoreManager.getCore(IFollowCore::class.java).isCacheFollow(uid).not()) {
                            CoreManager.getCore(IFollowCore::class.java).clear(uid)
                        }
                        notifyCoreClients(IImFriendClient::class.java, "onAddFriendNotify", uid)
                    }
                }
                // Every push, whatever its status, ends with a full list reload, which rebuilds
                // the cache and the online marks from the server's list.
                reqFriendListFromNet()
            }
        }
    }

    override fun getUserInfo(uid: Long, requestIfMissing: Boolean): ImUserInfoRecord? {
        // Lookup order is the friend cache, then the user service's cache, then a network request
        // if allowed.
        var cachedUser = getCachedUser(uid)
        if (cachedUser == null) {
            ServiceLocator.instance.getService(IAthUserBiz::class.java)?.run {
                getUserInfoFromCache(uid)?.also {
                    // A user found only in the user service's cache is returned but not added to
                    // the friend cache. If conversion gives null, the lookup goes on as a miss.
                    cachedUser = UserInfoConverter.toUserInfoRecord(it) ?: return@also
                    return@getUserInfo cachedUser
                }
            }
            // The request is asynchronous, so this call still returns null; reqUserInfo caches the
            // result only for uids already in the friend map.
            if (requestIfMissing) {
                reqUserInfo(uid, null)
            }
            cachedUser = null
        }
        return cachedUser
    }

    private fun getCachedUser(uid: Long): ImUserInfoRecord? = friendMap[uid]

    /**
     * Takes the latest polled online uids and marks every cached friend online or offline by them.
     */
    internal fun updateOnlineUids(onlineUids: List<Long>) {
        // Keeps the latest list for records built later. Example: friends 1, 2 and 3 with online
        // uids [2] leave 2 Online and 1 and 3 Offline.
        userStatusUids.clear()
        userStatusUids.addAll(onlineUids)
        friendMap.values.forEach {
            it.onlineStatus = if (onlineUids.contains(it.id)) UserInfo.OnlineState.Online else UserInfo.OnlineState.Offline
        }
        // Records are changed in place, so this post is what tells observers to read them again.
        liveFriendMap.postValue(friendMap)
    }

    private fun cacheUser(userInfo: ImUserInfoRecord) {
        // Replaces any record with the same uid and posts the whole map.
        friendMap[userInfo.id] = userInfo
        liveFriendMap.postValue(friendMap)
    }

    private fun startUserStatusTask() {
        scope.launch {
            // LiveData observers must be added and removed on the main thread, so both start and
            // stop switch there.
            withContext(Dispatchers.Main) {
                Logger2.info(ImFriendCore, "startUserStatusTask")
                followCore.start({ friendMap.values.map { it.id } }, 30)
                followCore.onlineUsers.observeForever(statusObserver)
            }
        }
    }

    private fun stopUserStatusTask() {
        scope.launch {
            withContext(Dispatchers.Main) {
                Logger2.info(ImFriendCore, "stopUserStatusTask")
                followCore.onlineUsers.removeObserver(statusObserver)
                followCore.stop()
            }
        }
    }

    override fun isRemoveSelf(removeSelf: Boolean) = AppForegroundHelper.isAppForeground(this, removeSelf)
}

/**
 * Hands each polled set of online uids to the friend manager, which marks its friends online or
 * offline from it.
 */
class OnlineStatusObserver(private val owner: OnlineFriendManager) : Observer<List<Long>> {
    /**
     * A null update is treated as an empty list, so every cached friend is marked offline.
     */
    override fun onChanged(onlineUids: List<Long>?) {
        owner.updateOnlineUids(onlineUids ?: emptyList())
    }
}
