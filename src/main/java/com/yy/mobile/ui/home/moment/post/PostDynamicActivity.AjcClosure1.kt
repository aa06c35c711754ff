package com.yy.mobile.ui.home.moment.post

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven onCreate body with the arguments captured at the join point.
public class AjcClosure1(os: Array<Any?>) : AroundClosure(os) {

    /**
     * State order is fixed: the activity, the Bundle, then the join point. A different order fails
     * these casts.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        PostDynamicActivity.onCreate_aroundBody0(
            state[0] as PostDynamicActivity,
            state[1] as Bundle?,
            state[2] as JoinPoint
        )
        return null
    }
}
