/*
 * Closure handed to the click hook: run ignores its arguments, unpacks the menu, clicked view and
 * join point from state in that order, and calls ChannelSettingMenu.doOnClick.
 */
package com.yy.mobile.ui.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelSettingMenu$ClickClosure extends AroundClosure {
  public ChannelSettingMenu$ClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ChannelSettingMenu.doOnClick((ChannelSettingMenu)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
