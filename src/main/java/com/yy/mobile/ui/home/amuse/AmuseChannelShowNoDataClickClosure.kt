/*
 * An AspectJ around closure that, when run, calls the no-data click body with the listener, view
 * and join point held in its state array, and returns null.
 */
package com.yy.mobile.ui.home.amuse

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AmuseChannelShowNoDataClickClosure(old: Array<out Any>) : AroundClosure(old) {

    override fun run(args: Array<out Any?>): Any? {
        AmuseChannelShowNoDataClickListener.onClick_aroundBody0(state[0] as AmuseChannelShowNoDataClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
