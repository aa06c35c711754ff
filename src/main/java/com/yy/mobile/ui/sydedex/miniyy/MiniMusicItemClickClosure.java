/*
 * Holds the item, the clicked view and the join point in its state array, and when ClickEventHook
 * proceeds it unpacks them in that order to call MiniMusicItem.onClickImpl.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import org.aspectj.runtime.internal.AroundClosure;

public class MiniMusicItemClickClosure extends AroundClosure {
   public MiniMusicItemClickClosure(Object[] state) {
       super(state);
   }
  @Override
  public Object run(Object[] args) {
       Object[] state = this.state;
       MiniMusicItem.onClickImpl((MiniMusicItem)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
   return null;
  }
}
