/*
 * Run by the click hook: it takes the listener, view and join point from its captured state, in
 * that order, and calls cancelVerify.
 */
package mivero.verify

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

/**
 * Around-closure that runs the click body of [VerifyCancelClickListener].
 */
internal class ViewClickInvoker(state: Array<Any?>) : AroundClosure(state) {
    override fun run(state: Array<Any?>): Any? {
        // This reads the captured array, not the run argument, so its order must match the array
        // built in onClick.
        val state2 = this.state
        VerifyCancelClickListener.cancelVerify(state2.get(0) as VerifyCancelClickListener, state2.get(1) as View?, state2.get(2) as JoinPoint?)
        return null
    }
}
