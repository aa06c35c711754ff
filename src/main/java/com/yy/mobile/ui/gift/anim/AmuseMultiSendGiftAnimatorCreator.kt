package com.yy.mobile.ui.gift.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint
import com.yy.mobile.util.ResolutionUtils

/**
 * One gift sent to several seats at once (amuse template): the gift pops up in the middle of the
 * parent, then a copy flies to every visible receiver seat and shrinks away there while the
 * middle icon fades. Timeline: pop-up 0-500ms, fly 500-1200ms, shrink 1200-1700ms. The animators
 * are returned for the caller to play together (it may add its own).
 */
class AmuseMultiSendGiftAnimatorCreator(private val seatPoints: List<SeatPoint>?) {

    companion object {
        private const val POP_SCALE = 1.8f
        val screenHeight by lazy { ResolutionUtils.getPhoneHeight(BasicConfig.getInstance().appContext) }
        private val screenWidth by lazy { ResolutionUtils.getScreenWidth(BasicConfig.getInstance().appContext) }
    }

    fun createAnimator(parent: ViewGroup, icon: ImageView): MutableList<Animator> {
        val animators = ArrayList<Animator>()
        animators.add(ObjectAnimator.ofPropertyValuesHolder(icon,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, POP_SCALE),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, POP_SCALE)).apply {
            interpolator = DecelerateInterpolator()
            duration = 500
        })
        val targets = seatPoints.orEmpty().filter { it.isVisible }
        if (targets.isEmpty()) {
            animators.add(fadeOut(icon, 1000L))
            return animators
        }
        animators.add(fadeOut(icon, 500L))

        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        val startX = (if (parent.width > 0) parent.width else screenWidth) / 2f
        val startY = (if (parent.height > 0) parent.height else screenHeight) / 2f
        val size = icon.layoutParams?.width?.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        for (seat in targets) {
            val copy = ImageView(parent.context)
            copy.setImageDrawable(icon.drawable)
            copy.scaleX = 0f
            copy.scaleY = 0f
            parent.addView(copy, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
            val dx = seat.rect.exactCenterX() - location[0] - startX
            val dy = seat.rect.exactCenterY() - location[1] - startY
            animators.add(ObjectAnimator.ofPropertyValuesHolder(copy,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, POP_SCALE, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, POP_SCALE, 1f),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, dx),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, dy)).apply {
                interpolator = AccelerateInterpolator()
                startDelay = 500
                duration = 700
            })
            animators.add(ObjectAnimator.ofPropertyValuesHolder(copy,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f),
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)).apply {
                startDelay = 1200
                duration = 500
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        parent.removeView(copy)
                    }
                })
            })
        }
        return animators
    }

    private fun fadeOut(view: View, delay: Long): Animator =
            ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
                startDelay = delay
                duration = 300
            }
}
