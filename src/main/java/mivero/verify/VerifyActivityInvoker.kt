package mivero.verify

import android.os.Bundle
import com.yy.mivero.ui.activity.VerifyActivity
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

/**
 * Around-closure that hands its captured state to the woven VerifyActivity body.
 */
internal class VerifyActivityInvoker(state: Array<Any?>) : AroundClosure(state) {
    override fun run(state: Array<Any?>): Any? {
        val state2 = this.state
        // Slot order is activity, bundle, join point, and it must match the array the closure was
        // built with.
        VerifyActivity.runOnCreateAdvice(state2.get(0) as VerifyActivity?, state2.get(1) as Bundle?, state2.get(2) as JoinPoint?)
        // The advised body returns nothing, so null is the result.
        return null
    }
}
