/*
 * AspectJ around-closure that forwards to JoinViewActivity.onCreateAroundBody using the activity,
 * Bundle and JoinPoint stored in its state.
 */
package app.sydedex.channel

import android.os.Bundle
import com.test.JoinViewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class JoinViewActivityInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The run args are ignored; the call depends on state holding exactly this order:
        // activity, Bundle, JoinPoint.
        JoinViewActivity.onCreateAroundBody(state[0] as JoinViewActivity, state[1] as Bundle, state[2] as JoinPoint)
        return null
    }
}
