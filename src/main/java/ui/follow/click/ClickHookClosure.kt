/*
 * Its run ignores the argument and calls handleClick with the listener, view and join point held
 * in state, in the order onClick packed them.
 */
package ui.follow.click

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ClickHookClosure : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        GifItemClickListener.handleClick(state[0] as GifItemClickListener, state[1] as View?, state[2] as JoinPoint?)
        return null
    }
}
