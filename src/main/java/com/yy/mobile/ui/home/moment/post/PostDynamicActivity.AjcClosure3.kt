package com.yy.mobile.ui.home.moment.post

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven onClick body with the arguments captured at the join point.
public class AjcClosure3(os: Array<Any?>) : AroundClosure(os) {

    /**
     * State holds the activity, the clicked View (which may be null), then the join point. The
     * casts rely on that order.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        PostDynamicActivity.onClick_aroundBody2(
            state[0] as PostDynamicActivity,
            state[1] as View?,
            state[2] as JoinPoint
        )
        return null
    }
}
