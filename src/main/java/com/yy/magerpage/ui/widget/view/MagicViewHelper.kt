/*
 * Applies a model's common styling to a view: a rectangular background with corner radius, fill
 * and border colour, then size and margins, enabled state and a click handler. analysisBase calls
 * resize, and its click listener uses getActivity to find the hosting Activity.
 */
package com.yy.magerpage.ui.widget.view

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.util.ColorUtil
import com.yy.magerpage.util.LengthUtil.Companion.length2px
import com.yy.mobile.util.log.MLog

class MagicViewHelper {
    companion object {

        internal fun getActivity(view: View): Activity? {
            var context = view.context
            // Unwraps the context through baseContext until an Activity appears; a chain ending in
            // a plain Context gives null.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

        private fun resize(view: View, model: BaseWidgetModel) {
            val params = view.layoutParams
            // Nothing is resized when the view has no layout params yet.
            params?.apply {
                val margin = model.margin
                if (this is ViewGroup.MarginLayoutParams) {
                    (this as ViewGroup.MarginLayoutParams).setMargins(
                        (model.x + margin.left).length2px(view.context),
                        (model.y + margin.top).length2px(view.context),
                        (margin.right).length2px(view.context),
                        (margin.bottom).length2px(view.context)
                    )
                }
                // A negative height, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), passes
                // through unchanged. Otherwise the vertical margins are subtracted before
                // conversion: height 100 with top 10 and bottom 10 gives 80.
                height =
                    if (model.height < 0) model.height.toInt() else (model.height - margin.bottom - margin.top).length2px(
                        view.context
                    )
                width =
                    if (model.width < 0) model.width.toInt() else (model.width - margin.left - margin.right).length2px(
                        view.context
                    )
                // Assigning the params back makes the view apply the changed values.
                view.layoutParams = this
                MLog.info("Sven", "type -> ${view.javaClass}, width-> $width, height-> $height")
            }
        }

        fun analysisBase(view: View, model: BaseWidgetModel) {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = model.corner.length2px(context = view.context).toFloat()
            drawable.setColor(
                ColorUtil.parseColor(model.bgColor)
            )
            drawable.setStroke(
                model.border.length2px(context = view.context)
                , ColorUtil.parseColor(model.borderColor)
            )
            view.background = drawable
            resize(
                view,
                model
            )

            view.isEnabled = !model.disable
            // The listener is attached only if an action block exists now, and it reads
            // actionBlock again on each click.
            model.actionBlock?.apply {
                view.setOnClickListener {
                    model.actionBlock?.invoke(view.context, getActivity(view), model)
                }
            }
        }
    }
}
