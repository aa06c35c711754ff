/*
 * Shows a full-screen red-envelope overlay that is driven by two bus events and can be opened by
 * the user. A show event stores the diversion id, reveals the overlay and lazily inflates the
 * waiting card. Countdown events then keep the waiting card's button and text in step with the
 * remaining seconds. Tapping the enabled button sends an open request. A successful reply flips
 * the waiting card away and bounces in a lazily inflated result card, whose button either asks for
 * the gift dialog or navigates to a URL. Hiding animates out whichever card is visible, fades the
 * backdrop and cancels any pending request.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import app.core.CoreManager

import com.yy.mobile.GarvaToApp
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.sydedex.channel.event.ChannelGiftDialogShowEvent
import com.yy.mobile.ui.gift.GiftUserManager
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.toast
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.diversion.IDiversion

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Every constructor calls initView, so the layout and both bus subscriptions exist from the moment
 * the view is created.
 */
class RedEnvelopeView : FrameLayout {
    private var waitViewStub: ViewStub? = null
    private var resultViewStub: ViewStub? = null
    private var lightBg: View? = null
    private var redEnvelopeWaitViewHolder: RedEnvelopeWaitViewHolder? = null
    private var redEnvelopeResultViewHolder: RedEnvelopeResultViewHolder? = null
    /**
     * Holds the last countdown value received. The statistics reports send "1" while it is above
     * zero and "2" once it reaches zero or below.
     */
    private var mCurrentTime = 0

    /**
     * Collects both bus subscriptions so that onDetachedFromWindow can drop them together.
     */
    private val rxListenerDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Holds only the most recent open request. A new request disposes the previous one, and hiding
     * or detaching also disposes it.
     */
    private var optDisposable: Disposable? = null

    /**
     * Stays null until a show event arrives. channelRedPacketOpen treats null or a value of zero
     * or less as "no lottery".
     */
    private var diversionId: Long? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Both ViewStubs are looked up here but not inflated. The wait and result holders are created
     * on first use in showWaitView and bindResultView.
     */
    fun initView() {
        View.inflate(context, R.layout.red_envelope_view_layout, this).apply {
            waitViewStub = findViewById(R.id.wait_view_stub)
            resultViewStub = findViewById(R.id.result_view_stub)
            lightBg = findViewById(R.id.light_bg)

            // Countdown ticks only rebind the waiting card. If the card has not been inflated yet,
            // every holder access is a null-safe no-op.
            rxListenerDisposable.add(
                RxUtils.instance().addObserver<RedEnvelopeCountDownEvent>(RedEnvelopeCountDownEvent::class.java.name)
                    .compose(RxUtils.applyFlowableSchedulers())
                    .subscribe({ event ->
                        bindWaitingView(event.time)
                    }, { e -> MLog.error(TAG, "addObserver RedEnvelopeCountDownEvent err", e) })
            )

            // Order matters here. show inflates the waiting card, so the bindWaitingView call
            // after it has views to update, and the report then reads the mCurrentTime that
            // bindWaitingView just stored.
            rxListenerDisposable.add(
                RxUtils.instance().addObserver<RedEnvelopeShowEvent>(RedEnvelopeShowEvent::class.java.name)
                    .compose(RxUtils.applyFlowableSchedulers())
                    .subscribe({ event ->
                        diversionId = event.diversionId
                        show(event.show)
                        bindWaitingView(event.time)
                        CoreManager.getWellatoStatisticCore().reportEvent1013_0069(if (mCurrentTime > 0) "1" else "2")
                    }, { e -> MLog.error(TAG, "addObserver RedEnvelopeCountDownEvent err", e) })
            )
        }
    }

    /**
     * Drops both bus subscriptions and any in-flight open request, so no callback touches this
     * view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rxListenerDisposable.dispose()
        optDisposable?.dispose()
        clearAnimation()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //消费事件，不允许穿透
        return true
    }

    /**
     * Checks only this view's own visibility, not whether it is actually on screen.
     */
    fun isShow() = visibility == VISIBLE

