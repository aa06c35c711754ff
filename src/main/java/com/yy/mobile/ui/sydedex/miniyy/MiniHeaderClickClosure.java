/*
 * Holds the header, the clicked view and the join point in its state array, and when
 * ClickEventHook proceeds it unpacks them in that order to call MiniHeader.onClickImpl.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import org.aspectj.runtime.internal.AroundClosure;

public class MiniHeaderClickClosure extends AroundClosure {
   public MiniHeaderClickClosure(Object[] state) {
       super(state);
   }
  @Override
  public Object run(Object[] args) {
       Object[] state = this.state;
       MiniHeader.onClickImpl((MiniHeader)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
   return null;
  }
}
