package com.yy.mobile.ui.home.amuse.item

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the item click once ClickEventHook lets the click through.
internal class AmuseChannelItemClickClosure(stateOfLambda: Array<Any?>) : AroundClosure(stateOfLambda) {

    override fun run(args: Array<Any?>?): Any? {
        // The state order is item, view, then join point, matching the array built in the listener
        // set by onBindViewHolder.
        AmuseChannelItem.onClickAroundBody0(state[0] as AmuseChannelItem, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