    /**
     * A time of zero or below enables the button and shows the arrival text. Any positive value
     * disables the button and shows the countdown, for example 5 becomes "5s".
     */
    private fun bindWaitingView(time: Int) {
        mCurrentTime = time
        if(time <= 0){
            redEnvelopeWaitViewHolder?.waitingBtn?.isEnabled = true
            redEnvelopeWaitViewHolder?.waitingCountDown?.text = ""
            redEnvelopeWaitViewHolder?.waitingCountDown?.visibility = GONE
            redEnvelopeWaitViewHolder?.waitingDesc?.text = "福利送达"
            redEnvelopeWaitViewHolder?.waitingDesc?.visibility = VISIBLE
        }else {
            redEnvelopeWaitViewHolder?.waitingBtn?.isEnabled = false
            redEnvelopeWaitViewHolder?.waitingDesc?.text = ""
            redEnvelopeWaitViewHolder?.waitingDesc?.visibility = GONE
            redEnvelopeWaitViewHolder?.waitingCountDown?.text ="${time}s"
            redEnvelopeWaitViewHolder?.waitingCountDown?.visibility = VISIBLE
        }

    }

    /**
     * Every field is rewritten on each call, so a reused holder never shows stale data. Only the
     * title and button text fall back to their defaults, because playResultAnimation passes
     * everything else.
     */
    private fun bindResultView(
        packetType: Int = 0,
        giftId: Long = 0,
        giftNum: Int = 0,
        giftImageUrl: String?,
        jumpUrl: String?,
        giftDesc: String? = "",
        btnText: String? = "立即送礼",
        title: String? = "恭喜中奖"
    ) {
        // The listener on ivClose is reassigned on every bind, so the close report uses the
        // latest packetType.
        if (redEnvelopeResultViewHolder == null) {
            // The non-null assertion on resultViewStub relies on initView having found the stub.
            // Inflating only once matters, because a ViewStub cannot be inflated a second time.
            redEnvelopeResultViewHolder = RedEnvelopeResultViewHolder(resultViewStub!!.inflate())
        }
        redEnvelopeResultViewHolder?.apply {
            ivClose.setOnClickListener {
                show(false)
                CoreManager.getWellatoStatisticCore().reportEvent1013_0072(if(packetType == 1) "1" else "2","2")
            }
            tvTitle.text = title
            // Builds the prize line as description, "*", and count. For example, giftDesc "Rose"
            // and giftNum 3 give "Rose*3".
            tvDesc.text = "$giftDesc*$giftNum"
            tvBtn.text = btnText
            // When the URL is null, no load is started and ivGift keeps whatever it showed before.
            giftImageUrl?.let {
                ImageManager.instance().loadImage(
                    context,
                    it,
                    ivGift,
                    R.drawable.ic_loading_small,
                    R.drawable.ic_loading_small
                )
            }

            // Like ivClose, this listener is reattached on every bind, so it captures the latest
            // packetType, giftId and jumpUrl.
            tvBtn.setOnClickListener {
                MLog.info(TAG, "start jump url:", jumpUrl)
                AppHelperUtils.findActivity(context)?.let { activity ->
                    if (packetType == 2) {
                        RxUtils.instance().push(
                            ChannelGiftDialogShowEvent::class.java.name,
                            ChannelGiftDialogShowEvent(GiftUserManager.getEmptyUser(), giftId)
                        )
                    } else {
                        NavigationUtils.navTo(activity, jumpUrl)
                    }

                }
                show(false)
                CoreManager.getWellatoStatisticCore().reportEvent1013_0072(if(packetType == 1) "1" else "2","1")
            }
        }
    }

