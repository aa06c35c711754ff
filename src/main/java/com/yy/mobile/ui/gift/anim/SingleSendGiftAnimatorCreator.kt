/*
 * Builds the fly-up animation for one sent gift image and supplies recycled gift views to show it
 * in. The image grows from nothing to 1.8 times its size while rising to fireHeight over 500 ms.
 * With a seat point, it then moves to that seat while returning to normal size, and shrinks and
 * fades out. Without one, it fades while drifting 100 dp higher. fireHeight is shared in the
 * companion object, so a measured value carries over to later calls and instances.
 */
package com.yy.mobile.ui.gift.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint
import com.yy.mobile.ui.sydedex.template.amuse.recycle.AmuseGiftViewRecycle
import com.yy.mobile.ui.sydedex.template.amuse.recycle.ViewRecycle
import com.yy.mobile.ui.sydedex.template.amuse.recycle.view.AmuseGiftView
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.revenue.UsedMessage

class SingleSendGiftAnimatorCreator(context: Context, viewGroup: ViewGroup, private val seatPoint: SeatPoint?) : AbsAnimatorCreator(context, viewGroup) {

    companion object {
        const val sale = 1.8f
        val screenHeight by lazy { ResolutionUtils.getPhoneHeight(BasicConfig.getInstance().appContext) }
        private val screenWith by lazy { ResolutionUtils.getScreenWidth(BasicConfig.getInstance().appContext) }
        private val margin by lazy { com.yy.mobile.framework.R.dimen.dp_60.toPx() }
        private val imageHeight by lazy { com.yy.mobile.framework.R.dimen.dp_70.toPx() }
        /**
         * Starts 250 dp upward (negative is up) and is replaced whenever createAnimator finds the
         * bottom button; otherwise the last stored value is reused.
         */
        private var fireHeight = -(ResolutionUtils.dip2px(BasicConfig.getInstance().appContext, 250f)).toFloat()
    }

    override fun getView(message: UsedMessage?): View? {
        // Yields null when the pool lookup gives null; the message is not used.
        return (ViewRecycle.getViewRecycle(AmuseGiftView::class.java) as AmuseGiftViewRecycle?)?.getView()
    }

    override fun createAnimator(parent: View?, view: ImageView?): AnimatorSet {
        val set = AnimatorSet()
        val parentFrame = Rect()
        // parent must not be null; the bottom of its visible window frame is the base for every
        // vertical offset below.
        parent!!.getWindowVisibleDisplayFrame(parentFrame)
        MLog.info("SingleSendGiftAnimatorCreator", "parentFrame.bottom-${parentFrame.bottom}")
        // The button is looked up two levels above parent; if the lookup fails or the button is
        // off screen, fireHeight keeps its earlier value.
        val viewGroup = parent.parent?.parent as? ViewGroup
        val btnLayout = viewGroup?.findViewById<FrameLayout>(R.id.sub_item_bottom_btn)
        if (btnLayout != null) {
            val rect = Rect()
            btnLayout.getGlobalVisibleRect(rect)
            val y = rect.bottom
            if (y > 0) {
                // Stops the rise margin pixels short of the button's bottom: frame bottom 2000,
                // button bottom 1800 and margin 180 give -(2000 - 1800 - 180) = -20.
                fireHeight = -(parentFrame.bottom - y - margin.toFloat())
            }
        }
        MLog.info("SingleSendGiftAnimatorCreator", "fireHeight-$fireHeight")
        val animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, sale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, sale),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, fireHeight)
        )
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 500

        // Both seat animations are null when seatPoint is null, which selects the fade-out branch
        // below.
        val animator1 = seatPoint?.let { point ->
            ObjectAnimator().apply {
                this.target = view
                val endXFormCenter = point.rect.exactCenterX()
                val x = screenWith / 2f
                // Both branches equal endXFormCenter - x: with width 1080, a seat center of 900
                // gives 360 and 200 gives -340.
                val startPointTranslation = if (endXFormCenter > x) {
                    endXFormCenter - x
                } else {
                    -(x - endXFormCenter)
                }
                this.setValues(
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, startPointTranslation)
                )
                this.interpolator = AccelerateInterpolator()

                this.duration = 700
            }
        }

        val animator2 = seatPoint?.let {
            ObjectAnimator().apply {
                this.target = view
                // Starts from the peak scale and height and ends at the distance from frame bottom
                // to seat center less half the image height: 2000, 500 and 210 give -1395.
                this.setValues(
                        PropertyValuesHolder.ofFloat(View.SCALE_X, sale, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, sale, 1f),
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fireHeight, -(parentFrame.bottom - it.rect.centerY() - imageHeight / 2f))
                )
                this.duration = 700
            }
        }

        set.play(animator)
        if (animator1 != null && animator2 != null) {
            val animator3 = ObjectAnimator().apply {
                this.target = view
                this.setValues(
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f),
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
                )
                this.duration = 500
            }
            // The slide and the descent both run from 500 to 1200 ms, and the shrink-and-fade runs
            // from 1200 to 1700 ms.
            set.play(animator1).after(500L)
            set.play(animator2).after(500L)
            set.play(animator3).after(1200L)
        } else {
            // The image holds at fireHeight from 500 to 1000 ms, then fades while rising 100 dp
            // more; view must not be null here.
            val animator3 = ObjectAnimator().apply {
                this.target = view
                this.setValues(
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fireHeight, fireHeight - ResolutionUtils.dip2px(view!!.context, 100f))
                )
                this.duration = 500
            }
            set.play(animator3).after(1000L)
        }
        return set
    }
}
