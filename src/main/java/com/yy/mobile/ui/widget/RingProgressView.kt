/*
 * Draws a timed ring that counts seconds up or down. A Scroller acts only as a clock: start()
 * resets the state, and runNow() begins a zero-distance scroll that lasts maxProgress seconds. On
 * each frame, computeScroll turns the elapsed time into whole seconds (progress) and milliseconds
 * (drawProcess), then calls invalidate to ask for the next frame. onDraw uses these values to
 * paint a filled disc, a full ring, a shrinking arc and the seconds as a number. The run ends when
 * the scroller finishes or when cancelNow is called. cancel() then reports once through
 * OnProgressListener.onTerminate, guarded by the running flag.
 */
package com.yy.mobile.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.Scroller
import com.yy.mobile.framework.R
import com.yy.mobile.util.log.MLog

class RingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "RingProgressView"

        /**
         * The lowest allowed maxProgress, and the starting progress when counting forward.
         */
        private const val MIN_VALUE = 1
    }

    /**
     * 外部容器接口的监听
     */
    var onProgressListener: OnProgressListener? = null

    /**
     * 动画器
     */
    private var mScroller: Scroller? = null

    /**
     * 设置环型外环的宽度
     */
    private var ringStrokeWidth: Int = 10

    /**
     * 设置环型外环进度的值
     */
    private var ringProgressColor: Int = 0xFF888888.toInt()

    /**
     * 设置环型外环内的实心
     */
    private var ringSolidColor: Int = 0xFFFFFFFF.toInt()

    /**
     * 设置圆环颜色
     */
    private var ringColor: Int = -0x10000

    /**
     * 中心文字颜色
     */
    private var ringTextColor: Int = 0xFF000000.toInt()

    /**
     * One Paint reused by every drawing step in onDraw. Each step resets its style, width and
     * color first.
     */
    private var paint: Paint? = null
    /**
     * 最大时间，单位秒
     */
    private var maxProgress: Int = 0

    /**
     * 是否因超时结束
     */
    private var timeOutCancel: Boolean = true
    /**
     * 是否正在动画中
     */
    private var running: Boolean = false
    /**
     * 控件最大宽度
     */
    private var maxWidth: Int = 0
    /**
     * 计时
     */
    private var progress: Int = 0
    /**
     * 是否是反转动画，默认false
     * 为true时计时从大到小，否则从小到大
     */
    private var reverse: Boolean = false
    /**
     * 绘制计时
     */
    private var drawProcess: Int = 0

    /**
     * 取消后是否立即消失
     */
    private var dismissOnTerminate: Boolean = false

    private var rect: Rect? = null

    interface OnProgressListener {
        /**
         * 倒计时结束
         * @param timeOutCancel :是否超时结束
         * @param finish        :是否100%完成倒计时！
         * @param progress      ：一直到取消时的秒数
         */
        fun onTerminate(timeOutCancel: Boolean, finish: Boolean, progress: Int, maxProgress: Int)

        /**
         * 更新当前计时状态
         * @param progress 当前的时间
         */
        fun onUpdate(progress: Int, maxProgress: Int)
    }

    init {
        initView(context, attrs)
    }

    /**
     * The running check means only the first call after start reports onTerminate. Later calls
     * just log.
     */
    private fun cancel() {
        if (!running) {
            MLog.info(TAG, "RingProgressView was canceled ")
            return
        }
        running = false
        MLog.info(TAG, "cancel timeOutCancel=$timeOutCancel")
        // When counting down, finish means progress reached MIN_VALUE. Example: maxProgress 5 with
        // 4500 ms passed gives progress 1, so finish is true and progress 1 is reported.
        if (reverse && onProgressListener != null) {
            onProgressListener!!.onTerminate(
                timeOutCancel,
                progress <= MIN_VALUE,
                if (progress <= MIN_VALUE) MIN_VALUE else progress,
                maxProgress
            )
        } else if (!reverse && onProgressListener != null) {
            onProgressListener!!.onTerminate(
                timeOutCancel,
                progress >= maxProgress,
                if (progress >= maxProgress) maxProgress else progress,
                maxProgress
            )
        }
        // Redraws only when the last progress can still be drawn, or when dismissOnTerminate is
        // set.
        if (progress >= MIN_VALUE && progress <= maxProgress || dismissOnTerminate) {
            invalidate()
        }
        release()
    }

    /**
     * 引入自定义属性
     *
     * @param context 上下文
     * @param attrs   并行资源属性Id集合
     */
    private fun handleTypedArray(context: Context, attrs: AttributeSet?) {
        // Without attributes, the field defaults stay in place.
        if (attrs == null) {
            return
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RingProgressView)
        ringStrokeWidth =
            ta.getDimensionPixelSize(R.styleable.RingProgressView_ringStrokeWidth, 10)
        ringProgressColor = ta.getColor(R.styleable.RingProgressView_ringProgressColor, -0x10000)
        ringSolidColor =
            ta.getColor(R.styleable.RingProgressView_ringSolidColor, 0xFFFFFFFF.toInt())
        ringColor = ta.getColor(R.styleable.RingProgressView_ringColor, 0xFF888888.toInt())
        ringTextColor = ta.getColor(R.styleable.RingProgressView_ringTextColor, 0xFF000000.toInt())
        reverse = ta.getBoolean(R.styleable.RingProgressView_ringReverse, false)
        ta.recycle()
    }


    private fun initView(context: Context, attrs: AttributeSet?) {
        handleTypedArray(context, attrs)
        paint = Paint()
        paint!!.isAntiAlias = true
        rect = Rect()
        mScroller = Scroller(context)
    }

    /**
     * 释放Scroller
     */
    private fun release() {
        if (mScroller != null) {
            mScroller!!.abortAnimation()
        }
    }

    private fun runNow() {
        // Ends the run at once through cancel when there is nothing to time.
        if (maxProgress < MIN_VALUE) {
            cancel()
            return
        }
        if (onProgressListener != null) {
            onProgressListener!!.onUpdate(progress, maxProgress)
        }
        if (mScroller != null) {
            // The distance is zero, so the scroller only tracks time. The duration is in ms, for
            // example 10000 for maxProgress 10.
            mScroller!!.startScroll(0, 0, 0, 0, maxProgress * 1000)
        }
        // Starts the cycle where each draw calls computeScroll, which asks for another draw.
        invalidate()
    }

    fun cancelNow() {
        if (!running) {
            MLog.info(TAG, "cancelNow RingProgressView was canceled ")
            return
        }
        // Marks the end as a manual cancel, so the listener gets timeOutCancel false.
        timeOutCancel = false
        cancel()
    }

    override fun computeScroll() {
        super.computeScroll()
        // After cancel or before start, any leftover scroller state is ignored.
        if (!running) {
            return
        }
        if (mScroller != null) {
            if (mScroller!!.computeScrollOffset()) {
                if (reverse) {
                    // Counting down with maxProgress 10 and 3500 ms passed: progress 7,
                    // drawProcess 6500.
                    progress = maxProgress - mScroller!!.timePassed() / 1000
                    drawProcess = maxProgress * 1000 - mScroller!!.timePassed()
                } else {
                    // Counting up with 3500 ms passed: progress 3, drawProcess 3500.
                    progress = mScroller!!.timePassed() / 1000
                    drawProcess = mScroller!!.timePassed()
                }
                invalidate()
            } else {
                MLog.info(TAG, "end")
                cancel()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn when maxProgress is 1 or less, or when progress is outside
        // 1..maxProgress.
        if (maxProgress <= MIN_VALUE) {
            return
        }
        if (progress < MIN_VALUE || progress > maxProgress) {
            return
        }
        /*
         * 画实心圆
         */
        paint!!.style = Paint.Style.FILL
        paint!!.strokeWidth = 0f
        paint!!.color = ringSolidColor//设置圆环实心颜色
        // maxWidth from onLayout is the diameter used for all shapes.
        var center = (maxWidth - ringStrokeWidth / 2) / 2f//获取圆心的x坐标
        var radius = (maxWidth - ringStrokeWidth) / 2f
        canvas.drawCircle(center, center, radius, paint!!) //画实心
        /*
         * 画前进的大圆环
         */
        paint!!.style = Paint.Style.STROKE//设置画圆弧的外边
        paint!!.strokeWidth = ringStrokeWidth.toFloat()
        paint!!.color = ringProgressColor//设置圆环颜色
        center = maxWidth / 2f//获取圆心的x坐标
        radius = (maxWidth - ringStrokeWidth) / 2f
        canvas.drawCircle(center, center, radius, paint!!) //画实线
        /*
         * 画圆弧 ，画圆环的进度
         */
        val oval = RectF(
            ringStrokeWidth / 2f,
            ringStrokeWidth / 2f,
            (maxWidth - ringStrokeWidth / 2).toFloat(),
            (maxWidth - ringStrokeWidth / 2).toFloat()
        )//用于定义的圆弧的形状和大小的界限
        paint!!.color = ringColor//设置圆环颜色
        // drawProcess is shifted by -200 ms when counting down and +100 ms when counting up, then
        // clamped to 0..allTime.
        var killTime = 0
        if (reverse) {
            killTime = drawProcess - 200
        } else {
            killTime = drawProcess + 100
        }
        if (killTime < 0) {
            killTime = 0
        }
        val allTime = 1000 * maxProgress
        if (killTime > allTime) { //大于最大，应该不会发生
            killTime = allTime
        }
        // Counting up: maxProgress 10 and drawProcess 2400 give killTime 2500, a 90° sweep, and
        // then 360-90 = 270°. In both directions the arc shrinks as time runs. It starts at 0°,
        // the 3 o'clock position.
        var sweep = killTime.toFloat() / allTime.toFloat() * 360f
        if (!reverse) {
            sweep = 360f - sweep
        }
        canvas.drawArc(oval, 0f, sweep, false, paint!!)

        /*
         * 画文字
         */
        val text = progress.toString()
        paint!!.strokeWidth = 0f
        val bounds = Rect()
        // The text size is a fixed 90px and does not depend on the view size.
        paint!!.textSize = 90f
        paint!!.getTextBounds(text, 0, text.length, bounds)
        paint!!.color = ringTextColor
        val x = (maxWidth - bounds.width() - ringStrokeWidth / 2) / 2f
        // drawText takes the baseline, so adding half the text height puts the digits roughly in
        // the middle.
        val y = (maxWidth + bounds.height() + ringStrokeWidth / 2) / 2f
        canvas.drawText(text, x, y, paint!!)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The drawing diameter is the measured width minus 10px.
        maxWidth = measuredWidth - 10
        if (maxWidth < ringStrokeWidth) {
            // When the ring would be wider than the diameter, the stroke is set to 1px. This also
            // stays in place for later layouts.
            ringStrokeWidth = 1
        }
    }

    /**
     * 开始倒计时
     *
     * @param maxProgress 倒计时时间
     * @param reverse     是否逆向
     */
    fun start(maxProgress: Int, reverse: Boolean) {
        this.maxProgress = if (maxProgress < MIN_VALUE) MIN_VALUE else maxProgress
        this.reverse = reverse
        // Counting down starts from maxProgress, and counting up starts from MIN_VALUE.
        progress = if (reverse) maxProgress else MIN_VALUE

        // Stops any earlier run without sending onTerminate for it.
        release()
        invalidate()
        timeOutCancel = true
        // running must be true before runNow, or computeScroll would skip every frame.
        running = true
        runNow()
    }

    fun start(maxProgress: Int) {
        this.start(maxProgress, false)
    }
}
