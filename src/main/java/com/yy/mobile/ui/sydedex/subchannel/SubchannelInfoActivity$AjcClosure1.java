/*
 * Closure for onCreate. When ActivityLifeHook's onCreateAspect goes on, run unpacks the activity,
 * the saved bundle and the join point, then calls onCreate_aroundBody0.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubchannelInfoActivity$AjcClosure1 extends AroundClosure
{
  public SubchannelInfoActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // The indexes follow the array built in onCreate: 0 activity, 1 bundle, 2 join point.
    Object[] state = this.state;
    SubchannelInfoActivity.onCreate_aroundBody0((SubchannelInfoActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
