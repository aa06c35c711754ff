/*
 * AspectJ around-closure for onResume. Proceeding calls PersonalInfoActivity.onResume_aroundBody2
 * with the activity and the join point taken from its state array, in that order.
 */
package com.yy.mobile.ui.accounts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$AjcClosure3 extends AroundClosure {
  public PersonalInfoActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalInfoActivity.onResume_aroundBody2((PersonalInfoActivity) state[0],(JoinPoint) state[1]);
    return null;
  }
}
