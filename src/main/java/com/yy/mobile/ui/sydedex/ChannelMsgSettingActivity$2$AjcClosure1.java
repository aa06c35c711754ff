package com.yy.mobile.ui.sydedex;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ChannelMsgSettingActivity$2$AjcClosure1 extends AroundClosure
{
  public ChannelMsgSettingActivity$2$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // Indices must match the packing in ChannelMsgSettingActivity$2.onClick: listener, view, join
    // point.
    Object[] state = this.state;
    ChannelMsgSettingActivity$2.onClick_aroundBody0((ChannelMsgSettingActivity$2)state[0], (View)state[1], (JoinPoint)state[2]);
    // The wrapped onClick is void, so there is no result to return.
    return null;
  }
}
