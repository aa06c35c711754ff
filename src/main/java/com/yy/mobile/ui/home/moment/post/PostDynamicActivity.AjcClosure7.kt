package com.yy.mobile.ui.home.moment.post

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven onDestroy body with the arguments captured at the join point.
public class AjcClosure7(os: Array<Any?>) : AroundClosure(os) {

    /**
     * As with onStop, state is just the activity, then the join point. The index order matters.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        PostDynamicActivity.onDestroy_aroundBody6(
            state[0] as PostDynamicActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
