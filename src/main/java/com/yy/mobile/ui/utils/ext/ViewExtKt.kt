/*
 * Extension helpers for Android views: animating a view's position and size, clearing and
 * resetting views, setting layout parameters and finding the visible range of a grid list. The
 * size animations use ValueAnimators whose update listeners write a width or height into the
 * view's layoutParams and assign them back each frame, which makes the view lay out again at the
 * new size. The move animations take window rectangles from getGlobalVisibleRect and subtract the
 * parent's rectangle, so end positions are relative to parentView. safeRemoveFromParent relies on
 * safeRemoveView, and the MagicSvga reset relies on resetImageView.
 */
@file:JvmName("ViewExtKt")

package com.yy.mobile.ui.utils.ext

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yy.magerpage.ui.widget.view.base.MagicSvga
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint
import com.yy.mobile.util.log.MLog

import kotlin.Pair

/**
 * Animates only translationX through the view's shared ViewPropertyAnimator. When animatorListener
 * is null, setListener is skipped, so any listener set earlier on this view's animator stays in
 * place.
 */
fun View.animTranx(
    tranx: Float, duration: Long,
    interpolator: Interpolator?, animatorListener: AnimatorListener?
) {
    val animator = animate()
    animator.translationX(tranx)
    animator.duration = duration
    animator.interpolator = interpolator
    animatorListener?.let {
        animator.setListener(it)
    }
    animator.start()
}

/**
 * 从源view移动到目标view
 */
fun View.animateViewToAnotherView(
    parentView: ViewGroup,
    shuttleView: View,
    toView: View,
    duration: Long,
    startDelay: Long,
    interpolator: Interpolator?,
    animatorListener: AnimatorListener?
) {
    // All four rectangles are in window coordinates. srcRect gives the start size, dstRect gives
    // the end top, and rootRect turns window positions into positions inside parentView.
    val srcRect = Rect()
    val dstRect = Rect()
    val rootRect = Rect()
    val aniViewRect = Rect()
    this.getGlobalVisibleRect(srcRect)
    toView.getGlobalVisibleRect(dstRect)
    parentView.getGlobalVisibleRect(rootRect)
    shuttleView.getGlobalVisibleRect(aniViewRect)
    // Scale is reset to 1 so that the animated layout size matches what is drawn on screen.
    shuttleView.scaleX = 1f
    shuttleView.scaleY = 1f
    // Width runs from the source's visible width to toView's laid-out width. Assigning
    // layoutParams back is what requests the new layout; changing the field alone would not.
    val moveAniWidth = ValueAnimator.ofInt(
        srcRect.width(),
        toView.width
    )
    moveAniWidth.addUpdateListener {
        val value = it.animatedValue as Int
        val params = shuttleView.layoutParams
        params.width = value
        shuttleView.layoutParams = params
    }
    val moveAniHeight = ValueAnimator.ofInt(
        srcRect.height(),
        toView.height
    )
    moveAniHeight.addUpdateListener {
        val value = it.animatedValue as Int
        val params = shuttleView.layoutParams
        params.height = value
        shuttleView.layoutParams = params
    }
    // X runs between the X properties of this view and toView, so both values are taken from their
    // own parents' coordinates.
    val moveAniX = ObjectAnimator.ofFloat(shuttleView, "X", x, toView.x)

    // Y uses window tops minus the parent's top. For example, a source top of 400 and a parent top
    // of 100 start the shuttle at 300.
    val moveAniY = ObjectAnimator.ofFloat(
        shuttleView, "Y",
        (srcRect.top - rootRect.top).toFloat(),
        (dstRect.top - rootRect.top).toFloat()
    )
    // The interpolator, duration and delay set on the AnimatorSet apply to every child.
    // playTogether starts all four at the same moment.
    val set = AnimatorSet()
    interpolator?.run {
        set.interpolator = this
    }
    set.duration = duration
    set.startDelay = startDelay
    set.playTogether(moveAniWidth, moveAniHeight, moveAniX, moveAniY)
    animatorListener?.let {
        set.addListener(it)
    }
    set.start()
}

/**
 * 从源view移动到目标view
 */