    /**
     * Resets the waiting card to its starting state: fully opaque, not rotated, close button
     * visible, result card hidden. This undoes the rotation and hiding left by an earlier flip.
     */
    private fun showWaitView() {
        // The click listeners are attached only on first inflation. Later calls keep the existing
        // holder.
        redEnvelopeWaitViewHolder = if (waitViewStub != null && redEnvelopeWaitViewHolder == null) {
            val inflateView = waitViewStub!!.inflate()
            RedEnvelopeWaitViewHolder(inflateView).apply {
                waitingClose?.setOnClickListener {
                    show(false)
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0070(if(mCurrentTime > 0) "1" else "2","2")
                }

                waitingBtn?.setOnClickListener {
                    if (!NetworkUtils.checkNetworkWithNormalToast(context)) {
                        return@setOnClickListener
                    }
                    channelRedPacketOpen()
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0070(if(mCurrentTime > 0) "1" else "2","1")
                }
            }
        } else {
            redEnvelopeWaitViewHolder
        }

        redEnvelopeWaitViewHolder?.waitingContainer?.alpha = 1f
        redEnvelopeWaitViewHolder?.waitingContainer?.rotationY = 0f
        redEnvelopeWaitViewHolder?.waitingClose?.visibility = VISIBLE
        redEnvelopeResultViewHolder?.resultContainer?.visibility = GONE
        redEnvelopeWaitViewHolder?.waitingContainer?.visibility = VISIBLE
    }

