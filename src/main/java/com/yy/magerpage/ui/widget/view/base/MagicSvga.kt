package com.yy.magerpage.ui.widget.view.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.SVGAImageView
import com.yy.magerpage.model.widget.base.SvgaWidgetModel
import com.yy.magerpage.ui.widget.view.AbstractMagic

/**
 * The SVGA widget: an SVGAImageView filling the frame. When the model gives a duration, the
 * animation is stopped after that many ms and the callback hears onFinished, even if its loops
 * are not done; subclasses call stopTimer when it finishes on its own first.
 */
abstract class MagicSvga(context: Context) : AbstractMagic<SvgaWidgetModel, SVGAImageView>(context) {

    interface SvgaViewCallback {
        fun onStart()
        fun onPause()
        fun onRepeat()
        fun onError()
        fun onFinished()
    }

    private var mCallback: SvgaViewCallback? = null

    val callback: SvgaViewCallback?
        get() = mCallback

    fun setCallback(callback: SvgaViewCallback?) {
        mCallback = callback
    }

    private val timerHandler = Handler(Looper.getMainLooper())
    private val timeUp = Runnable {
        mContentView?.stopAnimation()
        mCallback?.onFinished()
    }

    /** The SVGA view being shown; a new one only while the constructor makes it. */
    override fun getContentView(): SVGAImageView = mContentView ?: SVGAImageView(context)

    /** Stops the animation and its duration timer; the callback hears nothing from the timer. */
    fun stopAnimation() {
        stopTimer()
        mContentView?.stopAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mCallback?.onStart()
        val duration = model?.duration ?: 0L
        if (duration > 0) {
            timerHandler.removeCallbacks(timeUp)
            timerHandler.postDelayed(timeUp, duration)
        }
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    fun stopTimer() {
        timerHandler.removeCallbacks(timeUp)
    }
}