fun View.animateViewToAnotherView(
    parentView: ViewGroup,
    shuttleView: View,
    toViewRect: Rect,
    duration: Long,
    startDelay: Long,
    interpolator: Interpolator?,
    animatorListener: AnimatorListener?
) {
    // Here the target is a Rect and must be in window coordinates, as getGlobalVisibleRect gives,
    // because rootRect is subtracted from it.
    val srcRect = Rect()
    val rootRect = Rect()
    val aniViewRect = Rect()
    this.getGlobalVisibleRect(srcRect)
    parentView.getGlobalVisibleRect(rootRect)
    shuttleView.getGlobalVisibleRect(aniViewRect)
    shuttleView.scaleX = 1f
    shuttleView.scaleY = 1f
    val moveAniWidth = ValueAnimator.ofInt(
        srcRect.width(),
        toViewRect.width()
    )
    moveAniWidth.addUpdateListener {
        val value = it.animatedValue as Int
        val params = shuttleView.layoutParams
        params.width = value
        shuttleView.layoutParams = params
    }
    val moveAniHeight = ValueAnimator.ofInt(
        srcRect.height(),
        toViewRect.height()
    )
    moveAniHeight.addUpdateListener {
        val value = it.animatedValue as Int
        val params = shuttleView.layoutParams
        params.height = value
        shuttleView.layoutParams = params
    }
    // The end X is toViewRect.left - rootRect.left. For example, 250 - 50 puts the shuttle at 200
    // inside parentView.
    val moveAniX = ObjectAnimator.ofFloat(
        shuttleView, "X",
        x,
        (toViewRect.left - rootRect.left).toFloat()
    )

    val moveAniY = ObjectAnimator.ofFloat(
        shuttleView, "Y",
        y,
        (toViewRect.top - rootRect.top).toFloat()
    )
    val set = AnimatorSet()
    interpolator?.run {
        set.interpolator = this
    }
    set.duration = duration
    set.startDelay = startDelay
    // Only the position animators are played here, so the shuttle keeps its current size.
    set.playTogether(moveAniX, moveAniY)
    animatorListener?.let {
        set.addListener(it)
    }
    set.start()
}

/**
 * Returns (first visible position, count), so first 4 and last 9 give (4, 6). It returns null when
 * the RecyclerView or its layout manager is null, when the manager is not a GridLayoutManager, or
 * when either position is negative (nothing visible).
 */
fun RecyclerView?.getGridLayoutVisibleRange(): Pair<Int, Int>? {
    val layoutManager = this?.layoutManager
    if (layoutManager == null) {
        return null
    }
    if (layoutManager is GridLayoutManager) {
        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
        return if (firstVisiblePos >= 0 && lastVisiblePos >= 0) {
            val length = if (lastVisiblePos != firstVisiblePos) lastVisiblePos - firstVisiblePos + 1 else 1
            Pair(firstVisiblePos, length)
        } else {
            null
        }
    }
    return null
}

/**
 * Does nothing for a null view.
 */
fun ImageView?.resetImageView() {
    if (this == null) {
        return
    }
    this.stopAnimationSafe()
    // 这里直接复位ImageView的rotation,alpha,translationX,translationY,图片
    this.rotation = 0f
    // The drawable's alpha uses the 0–255 range, so 255 is fully opaque. This is reset before the
    // drawable is detached below, so a drawable that is shown again elsewhere is not left faded.
    this?.drawable?.run {
        this.setAlpha(255)
    }
    this.alpha = 1f
    this?.translationX = 0f
    this.translationY = 0f
    this.setImageDrawable(null)
}

/**
 * Wraps the view's window-visible rectangle in a SeatPoint. It returns null for a null view.
 */
fun View?.getSeatPoint(): SeatPoint? {
    return this?.run {
        val rect = Rect()
        this.getGlobalVisibleRect(rect)
        SeatPoint(rect, true)
    }
}

/** 安全移除View */
fun View?.safeRemoveFromParent() {
    // The function returns Unit on every path, including a null view or a parent that is not a
    // ViewGroup.
    return this?.run {
        this.parent?.let {
            // 当parent不为ViewGroup type时,就不作处理了
            if (it is ViewGroup) {
                it.safeRemoveView(this)
            }
        }
        Unit
    } ?: Unit
}

/**
 * 安全的从ViewGroup中remove一个指定的View
 */
fun ViewGroup?.safeRemoveView(view: View?): Boolean {
    // Only debuggable builds throw when called off the main thread. Other builds go on to
    // removeView.
    if (BasicConfig.getInstance().isDebuggable &&
        Looper.getMainLooper() != Looper.myLooper()
    ) {
        throw IllegalAccessException("modify ui in non-ui thread")
    }
    // A null group or a null view counts as removed and returns true.
    this ?: return true
    view ?: return true
    var isRemoved = true
    // Any exception from removeView is logged and turned into false, so callers never see it.
    try {
        this.removeView(view)
    } catch (e: Exception) {
        isRemoved = false
        MLog.error("ViewRecycle", "safeRemoveView:", e)
    }
    return isRemoved
}

