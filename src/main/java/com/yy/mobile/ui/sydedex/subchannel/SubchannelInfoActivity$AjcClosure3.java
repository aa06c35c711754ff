/*
 * Closure for onResume. run unpacks the activity and join point saved by onResume and calls
 * onResume_aroundBody2, the actual resume body.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubchannelInfoActivity$AjcClosure3 extends AroundClosure
{
  public SubchannelInfoActivity$AjcClosure3(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // The indexes follow onResume's array: 0 activity, 1 join point.
    Object[] state = this.state;
    SubchannelInfoActivity.onResume_aroundBody2((SubchannelInfoActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
