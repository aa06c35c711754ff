/*
 * Keeps an in-memory cache of user profiles and state for the logged-in user, such as chat bubble,
 * pay-offer type and anchor flags, and serves that data through RxJava, LiveData and core-client
 * callbacks. A lookup first tries the synchronized userInfoCache and then requestUsers, which can
 * read the local database and then call repositoryController.batchGetUserInfo on a coroutine.
 * Batch results are delivered per requestFlag through processEmitters. Single-uid results go
 * through updateCache, which merges into the cached object and wakes the emitters waiting in
 * uidEmitters. Pending work is keyed by uid or requestFlag and spread over several maps, so
 * removeRequest must clear them together. Login and logout callbacks start and stop the periodic
 * work and reset the per-user fields.
 */
package app.user.core

import android.annotation.SuppressLint
import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.cache.DbManager
import app.channel.fieldmap.showResultToast
import app.core.CoreBase
import app.core.CoreClient
import app.core.CoreManager
import app.sydedex.uri.SydeDexUrls
import app.mapping.PbRequest
import app.protocol.SdkFacade
import app.galvilio.config.YypRequestCenter
import app.user.dispatch.DispatchTypeEvent
import app.user.dispatch.RequestUserRepository
import app.user.dispatch.IMUInfoCallBack
import com.elretec.outlet.ISvc
import com.yy.hiidostatis.defs.controller.OaidController
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.HttpRequest
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.MD5Utils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.asynctask.ScheduledTask
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.retry.RetryHandler
import com.yy.mobile.util.valid.BlankUtil
import com.yy.lorranex.common.proto.YypBindPhone
import com.yy.lorranex.common.proto.YypCard
import com.yy.lorranex.common.proto.YypNoble
import com.yy.lorranex.common.proto.YypUser
import com.garvato.business.auth.IAuthClient
import com.garvato.business.auth.IAuthCore
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.strategy.service.resp.GetUserCustomizeModuleResp
import com.garvato.business.user.FakeUserInfo
import com.garvato.business.user.IUserClient
import com.garvato.business.user.IUserCore
import com.garvato.business.user.IUserDbClient
import com.garvato.business.user.IUserDbCore
import com.garvato.business.user.UserInfo
import com.garvato.business.user.dispatch.IMUInfoRepositoryController
import com.garvato.business.user.model.GetUserCustomizeModuleReq
import com.garvato.business.user.payoffer.PayOfferUserType
import com.garvato.common.bs2.IUploadBS2Core
import com.garvato.common.core.CoreError
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.BackpressureStrategy
import io.reactivex.FlowableEmitter
import io.reactivex.MaybeEmitter
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.athena.live.base.Result

/**
 * 统一用户信息实现类，自身实现接口「IUserCore」
 *
 * 该类主要提供给外部使用的 5 大功能：
 *
 * 1. 个人信息缓存接口
 *
 *    保存了当前用户的个人信息缓存，提供给外部快捷使用
 *
 * 2. 针对 SDK 采用多进程的特殊处理 「FakeUserInfo」
 *
 * 3. 个人信息上传接口
 *
 *    提供修改头像、昵称等个人信息的基础接口
 *
 * 4. 个人信息查询基础接口（包含「本地缓存查询」、「远程查询」，查询结果通过接口回调）
 *
 * 5. 用户状态变更通知回调
 *
 */
class UserCoreImpl : CoreBase(), IUserCore {

    //是否已经上传头像
    private var uploadPortrait = false

    /**
     * Sets the flag that isUploadPortrait returns; this and the update* setters below are the only
     * writers of their fields besides onLogout.
     */
    internal fun markUploadDone(done: Boolean) {
        uploadPortrait = done
    }

    //房间聊天气泡-上次的缓存
    internal var chatBubble: YypCard.ChatBubble? = null

    //当前登录用户的认证集合
    private var payOfferUserType: PayOfferUserType? = null

    //商人主播信息
    internal var userAnchorInfo: YypBindPhone.UserAnchorInfo? = null

    internal fun updateAnchorInfo(anchorInfo: YypBindPhone.UserAnchorInfo?) {
        userAnchorInfo = anchorInfo
    }

    internal fun updateChatBubble(bubble: YypCard.ChatBubble?) {
        chatBubble = bubble
    }

    internal fun updatePayOfferUserType(type: PayOfferUserType?) {
        payOfferUserType = type
    }

    internal var currentUserId: Long = 0L

    private var userIdString: String? = null
    private var sessionId: String? = null

    private var ready = false

    internal var chatBubbleDisposable: Disposable? = null

    private val repositoryController: IMUInfoRepositoryController = RequestUserRepository

    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so repository calls launched
     * here start on the main thread and one failure does not cancel the others.
     */
    private val scope = MainScope()
    /**
     * One observer instance is shared by both dispatch LiveData streams registered in
     * initObserverIMUInfo.
     */
    private val dispatchObserver: Observer<IMUInfoCallBack?> = UserInfoChangeObserver(this)
    internal val userInfoLiveData = MutableLiveData<UserInfo>()
    internal val contractAnchorLiveData = MutableLiveData<Boolean>() //用户是否为签约主播

