/*
 * Closure that ClickEventHook runs to carry out the cancel click of the name-and-password dialog,
 * passing the stored listener and view to SubchannelInfoActivity$5's body.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubchannelInfoActivity$5$AjcClosure1 extends AroundClosure
{
  public SubchannelInfoActivity$5$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // The indexes follow onClick's array: 0 listener, 1 view, 2 join point.
    Object[] state = this.state;
    SubchannelInfoActivity$5.onClick_aroundBody0((SubchannelInfoActivity$5)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
