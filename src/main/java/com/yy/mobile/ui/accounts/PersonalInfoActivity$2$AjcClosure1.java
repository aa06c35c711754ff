/*
 * AspectJ around-closure for the label-wall tile click. When the click advice proceeds, it calls
 * PersonalInfoActivity$2.onClick_aroundBody0 with the listener, the clicked View and the join
 * point kept in its state array, in that order.
 */
package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$2$AjcClosure1 extends AroundClosure {
  public PersonalInfoActivity$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalInfoActivity$2.onClick_aroundBody0((PersonalInfoActivity$2) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
