/*
 * Plays a one-shot SVGA love-wall gift effect inside a weakly held container. showSvga fills an
 * SvgaWidgetModel with the effect's duration, source, nicknames as text and icons as images, and
 * MagicViewCreator then builds the view. The animation's finish or error callback calls finish,
 * which removes only the view recorded in contextView.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.yy.magerpage.model.widget.Margin
import com.yy.magerpage.model.widget.base.SvgaText
import com.yy.magerpage.model.widget.base.SvgaTextAlignment
import com.yy.magerpage.model.widget.base.SvgaWidgetModel
import com.yy.magerpage.ui.widget.creator.MagicViewCreator
import com.yy.magerpage.ui.widget.view.base.MagicSvga
import com.yy.magerpage.util.LengthUtil
import com.yy.mobile.util.StringUtils
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import com.garvato.business.prop.FullAnimatorTask

import java.lang.ref.WeakReference

class LoveWallSvgaAnimatorTask(private val svgaAnimator: MobservActivityCommon.ChannelLoveWallGiftEffects, container: ViewGroup, private val isBigAnimator: Boolean) : FullAnimatorTask() {

    private var containerReference = WeakReference(container)
    /**
     * Stays null until showSvga attaches a view; finish removes only this view, not the
     * container's other children.
     */
    private var contextView: View? = null

    private fun showSvga() {
        val svgaWidgetModel = SvgaWidgetModel().apply {
            loops = 1
            duration = svgaAnimator.duration
            sourceUrl = svgaAnimator.svga
            width = -1.0
            height = if (isBigAnimator) -1.0 else -2.0
            val textSize = 20F
            val textColor = Color.WHITE
            // An empty or null nickname leaves its username slot without a textMap entry; the
            // other slot still gets white, centered, size-20 text.
            mapOf("username01" to svgaAnimator.sendUser
                .nickname, "username02" to svgaAnimator.receiveUser
                .nickname
            ).forEach { entry ->
                val textAlign = SvgaTextAlignment.CENTER
                if (!StringUtils.isNullOrEmpty(entry.key) && !StringUtils.isNullOrEmpty(entry.value)) {
                    textMap[entry.key] = SvgaText(entry.value, textSize, textColor, textAlign)
                }
            }
            // Fallback avatar used when a user has no icon
            val emptyToux = "https://image.host.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png"
            // Every avatar slot gets a value: a null user or icon falls back through the elvis
            // operator, and an empty icon string falls back in the else branch.
            mapOf("toux01" to (this@LoveWallSvgaAnimatorTask.svgaAnimator.sendUser?.icon
                ?: emptyToux), "toux02" to (this@LoveWallSvgaAnimatorTask.svgaAnimator.receiveUser?.icon ?: emptyToux)).forEach {
                if (!StringUtils.isNullOrEmpty(it.key) && !StringUtils.isNullOrEmpty(it.value)) {
                    imageMap[it.key] = it.value
                } else {
                    imageMap[it.key] = emptyToux
                }
            }
            // A window width of 1080 gives 1080 * 0.01 = 10.8, truncated to Margin(10, 0, 10, 0),
            // so only the left and right margins are set.
            margin = (LengthUtil.windowWidth.times(1 * 0.01).toInt().let {
                Margin(it, 0, it, 0)
            })
            this.width = -1.0
        }
        val context = containerReference.get()!!.context
        val baseWidgetModel = MagicViewCreator.createView(svgaWidgetModel, context)
        // Only a MagicSvga offers the callback that ends the task, so any other view type finishes
        // the task at once without being added.
        if (baseWidgetModel is MagicSvga) {
            baseWidgetModel.setCallback(object : MagicSvga.SvgaViewCallback {
                override fun onRepeat() {
                }

                override fun onStart() {
                }

                override fun onPause() {
                }

                override fun onFinished() {
                    this@LoveWallSvgaAnimatorTask.finish()
                }


                override fun onError() {
                    this@LoveWallSvgaAnimatorTask.finish()
                }
            })

            // The big variant wraps the player in a centered vertical LinearLayout that fills the
            // container, and finish removes that wrapper.
            if (isBigAnimator) {
                val linearLayout = LinearLayout(containerReference.get()!!.context)
                linearLayout.orientation = LinearLayout.VERTICAL
                linearLayout.gravity = Gravity.CENTER
                linearLayout.addView(baseWidgetModel, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                containerReference.get()?.addView(linearLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                contextView = linearLayout
            } else {
                containerReference.get()?.addView(baseWidgetModel, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                contextView = baseWidgetModel
            }

        } else {
            finish()
        }
    }

    /**
     * Returns 100, whereas the broadcast and top-ad tasks return 0.
     */
    override fun getPriority(): Int {
        return 100
    }

    override fun finish() {
        super.finish()
        containerReference.get()?.removeView(contextView)
    }

    override fun start() {
        // A missing container or an empty SVGA source ends the task without adding a view, which
        // leaves contextView null.
        if (containerReference.get() == null || StringUtils.isNullOrEmpty(svgaAnimator.svga)) {
            finish()
        } else {
            showSvga()
        }

    }
}
