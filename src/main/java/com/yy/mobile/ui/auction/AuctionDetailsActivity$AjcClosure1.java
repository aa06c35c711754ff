package com.yy.mobile.ui.auction;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuctionDetailsActivity$AjcClosure1 extends AroundClosure {
  public AuctionDetailsActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Indices follow the array built in AuctionDetailsActivity.onCreate: activity, bundle, join
    // point. Returns null because onCreate is void.
    Object[] state = this.state;
    AuctionDetailsActivity activity = (AuctionDetailsActivity) state[0];
    Bundle savedInstanceState = (Bundle) state[1];
    JoinPoint point = (JoinPoint) state[2];
    AuctionDetailsActivity.onCreateAroundBody(activity, savedInstanceState, point);
    return null;
  }
}
