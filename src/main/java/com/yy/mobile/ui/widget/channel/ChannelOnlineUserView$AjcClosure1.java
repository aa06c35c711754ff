package com.yy.mobile.ui.widget.channel;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ChannelOnlineUserView$AjcClosure1 extends AroundClosure {
  public ChannelOnlineUserView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Unpacks the array built in onClick: the view, the clicked View, then the JoinPoint. The run
    // argument is unused.
    Object[] state = (Object[]) this.state;
    ChannelOnlineUserView.onClick_aroundBody0((ChannelOnlineUserView) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
