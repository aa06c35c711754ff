/*
 * A vertical tab made of a label above a small indicator bar, whose text size, text colour and
 * indicator activated state switch together between a normal and a selected look. Styles come from
 * XML with defaults: normal is 16 in #666666 and selected is 20 in #333333. A click always moves
 * the tab into the selected look before telling the listener. This view never deselects itself, so
 * any deselecting has to come from a caller of setSelectedMode(false).
 */
package com.yy.mobile.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import com.duowan.sydedex.R
import com.yy.mobile.ui.utils.ext.dp2px

class IndicatorTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface OnSelectedListener {
        fun onSelected(v: View)
    }

    /**
     * There is only one listener slot, so setOnSelectedListener or a direct assignment replaces
     * any earlier listener.
     */
    var outListener: OnSelectedListener? = null
    lateinit var textView: TextView
    lateinit var indicatorView: View
    @ColorInt
    private var normalTextColor: Int = 0
    @ColorInt
    var selectedTextColor: Int = 0
    var normalTextSize: Float = 0f
    var selectedTextSize: Float = 0f
    var onSelected: Boolean = false

    fun setOnSelectedListener(l: OnSelectedListener?) {
        outListener = l
    }

    init {
        orientation = VERTICAL

        textView = TextView(context)
        indicatorView = View(context).apply {
            isDuplicateParentStateEnabled = true
            background = resources.getDrawable(R.drawable.gv_home_indicator_tab_bg, null)
        }
        context.obtainStyledAttributes(attrs, R.styleable.GVIndicatorTabView, defStyle, 0).apply {
            textView.apply {
                normalTextColor = getColor(R.styleable.GVIndicatorTabView_gv_normalTextColor, Color.parseColor("#666666"))
                selectedTextColor = getColor(R.styleable.GVIndicatorTabView_gv_selectedTextColor, Color.parseColor("#333333"))
                // These are plain floats that are later passed to setTextSize(Float), which treats
                // them as sp, not pixels.
                normalTextSize = getFloat(R.styleable.GVIndicatorTabView_gv_normalTextSize, 16F)
                selectedTextSize = getFloat(R.styleable.GVIndicatorTabView_gv_selectedTextSize, 20F)
                text = getText(R.styleable.GVIndicatorTabView_gv_titleText) ?: "标题"
            }
            onSelected = getBoolean(R.styleable.GVIndicatorTabView_gv_onSelected, false)
            recycle()
        }

        addView(textView, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        // The indicator is a fixed 7dp by 3dp bar centred under the label.
        addView(indicatorView, LinearLayout.LayoutParams(7f.dp2px(), 3f.dp2px()).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
        indicatorView.isDuplicateParentStateEnabled = true

        setOnClickListener {
            setSelectedMode(true)
            outListener?.onSelected(it)
        }

        // This applies the initial look from gv_onSelected. For example, true gives size 20 and
        // colour #333333 and activates the indicator.
        setSelectedMode(onSelected)
    }

    fun setSelectedMode(selected: Boolean) {
        textView.apply {
            setTextSize(if (selected) selectedTextSize else normalTextSize)
            setTextColor(if (selected) selectedTextColor else normalTextColor)
        }
        // The indicator bar follows the selection through its activated state and not through the
        // pressed or selected state.
        indicatorView.isActivated = selected
    }
}
