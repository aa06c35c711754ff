/*
 * AspectJ around-closure for the activity's onClick. When ClickEventHook proceeds, it calls
 * onClick_aroundBody4 with the activity, the clicked View and the join point from its state array.
 */
package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$AjcClosure5 extends AroundClosure {
  public PersonalInfoActivity$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalInfoActivity.onClick_aroundBody4((PersonalInfoActivity) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
