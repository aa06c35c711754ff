// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued, JitPack only): only the members this app calls; a renderer, so frames are timed and reported but not drawn.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * Plays an SVGAVideoEntity: runs its frames at its frame rate for `loops` rounds (0 = forever)
 * and tells the callback of each step, repeat and the end.
 */
open class SVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    enum class FillMode { Backward, Forward }

    var isAnimating = false
        private set
    var loops = 0
    var clearsAfterStop = true
    /** False keeps the last frame shown when the rounds end (clearsAfterStop still applies to a stop). */
    var clearLoopOnceWhenEnd = true
    var fillMode: FillMode = FillMode.Forward
    var callback: SVGACallback? = null

    private var animator: ValueAnimator? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setVideoItem(videoItem, SVGADynamicEntity())
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) {
        if (videoItem == null) {
            setImageDrawable(null)
            return
        }
        val drawable = SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity())
        drawable.cleared = clearsAfterStop
        setImageDrawable(drawable)
    }

    fun startAnimation() {
        val drawable = drawable as? SVGADrawable ?: return
        stopRunningAnimator()
        drawable.cleared = false
        drawable.scaleType = scaleType
        val frames = maxOf(drawable.videoItem.frames, 1)
        val fps = maxOf(drawable.videoItem.FPS, 1)
        val animator = ValueAnimator.ofInt(0, frames - 1)
        animator.interpolator = LinearInterpolator()
        animator.duration = frames * (1000L / fps)
        animator.repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
        animator.addUpdateListener {
            val frame = it.animatedValue as Int
            drawable.currentFrame = frame
            callback?.onStep(frame, (frame + 1).toDouble() / frames)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                stopAnimation(clearsAfterStop && clearLoopOnceWhenEnd)
                if (!clearsAfterStop && fillMode == FillMode.Backward) {
                    drawable.currentFrame = 0
                }
                callback?.onFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationRepeat(animation: Animator) {
                callback?.onRepeat()
            }
        })
        this.animator = animator
        animator.start()
    }

    fun pauseAnimation() {
        stopAnimation(false)
        callback?.onPause()
    }

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }

    fun stopAnimation(clear: Boolean) {
        stopRunningAnimator()
        (drawable as? SVGADrawable)?.cleared = clear
    }

    private fun stopRunningAnimator() {
        animator?.let {
            animator = null
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
        isAnimating = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterStop)
    }
}