/**
 * @param initWidth 大小状态的宽,这里的设值建议用dpToPx 或者其他的方式转化成访问
 * @param duration 动画时间
 * @param interpolator 插值器
 * @param animatorListener 动画监听器
 * @param finishState 动画结束的时候设置的 可见状态
 */

fun View.scaleToInvisible(
    initWidth: Int = 500,
    duration: Long = 300L,
    interpolator: Interpolator? = null,
    animatorListener: AnimatorListener? = null,
    finishState: Int = View.GONE
) {
    // Width shrinks from initWidth to 0; the defaults go from 500 to 0 over 300 ms. The caller's
    // onAnimationEnd runs first, then visibility becomes finishState. A cancel only forwards the
    // callback, so visibility is set at the end and not on cancel.
    ValueAnimator.ofInt(initWidth, 0).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener {
            val value = it.animatedValue as Int
            val params = this@scaleToInvisible.layoutParams
            params.width = value
            this@scaleToInvisible.layoutParams = params
        }
        addListener(object : AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                animatorListener?.onAnimationRepeat(animation)
            }

            override fun onAnimationEnd(animation: Animator?) {
                animatorListener?.onAnimationEnd(animation)
                this@scaleToInvisible.visibility = finishState
            }

            override fun onAnimationCancel(animation: Animator?) {
                animatorListener?.onAnimationCancel(animation)
            }

            override fun onAnimationStart(animation: Animator?) {
                animatorListener?.onAnimationStart(animation)
            }
        })
        start()
    }
}

/**
 * @param maxWidth 大小状态的宽,这里的设值建议用dpToPx 或者其他的方式转化成访问
 * @param duration 动画时间
 * @param interpolator 插值器
 * @param animatorListener 动画监听器
 */

fun View.scaleToVisible(
    maxWidth: Int = 500,
    duration: Long = 300L,
    interpolator: Interpolator? = null,
    animatorListener: AnimatorListener? = null
) {
    // Width grows from 0 to maxWidth. The wrapper listener forwards all four callbacks to the
    // optional animatorListener.
    ValueAnimator.ofInt(0, maxWidth).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener {
            val value = it.animatedValue as Int
            val params = this@scaleToVisible.layoutParams
            params.width = value
            this@scaleToVisible.layoutParams = params
        }
        addListener(object : AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                animatorListener?.onAnimationRepeat(animation)
            }

            override fun onAnimationEnd(animation: Animator?) {
                animatorListener?.onAnimationEnd(animation)
                // Visibility is set when the animation starts, so the view is seen while its
                // width grows, and again when it ends or is cancelled.
                this@scaleToVisible.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) {
                animatorListener?.onAnimationCancel(animation)
            }

            override fun onAnimationStart(animation: Animator?) {
                this@scaleToVisible.visibility = View.VISIBLE
                animatorListener?.onAnimationStart(animation)
            }
        })
        start()
    }
}

/**
 * 设置view的margin
 */
fun View.setBottomMargin(margin: Int) {
    // The margin setters change only MarginLayoutParams, in place, without assigning them back.
    // The new value appears at the next layout pass, and other layout param types are left
    // unchanged.
    val layoutParams = this.layoutParams
    if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams)
        layoutParams.bottomMargin = margin
}

fun View.setTopMargin(margin: Int) {
    val layoutParams = this.layoutParams
    if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams)
        layoutParams.topMargin = margin
}

fun View.setWith(with: Int) {
    val layoutParams = this.layoutParams
    // If layoutParams is null, nothing is changed. As with the margins, the new value takes effect
    // at the next layout.
    layoutParams?.run { this.width = with }
}

fun View.setHeight(with: Int) {
    val layoutParams = this.layoutParams
    layoutParams?.run { this.height = with }
}

fun View.setLeftMargin(margin: Int) {
    val layoutParams = this.layoutParams
    if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams)
        layoutParams.leftMargin = margin
}

fun View.setEndMargin(margin: Int) {
    val layoutParams = this.layoutParams
    if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams)
        layoutParams.marginEnd = margin
}

/**
 * A null resId does nothing. From JELLY_BEAN on, the drawable is loaded through ContextCompat and
 * set as the background.
 */
fun View.setBackgroundSafe(resId: Int?) {
    if (resId == null) {
        return
    }
    val context = this.context
    if (context != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.background = ContextCompat.getDrawable(context, resId)
        } else {
            this.setBackgroundResource(resId)
        }
    }
}

/**
 * 复位MagicSvga
 */
fun MagicSvga?.resetImageView() {
    // Does nothing when the MagicSvga or its mContentView is null. Otherwise the reset is passed
    // on to mContentView's resetImageView.
    this?.mContentView?.run {
        this.resetImageView()
    }
}
