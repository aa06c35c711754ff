/*
 * Counts user activity for a logged-in user and hands out the count on request. It also turns
 * inactivity broadcasts into alerts. activeRecord adds to a shared counter, with a 500 ms limit
 * per activity type, and getActiveTimes reads and zeroes that counter. Any login state change
 * resets the counter. register feeds popup events through PopUpCollector, and the showing flag,
 * set and cleared by the alert callbacks, stops a second alert while one is up.
 */
package app.useactive

import app.core.CoreManager
import app.service.ServiceLocator
import app.mapping.PbRequest
import com.norvino.scope.store.IAuthStore
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.sydedex.active.ActiveType
import com.garvato.business.sydedex.active.IUserActive
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class UseActiveRecord : IUserActive {

    companion object {
        internal const val TAG = "UseActiveRecord"
    }

    /**
     * 用户活跃计数（活跃次数与最后活跃时间）。
     */
    private val counter = ActiveCounter()
    /**
     * Holds, for each activity type, the time of its last counted record. Calls that are dropped
     * do not move this time.
     */
    private val lastRecordTimes = ConcurrentHashMap<ActiveType, Long>()
    /**
     * True while an inactivity alert is on screen. The show callback sets it, and the dismiss, OK
     * and cancel callbacks clear it.
     */
    internal val showing = AtomicBoolean()
    /**
     * The count at which the last periodic log was written, so the same multiple of 8 is not
     * logged twice.
     */
    @Volatile
    private var lastCountSeen = 0L

    init {
        // Any login state change, whether login or logout, zeroes the count, so activity never
        // carries over between sessions.
        ServiceLocator.get(IAuthStore::class.java)?.add { loginState ->
            resetCounter()
            MLog.info(TAG, "loginState Change $loginState")
        }
    }

    /**
     * 清空累计活跃次数与最后活跃时间。
     */
    fun resetCounter() {
        counter.reset()
    }

    /**
     * 用户活跃记录
     */
    override fun activeRecord(type: ActiveType) {
        // When the user is not logged in, or the auth store is missing, nothing is counted.
        if (ServiceLocator.get(IAuthStore::class.java)?.current()?.isLoggedIn != true) {
            return
        }
        // 同一类型 500ms 内只计一次
        val lastTime = lastRecordTimes[type]
        if (lastTime != null) {
            // The window is measured from the last counted call. For example, calls at 0, 300 and
            // 600 ms count twice, at 0 and 600.
            if (System.currentTimeMillis() - lastTime > 500) {
                lastRecordTimes[type] = System.currentTimeMillis()
                counter.recordActive()
            }
        } else {
            lastRecordTimes[type] = System.currentTimeMillis()
            counter.recordActive()
        }
        val activeTimes = counter.getCount()
        // 每累计 8 次打印一次日志，调试包每次都打印
        if (activeTimes % 8 == 0L && lastCountSeen != activeTimes || BasicConfig.getInstance().isDebuggable()) {
            lastCountSeen = activeTimes
            MLog.info(TAG, "activeRecord $type ${ServiceLocator.get(IAuthStore::class.java)?.current()?.isLoggedIn} $activeTimes")
        }
    }

    /**
     * 获取累计活跃次数，该值被获取后，累计活跃次数会被重置。
     */
    override fun getActiveTimes(): Long {
        // -1 means not logged in. Otherwise the counter is read and zeroed atomically, so two
        // callers never both receive the same activity.
        return if (ServiceLocator.get(IAuthStore::class.java)?.current()?.isLoggedIn != true) {
            -1L
        } else {
            counter.takeCount()
        }
    }

    /**
     * 在当前没有弹框展示时，把收到的未活跃提醒转成弹框任务。
     */
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun register(scope: CoroutineScope, broadcastName: String, flow: Flow<Any>) {
        scope.launch {
            flow.filter {
                // Events that arrive while an alert is showing are dropped, not queued.
                val canShow = !showing.get()
                MLog.info(TAG, "can show:$canShow")
                canShow
            }.map {
                // Any element that is not an AutoChatNoActivePopUC throws ClassCastException here,
                // and that ends the collecting coroutine.
                it as MobservDiversion.AutoChatNoActivePopUC
            }.collect(PopUpCollector(this@UseActiveRecord))
        }
    }

    private class ActiveCounter {
        val activeCount = AtomicLong()
        /**
         * Reset together with the count, but nothing else in this file reads it except toString.
         */
        var lastActiveTime = 0L

        /**
         * 记录一次活跃并刷新最后活跃时间。
         */
        fun recordActive() {
            activeCount.getAndIncrement()
            lastActiveTime = System.currentTimeMillis()
        }

        /**
         * 读取当前累计活跃次数。
         */
        fun getCount(): Long {
            return activeCount.get()
        }

        /**
         * 获取累计活跃次数，该值被获取后，累计活跃次数会被重置。
         */
        fun takeCount(): Long {
            MLog.info(TAG, "activeCount:$this")
            // getAndSet returns the old count and stores 0 in one atomic step, so activity
            // recorded concurrently goes into the next count.
            return activeCount.getAndSet(0).also {
                lastActiveTime = 0L
            }
        }

        /**
         * 清空累计活跃次数与最后活跃时间。
         */
        fun reset() {
            activeCount.set(0)
            lastActiveTime = 0
        }

        override fun toString(): String {
            return "T(activeCount=$activeCount, time=$lastActiveTime)"
        }
    }

    /**
     * Sends the request on the IO scheduler and handles the result on the main thread. A response
     * goes to AutoChatReplyConsumer, and an error goes to ReplyErrorConsumer.
     */
    internal fun requestAutoChatReply(open: Boolean) {
        val request = MobservDiversion.AutoChatReplyReq.newBuilder().setOpen(open).build()
        CoreManager.getCore(IPbServiceCore::class.java)
            .request(PbRequest(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AutoChatReplyConsumer(open), ReplyErrorConsumer)
    }
}
