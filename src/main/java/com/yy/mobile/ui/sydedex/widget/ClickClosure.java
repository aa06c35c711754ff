/*
 * Carries the listener, view and join point from a click into the click aspect. This lets the
 * aspect run the real click handling later through run().
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
  public ClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    Object self = state[0];
    // The state indexes must match the array built in QuickReplyClickListener.onClick: the
    // listener, then the view, then the join point.
    QuickReplyClickListener.onClickBody((QuickReplyClickListener) self, (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
