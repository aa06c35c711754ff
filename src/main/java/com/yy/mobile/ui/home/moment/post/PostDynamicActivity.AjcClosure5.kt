package com.yy.mobile.ui.home.moment.post

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven onStop body with the arguments captured at the join point.
public class AjcClosure5(os: Array<Any?>) : AroundClosure(os) {

    /**
     * onStop takes no arguments, so state holds only the activity and the join point.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        PostDynamicActivity.onStop_aroundBody4(
            state[0] as PostDynamicActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
