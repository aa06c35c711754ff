/*
 * A LinearLayout that passes every touch event to an optional listener before normal dispatch. The
 * listener therefore sees events that children go on to consume, but it cannot change how they are
 * handled.
 */
package com.yy.mivero.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class ExtDispatchEventLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface DispatchTouchEvent {
        fun dispatchTouchEvent(ev: MotionEvent)
    }

    var dispatchTouchEvent: DispatchTouchEvent? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener runs first and returns nothing; only super's result decides whether the
        // event is handled.
        dispatchTouchEvent?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
