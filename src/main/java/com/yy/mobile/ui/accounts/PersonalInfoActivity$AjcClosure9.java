/*
 * AspectJ around-closure for onPause. Proceeding calls PersonalInfoActivity.onPause_aroundBody8
 * with the activity and the join point taken from its state array.
 */
package com.yy.mobile.ui.accounts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$AjcClosure9 extends AroundClosure {
  public PersonalInfoActivity$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalInfoActivity.onPause_aroundBody8((PersonalInfoActivity) state[0],(JoinPoint) state[1]);
    return null;
  }
}
