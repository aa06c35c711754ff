/*
 * Abstract ISuggestCore base that wires up feedback handling. Calling start() subscribes consumers
 * for SuggestModel and ReportLogNotice pushes, may schedule a one-shot retry of the last failed
 * feedback, and registers a config listener. The consumers and the listener hold this instance and
 * use its tag, channelPriorities and sendSampledFeedback. sendFeedback is not defined in this
 * class.
 */
package app.feedback2

import android.annotation.SuppressLint
import android.text.TextUtils
import app.core.CoreManager
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.ent.pb.IPbServiceCore
import com.yy.lorranex.common.proto.YypReportLog
import com.garvato.common.setting.ISuggestCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.ConcurrentHashMap

abstract class SuggestImpl : ISuggestCore {

    val tag = "SuggestImplKt"
    val retryTask = FeedbackRetryTask()
    /**
     * Starts with the defaults set in init; SuggestConfigListener adds or overwrites entries on
     * config updates.
     */
    val channelPriorities = ConcurrentHashMap<String, Int>()

    /**
     * Three channels default to 4 and "sydedex_" to 40 until config overrides them.
     */
    init {
        channelPriorities.put("sydedex-channel", 4)
        channelPriorities.put("sydedex-pushservice", 4)
        channelPriorities.put("sydedex-yyPushService", 4)
        channelPriorities.put("sydedex_", 40)
    }

    /**
     * Returns at most the last 64 characters of the stored failed feedback, or "" when none is
     * stored. For example, a 100-character value yields characters 36 through 99.
     */
    fun getLastFailedFeedback(): String {
        var feedBack = CommonPref.instance().getString("FEED_BACK_FAILED")
        if (TextUtils.isEmpty(feedBack)) {
            feedBack = ""
        }
        if (feedBack.length > 64) {
            return feedBack.substring(feedBack.length - 64)
        }
        return feedBack
    }

    fun start() {
        init()
    }

    /**
     * Posts retryTask after 30 s, but only when failed feedback exists and FEED_BACK_AUTO_TIME is
     * at least 86400 s old, compared in epoch seconds. With last=1000 and now=87400 the gap is
     * exactly 86400, so the task is posted. A missing time reads as 0 and always passes.
     */
    fun scheduleRetry() {
        val lastFailedFeedback = getLastFailedFeedback()
        val last = CommonPref.instance().getLong("FEED_BACK_AUTO_TIME", 0L)
        if (!TextUtils.isEmpty(lastFailedFeedback) && System.currentTimeMillis() / 1000L - last >= 86400) {
            NormalHandler.postDelay(retryTask, 30 * 1000)
        }
    }

    /**
     * The Disposables returned by subscribe are discarded, so nothing here unsubscribes the two
     * push consumers.
     */
    @SuppressLint("CheckResult")
    private fun init() {
        MLog.debug(tag, "init SuggestImpl")
        CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(YypReportLog.SuggestModel::class.java)
            .subscribe(SuggestModelConsumer(this))
        CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(YypReportLog.ReportLogNotice::class.java)
            .subscribe(ReportLogConsumer(this))
        scheduleRetry()
        CoreManager.getCore(ISystemConfigCore::class.java).addConfigUpdateListener(SuggestConfigListener(this))
    }

    /**
     * Math.random() lies in [0,1), so rate 0.3 sends about 30% of calls. A rate of 1 or more
     * always sends, and 0 or less never does.
     */
    fun sendSampledFeedback(message: String, contact: String, rate: Double, extraFilesList: List<String>) {
        if (Math.random() < rate) {
            sendFeedback(message, contact, null, null, null, extraFilesList, true)
        }
    }

    /**
     * Left empty, so registered flows are not collected.
     */
    override suspend fun register(scope: CoroutineScope, name: String, flow: Flow<Any>) {
    }
}
