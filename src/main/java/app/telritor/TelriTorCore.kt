/*
 * Keeps the valuable tag of the logged-in user and of other uids, the last recommended users and a
 * contract sid, and fetches them through IPbServiceCore requests and pushes. Helper classes in
 * this package read and write its internal fields directly, so currentUserTag, contractSid and
 * both caches are shared state. A current-user request runs through TagRequestMapper and then
 * TagUpdateSuccessHandler or TagUpdateErrorHandler, which push on KEY_UPDATE_VALUE_TAG, where
 * awaitCurrentUserValueTag listens. A timer refreshes that tag, and logout clears it.
 */
package app.telritor

import android.util.LruCache
import app.core.CoreBase
import app.core.CoreClient
import app.core.CoreManager
import app.mapping.PbRequest
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.TimeUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.retry.RetryHandler
import com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListReq
import com.yy.lorranex.common.proto.YypRecommend.PbValuableUserRecommendListResp
import com.yy.lorranex.common.proto.YypRecommend.PbValuableUserTagNotice
import com.yy.lorranex.common.proto.YypRecommend.PbValuableUserTypeReq
import com.yy.lorranex.common.proto.YypRecommend.PbValuableUserTypeResp
import com.yy.lorranex.common.proto.YypRecommend.RecommendValuableUser
import com.yy.lorranex.common.proto.YypRecommend.ValuableTag
import com.yy.lorranex.common.proto.YypRecommend.ValuableUserEvent
import com.garvato.business.auth.IAuthClient
import com.garvato.business.auth.IAuthCore
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.user.valueuser.ITelriTorCore
import com.garvato.business.user.valueuser.UserTagExt
import android.os.Looper
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("LeakingThis")
class TelriTorCore : CoreBase(), ITelriTorCore {
    private var stopTimerDisposable: Disposable? = null
    /**
     * Pending current-user request; awaitCurrentUserValueTag and TimerTickConsumer each dispose
     * the previous one before replacing it.
     */
    internal var tagRequestDisposable: Disposable? = null
    private var reportDisposable: Disposable? = null

    /**
     * Holds at most 500 uid tags, filled by getUserValueTag and push notices; the least recently
     * used entry is evicted first.
     */
    internal var tagCacheByUid: LruCache<Long, ValuableTag> = LruCache(500)
    /**
     * Filled by TagNoticeHandler from push notices, holds at most 100 uids.
     */
    internal var channelTagCache: LruCache<Long, ValuableTag> = LruCache(100)

    /**
     * The same list instance for the whole lifetime of the core; setLastRecommendUsers refills it
     * in place.
     */
    private var lastRecommendUsers = LinkedList<RecommendValuableUser>()
    /**
     * -1 means no contract sid, which isInWhiteListByCache and WhiteListPredicate read as not
     * whitelisted; TagRequestMapper sets it and logout resets it.
     */
    internal var contractSid: Long = -1L
    /**
     * 当前用户身份
     */
    internal var currentUserTag: ValuableTag? = null
    /**
     * TimerRunningPredicate checks this on every tick, so setting it ends the timer at its next
     * tick.
     */
    internal var timerStopped = AtomicBoolean(false)

    init {
        // Starts the refresh timer only when TimeUtils.checkTimeInPeriod(540, 600) holds at
        // construction; otherwise no timer runs.
        if (TimeUtils.checkTimeInPeriod(540, 600)) {
            MLog.info("TelriTorCoreImp", "Current time is in update zone, start timer")
            startTimer()
        }
        CoreManager.addClient(this)
    }

    @CoreClient(coreClientClass = IAuthClient::class)
    fun onLoginStateChange(state: IAuthCore.LoginState) {
        // On logout, drops the tag and the contract sid, so the next getCurrentUserValueTag sends
        // a new request and isInWhiteListByCache returns false.
        if (state == IAuthCore.LoginState.NotLogin) {
            MLog.info("TelriTorCoreImp", "onLoginOut...")
            currentUserTag = null
            contractSid = -1L
        }
    }

    override fun getUserTagExt(): String {
        // Serializes the icon and the type value to JSON; yields an empty string when no tag is
        // known or JsonParser returns null.
        return currentUserTag?.let {
            val tagExt = UserTagExt(it.valuableIcon, it.valuableTypeValue)
            JsonParser.toJson(tagExt) ?: ""
        }.orEmpty()
    }

    fun awaitCurrentUserValueTag(): Maybe<ValuableTag> {
        safeDispose(tagRequestDisposable)
        tagRequestDisposable = reqCurrentUserValueTag()
        // Completes with the first value pushed on KEY_UPDATE_VALUE_TAG: the fetched tag on
        // success or an empty tag on failure; if nothing is pushed within 3 seconds, it fails with
        // a timeout.
        return RxUtils.instance().addObserver<ValuableTag>("KEY_UPDATE_VALUE_TAG")
                .timeout(3L, TimeUnit.SECONDS)
                .firstElement()
    }

    override fun getCurrentUserValueTag(): Maybe<ValuableTag> {
        return currentUserTag?.let {
            Maybe.create<ValuableTag>(CachedTagSource(it))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
        } ?: awaitCurrentUserValueTag()
    }

