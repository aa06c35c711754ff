/*
 * AspectJ around-closure whose run ignores its args and calls WXEntryActivity.handleOnCreate with
 * state items 0 to 2 as the activity, a nullable Bundle and a JoinPoint, then returns null.
 */
package wxapi.aspect

import android.os.Bundle
import com.duowan.sydedex.wxapi.WXEntryActivity
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class WXEntryActivityInvoker : AroundClosure {

    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WXEntryActivity.handleOnCreate(
                state[0] as WXEntryActivity,
                state[1] as Bundle?,
                state[2] as JoinPoint
        )
        return null
    }

}