    /**
     * Passing true is ignored while the overlay is already visible. That guard also keeps a
     * repeated show event from restarting the entrance animation.
     */
    fun show(show: Boolean) {
        if (show) {
            if (isShow()) {
                MLog.info(TAG, "already show")
                return
            }
            // The backdrop fades in over 450 ms, in parallel with the card's bounce.
            lightBg?.let {
                ObjectAnimator().apply {
                    target = it
                    setValues(PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f))
                    duration = 450L
                }.start()
            }
            visibility = VISIBLE
            showWaitView()
            // The waiting card scales from 0 up to 1.2 and settles at 1 while fading in, over the
            // same 450 ms as the backdrop.
            ObjectAnimator().apply {
                target = redEnvelopeWaitViewHolder?.waitingContainer
                setValues(
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1.2f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1.2f, 1f)
                )
                interpolator = MyBounceInterpolator()
                duration = 450
            }.start()

        } else {
            // Picks the card to shrink away. It is the result card if it is showing, otherwise the
            // waiting card.
            val targetView =
                if (redEnvelopeResultViewHolder?.resultContainer?.visibility == VISIBLE) {
                    redEnvelopeResultViewHolder?.resultContainer
                } else {
                    redEnvelopeWaitViewHolder?.waitingContainer
                }
            targetView?.let {
                ObjectAnimator().apply {
                    target = it
                    setValues(
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f)
                    )
                    interpolator = MyBounceInterpolator()
                    duration = 350

                    // The whole overlay becomes GONE only when the exit animation ends. If neither
                    // card exists, no exit animation runs and visibility is left unchanged.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            visibility = GONE
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                        }

                        // Hiding the waiting close button at the start keeps it from being tapped
                        // while the card shrinks.
                        override fun onAnimationStart(animation: Animator?) {
                            redEnvelopeWaitViewHolder?.waitingClose?.visibility = GONE
                        }

                    })
                }.start()
            }

            lightBg?.let {
                ObjectAnimator().apply {
                    target = it
                    setValues(PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f))
                    duration = 450L
                }.start()
            }
            // Cancelling here means a reply that arrives after the overlay closes never flips the
            // cards.
            optDisposable?.dispose()
        }
    }

    /**
     * Unlike show(true), this only prepares the waiting card. It neither changes visibility nor
     * animates.
     */
    fun show() {
        showWaitView()
    }

    /**
     * Disables the button first so repeated taps cannot send duplicate requests. Every failure
     * path then re-enables it.
     */
    private fun channelRedPacketOpen() {
        MLog.info(TAG, "channelRedPacketOpen start diversionId %s", diversionId)
        redEnvelopeWaitViewHolder?.waitingBtn?.isEnabled = false
        // The id goes to the core as an Int. Any reply is handled on the schedulers applied by
        // applyMaybeSchedulers.
        diversionId?.takeIf { it > 0 }?.run {
            CoreManager.getCore(IDiversion::class.java).channelRedPacketOpen(
                CoreManager.getAuthCore().userId, toInt()
            ).compose(RxUtils.applyMaybeSchedulers())
                .subscribe({ resp ->
                    if (resp.status == 0) {
                        MLog.info(TAG, "channelRedPacketOpen start playResultAnimation")
                        CoreManager.getWellatoStatisticCore().reportEvent1013_0071(if(resp.packetType == 1) "1" else "2")
                        playResultAnimation(resp)
                    } else {
                        // A non-zero status shows the server's description, or a fixed fallback
                        // when that is null or empty.
                        val msg = resp.statusDesc?.takeIf { it.isNotEmpty() } ?: "抽奖已结束"
                        MLog.info(TAG, "channelRedPacketOpen msg:%s", msg)
                        this@RedEnvelopeView.toast(msg)
                        redEnvelopeWaitViewHolder?.waitingBtn?.isEnabled = true
                    }
                }, { e ->
                    MLog.error(TAG, "channelRedPacketOpen err:", e)
                    redEnvelopeWaitViewHolder?.waitingBtn?.isEnabled = true
                    this@RedEnvelopeView.toast("服务器繁忙，请稍后再试!")
                }).also {
                    // The previous request is disposed before the new one is stored, so only one
                    // open request stays tracked.
                    optDisposable?.dispose()
                    optDisposable = it
                }
        } ?: kotlin.run {
            // Runs when diversionId is null or not positive, so the button is unlocked again
            // without sending a request.
            toast("抽奖已结束!")
            redEnvelopeWaitViewHolder?.waitingBtn?.isEnabled = true
        }
    }

    /**
     * Needs a successful response. It binds the result card before animating, so the result holder
     * exists when the animators below read its container.
     */
    private fun playResultAnimation(model: MobservDiversion.YypChannelRedPacketOpenResp) {
        MLog.info(TAG, "playResultAnimation")
        // Posting defers the work to the view's message queue, so the binding and animation run on
        // the UI thread after the current frame's work.
        post {
            bindResultView(
                model.packetType,
                model.giftId,
                model.giftNum,
                model.giftImageUrl,
                model.jumpUrl,
                model.giftDesc,
                model.btnText
            )
            // A large camera distance flattens the perspective during the Y-axis flip. For
            // example, a density of 3 gives 48000.
            redEnvelopeWaitViewHolder?.waitingContainer?.cameraDistance = mCameraDistance

            val animatorSet = AnimatorSet().apply {
                play(ObjectAnimator().apply {
                    //第一个动画
                    target = redEnvelopeWaitViewHolder?.waitingContainer
                    // Spins 810 degrees in 1500 ms, which is 2.25 turns. The card ends edge-on at
                    // 90 degrees, so it disappears sideways just before it is set to GONE.
                    setValues(PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0f, 810f))
                    duration = 1500
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }

                        // Swaps the cards' visibility once the flip finishes.
                        override fun onAnimationEnd(animation: Animator?) {
                            redEnvelopeWaitViewHolder?.waitingContainer?.visibility = GONE
                            redEnvelopeResultViewHolder?.resultContainer?.visibility = VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                        }

                        override fun onAnimationStart(animation: Animator?) {
                            redEnvelopeWaitViewHolder?.waitingClose?.visibility = GONE
                        }

                    })
                })

                // Starts 1470 ms into the set, which is 30 ms before the flip ends. The result
                // card's bounce-in therefore overlaps the moment the waiting card is hidden.
                play(ObjectAnimator().apply {
                    //卡片动画
                    target = redEnvelopeResultViewHolder?.resultContainer
                    setValues(
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1.2f, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1.2f, 1f)
                    )
                    interpolator = MyBounceInterpolator()
                    duration = 450
                }).after(1470)
            }

            animatorSet.start()
        }
    }

    companion object {
        /**
         * The value is computed once from the application's display density and shared by every
         * instance.
         */
        private val mCameraDistance by lazy { GarvaToApp.gContext.resources.displayMetrics.density * 16000 }
        const val TAG = "RedEnvelopeView"

    }
}
