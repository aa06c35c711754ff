/*
 * A draggable floating strip that holds a call bar and a channel bar side by side and is placed in
 * a FrameLayout at the bottom-left of the screen. The touch listener moves it by raw screen
 * coordinates once the finger travels more than 10 px. On release, resetRocket snaps it to the
 * nearer side edge and within vertical limits, and a release without a drag is passed to whichever
 * bar lies under the finger. A layout-change listener records how far the view was pushed up into
 * mKeyShowOffset, which resetRocket subtracts from the bottom limit. Requests, the handler, the
 * listeners and both bars are all released together in releaseFloatWindow.
 */
package com.yy.mobile.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.talrelor.ConnectedState
import app.core.CoreManager
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.mobile.router.Router
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.channel.CallRoomBar
import com.yy.mobile.ui.widget.channel.ChannelRoomBar
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.utils.FloatWindowManager
import com.garvato.business.call.ITalreLorCore
import com.garvato.business.channel.live.ILiveCore
import com.garvato.business.user.IUserCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Child bars never get touches directly, because onInterceptTouchEvent always returns true; taps
 * reach them only through the judgeEventLandingRegion calls made in the touch listener.
 */
class FloatWindowLayout(context: Context) : LinearLayout(context) {

    private val TAG = "FloatWindowLayout"
    /**
     * Finger position inside this view at ACTION_DOWN; subtracting it from raw coordinates keeps
     * the grabbed point under the finger while dragging.
     */
    private var mTouchStartX = 0f
    private var mTouchStartY = 0f
    /**
     * Becomes true once a move passes the 10 px threshold, and decides on release whether the
     * gesture is treated as a tap.
     */
    private var mDraging = false
    private var startTime = 0L
    private var endTime = 0L

    private var mCallRoomBar: CallRoomBar? = null
    private var mChannelRoomBar: ChannelRoomBar? = null

    /**
     * The call bar and the channel bar, which FloatWindowManager shows or hides. Their JVM getters
     * take other names, so that getCallRoomBar() and getChannelRoomBar() below keep theirs.
     */
    val callRoomBar: CallRoomBar?
        @JvmName("callRoomBarOrNull") get() = mCallRoomBar
    val channelRoomBar: ChannelRoomBar?
        @JvmName("channelRoomBarOrNull") get() = mChannelRoomBar
    private val mReqDisposable = CompositeDisposable()

    /**
     * Value in dp, converted with dip2px at each use; the lowest allowed y is screen height minus
     * this margin minus the view height.
     */
    private val LIMIT_BOTTOM_MARGIN = 54f

    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0

    private lateinit var mLayoutParams: FrameLayout.LayoutParams

    /**
     * Set to null in releaseFloatWindow, so any later post or remove through mHandler?. does
     * nothing.
     */
    private var mHandler: Handler? = Handler()

    private var animatorSet: AnimatorSet? = null

    /**
     * Status bar height in px, set in init; y is never left above this value.
     */
    private var LIMIT_TOP_MARGIN = 0f

    /**
     * Pixels the view's top moved upward in the last layout change, e.g. oldTop 1500 and top 900
     * give 600; it is 0 when the view moved down or either top is 0.
     */
    private var mKeyShowOffset = 0

    /**
     * Retries requestLayoutFloat 300 ms later while a visible bar still reports width 0.
     */
    private val runnable = Runnable {
        requestLayoutFloat()
    }

    private val onLayoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        mKeyShowOffset = if (oldTop != 0 && top != 0 && oldTop > top) {
            oldTop - top
        } else {
            0
        }

