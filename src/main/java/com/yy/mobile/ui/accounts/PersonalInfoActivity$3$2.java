/*
 * Handles the cancel button of the custom birthday picker layout. A click passes through
 * ClickEventHook's filter as a closure. If the filter proceeds, the body closes the activity's
 * pvTime picker without returning the selected date. As a result, the birthday label stays as it
 * was and no edit request is sent.
 */
package com.yy.mobile.ui.accounts;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalInfoActivity$3$2 implements View.OnClickListener {
  public static JoinPoint.StaticPart ajc$tjp_0 = null;

  public final PersonalInfoActivity$3 layoutListener;

  static {
    // Sets the static join-point description at class load, before any click.
    ajc$preClinit();
  }

  public PersonalInfoActivity$3$2(PersonalInfoActivity$3 parent) {
    this.layoutListener = parent;
  }

  public static void ajc$preClinit() {
    Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$3$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.PersonalInfoActivity$3$2", "android.view.View", "v", "",
            "void"), 524);
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
    ClickEventHook.aspectOf().clickFilterHook(v,new PersonalInfoActivity$3$2$AjcClosure1(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
  }

  public static final void onClick_aroundBody0(PersonalInfoActivity$3$2 ajc$this, View view, JoinPoint ajc$tjp_1) {
    ajc$this.layoutListener.activity.pvTime.dismiss();
  }
}
