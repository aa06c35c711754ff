/*
 * Holds the back listener, the clicked view and the join point, and when run passes them to
 * BackClickListener.onClickBody, returning null.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BackClickClosure(o: Array<Any?>) : AroundClosure(o) {
  override fun run(args: Array<out Any>): Any? {
    BackClickListener.onClickBody(
        state[0] as BackClickListener, state[1] as View?,
        state[2] as JoinPoint)
    return null
  }
}
