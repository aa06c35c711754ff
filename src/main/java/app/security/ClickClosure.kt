/*
 * An AspectJ around-closure that runs the ok callback. It unpacks the listener, view and join
 * point from its state array in that order.
 */
package app.security

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ClickClosure(substate: Array<Any?>) : AroundClosure(substate) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OkClickListener.invokeOkCallback(state[0] as OkClickListener, state[1] as android.view.View, state[2] as JoinPoint)
        return null
    }
}
