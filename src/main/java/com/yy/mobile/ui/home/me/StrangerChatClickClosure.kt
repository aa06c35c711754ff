/*
 * When run, casts its three state slots back to the listener, view and join point and calls
 * StrangerChatClickListener.onClickBody.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class StrangerChatClickClosure(o: Array<Any?>) : AroundClosure(o) {
  override fun run(args: Array<out Any>): Any? {
    StrangerChatClickListener.onClickBody(state[0] as StrangerChatClickListener, state[1] as View? , state[2] as JoinPoint )
    return null
  }
}
