/*
 * Carries a rank-entrance click's listener, view and join point as state. run casts them back in
 * that order, calls onClickBody and returns null.
 */
package com.yy.mobile.ui.home.amuse

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AmuseRankEntranceClickAjcClosure(args: Array<out Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        AmuseRankEntranceClickListener.onClickBody(state[0] as AmuseRankEntranceClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }

}
