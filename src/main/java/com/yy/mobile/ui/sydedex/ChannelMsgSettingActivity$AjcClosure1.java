package com.yy.mobile.ui.sydedex;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ChannelMsgSettingActivity$AjcClosure1 extends AroundClosure
{
  public ChannelMsgSettingActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // Indices must match the packing in ChannelMsgSettingActivity.onCreate: activity, bundle, join
    // point.
    Object[] state = this.state;
    ChannelMsgSettingActivity.onCreate_aroundBody0((ChannelMsgSettingActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    // onCreate is void, so there is no result to return.
    return null;
  }
}
