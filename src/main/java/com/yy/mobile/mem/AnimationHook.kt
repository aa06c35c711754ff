/*
 * Uses reflection to throttle animation work in two places. hookAnimFrameCallback replaces the
 * frame callback of the platform AnimationHandler singleton with a HookHandler that wraps the
 * original and may drop a frame after a slow one. hookShimmerAnimInvalidateSelf swaps a
 * ShimmerFrameLayout drawable's update listener for one that forwards only visibly changed values.
 * Both run their reflection inside runCatching and log either the caught exception or "suc" plus
 * the elapsed milliseconds, so a missing class or field never reaches the caller.
 */
package com.yy.mobile.mem

import android.animation.ValueAnimator
import android.view.Choreographer
import android.view.Choreographer.FrameCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.yy.mobile.reflect.getFieldValue
import com.yy.mobile.reflect.setFieldValue
import com.yy.mobile.util.log.MLog
import java.util.concurrent.atomic.AtomicInteger

object AnimationHook {
    const val TAG = "AnimationHook"

    fun hookAnimFrameCallback() {
        val s = System.currentTimeMillis()
        val result = runCatching {
            val classAnimationHandler = Class.forName("android.animation.AnimationHandler")
            val getInstance = classAnimationHandler.getDeclaredMethod("getInstance")
            getInstance.isAccessible = true
            // A null instance or a null mFrameCallback ends the block early, and the log still
            // says "suc" although nothing was replaced.
            val instance = getInstance.invoke(null) ?: return@runCatching
            val mFrameCallbackField = classAnimationHandler.getDeclaredField("mFrameCallback")
            mFrameCallbackField.isAccessible = true
            val oldCallback = mFrameCallbackField.get(instance) ?: return@runCatching
            // The wrapper keeps the old callback so that callback can still do the real animation
            // work on the frames the wrapper lets through.
            mFrameCallbackField.set(instance, HookHandler(oldCallback))
            return@runCatching
        }
        MLog.info(
            TAG,
            "hookAnimFrameCallback result:${result.exceptionOrNull() ?: "suc"} ${System.currentTimeMillis() - s}ms"
        )
    }

    /**
     * Each call creates its own lastValue, so the throttling state belongs to one layout; a second
     * call would wrap the already wrapped listener.
     */
    fun ShimmerFrameLayout.hookShimmerAnimInvalidateSelf() {
        val s = System.currentTimeMillis()
        val r = runCatching {
            val mShimmerDrawable = this@hookShimmerAnimInvalidateSelf.getFieldValue("mShimmerDrawable") ?: return@runCatching
            val value = mShimmerDrawable.getFieldValue("mUpdateListener")
                ?: return@runCatching
            val listener = value as? ValueAnimator.AnimatorUpdateListener
                ?: return@runCatching
            var lastValue: String = "-1"
            val impl = ValueAnimator.AnimatorUpdateListener {
                // only forward the update when the first four characters of the animated value change
                val new = it.animatedValue.let { it.toString() }.take(4)
                // For example 0.12345 and 0.12999 both become "0.12", so the second update is
                // dropped, while 0.13 becomes "0.13" and is forwarded.
                if (lastValue != new){
                    lastValue = new
                    listener.onAnimationUpdate(it)
                }
            }
            // The field is replaced before the animator is touched, so if the animator lookup
            // below fails, the field holds impl while the animator still calls the old listener.
            mShimmerDrawable.setFieldValue("mUpdateListener", impl)
            val mValueAnimator =
                mShimmerDrawable.getFieldValue("mValueAnimator")
                    ?: return@runCatching
            val mValueAnimatorVal = mValueAnimator as? ValueAnimator
                ?: return@runCatching
            // Removing the original before adding impl keeps the animator from calling both
            // listeners on every tick.
            mValueAnimatorVal.removeUpdateListener(listener)
            mValueAnimatorVal.addUpdateListener(impl)
        }
        MLog.info(
            TAG,
            "hookShimmerAnimInvalidateSelf result:${r.exceptionOrNull() ?: "suc"} ${System.currentTimeMillis() - s}ms"
        )
    }

    /**
     * Stands in for AnimationHandler's own frame callback and decides on each frame whether to run
     * the original.
     */
    class HookHandler(
        val old: Any
    ) : FrameCallback {
        /**
         * Set at construction, so the first gap it measures includes the wait until the first
         * frame arrives.
         */
        var lastTime = System.nanoTime()
        private val skipCount = AtomicInteger(0)

        override fun doFrame(frameTimeNanos: Long) {
            val now = System.nanoTime()
            val skipNanos = now - lastTime
            lastTime = now
            // A frame is skipped only when more than 16.8 ms passed since the previous doFrame and
            // the previous frame was not skipped itself. For example, gaps of 20 ms, 20 ms and 20
            // ms give skip, run, skip, so no more than one frame in a row is dropped.
            val noSkip = !(skipNanos > 16_800_000 && skipCount.get() <= 0)
            MLog.debug(TAG, "doFrame noSkip:$noSkip $skipNanos $lastTime: $frameTimeNanos")
            val oldVal = old as? FrameCallback
            // The original callback is unregistered both before and after it runs, because its own
            // doFrame may post it again; this leaves the hook as the only one registered.
            Choreographer.getInstance()
                .removeFrameCallback(oldVal)
            if (noSkip) {
                skipCount.set(0)
                oldVal?.doFrame(frameTimeNanos)
            } else {
                skipCount.incrementAndGet()
            }
            Choreographer.getInstance()
                .removeFrameCallback(oldVal)
            // The hook posts itself again at the end of every frame, whether it ran the original
            // callback or skipped it.
            Choreographer.getInstance()
                .postFrameCallback(this)
        }
    }
}
