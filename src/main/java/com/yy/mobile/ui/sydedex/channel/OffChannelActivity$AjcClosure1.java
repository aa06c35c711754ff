package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.os.PersistableBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OffChannelActivity$AjcClosure1 extends AroundClosure {
  public OffChannelActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * Unpacks activity, saved state, persistent state and join point in the order onCreate stored
   * them.
   */
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    OffChannelActivity.onCreate_aroundBody0((OffChannelActivity)state[0], (Bundle)state[1], (PersistableBundle)state[2], (JoinPoint)state[3]);
    return null;
  }
}
