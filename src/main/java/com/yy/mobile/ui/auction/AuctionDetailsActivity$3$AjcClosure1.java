package com.yy.mobile.ui.auction;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuctionDetailsActivity$3$AjcClosure1 extends AroundClosure {
  public AuctionDetailsActivity$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Indices follow the array built in AuctionDetailsActivity$3.onClick: listener, view, join
    // point. Returns null because onClick is void.
    Object[] state = this.state;
    AuctionDetailsActivity$3 listener = (AuctionDetailsActivity$3) state[0];
    View view = (View) state[1];
    JoinPoint point = (JoinPoint) state[2];
    AuctionDetailsActivity$3.onClickAroundBody(listener, view, point);
    return null;
  }
}
