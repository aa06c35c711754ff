package com.yy.mobile.ui.home.amuse

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the click body once ClickEventHook lets the click through.
internal class ShowLiveInviteClosure(stateOfLambda: Array<Any?>) : AroundClosure(stateOfLambda) {

    override fun run(args: Array<Any?>?): Any? {
        // The state order is listener, view, then join point, matching the array built in
        // ShowLiveInviteClickListener.onClick.
        ShowLiveInviteClickListener.onClickAroundBody0(state[0] as ShowLiveInviteClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
