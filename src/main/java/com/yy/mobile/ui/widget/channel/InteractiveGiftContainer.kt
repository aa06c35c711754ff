/*
 * Plays a queued "interactive gift" animation for each received gift event: the sender's avatar
 * slides in, flies toward the target user's seat carrying the gift image, the gift shrinks and
 * fades, and an optional SVGA effect plays. Events from the RxUtils observer are pushed into an
 * unlimited channel. One coroutine started on ON_CREATE drains that channel one task at a time,
 * fetching user info off the main thread and switching to Main for every view change. A
 * restartable one-second timer hides the avatar once no new task has arrived. ON_DESTROY cancels
 * the scope, closes the channel and disposes both Rx subscriptions.
 */
package com.yy.mobile.ui.widget.channel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.core.CoreManager

import com.bumptech.glide.Glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.duowan.sydedex.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.ui.sydedex.template.TemplateLoader
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.utils.ext.animTranx
import com.yy.mobile.ui.utils.ext.animateViewToAnotherView
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.utils.ext.logd
import com.yy.mobile.ui.utils.ext.logi
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.garvato.business.template.ITemplateCore
import com.garvato.business.user.IUserCore
import com.garvato.business.user.UserInfo
import com.garvato.common.view.facehelper.FaceHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

class InteractiveGiftContainer(context: Context, attrs: AttributeSet)
    : FrameLayout(context,attrs),CoroutineScope by MainScope(),LifecycleObserver {

    private val TAG = "InteractiveGiftContainer"
    /**
     * Idle time in milliseconds after which startOverTimer slides the avatar out; each new task
     * restarts the count.
     */
    private val DEFAULT_OVER_TIME = 1000L
    private val DEFAULT_AVATAR_ANIM_TIME = 300L
    private val DEFAULT_INTERACTIVE_ANIM_TIME = 550L
    private val DEFAULT_SEAT_ANIM_TIME = 300L
    private var isMicOrderMode = true

    /**
     * Only one user lookup subscription is kept; getUserInfo disposes the previous one before
     * starting another.
     */
    private var getUserInfoDisposable: Disposable? = null

    /**
     * Unlimited capacity means send never suspends, so addTask never waits; consumeTask reads
     * tasks strictly in arrival order.
     */
    private var animTaskChannel: Channel<ReceivedInteractiveGiftEvent> = Channel(Channel.UNLIMITED)

    private var mShowEventListener: Disposable? = null

    //上一个播放动画的发送用户id
    private var mLastSenderUid = 0L

    /**
     * The pending hide-avatar timer, cancelled and replaced by every consumed task.
     */
    private var overTimeJob : Job? = null

    /**
     * True after avatarAnimOut; it forces the next task to slide the avatar back in even when the
     * sender is unchanged.
     */
    private var mAvatarHide = false

    private var mRootView: ViewGroup? = null

    /**
     * Supplies seat rectangles and SVGA views by target uid; while it is null, consumed tasks skip
     * all UI work.
     */
    var templateLoader: TemplateLoader? = null

    init {
        // Registering here means the ON_CREATE callback later starts the consumer coroutine.
        LifecycleUtils.addObserver(context, this)
        initListener()
        // With attachToRoot set to true, inflate returns the root passed in, so mRootView is this
        // container itself.
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_amuse_interact_gift_view,this,true) as ViewGroup
    }


    private fun addTask(event: ReceivedInteractiveGiftEvent) {
        // Launched on the Main-dispatched MainScope; since the channel is unlimited, the send
        // completes at once.
        launch {
            logi(TAG, "\n\n--------Start add task --------\n\n")
            logi(TAG, "task: $event")
            animTaskChannel.send(event)
        }
    }

    private fun initListener() {
        safeDispose(mShowEventListener)
        // Every "K_RECEIVED_INTERACT_GIFT" event becomes a queued task; errors are only logged.
        mShowEventListener = RxUtils.instance().addObserver<ReceivedInteractiveGiftEvent>("K_RECEIVED_INTERACT_GIFT").subscribe(
            Consumer {
                addTask(it)
            },
            Consumer {
                logd(TAG, "initListener error ")
            }
        )
    }

    /**
     * Grows or shrinks the rect about its centre and mutates the passed instance. Example: factor
     * 0.5 on a 100x80 rect gives offsets of -25 and -20, so left and right each move 25 inward and
     * top and bottom each move 20 inward, leaving 50x40.
     */
    private fun scaleRect(rect: Rect, factor: Float): Rect {
        val width = rect.right - rect.left
        val height = rect.bottom - rect.top
        rect.top -= ((height * (factor - 1))/2).toInt()
        rect.bottom += ((height * (factor - 1))/2).toInt()
        rect.left -= ((width * (factor - 1))/2).toInt()
        rect.right += ((width * (factor - 1))/2).toInt()

        return rect
    }

    /**
     * 超时计时，[DEFAULT_OVER_TIME]毫秒内没有新的任务到达，则隐藏头像
     */
    private fun startOverTimer() = launch {
        try {
            logi(TAG,"Start overtime timer, sleeping...")
            // The count runs from the start of each task, not from the end of its animations.
            delay(DEFAULT_OVER_TIME)
            //没有新任务到达，隐藏头像
            avatarAnimOut()
        } finally {
            logi(TAG,"Cancel overtime timer coroutine")
        }
    }



    /**
     * 头像动画移入
     */
    suspend fun avatarAnimIn() {
        withContext(Dispatchers.Main) {
            mAvatarHide = false
            // Hands animTranx a target of -12dp over 300 ms.
            findViewById<FrameLayout>(R.id.userAvatarViewContainer)?.animTranx(-12f.dp2px().toFloat(),DEFAULT_AVATAR_ANIM_TIME,AccelerateInterpolator(),null)
        }
    }

    /**
     * 头像动画移出
     */
    suspend fun avatarAnimOut() {
        withContext(Dispatchers.Main) {
            logi(TAG, "End overtime timer, start hide user avatar")
            mAvatarHide = true
            // Targets an offset equal to the container's own width, the same value onCreate
            // applies directly as translationX.
            findViewById<FrameLayout>(R.id.userAvatarViewContainer)?.animTranx(findViewById<FrameLayout>(R.id.userAvatarViewContainer).width.toFloat(),DEFAULT_AVATAR_ANIM_TIME,AccelerateInterpolator(),null)
        }
    }

    /**
     * 消费连送任务
     */
    suspend fun consumeTask() {
        try {
            // The loop ends only when onDestroy closes the channel or cancels the scope; the
            // finally block then logs.
            for (interactTask in animTaskChannel) {
                logi(TAG, "--------Start consume task senderUid: ${interactTask.senderUid}--------")
                // When the template is not in this mode, the task is dropped without touching
                // visibility, the avatar or the timer.
                if (!CoreManager.getCore(ITemplateCore::class.java).isAmuse1PlusN()) {
                    continue
                }
                withContext(Dispatchers.Main) {
                    visibility = View.VISIBLE
                }

                //如果头像已经隐藏了，显示头像。且只要发送用户有变化，就显示头像动画，不考虑位置交换和连送的情况
                if (mAvatarHide || mLastSenderUid != interactTask.senderUid)
                {
                    // The first task always qualifies, because mLastSenderUid starts at 0.
                    avatarAnimIn()
                }

                //每接收到一个任务，更新一次时间
                overTimeJob?.cancel()
                // Because the job is replaced on every task, the avatar only hides after a
                // one-second gap between task starts.
                overTimeJob = startOverTimer()
                // This runs on the IO thread inherited from onCreate's launch, so the user lookup
                // below stays off Main.
                logi(TAG, "Start get user info in IO thread:${Thread.currentThread().name}")
                //获取用户信息
                val userInfo = getUserInfo(interactTask.senderUid)
                //更新UI
                withContext(Dispatchers.Main) {
                    // With no loader or no seat point, only this block is skipped: the loop moves
                    // on and mLastSenderUid is left unchanged.
                    val seatPoint = templateLoader?.getUserSeatPoint(interactTask.targetUid) ?: return@withContext
                    logi(TAG, "Start load image in main thread")
                    //加载礼物图片
                    with(findViewById<ImageView>(R.id.giftView)) {
                        // Loads asynchronously, so the image may still be arriving while the
                        // flight animation starts.
                        Glide.with(findViewById<ImageView>(R.id.giftView))
                            .load(interactTask.giftUrl)
                            .into(findViewById<ImageView>(R.id.giftView))
                    }
                    //加载用户头像
                    with(findViewById<CircleImageView>(R.id.userAvatarView)) {
                        userInfo?.apply {
                            // A failed lookup yields null, which leaves the avatar view showing
                            // whatever it held before.
                            FaceHelper.loadFace(mediumUrl, iconIndex, FaceHelper.FaceType.FriendFace,
                                this@with)
                        }
                    }

                    // Each suspending animation call below resumes only when its animation ends,
                    // so these steps run in sequence on Main without blocking the thread.
                    logi(TAG, "Start anim in main thread")
                    //飞到指定座位
                    startInteractAnimation(seatPoint.rect)
                    findViewById<ImageView>(R.id.giftView).clearAnimation()
                    //收到礼物由大变小淡出
                    logi(TAG, "Start seat anim in main thread")
                    // The shrink-and-fade step runs only when the target seat is visible; the gift
                    // view is hidden right after either way.
                    if (seatPoint.isVisible) {
                        startSeatAnimation()
                    }
                    findViewById<ImageView>(R.id.giftView).apply {
                        visibility = View.GONE
                    }

                    logi(TAG, "End anim in main thread")
                    // Recorded only after the animations finish, so the next task compares against
                    // the last fully animated sender.
                    mLastSenderUid = interactTask.senderUid

                    val svgaView = templateLoader?.getInteractView(interactTask.targetUid)
                    //播放SVGA动画
                    if(svgaView!=null){
                        // Awaited as well, so the next queued task waits for this effect to finish
                        // or fail to load.
                        startInteractSvga(interactTask.interactSvga, svgaView)
                    }
                }

                logi(TAG, "--------End consume task senderUid: ${interactTask.senderUid}--------")
            }
        } finally {
            logi("Cancel consume coroutine")
        }
    }

    /**
     * 挂起获取用户信息
     */
    suspend fun getUserInfo(uid: Long): UserInfo? {
        // Turns the Rx user lookup into a suspend call that resumes once with the user or with
        // null.
        return suspendCancellableCoroutine<UserInfo?> { con ->
            safeDispose(getUserInfoDisposable)
            getUserInfoDisposable = CoreManager.getCore(IUserCore::class.java).getUser(uid)
                .subscribe(Consumer {
                    // The lambda passed to resume only logs if the coroutine was cancelled before
                    // this value could be delivered.
                    con.resume(it) {
                        logi(TAG, "Cancel getUserInfo coroutine")
                    }
                }, Consumer {
                    logi(TAG, "Get userInfo failed, msg : ${it.message}")
                    // Errors resume with null instead of throwing, so one failed lookup does not
                    // end the consumer loop.
                    con.resume(null)
                })
        }
    }

    /**
     *连送控件添加生命周期
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        //初始时把头像移出到右侧
        post {
        // Posted so the width is read after layout; before layout it would be 0 and the avatar
        // would stay in view.
        findViewById<FrameLayout>(R.id.userAvatarViewContainer)?.translationX = findViewById<FrameLayout>(R.id.userAvatarViewContainer).width.toFloat() }
        logi("InteractiveContainer onCreate")
        // The single consumer for the whole lifetime; it switches to Main itself whenever it
        // touches views.
        launch(Dispatchers.IO) {
            consumeTask()
        }
    }

    /**
     * 连送控件生命周期结束
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        logi("InteractiveContainer onDestroy")
        // Cancelling the scope stops the consumer, any pending timer and any unsent addTask
        // launches before the channel is closed.
        cancel()
        animTaskChannel.close()
        safeDispose(mShowEventListener)
        safeDispose(getUserInfoDisposable)
        LifecycleUtils.removeObserver(context, this)
    }

    fun setMode(isMicOrder: Boolean) {
        this.isMicOrderMode = isMicOrder
    }

    /**
     * 飞入座位动画
     */
    suspend fun startInteractAnimation (targetRect: Rect):Boolean{
        return suspendCancellableCoroutine<Boolean> { con ->
            val rootView = mRootView ?: return@suspendCancellableCoroutine
            val avatarView = findViewById<FrameLayout>(R.id.userAvatarViewContainer) ?: return@suspendCancellableCoroutine
            val targetView = findViewById<ImageView>(R.id.giftView)
            // This shrinks the loader's seat rect in place to half its size about its centre,
            // giving the destination for the flight.
            val toRect = scaleRect(targetRect, 0.5F)
            avatarView.animateViewToAnotherView(rootView, targetView, toRect, DEFAULT_INTERACTIVE_ANIM_TIME,0,AccelerateDecelerateInterpolator(), object: MyAnimatorListener(){
                override fun onAnimationEnd(animation: Animator?) {
                    // The lambda passed to resume only logs if the awaiting coroutine was already
                    // cancelled.
                    con.resume(true){
                        logi(TAG, "Interact animation end")
                    }
                }

                override fun onAnimationStart(animation: Animator?) {
                    // The gift view appears only once the flight begins; consumeTask sets it back
                    // to GONE afterwards.
                    findViewById<ImageView>(R.id.giftView).visibility = View.VISIBLE

                }
            })
        }
    }

    /**
     * 播放svga动画
     */
    suspend fun startInteractSvga(svgaUrl: String?, svgaImageView: SVGAImageView): Boolean  {
        // A missing URL returns at once and leaves the container visible.
        if(svgaUrl.isNullOrEmpty()){
            return false
        } else{
           return suspendCancellableCoroutine<Boolean> {  con ->
               svgaImageView.visibility = View.VISIBLE
               svgaImageView.loops = 1
               // Clears any earlier Glide request on this view before the new load.
               Glide.with(svgaImageView.context).clear(svgaImageView);
               svgaImageView.callback = object: SVGACallback{
                   override fun onFinished() {
                       svgaImageView.stopAnimation()
                       svgaImageView.visibility = View.GONE
                       MLog.debug(TAG, "startInteractSvga listener2 state:%s", con.isActive)
                       // Both the finish callback and the load-failure listener may fire; the
                       // isActive check keeps the continuation from being resumed twice.
                       if (!con.isActive) return
                       // This hides the whole container, not only the SVGA view; the next task
                       // makes it visible again.
                       visibility = View.GONE
                       con.resume(true){
                           logi(TAG,"Interact svga end")
                       }
                   }

                   override fun onRepeat() {
                   }

                   override fun onStep(p0: Int, p1: Double) {
                   }

                   override fun onPause() {
                   }

               }

               val listener = object : RequestListener<Drawable> {
                   override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                       // Returning false lets Glide hand the resource to the target as usual.
                       return false;
                   }

                   override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                       svgaImageView.stopAnimation()
                       svgaImageView.visibility = View.GONE
                       MLog.debug(TAG, "startInteractSvga listener1:%s,%s", this, con.isActive)
                       // Returning false here still lets Glide notify the target of the failure.
                       if (!con.isActive) return false
                       visibility = View.GONE
                       con.resume(true){
                           logi(TAG,"Interact svga end")
                       }
                       return false;
                   }
               }


               MLog.debug(TAG, "startInteractSvga listener0:%s,%s", listener, con.isActive)
               Glide.with(svgaImageView.context).load(svgaUrl).listener(listener).into(svgaImageView)
           }
        }
    }

    /**
     * 座位动画
     */
    suspend fun startSeatAnimation():Boolean {
        // Resumes with true when the 300 ms set ends; the gift view is reset by then.
        return suspendCancellableCoroutine<Boolean> { con ->

            val translationY = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.giftView), "translationY", findViewById<ImageView>(R.id.giftView).translationY, findViewById<ImageView>(R.id.giftView).translationY + 20);
            val alpha = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.giftView), "alpha", findViewById<ImageView>(R.id.giftView).alpha, 0f)
            val scaleX = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.giftView), "scaleX", findViewById<ImageView>(R.id.giftView).scaleX, 0.8f)
            val scaleY = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.giftView), "scaleY", findViewById<ImageView>(R.id.giftView).scaleY, 0.8f)
            val animatorSet = AnimatorSet().apply {
                addListener(object: MyAnimatorListener(){
                    override fun onAnimationEnd(animation: Animator?) {
                        findViewById<ImageView>(R.id.giftView).visibility = View.GONE
                        findViewById<ImageView>(R.id.giftView).alpha = 1f
                        // Undoes the 20 px drop, and the other resets restore alpha and scale, so
                        // the next task starts from the same state.
                        findViewById<ImageView>(R.id.giftView).translationY = findViewById<ImageView>(R.id.giftView).translationY - 20
                        findViewById<ImageView>(R.id.giftView).scaleX = 1f
                        findViewById<ImageView>(R.id.giftView).scaleY = 1f
                        con.resume(true){
                            logi(TAG, "Seat view animation end")
                        }
                    }
                })
                playTogether(translationY, alpha, scaleX, scaleY)
                duration = DEFAULT_SEAT_ANIM_TIME
            }
            animatorSet.start()
        }
    }
}
