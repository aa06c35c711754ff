/*
 * Handles the finish button of the custom birthday picker layout. A click goes through
 * ClickEventHook's filter as a closure; if the filter proceeds, the body works on the activity's
 * pvTime picker. The picker is reached through the enclosing PersonalInfoActivity$3. The body
 * first has the picker hand its selected date to the time-select listener set in
 * showBirthdayDialog, then closes it.
 */
package com.yy.mobile.ui.accounts;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalInfoActivity$3$1 implements View.OnClickListener {
  public static JoinPoint.StaticPart ajc$tjp_0 = null;

  public final PersonalInfoActivity$3 listener;

  static {
    // Fills the join-point description before the first click needs it.
    ajc$preClinit();
  }

  public PersonalInfoActivity$3$1(PersonalInfoActivity$3 parent) {
    this.listener = parent;
  }

  public static void ajc$preClinit() {
    Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$3$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.PersonalInfoActivity$3$1", "android.view.View", "v", "",
            "void"), 517);
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
    ClickEventHook.aspectOf().clickFilterHook(v,new PersonalInfoActivity$3$1$AjcClosure1(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
  }

  public static final void onClick_aroundBody0(PersonalInfoActivity$3$1 ajc$this, View v, JoinPoint ajc$tjp_1) {
    // The returned date drives the label update and the birthday request in the activity's
    // listener. That only happens on finish, not on cancel.
    ajc$this.listener.activity.pvTime.returnData();
    ajc$this.listener.activity.pvTime.dismiss();
  }
}