    /**
     * Background scope created on first access; the SupervisorJob keeps one failed startup
     * coroutine from cancelling the others.
     */
    internal val scopeLazy = lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }
    val lazyScope get() = scopeLazy.value

    /**
     * 用户数据库接口
     */
    internal val userDb: IUserDbCore

    private val svc: ISvc

    /**
     * 初始化的一些设置操作
     */
    init {
        // The database core and the client registration are set up before the startup coroutine
        // below is launched.
        userDb = DbManager.getDb(IUserDbCore::class.java)
        CoreManager.addClient(this)
        svc = SdkFacade.getInstance().svcService

        // Startup runs off the main thread in this order: dispatch observers, deferred recovery
        // task, the two push subscriptions, then onLoginSucceed(null) to start the periodic task
        // without waiting for a login callback.
        lazyScope.launch {
            initObserverIMUInfo()
            scheduleDeferredTask()
            observeChatBubbleChange()
            observeAnchorChange()
            onLoginSucceed(null)
        }
    }

    /**
     * LongSparseArray is not thread-safe, so every read and write goes through
     * synchronized(uidEmitters); each uid maps to every Maybe emitter still waiting for it.
     */
    internal val uidEmitters: LongSparseArray<MutableList<MaybeEmitter<UserInfo>>> = LongSparseArray(5)
    /**
     * Synchronized map, so single get/put calls are atomic; compound steps such as the
     * get-then-put in updateCache are not.
     */
    internal val userInfoCache: MutableMap<Long, UserInfo> = Collections.synchronizedMap(HashMap<Long, UserInfo>())
    /**
     * Keyed by requestFlag; guarded by synchronizing on the map itself, since HashMap is not
     * thread-safe.
     */
    internal val pendingFlowableEmitters: HashMap<String, FlowableEmitter<List<UserInfo>>> = HashMap<String, FlowableEmitter<List<UserInfo>>>()
    internal val pendingMaybeEmitters: HashMap<String, MaybeEmitter<List<UserInfo>>> = HashMap<String, MaybeEmitter<List<UserInfo>>>()
    internal val requestFlags: MutableMap<String, Boolean> = Collections.synchronizedMap(HashMap<String, Boolean>())
    /**
     * Results already collected for a requestFlag; processEmitters appends new results to this
     * list in place before emitting.
     */
    internal val partialResults: MutableMap<String, MutableList<UserInfo>> = Collections.synchronizedMap(HashMap<String, MutableList<UserInfo>>())

    override fun getCurrentUserChatBubble(): YypCard.ChatBubble? {
        // Starts a query only when nothing is cached and no query has been stored; once
        // chatBubbleDisposable is set, later calls just return the current value, which may still
        // be null.
        if (chatBubble == null && chatBubbleDisposable == null) {
            queryChatBubble()
        }
        return chatBubble
    }

    override fun getPayOfferUserInfo() = payOfferUserType
    override fun isPayOfferUser(): Boolean {
        // Only a type value of exactly 1 counts; a null payOfferUserType gives false.
        return payOfferUserType != null && payOfferUserType!!.type == 1
    }
    override fun getShowPayOfferUserFlag(): Int {
        // Returns 1 when suser is set and 0 otherwise, including when payOfferUserType is null.
        return if (payOfferUserType != null && payOfferUserType!!.suser) {
            1
        } else 0
    }
    override fun getPayOfferUserTypeIcon(): String {
        // Never returns null: a missing type or icon becomes an empty string.
        return if (payOfferUserType != null && payOfferUserType!!.icon != null) {
            payOfferUserType!!.icon
        } else {
            ""
        }
    }
    override fun getPayOfferUserType(): Int {
        return if (payOfferUserType != null) {
            payOfferUserType!!.type
        } else {
            0
        }
    }

    override fun isImRobotOpen(): Boolean {
        // True only when imRobotAnchor equals 1; imRobotAnchorStatus returns the raw value, or 0
        // with no anchor info.
        return userAnchorInfo?.imRobotAnchor == 1
    }
    override fun isOfficialRecommendAnchor(): Boolean {
        // Every anchor flag falls back to false while userAnchorInfo is null, for example after
        // onLogout.
        return userAnchorInfo?.officialRecommendAnchor ?: false
    }
    override fun isBountyAnchor(): Boolean {
        return userAnchorInfo?.bountyAnchor ?: false
    }
    override fun isContractAnchor(): Boolean {
        return userAnchorInfo?.contractAnchor ?: false
    }
    override fun observableContractAnchor(): LiveData<Boolean> {
        return contractAnchorLiveData
    }

    override fun imRobotAnchorStatus(): Int {
        return userAnchorInfo?.imRobotAnchor ?: 0
    }

    /**
     * Returns the same companion instance on every call, so a change made by one caller is seen by
     * all.
     */
    override fun getEmptyUserInfo(): UserInfo = empty

    // ----------- 用户基本信息相关接口 ------------/
    override fun getUser(userId: Long): Maybe<UserInfo?> {
        // Cache or request handling lives in CachedUserInfoSource; doFinally runs EmitterCleaner
        // on success, error, completion or dispose.
        return Maybe.create(CachedUserInfoSource(this, userId))
                .doFinally(EmitterCleaner(this, userId))
    }

    override fun getUser(userId: Long, forceRequest: Boolean): Maybe<UserInfo?> {
        // Unlike the overload above, the cleanup here runs only when the subscriber disposes, not
        // when the Maybe finishes.
        return Maybe.create(ForceableUserInfoSource(this, userId, forceRequest))
                .doOnDispose(DisposedEmitterCleaner(this, userId))
    }

    /**
     * A Flowable that publishes a user info retrieved from cache or server.
     *
     * @param userId uid of the user
     * @return an Flowable object that emits a UserInfo
     */
    override fun getUserFlowable(userId: Long): Flowable<UserInfo> {
        // BUFFER keeps every emitted item until the subscriber asks for it; FirstUserInfoMapper
        // turns each item into one UserInfo.
        return Flowable.create(CachedUserInfoFlowable(this, userId), BackpressureStrategy.BUFFER)
                .map<UserInfo>(FirstUserInfoMapper)
    }

    /**
     * Get user info: 注意：结果可能会是null
     *
     * @param userId  对方的uid。
     * @return userInfo 获取结果返回 如果获取得到，userInfo是非null，否则是null
     */
    override fun getCacheUserInfoByUid(userId: Long): UserInfo? {
        // Reads memory only and never starts a request; returns null on a miss.
        return userInfoCache[userId]
    }

    override fun getCacheUserInfo(idList: List<Long>, isRequestSdk: Boolean): ArrayList<UserInfo> {
        // Example: idList [1,2,3] with only 2 cached returns [info2], and with isRequestSdk true
        // it requests [1,3]; misses are fetched with refreshOnly true, so the local database is
        // skipped and the returned list never includes them.
        val resultList = arrayListOf<UserInfo>()
        val requestUidList = arrayListOf<Long>()
        for (uid in idList) {
            val info = getCacheUserInfoByUid(uid)
            info?.let {
                resultList.add(it) //加入缓存命中
            } ?: run {
                requestUidList.add(uid) //加入未命中缓存列表
            }
        }
        if (isRequestSdk && requestUidList.size > 0) {
            requestBasicUserInfo(requestUidList, true)
        }
        return resultList
    }

    /**
     * 移除缓存信息
     *
     * @param userId 用户ID
     */
    override fun removeCacheUserInfoByUid(userId: Long): UserInfo? {
        val content = userInfoCache.remove(userId)
        // Logs only when an entry was actually removed.
        content?.let { MLog.info("UserCoreImpl", "removeCacheUserInfoByUid $userId") }
        return content
    }

    @SuppressLint("UseSparseArrays")
    override fun requestBasicUserInfo(userIdList: Collection<Long>, refreshOnly: Boolean) {
        // Uses src "1" and a requestFlag of "1" followed by a new id; no emitter is registered
        // under this flag, so results only reach the dispatch observers.
        requestUsers(userIdList, refreshOnly, "1", "1" + newRequestId())
    }

    /**
     * Request detailed user info.
     *
     * @param userId       User ID
     * @param forceRefresh skip the local database query when true
     */
    override fun requestDetailUserInfo(userId: Long, forceRefresh: Boolean) {
        // Ids of zero or below are ignored and nothing is requested.
        if (userId <= 0) {
            return
        }
        if (!forceRefresh) {
            // The database query is started first so a stored copy can show up before the network
            // result; onQueryDetailUserInfo posts detail results that arrive without an error.
            userDb.queryDetailUserInfo(userId)
        }
        val userIdList = ArrayList<Long>()
        userIdList.add(userId)
        // Prefix "2" plus a 32-character id, for example "2" + "3f2a…", so the flag is 33
        // characters long.
        val requestFlag = "2" + newRequestId()
        MLog.info("UserCoreImpl", "requestDetailUserInfo $userId force $forceRefresh requestFlag $requestFlag")
        scope.launch {
            val res = repositoryController.batchGetUserInfo("2", userIdList, requestFlag)
            MLog.info("UserCoreImpl", "requestBasicUserInfo rect=" + res.size + " ")
        }
    }

    // ----------- 用户基本信息相关接口 ------------
    override fun requestEditUser(userInfo: UserInfo) {
        // Sends nothing unless someone is logged in and the edit carries a non-zero userId.
        if (CoreManager.getAuthCore().isLogined && null != userInfo && userInfo.userId != 0L) {
            MLog.info("UserCoreImpl", "updateUserInfo userInfo=$userInfo")
            scope.launch {
                val rect = repositoryController.updateUserInfo(userInfo)
                // Login is checked again after the suspending update returns, because a logout may
                // happen while it runs; the result is then only logged.
                if (!CoreManager.getAuthCore().isLogined) {
                    MLog.info("UserCoreImpl", "onUInfoModRes no login")
                } else {
                    val isSucc = rect is Result.Success<*>
                    if (isSucc) {
                        val user: UserInfo? = CoreManager.getUserCore().getCacheLoginUserInfo()
                        if (null != user) {
                            // Only fields that are non-null in the edit overwrite the cached login
                            // user, so a partial edit keeps the other values.
                            if (null != userInfo.nickName) {
                                user.nickName = userInfo.nickName
                            }
                            userInfo.gender?.let {
                                user.gender = it
                            }
                            if (null != userInfo.signature) {
                                user.signature = userInfo.signature
                            }
                            if (userInfo.birthday != null) {
                                user.birthday = userInfo.birthday
                            }
                            user.updateTime = System.currentTimeMillis()
                            userDb.saveDetailUserInfo(user)
                            // updateCache merges into the cached object, adds the entry when it is
                            // missing, and republishes FakeUserInfo, because this is the logged-in
                            // user.
                            val cacheUserInfo = updateCache(user.userId, user, false)
                            userInfoLiveData.postValue(cacheUserInfo)
                        } else {
                            MLog.info("UserCoreImpl", "get my info empty")
                            // With no cached self, listeners still get a new UserInfo built from
                            // the edited fields, but it is not saved to the database or the cache.
                            val emptyUser = UserInfo()
                            emptyUser.userId = CoreManager.getAuthCore().userId
                            emptyUser.nickName = userInfo.nickName
                            emptyUser.gender = userInfo.gender
                            emptyUser.birthday = userInfo.birthday
                            userInfoLiveData.postValue(emptyUser)
                        }
                        // Clients are told only on success; a Failure shows a toast, and any other
                        // Result type does nothing.
                        notifyCoreClients(IUserClient::class.java, "onRequestEditUser", isSucc, "操作成功")
                    } else if (rect is Result.Failure) {
                        rect.showResultToast()
                    }
                }
            }
        } else {
            MLog.info("UserCoreImpl", "no login or no user info..:$userInfo")
        }
    }

    /**
     * 获取用户实体[多个用户]
     * @param idList 用户id列表
     */
    override fun getUserInfoByList(idList: List<Long>): Maybe<List<UserInfo>> {
        // The same requestFlag goes to both the source and the mapper, so the mapper can find this
        // request's state and order the result by idList.
        val requestFlag = "1" + newRequestId()
        return Maybe.create(UserFromCacheMaybe(this, idList, requestFlag)).map(SortUserInfoMaybeMapper(this, requestFlag, idList))
    }

    /**
     * 【本地或网络】获取用户实体[多个用户]-Flowable
     * @param idList 用户id列表
     */
    override fun getUserInfoFlowableByList(idList: List<Long>): Flowable<List<UserInfo>> {
        // Same scheme as getUserInfoByList, but the result is a Flowable that buffers items.
        val requestFlag = "1" + newRequestId()
        return Flowable.create(UserFromCacheFlowable(this, idList, requestFlag), BackpressureStrategy.BUFFER)
                .map(SortUserInfoFlowableMapper(this, requestFlag, idList))
    }

    // ----------- 用户背景相关接口 ------------

    /**
     * 获取用户背景照片
     * @param uid 用户ID
     */
    override fun getPhotoBackgrounds(uid: Long): Maybe<List<YypUser.PhotoBackground>> {
        val pbPhotoBackgroundReq = YypUser.PbPhotoBackgroundReq.newBuilder().setUid(uid).build()
        val pbRequest = PbRequest(pbPhotoBackgroundReq)
        // The server response is mapped to a background list and then passed through the shared
        // fallback and retry chain.
        val backgroundsFromServer = CoreManager.getCore(IPbServiceCore::class.java).request(pbRequest).map(PhotoBackgroundListMapper)
        return withFallbackBackgrounds(backgroundsFromServer, uid)
    }

    /**
     * 更新用户背景照片
     * @param backgrounds 照片背景列表
     */
    override fun updatePhotoBackgrounds(backgrounds: List<YypUser.PhotoBackground>): Maybe<List<YypUser.PhotoBackground>> {
        val pbUpdateBackgroundReq = YypUser.PbUpdateBackgroundReq.newBuilder().addAllBackgrounds(backgrounds).build()
        val pbRequest = PbRequest(pbUpdateBackgroundReq)
        // The update is observed on the main thread before mapping, and withFallbackBackgrounds
        // then moves it to the main thread again.
        val backgroundsFromServer = CoreManager.getCore(IPbServiceCore::class.java).request(pbRequest).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(BackgroundListMapper)
        return withFallbackBackgrounds(backgroundsFromServer, CoreManager.getCore(IAuthCore::class.java).userId)
    }

    /**
     * 删除用户背景照片
     */
    override fun deletePhotoBackgrounds(): Maybe<List<YypUser.PhotoBackground>> {
        // Sends an update request with no backgrounds, which is how the background list is
        // cleared.
        val pbUpdateBackgroundReq = YypUser.PbUpdateBackgroundReq.newBuilder().build()
        val pbRequest = PbRequest(pbUpdateBackgroundReq)
        val backgroundsFromServer = CoreManager.getCore(IPbServiceCore::class.java).request(pbRequest).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map<List<YypUser.PhotoBackground>>(UpdateBackgroundsMapper)
        return withFallbackBackgrounds(backgroundsFromServer, CoreManager.getCore(IAuthCore::class.java).userId)
    }

    /**
     * 服务端背景为空时回退到用户头像背景，失败重试并切回主线程
     */
    fun withFallbackBackgrounds(originalData: Maybe<List<YypUser.PhotoBackground>>, uid: Long): Maybe<List<YypUser.PhotoBackground>> {
        // BackgroundSourceSelector gets both the caller's own uid and the target uid, so it can
        // choose between the server list and a list built from the user's profile.
        val myUid = CoreManager.getCore(IAuthCore::class.java).userId
        // RetryHandler(3, …) retries a failed chain; work is subscribed on the io scheduler and
        // results come back on the main thread.
        return originalData.flatMap(BackgroundSourceSelector(this, myUid, uid))
                .retryWhen(RetryHandler(3, "UserCoreImpl"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
    // ----------- 用户状态相关接口 ------------

    /**
     * 获取用户-TA的用户积分
     * @param userId 用户id
     */
    override fun getUserScore(userId: Long): Maybe<YypNoble.PbGetUserScoreResp> {
        val pbGetUserScoreReq = YypNoble.PbGetUserScoreReq.newBuilder().setUserId(userId).build()
        val pbRequest = PbRequest(pbGetUserScoreReq)
        // Each of these single-request methods wraps a protobuf request in PbRequest and maps the
        // response with a stateless mapper; none of them touch the cache.
        return CoreManager.getCore(IPbServiceCore::class.java).request(pbRequest).map(PbGetUserScoreMapper)
    }

    /**
     * 获取用户-是否被禁言
     * @param userId 用户id
     */
    override fun getUserBanStatus(userId: Long): Maybe<YypBindPhone.MobservGetUserBanStatusResp> {
        val mobservGetUserBanStatusReq = YypBindPhone.MobservGetUserBanStatusReq.newBuilder().setUid(userId).build()
        val pbRequest = PbRequest(mobservGetUserBanStatusReq)
        return CoreManager.getCore(IPbServiceCore::class.java).request(pbRequest).map(BanStatusMapper)
    }

    /**
     * 观察-当前登录用户的悬浮窗活动
     */
    override fun observerCurrentUserFloatScreen(): Flowable<YypCard.PbYypFloatScreenUC> =
            CoreManager.getCore(IPbServiceCore::class.java).addPushObserver(YypCard.PbYypFloatScreenUC::class.java)
                    .map(FloatScreenMapper)
                    .ofType(YypCard.PbYypFloatScreenUC::class.java)

    /**
     * 获取用户-用户悬浮窗活动
     * @param userId 用户id
     */
    override fun getUserFloatScreen(userId: Long): Maybe<YypCard.PbYypUserFloatScreenResp> {
        val yypUserFloatScreenReq = YypCard.PbYypUserFloatScreenReq.newBuilder().setUid(userId).build()
        val pbRequest = PbRequest(yypUserFloatScreenReq)
        return CoreManager.getCore(IPbServiceCore::class.java).request(pbRequest).map(FloatScreenMapper2)
    }

    /**
     * 获取用户-用户身份列表
     * @param userId 用户id
     */
    override fun getUserIndentiys(userId: Long): Maybe<List<YypNoble.UserIdentity>> {
        val pbRequest = PbRequest(YypNoble.PbYypUserIdentitiesReq.newBuilder().setUid(userId).build())
        // Uses requestLT instead of request, unlike the score and ban status queries.
        return CoreManager.getCore(IPbServiceCore::class.java).requestLT(pbRequest).map(UserIdentitiesMapper)
    }

    /**
     * 获取用户-自定义的直播组件ID
     * @param uid 当前登录主播id
     */
    override fun getUserCustomModule(uid: Long): Maybe<GetUserCustomizeModuleResp.Data> {
        val getUserCustomizeModuleReq = GetUserCustomizeModuleReq()
        val data = GetUserCustomizeModuleReq.Data()
        data.uid = uid
        getUserCustomizeModuleReq.setData(data)
        // Sends a JSON-style request whose Data carries only the uid and maps the reply to its
        // data part.
        return YypRequestCenter.getInstance().sendRequest2<GetUserCustomizeModuleReq, GetUserCustomizeModuleResp>(getUserCustomizeModuleReq).map(UserCustomizeDataMapper)
    }

    // ----------- 用户基本信息相关接口 ------------
    override fun getCurrentSex(): Int {
        // Male gives 1, Female gives 0, and a missing user or gender gives -1.
        return if (getCacheLoginUserInfo() == null || getCacheLoginUserInfo()!!.gender == null) {
            -1
        } else when (getCacheLoginUserInfo()!!.gender) {
            UserInfo.Gender.Male -> 1
            UserInfo.Gender.Female -> 0
            else -> -1
        }
    }
    override fun getCacheLoginUserInfo(): UserInfo? {
        // Reads the cache entry for the auth core's current userId, so the result is null until
        // that user has been cached.
        return getCacheUserInfoByUid(CoreManager.getAuthCore().userId)
    }

    override fun setCurrentSex(sex: Int) {
        // Only 1 maps to Male; any other value, such as 0 or 2, is sent as Female.
        setCurrentSex(if (sex == 1) UserInfo.Gender.Male else UserInfo.Gender.Female)
    }

    @SuppressLint("CheckResult")
    override fun setCurrentSex(gender: UserInfo.Gender) {
        val cacheLoginUserInfo = getCacheLoginUserInfo()
        // With no cached self, the user is fetched first; in both branches the gender is set on a
        // new UserInfo built from the profile before it goes to requestEditUser, which updates the
        // cache only on success.
        if (cacheLoginUserInfo == null) {
            getUser(CoreManager.getAuthCore().userId).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe {
                val user = UserInfo(it)
                user.gender = gender
                requestEditUser(user)
            }
        } else {
            val user = UserInfo(cacheLoginUserInfo)
            user.gender = gender
            requestEditUser(user)
        }
    }

    override fun isUploadPortrait(): Boolean = uploadPortrait

    override fun observeUserInfo(): MutableLiveData<UserInfo> {
        return userInfoLiveData
    }

    //region privite和protected（用于实现辅助功能）

    /**------------------------------辅助功能 start-----------------------------------**/

    private fun initObserverIMUInfo() {
        // observeForever must be called on the main thread, so registration switches to
        // Dispatchers.Main; the observers are never removed here.
        scope.launch(Dispatchers.Main) {
            val dispatchLiveData1 = repositoryController.addDispatchCallBack(DispatchTypeEvent("1"))
            dispatchLiveData1.observeForever(dispatchObserver)

            val dispatchLiveData2 = repositoryController.addDispatchCallBack(DispatchTypeEvent("2"))
            dispatchLiveData2.observeForever(dispatchObserver)
        }
    }

    /**
     * 登录成功：上报设备信息，并每秒轮询一次
     */
    @CoreClient(coreClientClass = IAuthClient::class)
    @SuppressLint("CheckResult")
    fun onLoginSucceed(userId: Long?) {
        // Runs PeriodicTask on the background scope; onLogout stops it through
        // PeriodicTask.stop().
        lazyScope.launch {
            MLog.debug("UserCoreImpl", "onLoginSucceed[]")
            PeriodicTask(this@UserCoreImpl).run()
        }
    }

    @CoreClient(coreClientClass = IAuthClient::class)
    fun onLogout() {
        // Clears the per-user state and posts false so contract-anchor observers reset; the user
        // info cache is kept.
        chatBubble = null
        payOfferUserType = null
        userAnchorInfo = null
        contractAnchorLiveData.postValue(false)
        PeriodicTask.stop()
    }

    @CoreClient(coreClientClass = IUserDbClient::class)
    fun onQueryDetailUserInfo(userId: Long, info: UserInfo?, error: CoreError?) {
        // Only successful, non-null detail results reach userInfoLiveData; errors are dropped.
        if (error == null && info != null) {
            userInfoLiveData.postValue(info)
        }
    }

    companion object {
        private val empty: UserInfo = UserInfo()
    }
    //endregion

    override fun reqUploadPortrait(clipPath: String, userInfo: UserInfo) {
        val authCore = CoreManager.getAuthCore()
        // The name is "userlogo_", the MD5 hex of userId followed by the current millis, and
        // ".jpg"; for example, userId 42 at millis 1000 hashes "421000". A new name is made for
        // each upload.
        var fname = "userlogo_" + MD5Utils.getMD5String(authCore.userId.toString() + System.currentTimeMillis()) + ".jpg"
        CoreManager.getCore(IUploadBS2Core::class.java).upload("UserCoreImpl", clipPath, fname, PortraitUploadCallback(this, userInfo, clipPath))
    }

    override fun reqUploadPortrait(clipData: ByteArray, userInfo: UserInfo) {
        val authCore = CoreManager.getAuthCore()
        var fname = "userlogo_" + MD5Utils.getMD5String(authCore.userId.toString() + System.currentTimeMillis()) + ".jpg"
        // Same naming as the path overload, but the image is uploaded from bytes and the result
        // goes to PortraitUploadListener.
        CoreManager.getCore(IUploadBS2Core::class.java).upload("UserCoreImpl", clipData, fname, PortraitUploadListener(this, userInfo))
    }

    private fun scheduleDeferredTask() {
        // Hands LocalUserInfoRecovery to the shared ScheduledTask executor instead of running it
        // inline.
        ScheduledTask.getInstance().scheduled(LocalUserInfoRecovery(this))
    }

    internal fun reorderByIdList(uidList: List<Long>, userInfoList: List<UserInfo>): List<UserInfo> {
        //如果列表经过传递之后长度不等，说明可能有些问题
        if (uidList.size != userInfoList.size) {
            // If the sizes differ, the list is returned in its original order.
            return userInfoList
        }
        //需要返回的结果排序后集合
        val result = userInfoList.toMutableList()
        for (userInfo in userInfoList) {
            // Each item goes to the index of its userId in uidList; for example, uidList
            // [30,10,20] with infos [10,20,30] gives [30,10,20].
            result.set(uidList.indexOf(userInfo.userId), userInfo)
        }
        return result
    }

    /**
     * 头像为空时使用原图；使用系统头像时清空 100x100 头像
     */
    fun fillIconUrl100(userInfo: UserInfo) {
        // A blank 100x100 URL falls back to iconUrl, but a non-zero iconIndex then empties it,
        // even if it was just copied.
        if (BlankUtil.isBlank(userInfo.iconUrl_100_100)) {
            userInfo.iconUrl_100_100 = userInfo.iconUrl
        }
        if (userInfo.iconIndex != 0) {
            userInfo.iconUrl_100_100 = ""
        }
    }

    //endregion

    //region 缓存相关--------------------------------------------------------------------------------------------

    /**
     * 登记等待该 uid 的发射器，并发起基础信息请求
     */
    internal fun addUidEmitter(uid: Long, emitter: MaybeEmitter<UserInfo>) {
        // The emitter is registered before the request is sent, so a result that arrives quickly
        // still finds it in uidEmitters.
        synchronized(uidEmitters) {
            var emitters = uidEmitters[uid]
            if (emitters == null) {
                emitters = ArrayList()
                uidEmitters.put(uid, emitters)
            }
            emitters.add(emitter)
        }
        val uidList = ArrayList<Long>(1)
        uidList.add(uid)
        // refreshOnly is false here, so the local database is queried as well as the network.
        requestBasicUserInfo(uidList, false)
    }

    /**
     * 更新缓存并唤醒所有uid等待队列
     */
    internal fun updateCache(uid: Long, userInfo: UserInfo?, isBasic: Boolean): UserInfo? {
        // Ids of zero or below and null infos are returned unchanged, without caching or waking
        // any waiter.
        if (uid <= 0 || userInfo == null) {
            return userInfo
        }

        var cache: UserInfo = userInfo

        val cached = userInfoCache[uid]
        if (cached != null) {
            // An existing entry is merged in place and kept as the same object, so anyone holding
            // the earlier reference sees the new fields.
            cached.update(userInfo, isBasic)
            cache = cached
        } else {
            userInfoCache[uid] = userInfo
        }

        // 如果缓存的是自己的信息，同步更新 FakeUserInfo
        val authCore = CoreManager.getAuthCore()
        if (uid == authCore.userId) {
            // Only the logged-in user's entry is mirrored into FakeUserInfo.
            publishFakeUserInfo(userInfoCache[uid])
        }
        synchronized(uidEmitters) {
            //取出等待这个uid的发射器并携带结果通知
            val emitters = uidEmitters[uid]
            if (emitters != null) {
                // Walks the list from the last emitter to the first and skips disposed ones; the
                // list itself is not cleared here, so cleanup depends on the cleaners attached in
                // getUser.
                var n = emitters.size
                while (--n >= 0) {
                    val emitter = emitters[n]
                    if (emitter != null && !emitter.isDisposed) {
                        emitter.onSuccess(cache)
                    }
                }
            }
        }
        return cache
    }

    internal fun registerFlowableRequest(uidList: List<Long>, requestFlag: String, emitter: FlowableEmitter<List<UserInfo>>) {
        synchronized(pendingFlowableEmitters) {
            pendingFlowableEmitters[requestFlag] = emitter
            // The cancel handler gets the partial results for this flag as they are now, or an
            // empty list if there are none.
            emitter.setCancellable(FlowableCancelHandler(this, emitter, requestFlag, partialResults[requestFlag].orEmpty()))
            // The request starts inside the lock, with refreshOnly true and src "1", after the
            // emitter is stored, so a response can always find it.
            requestUsers(uidList, true, "1", requestFlag)
        }
    }

    internal fun registerMaybeRequest(uidList: List<Long>, requestFlag: String, emitter: MaybeEmitter<List<UserInfo>>) {
        synchronized(pendingMaybeEmitters) {
            pendingMaybeEmitters[requestFlag] = emitter
            emitter.setCancellable(MaybeCancelHandler(this, emitter, requestFlag, partialResults[requestFlag].orEmpty()))
            requestUsers(uidList, true, "1", requestFlag)
        }
    }

    internal fun removeRequest(requestFlag: String) {
        // Clears every map keyed by this flag; each HashMap is locked on itself, as in the
        // register methods.
        synchronized(pendingFlowableEmitters) { pendingFlowableEmitters.remove(requestFlag) }
        synchronized(pendingMaybeEmitters) { pendingMaybeEmitters.remove(requestFlag) }
        partialResults.remove(requestFlag)
        requestFlags.remove(requestFlag)
    }

    internal fun defaultBackgroundsOf(uid: Long): Maybe<List<YypUser.PhotoBackground>> {
        // RxJava emits no null, so the user is non-null here.
        @Suppress("UNCHECKED_CAST")
        return (getUser(uid) as Maybe<UserInfo>).map(DefaultBackgroundMapper)
    }

    internal fun userBackgroundsOf(uid: Long): Maybe<List<YypUser.PhotoBackground>> {
        @Suppress("UNCHECKED_CAST")
        return (getUser(uid) as Maybe<UserInfo>).map(PhotoBackgroundMapper(this))
    }

    internal fun wrapPhotoBackgrounds(backgrounds: List<YypUser.PhotoBackground>): Maybe<List<YypUser.PhotoBackground>> {
        // Wraps an already known list as a Maybe so it fits the same chain as the server results.
        return Maybe.create(ListMaybeSubscriber(backgrounds))
    }

    /**
     * The uid parameter is the requestFlag used as key in the pending maps; an empty key does
     * nothing.
     */
    internal fun processEmitters(uid: String, usePb: List<UserInfo>?) {
        if (FP.empty(uid)) {
            return
        }
        MLog.info("UserCoreImpl", "processMaybeEmitter sizeinfo: %s", usePb.toString())
        MLog.info("UserCoreImpl", "processMaybeEmitter1, key: %s", uid)

        val emitter = synchronized(pendingMaybeEmitters) { pendingMaybeEmitters[uid] }
        if (emitter != null) {
            MLog.info("UserCoreImpl", "processMaybeEmitter2, key: %s", uid)

            val cachedRes = partialResults.get(uid)
            // Example: partial results [A] and a response of [B] give [A, B], appended to the
            // stored list; with no stored list, the response is used as is.
            val listRes: List<UserInfo>? = if (cachedRes != null && usePb != null) {
                cachedRes.addAll(usePb)
                cachedRes
            } else {
                usePb
            }

            if (listRes == null) {
                // A null response errors the Maybe; the onComplete that follows comes after a
                // terminal event.
                emitter.onError(HttpRequest.ServerException("HttpResponse is null, retry", 0))
                emitter.onComplete()
            } else {
                emitter.onSuccess(listRes)
            }
        }
        // The Flowable emitter is looked up on its own, so a flag registered in both maps gets
        // results in both.
        val flussEmitter = synchronized(pendingFlowableEmitters) { pendingFlowableEmitters[uid] }
        if (flussEmitter != null) {
            MLog.info("UserCoreImpl", "processFlowableEmitter, key: %s", uid)
            val cachedRes = partialResults.get(uid)
            val listRes: List<UserInfo>? = if (cachedRes != null && usePb != null) {
                cachedRes.addAll(usePb)
                cachedRes
            } else {
                usePb
            }
            if (listRes == null) {
                flussEmitter.onError(HttpRequest.ServerException("HttpResponse is null, retry", 0))
                flussEmitter.onComplete()
            } else {
                // The Flowable gets one list and then completes.
                flussEmitter.onNext(listRes)
                flussEmitter.onComplete()
            }
        }
    }

    private fun copyIconInfo(userInfo: UserInfo) {
        val cacheLoginUserInfo = getCacheLoginUserInfo()
        // Does nothing when the logged-in user is not cached; it copies all five icon fields.
        if (cacheLoginUserInfo != null) {
            cacheLoginUserInfo.iconIndex = userInfo.iconIndex
            cacheLoginUserInfo.iconUrl = userInfo.iconUrl
            cacheLoginUserInfo.iconUrl_100_100 = userInfo.iconUrl_100_100
            cacheLoginUserInfo.iconUrl_144_144 = userInfo.iconUrl_144_144
            cacheLoginUserInfo.iconUrl_640_640 = userInfo.iconUrl_640_640
        }
    }

    internal fun buildPhotoBackground(userInfo: UserInfo): YypUser.PhotoBackground {
        val photoBackground: YypUser.PhotoBackground
        // With no large avatar URL, the id is -2 and the URL is the system config's default
        // background; otherwise the id is -1 and the URL is the avatar.
        photoBackground = if (FP.empty(UserInfoConverter.getLargeAvatarUrl(userInfo))) {
            YypUser.PhotoBackground.newBuilder().setId(-2).setUrl(CoreManager.getCore(ISystemConfigCore::class.java).defaultEmptyAvatarBg).build()
        } else {
            YypUser.PhotoBackground.newBuilder().setId(-1).setUrl(UserInfoConverter.getLargeAvatarUrl(userInfo)).build()
        }
        return photoBackground
    }

    fun requestUsers(uidList: Collection<Long>?, refreshOnly: Boolean, src: String, requestFlag: String): String? {
        // Null or empty input sends nothing and returns null; otherwise the return value is src,
        // not the flag.
        if (uidList == null || uidList.isEmpty()) {
            return null
        }
        var reqUids = ArrayList<Long>()
        reqUids.addAll(uidList)
        MLog.info("UserCoreImpl", "requestBasicUserInfo ctx:$src, size ${reqUids.size} userIdList=$reqUids")
        if (!refreshOnly) {
            // The database callback goes straight to notifyBasicUserInfo, separate from the
            // network result below.
            userDb.queryBasicUserInfo(reqUids) { uidReq, users ->
                notifyBasicUserInfo(uidReq, users)
            }
        }
        scope.launch {
            val res = repositoryController.batchGetUserInfo(src, reqUids, requestFlag)
            // After the network call, any Maybe emitter registered under this flag gets the raw
            // result.
            val emitter = synchronized(pendingMaybeEmitters) { pendingMaybeEmitters.get(requestFlag) }
            emitter?.onSuccess(res)
            MLog.info("UserCoreImpl", "requestBasicUserInfo rect=" + res.size + " ")
        }
        MLog.info("UserCoreImpl", "requestBasicUserInfo send ")
        return src
    }

    internal fun newRequestId(): String {
        // A random UUID without its four hyphens, giving 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "")
    }

    private fun notifyBasicUserInfo(userIdList: List<Long>?, userInfoList: List<UserInfo>?) {
        // Empty or null results are not broadcast to clients.
        if (userInfoList == null || userInfoList.isEmpty()) {
            return
        }
        notifyCoreClients(IUserClient::class.java, "onRequestBasicUserInfo", userIdList, userInfoList, true, null, null)
    }

    /**
     * 批量获取结果交给定时任务派发
     */
    internal fun dispatchBatchResult(ctx: String, userInfoList: List<UserInfo>?, requestFlag: String) {
        // An empty result is only logged; the task is still scheduled with an empty list so
        // waiters under this flag still get an answer.
        if (userInfoList == null || userInfoList.isEmpty()) {
            MLog.info("UserCoreImpl", "batchGetUserInfo users info is null or empty")
        }
        // Zero delay still goes through the scheduler, so dispatch happens outside the caller's
        // thread.
        ScheduledTask.getInstance().scheduledDelayed(BatchUserInfoTask(this, ctx, userInfoList.orEmpty(), requestFlag), 0L)
    }

    private fun publishFakeUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) {
            return
        }
        val fakeUserInfo = FakeUserInfo(userInfo)
        //Text编码(含中文)
        fakeUserInfo.iconUrl = URLEncoder.encode(fakeUserInfo.iconUrl, "utf-8")
        fakeUserInfo.iconUrl_100_100 = URLEncoder.encode(fakeUserInfo.iconUrl_100_100, "utf-8")
        fakeUserInfo.iconUrl_144_144 = URLEncoder.encode(fakeUserInfo.iconUrl_144_144, "utf-8")
        fakeUserInfo.iconUrl_640_640 = URLEncoder.encode(fakeUserInfo.iconUrl_640_640, "utf-8")
        // The save runs as a scheduled task instead of on the caller's thread.
        ScheduledTask.getInstance().scheduled(SaveLoginInfoTask(fakeUserInfo))
    }

    /**
     * 用户身份变更监听
     */
    @SuppressLint("CheckResult")
    private fun observeAnchorChange() {
        MLog.info("UserCoreImpl", "observerAnchorChange")
        val anchorChangePush = IPbServiceCore::class.java.let {
            CoreManager.getCore(it).addPushObserver(YypBindPhone.UserAnchorChangeUC::class.java)
        }
        // The Disposable is not stored, so this push subscription stays active for the life of the
        // object.
        anchorChangePush
                .map(UserAnchorChangeMapper)
                .ofType(YypBindPhone.UserAnchorChangeUC::class.java)
                .subscribe(UserAnchorChangeConsumer(this), UserAnchorChangeErrorConsumer)
    }

    /**
     * 直播间聊天气泡监听
     */
    @SuppressLint("CheckResult")
    private fun observeChatBubbleChange() {
        val chatBubblePush = IPbServiceCore::class.java.let {
            CoreManager.getCore(it).addPushObserver(YypCard.PbYypChatBubbleUC::class.java)
        }
        // Chat bubble pushes are mapped, filtered to the bubble type and handed to
        // ChatBubbleConsumer; errors are only logged.
        chatBubblePush
                .map(ChatBubbleMapper)
                .ofType(YypCard.PbYypChatBubbleUC::class.java)
                .subscribe(ChatBubbleConsumer(this), RxUtils.errorConsumer("UserCoreImpl", "PbYypChatBubbleUC[] error"))
    }

    @SuppressLint("CheckResult")
    internal fun queryMyAnchorInfo() {
        MLog.info("UserCoreImpl", "queryMyAnchorInfo")
        val mobservUserAnchorReq = YypBindPhone.MobservUserAnchorReq.newBuilder().build()
        val pbRequest = PbRequest(mobservUserAnchorReq)
        val observable = CoreManager.getCore(IPbServiceCore::class.java).requestLT(pbRequest)
        // The reply goes to UserAnchorRespConsumer; errors go to a separate consumer.
        observable.map(UserAnchorRespMapper).subscribe(UserAnchorRespConsumer(this), UserAnchorRespErrorConsumer)
    }

    @SuppressLint("CheckResult")
    internal fun queryChatBubble() {
        val yypChatBubbleReq = YypCard.PbYypChatBubbleReq.newBuilder().build()
        val pbRequest = PbRequest(yypChatBubbleReq)
        val observable = CoreManager.getCore(IPbServiceCore::class.java).requestLT(pbRequest)
        // Storing the disposable is what stops getCurrentUserChatBubble from starting another
        // query.
        this.chatBubbleDisposable = observable.map(ChatBubbleMapper2).subscribe(ChatBubbleConsumer2(this), ChatBubbleErrorConsumer(this))
    }

    internal fun reportDeviceInfo() {
        val params = HashMap<String, String>()

        // Sends oaid, imei and a fixed os value "1" as form parameters; success and failure go to
        // the pay-offer consumers, which get this instance.
        params.put("oaid", OaidController.INSTANCE.oaid())
        params.put("imei", CommonUtils.getImei())
        params.put("os", "1")

        HttpManager.getInstance().post(params)
                .url(SydeDexUrls.queryPayOfferUserInfoUrl())
                .build()
                .executeMaybe()
                .subscribe(PayOfferTypeResponseConsumer(this), PayOfferTypeErrorConsumer(this))
    }

    /**------------------------------辅助功能 end-----------------------------------**/
}
