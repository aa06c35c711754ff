/*
 * Shows the top broadcast banner of the channel screen. initModel queues a Runnable on
 * ChannelAnimationHandler, and when the handler runs it, the Runnable fills the banner text, click
 * handling and avatar. It then starts a slide-down and fade-in, plus a reverse animation delayed
 * by the broadcast's duration. When the reverse animation ends, message 10002 is sent to the same
 * handler. addFinishCallBack queues extra runnables on that handler. Detaching cancels both
 * animations and clears the handler.
 */
package com.yy.mobile.ui.sydedex.channelmsg.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.core.CoreManager
import com.duowan.sydedex.R
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.sydedex.channelmsg.ChannelAnimationHandler
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.util.log.MLog
import com.garvato.business.statistic.IWellatoStatisticCore
import com.yy.lorranex.common.proto.YypRoomPlay
import kotlinx.android.synthetic.main.layout_main_broadcast.view.*
import java.net.URLDecoder

/**
 * 首页频道公屏顶部
 */
class MainBroadcastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = "MainBroadcastView"


        /**
         * Length in milliseconds of both the show and the hide animation.
         */
        private const val DURATION = 350L
        /**
         * Distance in dp that the banner slides down, converted to pixels before use.
         */
        private const val DISMIS_HORIZONTALMARGIN = 20f

    }

    /**
     * Runs on the main looper, so queued runnables can touch views.
     */
    private val handler = ChannelAnimationHandler(Looper.getMainLooper())
    private var hideSet: AnimatorSet? = null
    private var showSet: AnimatorSet? = null


    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_main_broadcast, this)
    }

    private fun initView() {
        // The banner stays hidden until a queued broadcast runnable makes it visible.
        visibility = GONE
    }

    /**
     * Queued on the same handler as the broadcast runnables from initModel.
     */
    fun addFinishCallBack(runnable: Runnable) {
        handler.addTodo(runnable)
    }


    fun initModel(pb: YypRoomPlay.PbYypSyTopBC, clickListener: ((String) -> Unit)? = null) {
        MLog.debug(TAG, "addAdModel model = %s", pb)
        // With empty notes nothing is queued, so the handler never receives message 10002 for this
        // broadcast.
        if (pb.notes.isNullOrEmpty()) {
            MLog.warn(TAG, "option notes is empty,return[]")
            return
        }
        handler.addTodo(Runnable {
            visibility = View.VISIBLE

            val verticalMargin = DISMIS_HORIZONTALMARGIN.dp2px().toFloat()
            MLog.debug(TAG, "showSet start")
            val desc = pb.notes
            val spanString = SpannableStringBuilder(desc)
            //对底框的特定关键词标颜色
            if (desc.contains(pb.nickname) && desc.contains(pb.giftName)) {
                val nickNameColorSpan = ForegroundColorSpan(Color.WHITE)
                spanString.setSpan(nickNameColorSpan, desc.indexOf(pb.nickname), desc.indexOf(pb.nickname) + pb.nickname.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val giftColorSpan = ForegroundColorSpan(Color.WHITE)
                spanString.setSpan(giftColorSpan, desc.lastIndexOf(pb.giftName), desc.lastIndexOf(pb.giftName) + pb.giftName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv_bc_desc.text = spanString
            tv_bc_desc.requestFocus()

            ll_main_broadcast.clickWithTrigger {
                MLog.debug(TAG, "click MainBroadcastView")
                clickListener?.invoke(pb.actionUrlAndroid)
                //点击上报
                try {
                    // Maps sourceType 1 to "5", 2 to "6" and any other value to "0".
                    val category = when (pb.sourceType) {
                        1 -> "5"
                        2 -> "6"
                        else -> "0"
                    }
                    // The action URL is URL-decoded twice. Any exception from the decoding or the
                    // report is caught and printed, so a click cannot crash.
                    CoreManager.getCore(IWellatoStatisticCore::class.java)?.reportEvent0903_0001(
                            category,
                            "2",
                            pb.sid.toString(),
                            pb.ssid.toString(),
                            URLDecoder.decode(URLDecoder.decode(pb.actionUrlAndroid, "utf-8"), "utf-8"),
                            pb.uid.toString()
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // The default online portrait is used until or unless the avatar loads.
            ImageManager.instance().loadImage(context, pb.avatarUrl, civ_bc_header, com.yy.mobile.framework.R.drawable.icon_default_portrait_online)

            //初始化显示动画
            val upModel1 = ObjectAnimator.ofFloat(ll_main_broadcast, "translationY", 0f, verticalMargin)
            // The show set moves the banner down from 0 to verticalMargin pixels while fading it
            // in.
            val fadIn = ObjectAnimator.ofFloat(ll_main_broadcast, "alpha", 0f, 1f)
            val upShowSet = AnimatorSet().apply {
                playTogether(upModel1, fadIn)
                duration = DURATION
            }
            showSet = upShowSet
            showSet?.start()

            //恢复动画
            val upModel2 = ObjectAnimator.ofFloat(ll_main_broadcast, "translationY", verticalMargin, 0f)
            // The hide set reverses the show set, sliding back to 0 while fading out.
            val fadOut = ObjectAnimator.ofFloat(ll_main_broadcast, "alpha", 1f, 0f)
            val downHideSet = AnimatorSet().apply {
                playTogether(upModel2, fadOut)
                duration = DURATION
                // The delay counts from the same moment the show set starts. With duration 5, the
                // banner is fully shown from 350 ms to 5000 ms and gone at 5350 ms.
                startDelay = (pb.duration * 1000).toLong()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        MLog.debug(TAG, "hideSet end")
                        // Tells the handler this banner is done.
                        handler.sendEmptyMessage(10002)
                    }
                })
            }
            hideSet = downHideSet
            hideSet?.start()
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            initView()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        showSet?.cancel()
        // Listeners are removed before cancel, because cancel triggers onAnimationEnd, which would
        // otherwise send message 10002 after detaching.
        hideSet?.removeAllListeners()
        hideSet?.cancel()
        handler.clean()
        handler.removeMessages(0)
    }
}
