package com.yy.mobile.ui.home.amuse

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the click body once ClickEventHook lets the click through.
internal class ShowStartLiveClosure(stateOfLambda: Array<Any?>) : AroundClosure(stateOfLambda) {

    override fun run(args: Array<Any?>?): Any? {
        // The state order is listener, view, then join point, matching the array built in
        // ShowStartLiveClickListener.onClick.
        ShowStartLiveClickListener.onClickAroundBody0(state[0] as ShowStartLiveClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
