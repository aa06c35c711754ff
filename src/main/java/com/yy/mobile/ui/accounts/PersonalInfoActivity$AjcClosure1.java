/*
 * AspectJ around-closure for onCreate. When ActivityLifeHook proceeds, it calls
 * PersonalInfoActivity.onCreate_aroundBody0 with the activity, the saved-state Bundle and the join
 * point held in its state array.
 */
package com.yy.mobile.ui.accounts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$AjcClosure1 extends AroundClosure {
  public PersonalInfoActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalInfoActivity.onCreate_aroundBody0((PersonalInfoActivity) state[0],(Bundle) state[1],(JoinPoint) state[2]);
    return null;
  }
}
