/*
 * Plays a full-screen SVGA animation described by a room broadcast, as one task in a queue of
 * animation tasks. start checks the container and SVGA source, then showSvga reports statistics,
 * builds an SvgaWidgetModel from the broadcast's texts, images and margins, creates the view and
 * adds it to the container. The view shown is kept in contextView so finish can remove it.
 * Playback end, playback error or a failed view creation all lead to finish. getPriority ranks the
 * task against other queued tasks.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.core.CoreManager
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.model.widget.Margin
import com.yy.magerpage.model.widget.base.SvgaText
import com.yy.magerpage.model.widget.base.SvgaTextAlignment
import com.yy.magerpage.model.widget.base.SvgaWidgetModel
import com.yy.magerpage.ui.widget.creator.MagicViewCreator
import com.yy.magerpage.ui.widget.view.base.MagicSvga
import com.yy.magerpage.util.LengthUtil
import com.yy.mobile.ui.utils.ext.safeRemoveView
import com.yy.mobile.util.FP
import com.yy.mobile.util.StringUtils
import com.yy.lorranex.common.proto.YypSyRoomplay
import com.garvato.business.prop.FullAnimatorTask
import java.lang.ref.WeakReference

/**
 * 频道全屏SVGA动画任务
 */


class SvgaAnimatorTask(val svgaAnimator: YypSyRoomplay.PbYypSvgaAnimationBC, container: ViewGroup, val isBigAnimator: Boolean) : FullAnimatorTask() {

    /**
     * Held weakly so a queued task does not keep the container alive; each use re-reads it, and
     * start ends the task if it is already gone.
     */
    private var containerReference: WeakReference<ViewGroup> = WeakReference(container)
    /**
     * The view this task added to the container; it stays null until showSvga adds one, and finish
     * removes it.
     */
    var contextView: View? = null

    /**
     * Defaults to the normal-size animation, with isBigAnimator false.
     */
    constructor(svgaAnimator: YypSyRoomplay.PbYypSvgaAnimationBC, container: ViewGroup) : this(svgaAnimator, container, false)

    /**
     * 显示特效动画
     */
    private fun showSvga() {

        // A statistic is reported only when both eventId and labelId are non-empty.
        svgaAnimator.report?.apply {
            if (!FP.empty(eventId) && !FP.empty(labelId)) {
                CoreManager.getWellatoStatisticCore().reportSvgaAnimationBc(eventId, labelId, valueList)
            }
        }

        val svgaModel = SvgaWidgetModel()
        svgaModel.loops = svgaAnimator.playTimes
        svgaModel.duration = svgaAnimator.playDuration.toLong()
        svgaModel.sourceUrl = svgaAnimator.svga
        svgaModel.width = ViewGroup.LayoutParams.MATCH_PARENT.toDouble()
        // Full height for big animations, content height otherwise, matching the layout params
        // used when the view is added.
        svgaModel.height = if (isBigAnimator) ViewGroup.LayoutParams.MATCH_PARENT.toDouble() else ViewGroup.LayoutParams.WRAP_CONTENT.toDouble()

        for (pbYypSvgaKeyValue in svgaAnimator.textsList) {
            // Any alignment other than the three known ones falls back to LEFT.
            val svgaAlignment = when (pbYypSvgaKeyValue.alignment) {
                YypSyRoomplay.SvgaTextAlignment.SvgaTextAlignmentLeft -> SvgaTextAlignment.LEFT
                YypSyRoomplay.SvgaTextAlignment.SvgaTextAlignmentCenter -> SvgaTextAlignment.CENTER
                YypSyRoomplay.SvgaTextAlignment.SvgaTextAlignmentRight -> SvgaTextAlignment.RIGHT
                else -> SvgaTextAlignment.LEFT
            }
            // Entries with an empty key or text are dropped, so the animation keeps its own
            // content for that key.
            if (StringUtils.isNullOrEmpty(pbYypSvgaKeyValue.key) || StringUtils.isNullOrEmpty(pbYypSvgaKeyValue.text)) {
                continue
            }
            svgaModel.textMap.put(pbYypSvgaKeyValue.key, SvgaText(pbYypSvgaKeyValue.text, pbYypSvgaKeyValue.size.toFloat(), pbYypSvgaKeyValue.color, svgaAlignment))
        }

        for (pbYypSvgaKeyValue in svgaAnimator.imagesList) {
            if (StringUtils.isNullOrEmpty(pbYypSvgaKeyValue.key) || StringUtils.isNullOrEmpty(pbYypSvgaKeyValue.value)) {
                // A "userhead" entry with an empty value gets a fixed placeholder image; every
                // other entry with an empty key or value is skipped.
                if ("userhead" == pbYypSvgaKeyValue.key && TextUtils.isEmpty(pbYypSvgaKeyValue.value)) {
                    svgaModel.imageMap.put(pbYypSvgaKeyValue.key, "https://image.cdn.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png")
                }
                continue
            }
            svgaModel.imageMap.put(pbYypSvgaKeyValue.key, pbYypSvgaKeyValue.value)
        }

        //设置margin属性值
        val systemWidth = LengthUtil.windowWidth
        val marginLeft = svgaAnimator.marginLeft
        val marginRight = svgaAnimator.marginRight

        svgaModel.width = ViewGroup.LayoutParams.MATCH_PARENT.toDouble()
        // Margins are fractions of the window width, e.g. width 1080 with marginLeft 0.1 gives 108
        // px.
        svgaModel.margin = Margin((systemWidth * marginLeft).toInt(), 0, (systemWidth * marginRight).toInt(), 0)


        val view = MagicViewCreator.createView(svgaModel, containerReference.get()!!.context)

        if (view is MagicSvga) {
            // Both a normal end and an error call finish, which removes the view.
            view.setCallback(object : MagicSvga.SvgaViewCallback {
                override fun onStart() {
                }

                override fun onPause() {
                }

                override fun onRepeat() {
                }

                override fun onError() {
                    finish()
                }

                override fun onFinished() {
                    finish()
                }
            })
            // A big animation is wrapped in a vertical, centred LinearLayout filling the
            // container, and contextView holds the wrapper so finish removes the whole wrapper.
            if (isBigAnimator) {
                val container = LinearLayout(containerReference.get()!!.context)
                container.orientation = LinearLayout.VERTICAL
                container.gravity = Gravity.CENTER
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                containerReference.get()?.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                contextView = container
            } else {
                containerReference.get()?.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                contextView = view
            }
        } else {
            // If the creator does not return a MagicSvga, nothing is shown and the task ends at
            // once.
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Removal runs after super.finish, and contextView can still be null here when nothing was
        // added.
        containerReference.get()?.safeRemoveView(contextView)
    }

    override fun getPriority(): Int {
        // The current user's own animation gets a fixed priority of 100, and others use the
        // broadcast's weight.
        return if (svgaAnimator.uid == CoreManager.getAuthCore().userId) {
            100
        } else svgaAnimator.weight
    }

    override fun start() {
        // The task ends without showing anything when the container is gone or the SVGA source is
        // empty.
        if (containerReference.get() == null || StringUtils.isNullOrEmpty(svgaAnimator.svga)) {
            finish()
            return
        }
        showSvga()
    }
}
