/*
 * Places two floating hint images over seat views, one pointing at an empty seat and one pointing
 * at the user's own seat, driven by an activity-scoped AmuseSeatTipsViewModel. Show requests and
 * the seat-layout-done signal both go through the check methods. These either hide a tip, or move
 * it above the seat's rect and start a 15-second timeout coroutine. Clicks and timeouts ask the
 * view model to dismiss, and the tip hides when the dismiss LiveData reports true. The tips' own
 * screen rects must be measured after layout before any positioning can happen; a shared one-shot
 * retry flag covers requests that arrive too early.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.core.CoreManager
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.AmuseSeatTipsViewModel
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.util.log.MLog
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChannelAmuseSeatTipsFragment : BaseFragment() {
    // 选中位置提示
    private val hereSeatTipsViewRect = Rect()
    // 空麦位置提示
    private val emptySeatTipsViewRect = Rect()

    /**
     * Scoped to the activity, so seat layout and tip requests posted by other parts of the screen
     * reach this fragment through the same instance.
     */
    private val seatViewModel by activityViewModels<AmuseSeatTipsViewModel>()

    private lateinit var rootContainerView: FrameLayout
    private lateinit var emptySeatTipsView: ImageView
    private lateinit var userHereSeatTipsView: ImageView

    /**
     * Timer coroutines run on the main dispatcher, so their dismiss calls and view updates happen
     * on the UI thread.
     */
    private val mScope = MainScope()
    private var disposableStartHeartGame: Disposable? = null
    private var disposableEndHeartGame: Disposable? = null
    private var emptyTipsJob: Job? = null
    private var hereTipsJob: Job? = null
    private var hereTipsViewAnimator: ValueAnimator? = null
    /**
     * Shared by both tips, it allows a single extra rect measurement in total; once it is spent, a
     * show request with an unmeasured rect simply returns.
     */
    private var canRetryRect = true

    companion object {
        const val TAG = "ChannelAmuseSeatTipsFra"
        /**
         * 15 * 1000 = 15000 ms before a shown tip is dismissed automatically.
         */
        const val SEAT_TIPS_TIMEOUT = 15 * 1000L
    }

    /**
     * These hold the here tip's base offsets, because the animator rewrites the view's
     * translationY on every frame and the view's own value can't be compared against a new target.
     */
    private var translationX = 0f
    private var translationY = 0f


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sydedex_seat_tips, container, false)
        rootContainerView = view.findViewById(R.id.fl_root_seat_tips)

        userHereSeatTipsView = view.findViewById(R.id.iv_user_here_tips)
        userHereSeatTipsView.setOnClickListener {
            MLog.info(TAG, "click here tipsView")
            seatViewModel.hereSeatTipsDismiss()
        }

        emptySeatTipsView = view.findViewById(R.id.iv_empty_seat_tips)
        emptySeatTipsView.setOnClickListener {
            MLog.info(TAG, "click empty tipsView")
            seatViewModel.emptySeatTipsDismiss()
        }

        // Runs before the observers are attached, but its work is posted, so it executes after the
        // first layout pass.
        checkSeatTipsViewRect()

        initViewModel()

        return view
    }


    /**
     * Cancelling the timers and the animator keeps a pending dismiss or a frame update from
     * running after the fragment is destroyed.
     */
    override fun onDestroy() {
        disposableStartHeartGame?.dispose()
        disposableEndHeartGame?.dispose()

        cancelEmptySeatTimeoutTask()
        cancelHereSeatTimeoutTask()
        hereTipsViewAnimator?.cancel()

        super.onDestroy()
    }


    private fun initViewModel() {
        // Seat points from getSeatPoint are only usable after the seats are laid out, so pending
        // requests are re-evaluated once layout reports done.
        seatViewModel.seatLayoutedLiveData.observe(viewLifecycleOwner) { layoutDone ->
            if (layoutDone) {
                MLog.info(TAG, "layoutDone")   // 截止到点位布局完成后, 才能测量 tipsView
                checkAllTipsCanShow()
            }
        }

        seatViewModel.emptySeatTipsLiveData.observe(viewLifecycleOwner) { emptySeatPosition ->
            checkEmptySeatTipsCanShow(emptySeatPosition)
        }
        seatViewModel.emptySeatTipsDismissLiveData.observe(viewLifecycleOwner, { dismiss ->
            if (dismiss) {
                cancelEmptySeatTimeoutTask()
                emptySeatTipsView.visibility = View.GONE
            }
        })

        seatViewModel.hereSeatTipsLiveData.observe(viewLifecycleOwner) { position ->
            checkHereSeatTipsCanShow(position.targetUid, position.tipsPosition)
        }
        seatViewModel.hereSeatTipsDismissLiveData.observe(viewLifecycleOwner, { dismiss ->
            if (dismiss) {
                cancelHereSeatTimeoutTask()
                userHereSeatTipsView.visibility = View.GONE
                hereTipsViewAnimator?.cancel()
            }
        })
    }

    private fun checkAllTipsCanShow() {
        // -1 means no tip, so a LiveData that never received a value hides the empty-seat tip.
        val emptySeatPosition = seatViewModel.emptySeatTipsLiveData.value ?: -1
        checkEmptySeatTipsCanShow(emptySeatPosition)

        // With no value, the uid defaults to 0 and the position to -1, which hides the here tip
        // and skips the uid-gated report.
        val targetUid = seatViewModel.hereSeatTipsLiveData.value?.targetUid ?: 0L
        val tipsPosition = seatViewModel.hereSeatTipsLiveData.value?.tipsPosition ?: -1
        checkHereSeatTipsCanShow(targetUid, tipsPosition)
    }

    private fun checkEmptySeatTipsCanShow(emptySeatPosition: Int) {
        MLog.info(TAG, "showEmptySeatTips emptySeatPosition:$emptySeatPosition")
        if (emptySeatPosition != -1) {
            showEmptySeatTips(emptySeatPosition)
        } else {
            emptySeatTipsView.visibility = View.INVISIBLE
            cancelEmptySeatTimeoutTask()
        }
    }

    private fun checkHereSeatTipsCanShow(targetUid: Long, hereSeatPosition: Int) {
        MLog.info(TAG, "showHereSeatTips pos:$hereSeatPosition")
        if (hereSeatPosition != -1) {
            showHereSeatTips(targetUid, hereSeatPosition)
        } else {
            userHereSeatTipsView.visibility = View.INVISIBLE
            hereTipsViewAnimator?.cancel()
            cancelHereSeatTimeoutTask()
        }
    }

    // 检查 seatTipsView rect, 要等 View 测量结束后才行
    private fun checkSeatTipsViewRect() {
        MLog.info(TAG, "checkSeatTipsViewRect")
        emptySeatTipsView.post {
            // View.getGlobalVisibleRect 在测量完成后才能计算出结果
            if (emptySeatTipsViewRect.isEmpty) {
                emptySeatTipsView.getGlobalVisibleRect(emptySeatTipsViewRect)
            }
            if (hereSeatTipsViewRect.isEmpty) {
                userHereSeatTipsView.getGlobalVisibleRect(hereSeatTipsViewRect)
            }

            // Re-running the checks shows any tip whose request arrived while the rects were still
            // empty.
            checkAllTipsCanShow()
        }
    }

    private fun doHereTipsRepeatAnimator() {
        // The previous animator is cancelled first so two animators never write translationY at
        // the same time.
        hereTipsViewAnimator?.cancel()
        // Each frame adds a value moving between 0 and -8dp to the base translationY. The tip bobs
        // up by 8dp and back, reversing every 600 ms forever.
        hereTipsViewAnimator = ValueAnimator.ofInt(0, (-8f).dp2px())
        userHereSeatTipsView.visibility = View.VISIBLE
        userHereSeatTipsView.translationX = translationX
        hereTipsViewAnimator?.apply {
            addUpdateListener { anim ->
                val animatedValue = anim.animatedValue as Int
                userHereSeatTipsView.translationY = animatedValue + translationY
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 600
        }?.start()
    }

    // 显示空麦位提示
    private fun showEmptySeatTips(emptySeatPosition: Int) {
        MLog.info(TAG, "showEmptySeatTips: $emptySeatPosition")
        // A null point leaves the tip's current state untouched.
        val point = seatViewModel.getSeatPoint(emptySeatPosition)
        point?.let {
            val rect = it.rect
            // An unmeasured rect triggers at most one remeasure and then returns; the remeasure's
            // checkAllTipsCanShow retries this call.
            if (emptySeatTipsViewRect.isEmpty) {
                if (canRetryRect) {
                    canRetryRect = false
                    checkSeatTipsViewRect()
                }
                MLog.info(TAG, "emptySeatTipsViewRect.isEmpty")
                return
            }

            val tipsContainerViewRect = emptySeatTipsViewRect
            // The horizontal offset lines up the tip's center with the seat's center. With seat
            // left/right 100/200 and tip 20/60, the centers are 150 and 40, so targetX = 110 minus
            // half a dp. Integer division truncates odd sums.
            val centerX = (tipsContainerViewRect.right + tipsContainerViewRect.left) / 2
            val targetX = ((rect.right + rect.left) / 2) - centerX - (0.5f).dp2px()
            // This puts the tip's bottom 4dp above the seat's top. With seat top 300, tip top 50
            // and tip height 40, targetY = 300 - 50 - 40 - 4dp = 210 - 4dp, and the tip's bottom
            // lands at 50 + 210 - 4dp + 40 = 300 - 4dp.
            val targetY = rect.top - tipsContainerViewRect.top - (tipsContainerViewRect.bottom - tipsContainerViewRect.top) - (4f).dp2px()
            MLog.info(TAG, "rect:$rect" + ", emptySeatPosition=$emptySeatPosition")
            // An unchanged target of a tip already showing returns early, so the timer, visibility
            // and statistics report are not redone.
            if (emptySeatTipsView.visibility == View.VISIBLE && emptySeatTipsView.translationX == targetX.toFloat() && emptySeatTipsView.translationY == targetY.toFloat()) {
                return
            }
            emptySeatTipsView.translationX = targetX.toFloat()
            emptySeatTipsView.translationY = targetY.toFloat()
            emptySeatTipsView.visibility = View.VISIBLE
            // The view model is told the tip is visible before the timeout starts.
            seatViewModel.setEmptySeatTipsShowing()
            startEmptySeatTipsTimerTask()

            // Sent on every actual show or move, with the current top and sub channel ids.
            CoreManager.getWellatoStatisticCore().reportEvent1013_0103(
                CoreManager.getSydeDexCore().currentTopSid.toString(),
                CoreManager.getSydeDexCore().currentSubSid.toString()
            )
        }
    }

    // 显示用户头像提示
    private fun showHereSeatTips(targetUid: Long, hereSeatPosition: Int) {
        MLog.info(TAG, "showHereSeatTips: $hereSeatPosition")
        // The here tip is looked up by uid, not by the position, which is used only for logging.
        val point = seatViewModel.getSeatPoint(targetUid)
        point?.let {
            val rect = it.rect

            if (hereSeatTipsViewRect.isEmpty) {
                if (canRetryRect) {
                    canRetryRect = false
                    checkSeatTipsViewRect()
                }
                return
            }

            val tipsContainerViewRect = hereSeatTipsViewRect
            val centerX = (tipsContainerViewRect.right + tipsContainerViewRect.left) / 2
            val targetX = ((rect.right + rect.left) / 2) - centerX - (0.5f).dp2px()
            val targetY = rect.top - tipsContainerViewRect.top - (tipsContainerViewRect.bottom - tipsContainerViewRect.top) - (4f).dp2px()
            MLog.info(TAG, "rect:$rect" + ", hereSeatPosition=$hereSeatPosition")
            // The stored base offsets are compared rather than the view's translation, because the
            // running animation keeps changing translationY.
            if (userHereSeatTipsView.visibility == View.VISIBLE && translationX == targetX.toFloat() && translationY == targetY.toFloat()) {
                return
            }
            this.translationX = targetX.toFloat()
            this.translationY = targetY.toFloat()
            // The animator also makes the view visible and applies the horizontal offset.
            doHereTipsRepeatAnimator()
            seatViewModel.setHereSeatTipsShowing()
            startHereSeatTipsTimerTask()

            // The default uid of 0 from checkAllTipsCanShow skips the report.
            if (targetUid > 0) {
                CoreManager.getWellatoStatisticCore().reportEvent1013_0102(
                    targetUid.toString(),
                    CoreManager.getSydeDexCore().currentTopSid.toString(),
                    CoreManager.getSydeDexCore().currentSubSid.toString()
                )
            }
        }
    }

    private fun startEmptySeatTipsTimerTask() {
        MLog.info(TAG, "startEmptySeatTipsTimerTask")
        // An existing timer is kept, so moving a visible tip does not extend its 15 seconds; only
        // a cancel lets a new timer start.
        if (emptyTipsJob != null) {
            return
        }
        emptyTipsJob = mScope.launch {
            delay(SEAT_TIPS_TIMEOUT)
            if (isActive) {
                MLog.info(TAG, "empty tipsView timeout")
                seatViewModel.emptySeatTipsDismiss()
            }
        }
    }

    private fun cancelEmptySeatTimeoutTask() {
        emptyTipsJob?.cancel()
        // Clearing the reference lets the next start launch a fresh job.
        emptyTipsJob = null
    }

    private fun startHereSeatTipsTimerTask() {
        MLog.info(TAG, "startEmptySeatTipsTimerTask")
        if (hereTipsJob != null) {
            return
        }
        hereTipsJob = mScope.launch {
            delay(SEAT_TIPS_TIMEOUT)
            if (isActive) {
                MLog.info(TAG, "here tipsView timeout")
                seatViewModel.hereSeatTipsDismiss()
            }
        }
    }

    private fun cancelHereSeatTimeoutTask() {
        hereTipsJob?.cancel()
        // Without this reset, startHereSeatTipsTimerTask would treat the cancelled job as running
        // and never schedule another timeout.
        hereTipsJob = null
    }
}