    override fun getRecommendTelriTorList(uid: Long, sid: Long, ssid: Long): Maybe<List<RecommendValuableUser>> {
        // RecommendUsersSaver runs before observeOn, so saving happens off the main thread and
        // setLastRecommendUsers posts the refill; failures go through RetryHandler(3, ...) before
        // they reach the subscriber.
        return CoreManager.getCore(IPbServiceCore::class.java)
                .request(PbRequest(PbValuableUserRecommendListReq.newBuilder()
                        .setUid(uid)
                        .setSid(sid)
                        .setSsid(ssid)
                        .build()))
                .map(ListRespMapper)
                .map(RecommendUsersSaver(this))
                .retryWhen(RetryHandler(3, "TelriTorCoreImp"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    override fun getLastRecommendUsers(): LinkedList<RecommendValuableUser> {
        // Returns the live list, not a copy; its contents change whenever setLastRecommendUsers
        // runs.
        return lastRecommendUsers
    }

    override fun getUserValueTag(uid: Long): Maybe<ValuableTag?> {
        // A cache hit returns at once; a miss sends a request, NetUserTagMapper caches the result,
        // and failures are retried through RetryHandler.
        return tagCacheByUid.get(uid)?.let {
            Maybe.create<ValuableTag>(CachedUserTagSource(it, uid))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
        } ?: run {
            CoreManager.getCore(IPbServiceCore::class.java)
                    .request(PbRequest(PbValuableUserTypeReq.newBuilder()
                            .setUid(uid)
                            .build()))
                    .map(NetUserTagMapper(this, uid))
                    .retryWhen(RetryHandler(3, "TelriTorCoreImp"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
        }
    }

    override fun getChannelTelriTorFromCache(uid: Long): ValuableTag? {
        // Returns null for a uid that is not cached and never sends a request.
        return channelTagCache.get(uid)
    }

    override fun registerUserTagChangedNotice(): io.reactivex.Flowable<Map<Long, ValuableTag>> {
        return CoreManager.getCore(IPbServiceCore::class.java)
                .addPushObserver(PbValuableUserTagNotice::class.java)
                .map(TagNoticeHandler(this))
    }

    override fun reportTelriTorChannelEvent(event: ValuableUserEvent) {
        // Disposing the previous report cancels an earlier event whose tag lookup is still
        // pending.
        safeDispose(reportDisposable)
        reportDisposable = getCurrentUserValueTag()
                .subscribe(EventReporter(event), ReportErrorLogger)
    }

    override fun reqCurrentUserValueTag(): Disposable {
        // Requests the tag for the logged-in user id, with no retries; the result reaches
        // KEY_UPDATE_VALUE_TAG through the two handlers.
        return CoreManager.getCore(IPbServiceCore::class.java)
                .request(PbRequest(PbValuableUserTypeReq.newBuilder().setUid(CoreManager.getAuthCore().userId).build()))
                .map(TagRequestMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(TagUpdateSuccessHandler(this), TagUpdateErrorHandler)
    }

    override fun isInWhiteList(): Maybe<Boolean> {
        // Waits for a tag, cached or fetched, then reports whether contractSid is set; a failed or
        // timed-out lookup fails the Maybe instead of giving false.
        return getCurrentUserValueTag().map(WhiteListPredicate(this))

    }

    override fun isInWhiteListByCache(): Boolean {
        return contractSid != -1L
    }

    override fun setLastRecommendUsers(users: List<RecommendValuableUser>) {
        // Refills the existing list on the main thread so that references returned by
        // getLastRecommendUsers stay current.
        val snapshot = users.toList()
        val refill = Runnable {
            lastRecommendUsers.clear()
            snapshot.forEach {
                lastRecommendUsers.add(it)
            }
        }
        // Runs at once on the main thread and otherwise posts to it, so the list is only changed
        // on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) refill.run()
        else AndroidSchedulers.mainThread().scheduleDirect(refill)
    }

    /**
     * API_NAME : startTimer
     * DESC : 启动用户信息更新的定时器
     */
    private fun startTimer() {
        // stopTimer sets timerStopped, so the flag must be reset after it; otherwise takeWhile
        // would end the new timer on its first tick.
        stopTimer()
        timerStopped.set(false)
        // Ticks at 0, 10, ... 110 minutes, at most 12 times; each tick maps to a countdown from 12
        // to 1 and triggers a tag refresh.
        stopTimerDisposable = io.reactivex.Observable.interval(0L, 10L, TimeUnit.MINUTES)
                .takeWhile(TimerRunningPredicate(this))
                .take(12L)
                .map(HoursRemainingMapper)
                .subscribe(TimerTickConsumer(this), TimerErrorLogger)
    }


    /**
     * API_NAME : stopTimer
     * DESC : 停止用户信息更新的定时器
     */
    private fun stopTimer() {
        timerStopped.set(true)
        safeDispose(stopTimerDisposable)
        MLog.info("TelriTorCoreImp", "Stop timer")
    }

}
