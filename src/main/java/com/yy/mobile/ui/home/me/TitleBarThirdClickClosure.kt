/*
 * Passes its three stored values to TitleBarThirdClickListener.onClickBody, in the order listener,
 * view, join point, and returns null.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TitleBarThirdClickClosure(o: Array<Any?>) : AroundClosure(o) {
  override fun run(args: Array<out Any>): Any? {
    TitleBarThirdClickListener.onClickBody(state[0] as TitleBarThirdClickListener, state[1] as View? , state[2] as JoinPoint)
    return null
  }
}
