/*
 * Carries the listener, clicked view and join point captured in onClick, and when run passes them
 * to AddAttentionClickListener.onClickBody, returning null.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddAttentionClickClosure(o: Array<Any?>) : AroundClosure(o) {
  override fun run(args: Array<out Any>): Any? {
    AddAttentionClickListener.onClickBody(
        state[0] as AddAttentionClickListener, state[1] as View?, state[2] as JoinPoint)
    return null
  }
}
