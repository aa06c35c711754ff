package com.yy.mobile.ui.home;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel listener for the join-team dialog. The click is sent through ClickEventHook, which
 * decides whether the closure runs.
 */
class MainMenuManager$MyListener$2 implements View.OnClickListener {
  private static JoinPoint.StaticPart clickJoinPoint;
  final MainMenuManager.MyListener myListener;

   MainMenuManager$MyListener$2(MainMenuManager.MyListener myListener) {
    this.myListener = myListener;
  }

  @Override
  public void onClick(View v) {
    // Nothing here dismisses the dialog directly. It closes only if the hook runs the closure.
    ClickEventHook.aspectOf().clickFilterHook(v, new MainMenuManager$MyListener$2$AjcClosure1(new Object[]{ this, v, Factory.makeJP(clickJoinPoint, this, this, v) }).linkClosureAndJoinPoint(69648));
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("MainMenuManager.java", MainMenuManager$MyListener$2.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.MainMenuManager$MyListener$2", "android.view.View", "v", "", "void"), 327);
  }

  static final void onClick_aroundBody0(MainMenuManager$MyListener$2 cancelListener, View view, JoinPoint joinPoint) {
    // Dismisses the dialog held by the owning MyListener at the time of the click.
    cancelListener.myListener.mJoinDialog.dismiss();
  }

  static
  {
    // Even though this block comes last, it runs at class initialisation, before any onClick can
    // use clickJoinPoint.
    ajc$preClinit();
  }
}
