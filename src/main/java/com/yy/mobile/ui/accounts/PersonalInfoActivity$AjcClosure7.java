/*
 * AspectJ around-closure for onDestroy. Proceeding calls
 * PersonalInfoActivity.onDestroy_aroundBody6 with the activity and the join point taken from its
 * state array.
 */
package com.yy.mobile.ui.accounts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$AjcClosure7 extends AroundClosure {
  public PersonalInfoActivity$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalInfoActivity.onDestroy_aroundBody6((PersonalInfoActivity) state[0],(JoinPoint) state[1]);
    return null;
  }
}
