/*
 * Counts how many seconds the user stays at a location and sends a stay-time report whenever a
 * pushed schedule falls due. Schedules arrive as StayScheduleConfUC pushes subscribed in register;
 * each becomes a CommonTimerBusinessDetail queued in mNewDetailList and, while in the foreground,
 * merged in by an onPause/onResume pair. onPause saves the elapsed seconds and the pending list
 * under the current location; onResume restores them, merges new details, and startTimer ticks
 * once a second on an io thread, calling triggerReportStayTime when the earliest due time is
 * reached. Nothing counts until a push has called setEnabled(true).
 */
package app.channel.permission

import app.auth.LoginManager
import app.core.CoreBase
import app.core.CoreManager
import app.lifecycle.foreground.AppForegroundHelper
import app.mapping.PbRequest
import com.yy.mobile.lifecycle.AppActiveDelegate
import com.yy.mobile.lifecycle.IAppForeground
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservBase
import com.yy.lorranex.common.proto.YypReport
import com.garvato.business.config.model.CommonTimerBusinessDetail
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.sydedex.ICommonBusinessStayTimeCore
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class StayTimeCoreImpl : CoreBase(), ICommonBusinessStayTimeCore, IAppForeground {
    private var mDisposable: Disposable? = null
    /**
     * Set only by triggerReportStayTime to the list it just pruned and cleared by onResume;
     * onPause prefers it over mDisposeList when saving.
     */
    private var mCurrentReportDisposeList: MutableList<CommonTimerBusinessDetail>? = null
    /**
     * The list handed to the running timer by the last onResume.
     */
    private var mDisposeList: MutableList<CommonTimerBusinessDetail>? = null
    /**
     * Gate for onPause and onResume; stays false until the first schedule push arrives.
     */
    private var isOpen = false
    private var mLocation: MobservBase.Location = MobservBase.Location.frontDesk
    /**
     * Seconds elapsed at mLocation; incremented on the timer thread and read by onPause and
     * triggerReportStayTime.
     */
    private val mCurrentStayTime = AtomicInteger(0)
    /**
     * Saved pending details per location; onDestroy stores null entries, which onResume treats as
     * an empty list.
     */
    private val mRestoreDataMap =
        LinkedHashMap<MobservBase.Location, MutableList<CommonTimerBusinessDetail>?>()
    /**
     * Saved elapsed seconds per location; a null or missing entry means resuming from zero.
     */
    private val mStayTimeMap = LinkedHashMap<MobservBase.Location, Int?>()
    /**
     * Details from pushes not yet merged into a location's list; drained by each onResume.
     */
    private val mNewDetailList = mutableListOf<CommonTimerBusinessDetail>()
    private val mCompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * While false, a push only queues its detail until the next onResume.
     */
    private var isForeground = true

    companion object {
        const val TAG = "CommonBusinessStayTimeCoreImpl"
    }

    /**
     * Hands this object to the pb service for lazy registration and to AppActiveDelegate for
     * foreground callbacks.
     */
    override fun observableCommonStayTimeNotify() {
        CoreManager.getCore(IPbServiceCore::class.java).setLazyRegisterBiz(this)
        AppActiveDelegate.addListener(this)
    }

    /**
     * Stops counting and drops the saved state for the location; only leaving home also disposes
     * the push subscription, which lets a later register subscribe again.
     */
    override fun onDestroy(location: MobservBase.Location) {
        MLog.info(TAG, "onDestroy")
        cancelTimer()
        mStayTimeMap[location] = null
        mRestoreDataMap[location] = null
        if (location == MobservBase.Location.home) {
            mCompositeDisposable.clear()
        }
    }

    override fun onForeground(isForeground: Boolean) {
        MLog.info(TAG, "isForeground ${isForeground}  mLocation ${mLocation}")
        this.isForeground = isForeground
        // Coming to the foreground always resumes at frontDesk, whatever mLocation was before.
        if (isForeground) {
            onResume(MobservBase.Location.frontDesk)
        } else {
            onPause()
        }
    }

    override fun onPause() {
        if (!isOpen) {
            return
        }
        isForeground = false
        val currentStayTime = mCurrentStayTime.get()
        mStayTimeMap[mLocation] = currentStayTime
        // If the timer has already reported, its pruned list is the one to save; otherwise the
        // list given at the last resume.
        if (mCurrentReportDisposeList == null) {
            mRestoreDataMap[mLocation] = mDisposeList
        } else {
            mRestoreDataMap[mLocation] = mCurrentReportDisposeList
        }
        MLog.info(
            TAG,
            "onPause mLocation $mLocation mCurrentStayTime $currentStayTime mRestoreDataMap $mRestoreDataMap"
        )
        cancelTimer()
    }

    override fun onResume(location: MobservBase.Location) {
        if (!isOpen) {
            return
        }
        mLocation = location
        isForeground = true
        mCurrentReportDisposeList = null
        // The counter is zeroed here, but the timer's first tick replaces it with the restored
        // stayTime.
        mCurrentStayTime.set(0)
        val stayTime: Int = mStayTimeMap[location] ?: 0
        val currentList = mRestoreDataMap[location] ?: ArrayList()
        val newDetailSize = mNewDetailList.size
        // New details are shifted by the restored seconds so they fire startTimes seconds from
        // now: restored 100 and startTimes 10 give 110, reached about ten ticks later.
        for (index in 0 until newDetailSize) {
            val detail = mNewDetailList[index]
            detail.startTimes = detail.startTimes + stayTime
        }
        // Locks the same list object the timer locks while reporting.
        synchronized(currentList) {
            currentList.addAll(mNewDetailList)
        }
        mNewDetailList.clear()
        mDisposeList = currentList

        MLog.info(
            TAG,
            "onResume location $location mCurrentStayTime $stayTime mDisposeList $mDisposeList"
        )
        startTimer(currentList, stayTime)
    }

    override fun register(scope: CoroutineScope, broadcastName: String) {
        // Subscribes only for the StayScheduleConfUC broadcast and only while no subscription is
        // held, so repeated calls add no duplicate observers.
        if (MobservBase.StayScheduleConfUC::class.java.simpleName == broadcastName && mCompositeDisposable.size() == 0) {
            val disposable = CoreManager
                .getCore(IPbServiceCore::class.java)
                .addPushObserver(MobservBase.StayScheduleConfUC::class.java)
                .map(ScheduleConfMapper.instance)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    MLog.info(
                        TAG,
                        "observableCommonStayTimeNotify data:${data}"
                    )
                    // Any push enables counting, even one that its times value later causes to be
                    // skipped.
                    setEnabled(true)
                    data?.run {
                        var times = getTimes()
                        // -1 becomes Int.MAX_VALUE, so the detail stays until reportCount reaches
                        // that count.
                        if (times == -1) {
                            times = Int.MAX_VALUE
                        }
                        val onlyFirstVisitReport = getOnlyFirstVisitReport()
                        // Zero and other negative counts are dropped.
                        if (times <= 0) {
                            return@run
                        }
                        // Details flagged onlyFirstVisitReport == 1 are kept only for new
                        // accounts.
                        if (LoginManager.getInstanceLazy().accountIsNewUser || onlyFirstVisitReport != 1) {
                            val commonTimerBusinessDetail = CommonTimerBusinessDetail(
                                getType(),
                                getLocation(),
                                getStartTimes(),
                                getInterval(),
                                times,
                                onlyFirstVisitReport,
                                getDesc(),
                                0,
                                getExtend() ?: ""
                            )
                            MLog.info(
                                TAG,
                                "observableCommonStayTimeNotify detail:${commonTimerBusinessDetail}"
                            )
                            mNewDetailList.add(commonTimerBusinessDetail)
                            // Pausing then resuming at the same location saves the elapsed
                            // seconds, merges the new detail and restarts the timer without losing
                            // time.
                            if (isForeground) {
                                onPause()
                                onResume(mLocation)
                            }
                        }
                    }
                }, StayScheduleErrorConsumer.instance)
            mCompositeDisposable.add(disposable)
        }
        MLog.info(TAG, "broadcastName $broadcastName")
    }

    /**
     * Clears saved and queued state but leaves the running timer and the counter untouched.
     */
    override fun resetStayTimeData() {
        mStayTimeMap.clear()
        mRestoreDataMap.clear()
        mNewDetailList.clear()
    }

    /**
     * Returns the live counter, so writes through it change what the timer sees.
     */
    fun getStayTimeCounter(): AtomicInteger {
        return mCurrentStayTime
    }

    /**
     * Disposes the current tick subscription if there is one; repeated calls do nothing more.
     */
    fun cancelTimer() {
        mDisposable?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        isOpen = enabled
    }

    /**
     * Sends one report for each detail whose next due time, startTimes + reportCount * interval,
     * has been reached, then drops details that used up their count. Example: startTimes 10,
     * interval 30, times 3 reports at 10, 40 and 70 seconds; after the third, reportCount 3 equals
     * times and the detail is removed. reportCount grows even when the request fails, so a failed
     * report is resent only through the fallback.
     */
    fun triggerReportStayTime(detailList: MutableList<CommonTimerBusinessDetail>) {
        try {
            val stayTime = mCurrentStayTime.get()
            val size = detailList.size
            var needClearList = false
            for (index in 0 until size) {
                val detail = detailList[index]
                val businessType = detail.businessType
                val startTimes = detail.startTimes
                val interval = detail.interval
                val totalReportCount = detail.times
                var reportCount = detail.reportCount
                val reportTime = startTimes + reportCount * interval
                if (stayTime >= reportTime) {
                    // calviTia maps to PAY_CHAT, and any other value not listed maps to DEFAULT4.
                    val type = when (businessType) {
                        MobservBase.BusinessType.UNRECOGNIZED -> {
                            YypReport.StayTimeReportBusinessType.UNRECOGNIZED
                        }
                        MobservBase.BusinessType.BACKEND_CUSTOM -> {
                            YypReport.StayTimeReportBusinessType.BACKEND_CUSTOM
                        }
                        MobservBase.BusinessType.calviTia -> {
                            YypReport.StayTimeReportBusinessType.PAY_CHAT
                        }
                        else -> {
                            YypReport.StayTimeReportBusinessType.DEFAULT4
                        }
                    }

                    val req = PbRequest(
                        YypReport.PbStayTimeReportReq
                            .newBuilder()
                            .setUid(LoginManager.getInstanceLazy().userId)
                            .addReports(
                                YypReport.PbStayTimeReportInfo
                                    .newBuilder()
                                    .setType(
                                        type
                                    )
                                    .setExtend(detail.extend)
                                    .build()
                            )
                            .addBusinessType(
                                type
                            )
                            .build()
                    )
                    // On failure the same request is rebuilt and passed to sentToServer, and the
                    // error is logged.
                    CoreManager
                        .getCore(IPbServiceCore::class.java)
                        .request(req)
                        .subscribe(ReportSuccessConsumer.instance, {
                                       // resend via the fallback channel when the request fails
                                       CoreManager.getCore(IPbServiceCore::class.java).sentToServer(
                                           PbRequest(
                                               YypReport.PbStayTimeReportReq
                                                   .newBuilder()
                                                   .setUid(LoginManager.getInstanceLazy().userId)
                                                   .addReports(
                                                       YypReport.PbStayTimeReportInfo
                                                           .newBuilder()
                                                           .setType(
                                                               type
                                                           )
                                                           .setExtend(detail.extend)
                                                           .build()
                                                   )
                                                   .addBusinessType(
                                                       type
                                                   )
                                                   .build()
                                           )
                                       )
                                       MLog.error(TAG, "report error ${it?.message}")
                                   })
                    reportCount++
                    detail.reportCount = reportCount

                    if (detail.reportCount >= totalReportCount) {
                        needClearList = true
                    }
                }
            }
            // Pruning happens in place, so the timer and the saved state keep pointing at the same
            // list object.
            if (needClearList) {
                val temp = mutableListOf<CommonTimerBusinessDetail>()
                detailList.forEach {
                    if (it.reportCount < it.times) {
                        temp.add(it)
                    }
                }
                detailList.clear()
                detailList.addAll(temp)
            }
            mCurrentReportDisposeList = detailList
            // An empty list stops the timer; a later onResume with new details starts it again.
            if (detailList.isEmpty()) {
                cancelTimer()
            }
        } catch (er: Exception) {
            MLog.error(TAG, "triggerReportStayTime", er)
        }
    }

    /**
     * Restarts the one-second tick for disposeList, resuming the counter at stayTime; with an
     * empty list only the old timer is cancelled.
     */
    fun startTimer(
        disposeList: MutableList<CommonTimerBusinessDetail>,
        stayTime: Int
    ) {
        cancelTimer()
        var isFirst = true
        if (disposeList.isNotEmpty()) {
            var minimumReportTime = computeMinimumReportTime(disposeList)
            // Zero initial delay makes the first tick fire at once.
            mDisposable = io.reactivex.Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                               // The first tick restores stayTime, replacing the zero set in
                               // onResume, before incrementing.
                               if (isFirst) {
                                   mCurrentStayTime.set(stayTime)
                               }
                               isFirst = false
                               val currentTime = mCurrentStayTime.get() + 1
                               // The counter stops growing just below Integer.MAX_VALUE instead of
                               // wrapping.
                               if (currentTime < Integer.MAX_VALUE) {
                                   mCurrentStayTime.set(currentTime)
                               }
                               // Reporting runs only once the earliest due time is reached; the
                               // minimum is recomputed afterwards because counts changed and
                               // details may have been removed.
                               if (currentTime >= minimumReportTime) {
                                   synchronized(disposeList) {
                                       triggerReportStayTime(disposeList)
                                       minimumReportTime = computeMinimumReportTime(disposeList)
                                   }
                                   MLog.info(
                                       TAG,
                                       "currentTime :$currentTime  minimumReportTime :$minimumReportTime"
                                   )
                               }
                           }, TimerErrorConsumer.instance)
        }
    }

    /**
     * Returns the smallest startTimes + reportCount * interval across the list, or 0 for an empty
     * list; for example due times 40 and 25 give 25.
     */
    fun computeMinimumReportTime(list: MutableList<CommonTimerBusinessDetail>): Int {
        var minimumReportTime = 0
        val size = list.size
        for (index in 0 until size) {
            val detail = list[index]
            val startTimes = detail.startTimes
            val interval = detail.interval
            val reportCount = detail.reportCount
            val reportTime = startTimes + reportCount * interval
            if (index == 0) {
                minimumReportTime = reportTime.toInt()
            } else if (minimumReportTime > reportTime) {
                minimumReportTime = reportTime.toInt()
            }

        }
        return minimumReportTime
    }

    /**
     * Delegates to AppForegroundHelper with this object as the listener.
     */
    override fun isRemoveSelf(removeSelf: Boolean): Boolean {
        return AppForegroundHelper.isAppForeground(this, removeSelf)
    }
}
