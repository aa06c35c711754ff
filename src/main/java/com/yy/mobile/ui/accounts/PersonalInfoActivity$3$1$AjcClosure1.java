/*
 * AspectJ around-closure for the birthday picker's finish button. Proceeding calls
 * PersonalInfoActivity$3$1.onClick_aroundBody0 with the listener, the clicked View and the join
 * point from its state array.
 */
package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$3$1$AjcClosure1 extends AroundClosure {
  public PersonalInfoActivity$3$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalInfoActivity$3$1.onClick_aroundBody0((PersonalInfoActivity$3$1) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