        if (oldTop != top) {
            MLog.info(TAG, "oldTop = $oldTop top = $top x = $x  y = $y")
            MLog.info(TAG, "mKeyShowOffset = $mKeyShowOffset")
        }
        // Clamps y after every layout change, e.g. screen height 2000, 54 dp = 162 px at density 3
        // and height 150 give a maximum y of 1688; a y at or above the status bar height is set to
        // that height.
        if (y >= mScreenHeight - ResolutionUtils.dip2px(context, LIMIT_BOTTOM_MARGIN) - height) {
            y = (mScreenHeight - ResolutionUtils.dip2px(context, LIMIT_BOTTOM_MARGIN) - height).toFloat()
        } else if (y <= LIMIT_TOP_MARGIN) {
            y = LIMIT_TOP_MARGIN
        }

    }

    init {
        id = R.id.call_room_pop_float_ball_layout
        gravity = Gravity.CENTER_VERTICAL

        mScreenWidth = ResolutionUtils.getScreenWidth(context)
        mScreenHeight = ResolutionUtils.getScreenRealHeight(context)

        // Width and height wrap the two bars; the bottom margin is twice LIMIT_BOTTOM_MARGIN, so
        // the strip first sits above the bottom clamp zone.
        mLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.LEFT or Gravity.BOTTOM
            bottomMargin = ResolutionUtils.dip2px(context, 2 * LIMIT_BOTTOM_MARGIN)
        }
        layoutParams = mLayoutParams

        LIMIT_TOP_MARGIN = ResolutionUtils.getStatusBarHeight(context).toFloat()
        setTouchListener()
        initCallRoomBar()
        callRoomBarUIUpdate()
        initChannelRoomBar()
        channelRoomBarUIUpdate()

        addOnLayoutChangeListener(onLayoutChangeListener)
        CoreManager.getAccountCenterCore()
    }

    private fun initCallRoomBar() {
        mCallRoomBar = CallRoomBar(context)
        mCallRoomBar?.setListener(object : CallRoomBar.CallRoomBarClickListener {
            override fun clickChannel() {
                val sytaToCore = CoreManager.getSytaToCore()
                // While the mic is connected, a tap opens the mic hold page with the current
                // connect and buddy ids and stops there; otherwise the call room opens only for a
                // ConnectedState phone state and a non-null current activity.
                if (sytaToCore.isMicConnected) {
                    ARouter.getInstance().build("/GVJump/Jump/link/mic_hold")
                            .withString("connectId", sytaToCore.getCurConnectId())
                            .withString("buddyId", sytaToCore.getCurConnectBuddyId().toString())
                            .navigation()
                    return
                }
                val callInfo = CoreManager.getCore(ITalreLorCore::class.java).phoneState
                val currentActivity = FloatWindowManager.getCurrentActivity()
                // 接通状态才需要进入房间
                if (callInfo is ConnectedState && currentActivity != null) {
                    NavigationUtils.toCallRoomActivity(
                            currentActivity,
                            CoreManager.getSydeDexCore().currentTopSid,
                            callInfo.oppositeUid,
                            false,
                    )
                }
            }

            override fun clickEntry() {
                // Opens the main home page with tab_index set to 1.
                Router.go(String.format("/GVJump/Jump/home/main?tab_index=%s", 1))
            }
        })
        addView(mCallRoomBar)
    }

    private fun initChannelRoomBar() {
        mChannelRoomBar = ChannelRoomBar(context)
        mChannelRoomBar?.setOnExitListener(object : ChannelRoomBar.OnExitLivingListener {
            override fun onExitLiving() {
                showEndLiveDialog()
            }
        })

        addView(mChannelRoomBar)
        // The channel bar is registered as a CoreManager client here and unregistered in
        // releaseFloatWindow; when observableOptMicBc gives null, nothing is added to
        // mReqDisposable.
        CoreManager.addClient(mChannelRoomBar)
        val disposable = mChannelRoomBar?.observableOptMicBc() ?: return
        mReqDisposable.add(disposable)
    }

    /**
     * x and y are in this layout's coordinates, compared with the call bar's bounds in the same
     * parent; the result is false when the bar is null or not VISIBLE.
     */
    private fun isLandingInCallRoomBar(x: Float, y: Float): Boolean {
        val left = mCallRoomBar?.left ?: 0
        val right = mCallRoomBar?.right ?: 0
        val top = mCallRoomBar?.top ?: 0
        val bottom = mCallRoomBar?.bottom ?: 0
        return mCallRoomBar != null
                && mCallRoomBar!!.visibility == View.VISIBLE
                && x >= left
                && x <= right
                && y >= top
                && y <= bottom
    }

    @SuppressLint("CheckResult")
    private fun loadCallRoomBarUserInfo(uid: Long) {
        // A cached user is applied at once; otherwise the user is fetched and applied on the main
        // thread, a null result is ignored and errors go to an empty handler.
        val userInfo = CoreManager.getUserCore().getCacheUserInfoByUid(uid)
        when (userInfo) {
            null -> {
                val disposable = CoreManager.getCore(IUserCore::class.java).getUser(uid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ info ->
                        info ?: return@subscribe
                        mCallRoomBar?.setInChannel(info.iconUrl_144_144, info.iconIndex)
                    }, {})
                mReqDisposable.add(disposable)
            }

            else -> {
                mCallRoomBar?.setInChannel(userInfo.iconUrl_144_144, userInfo.iconIndex)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() {

        this.setOnTouchListener { v, event ->
            val x1 = event.rawX.toInt()
            // Raw screen position, with Y reduced by the offset from FloatWindowManager before it
            // is used as the new y.
            val y1 = event.rawY.toInt() - FloatWindowManager.channelRoomOffsetHeight()
            when (event.action) {

                MotionEvent.ACTION_DOWN -> {
                    mTouchStartX = event.x
                    mTouchStartY = event.y
                    mDraging = false

                    startTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    val currentMoveX = event.x
                    val currentMoveY = event.y


                    // Moves count as a drag only past 10 px on either axis; e.g. grab at x 40 and
                    // a raw x of 500 set x to 460.
                    if (Math.abs(mTouchStartX - currentMoveX) > 10 || Math.abs(mTouchStartY - currentMoveY) > 10) {
                        mDraging = true

                        val moveX = x1 - mTouchStartX
                        val moveY = y1 - mTouchStartY

                        x = moveX
                        y = moveY
                    }
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {

                    // Runs on every release or cancel, taps included, so the strip always settles
                    // back inside the limits.
                    resetRocket()

                    mTouchStartX = 0f
                    mTouchStartY = mTouchStartX

                    endTime = System.currentTimeMillis()

                    MLog.info(TAG, "mDraging = $mDraging")
                    if (!mDraging) {
                        val landingInCallRoomBar = isLandingInCallRoomBar(event.x, event.y)
                        MLog.info(TAG, "landingInCallRoomBar = $landingInCallRoomBar")
                        if (landingInCallRoomBar) {
                            mCallRoomBar?.judgeEventLandingRegion(event.x, event.y)
                        } else {
                            // 当频道 CallRoomBar 都显示的情况下会出现
                            if (mCallRoomBar != null && mCallRoomBar!!.visibility == View.VISIBLE) {
                                // The call bar was added first, so it is the left child; e.g. with
                                // a call bar 200 px wide, a tap at x 260 reaches the channel bar
                                // as x 60.
                                mChannelRoomBar?.judgeEventLandingRegion(
                                        event.x - (mCallRoomBar?.width ?: 0),
                                        event.y
                                )
                            } else {
                                mChannelRoomBar?.judgeEventLandingRegion(event.x, event.y)
                            }

                        }
                    }

                }
            }
            true
        }


    }

    private fun showEndLiveDialog() {
        // Returns when no activity is current; a BaseActivity supplies its own DialogManager, any
        // other activity gets a new one.
        var activity: Activity? = FloatWindowManager.getCurrentActivity() ?: return
        val dialogManager = if (activity is BaseActivity) {
            activity.dialogManager
        } else {
            DialogManager(activity!!)
        }
        dialogManager.showOkCancelDialog(
                "是否结束直播并退出当前频道",
                "是", "否",
                object : DialogManager.OkCancelDialogListener {
                    @SuppressLint("CheckResult")
                    override fun onOk() {
                        // Confirming leaves the channel, clears the living flag and cancels the
                        // heartbeat before stopping the live; the stop result is tracked but
                        // ignored.
                        CoreManager.getSydeDexCore().leaveChannel()
                        CoreManager.getCore(ILiveCore::class.java).setIsInLiving(false)
                        CoreManager.getCore(ILiveCore::class.java).cancelLiveHeartBeat()

                        val disposable = CoreManager.getCore(ILiveCore::class.java).stoplive()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({

                                }, {

                                })
                        mReqDisposable.add(disposable)
                    }

                    override fun onCancel() {
                    }
                }
        )
    }

    /**
     * ObjectAnimator resolves the setter from the name, so "X" and "Y" drive View.setX and setY,
     * starting from the current value.
     */
    private fun smoothScrollTo(dimenKey: String, targetVal: Float): Animator {
        return ObjectAnimator.ofFloat(this, dimenKey, targetVal)
    }

    /**
     * Priority order: mic connected shows the buddy's avatar, then a mic room shows the opposite
     * user or a default, and otherwise the entry state.
     */
    fun callRoomBarUIUpdate() {
        // 已经处于连麦状态
        if (CoreManager.getSytaToCore().isMicConnected) {
            loadCallRoomBarUserInfo(CoreManager.getSytaToCore().getCurConnectBuddyId())
            return
        }
        // 已经处于混麦状态
        if (CoreManager.getCore(ITalreLorCore::class.java).isInMicRoom) {
            val callInfo = CoreManager.getCore(ITalreLorCore::class.java).callInfo
            if (callInfo != null) {
                loadCallRoomBarUserInfo(callInfo.oppositeUid)
            } else {
                mCallRoomBar?.setDefaultChannel()
            }
            return
        }
        mCallRoomBar?.setShowEntry()
    }

    fun channelRoomBarUIUpdate() {
        if (CoreManager.getCore(ITalreLorCore::class.java).isInMicRoom) {
            mChannelRoomBar?.setNotChannel()
        } else {
            mChannelRoomBar?.onResumed()
        }
    }

    /**
     * Java callers use these names; the property getters above were renamed so the two do not
     * clash.
     */
    fun getCallRoomBar(): CallRoomBar? {
        return mCallRoomBar
    }

    fun getChannelRoomBar(): ChannelRoomBar? {
        return mChannelRoomBar
    }

    /**
     * After this both bars are null, so later touches, layout passes and retries find nothing to
     * act on.
     */
    fun releaseFloatWindow() {
        removeOnLayoutChangeListener(onLayoutChangeListener)
        mHandler?.removeCallbacks(runnable)
        mHandler = null
        mReqDisposable.clear()
        animatorSet?.cancel()
        clearAnimation()
        CoreManager.removeClient(mChannelRoomBar)
        mChannelRoomBar?.onDestroy()
        mCallRoomBar?.onDestroy()
        mChannelRoomBar = null
        mCallRoomBar = null
    }

    /**
     * Pins the strip to the side it is on: x at or below 0 stays 0, otherwise the right edge is
     * the screen width minus the visible bar widths, e.g. 1080 − 400 − 200 = 480. Pending retries
     * are removed first, so at most one is queued.
     */
    fun requestLayoutFloat() {
        val channelRoomBarWidth = if (mChannelRoomBar != null && mChannelRoomBar!!.visibility == View.VISIBLE) {
            mChannelRoomBar?.width ?: 0
        } else {
            0
        }

        val callRoomBarWidth = if (mCallRoomBar != null && mCallRoomBar!!.visibility == View.VISIBLE) {
            mCallRoomBar?.width ?: 0
        } else {
            0
        }

        MLog.info(TAG, "mScreenWidth = $mScreenWidth channelRoomBarWidth = $channelRoomBarWidth  callRoomBarWidth =$callRoomBarWidth")

        mHandler?.removeCallbacks(runnable)
        if (mChannelRoomBar != null
            && mChannelRoomBar!!.visibility == View.VISIBLE
            && channelRoomBarWidth == 0
        ) {
            mHandler?.postDelayed(runnable, 300)
            return
        }

        if (mCallRoomBar != null
            && mCallRoomBar!!.visibility == View.VISIBLE
            && callRoomBarWidth == 0
        ) {
            mHandler?.postDelayed(runnable, 300)
            return
        }

        x = if (x <= 0) {
            0f
        } else {
            // Cancels a running snap animation so it cannot overwrite the new x.
            animatorSet?.cancel()
            (mScreenWidth - channelRoomBarWidth - callRoomBarWidth).toFloat()
        }
    }

    /**
     * Builds a new AnimatorSet each call. The strip's center decides the side: width 300 and x 500
     * give 650, which is at least 540 on a 1080 screen, so it animates to 1080 − 300 = 780. Y
     * animates only when it lies outside the limits. Both run together for 200 ms.
     */
    fun resetRocket() {

        animatorSet = AnimatorSet()

        val autoAnimators = ArrayList<Animator>()

        val width = this.width / 2
        MLog.error("resetRocket","$width ${mChannelRoomBar?.visibility == View.VISIBLE}  ${mCallRoomBar?.visibility == View.VISIBLE}  ${mChannelRoomBar?.width}  ${mCallRoomBar?.width}")
        val left = (x + width)
        if (left >= (mScreenWidth / 2)) {
            autoAnimators.add(smoothScrollTo("X", (mScreenWidth - this.width).toFloat()))
        } else if (left < mScreenWidth / 2) {
            autoAnimators.add(smoothScrollTo("X", 0f))
        }
        // 优先处理底部限制（防止出现键盘直接将控件挤到屏幕底部）
        if (y >= mScreenHeight - ResolutionUtils.dip2px(context, LIMIT_BOTTOM_MARGIN) - height - mKeyShowOffset) {
            //尺寸信息，在onLayoutChangeListener中设置
            autoAnimators.add(smoothScrollTo("Y", (mScreenHeight - ResolutionUtils.dip2px(context, LIMIT_BOTTOM_MARGIN) - height - mKeyShowOffset).toFloat()))
        } else if (y <= LIMIT_TOP_MARGIN) {
            autoAnimators.add(smoothScrollTo("Y", LIMIT_TOP_MARGIN))
        }
        if (autoAnimators.size > 0) {
            animatorSet?.playTogether(autoAnimators)
            animatorSet?.duration = 200
            animatorSet?.start()
        }
    }

    /**
     * Claims every touch, so the whole gesture reaches this view's OnTouchListener.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
