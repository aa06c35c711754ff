/*
 * Around-closure that unpacks the listener, view and join point stored by
 * BindViewRankListClickListener.onClick and runs the guarded click body.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BindViewRankListClosure(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val i = state[0]
        BindViewRankListClickListener.onClickAroundBody(
            i as BindViewRankListClickListener,
            state[1] as View?,
            state[2] as JoinPoint
        )
        // The click body is void, so the closure yields null.
        return null
    }
}
