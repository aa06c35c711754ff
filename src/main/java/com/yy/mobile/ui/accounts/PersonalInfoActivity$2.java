/*
 * Click listener for the trailing tile of the label wall. Each click becomes a join point and is
 * handed, wrapped in a closure, to ClickEventHook's click filter. Only when that filter proceeds
 * does onClick_aroundBody0 run. It reports statistic event 0506_0033 and opens the label wall
 * route with from=1. The static join-point description must exist before the first click, so the
 * class initializer fills it.
 */
package com.yy.mobile.ui.accounts;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.CoreManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalInfoActivity$2 implements View.OnClickListener {
  public static JoinPoint.StaticPart ajc$tjp_0 = null;

  public final PersonalInfoActivity activity;

  static {
    ajc$preClinit();
  }

  public PersonalInfoActivity$2(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  public static void ajc$preClinit() {
    Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.PersonalInfoActivity$2", "android.view.View", "v", "",
            "void"), 384);
  }

  @Override
  public void onClick(View v) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
    ClickEventHook.aspectOf().clickFilterHook(v,new PersonalInfoActivity$2$AjcClosure1(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
  }

  /**
   * Reached only through the closure, never directly from onClick. It performs the same action as
   * the activity's addLabel and editLabels branch.
   */
  public static final void onClick_aroundBody0(PersonalInfoActivity$2 ajc$this, View v, JoinPoint ajc$tjp_1) {
    CoreManager.getStatisticCore().reportEvent0506_0033("2");
    ARouter.getInstance().build("/GVJump/Jump/user/label_wall")
        .withInt("from", 1)
        .navigation();
  }
}
