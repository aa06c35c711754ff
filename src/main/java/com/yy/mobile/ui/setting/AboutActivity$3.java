package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.update.AppUpdateProxy;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Click listener for the check_version button. It starts an update check.
 */
public class AboutActivity$3
  implements View.OnClickListener
{
  /**
   * Null until the static block runs ajc$preClinit, which comes after this initializer.
   */
  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  public final AboutActivity this$0;

  public AboutActivity$3(AboutActivity activity)
  {
    this$0 = activity;
  }

  public static final void onClick_aroundBody0(AboutActivity$3 listener, View view, JoinPoint joinPoint)
  {
    // The owning activity is passed in, not the clicked view.
    AppUpdateProxy.INSTANCE.checkForUpdate(listener.this$0, true);
  }

  @Override
  public void onClick(View view)
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    Object[] state = new Object[3];
    state[0] = this;
    state[1] = view;
    state[2] = joinPoint;
    // The update check runs only as ClickEventHook.clickFilterHook lets the closure proceed.
    ClickEventHook.aspectOf().clickFilterHook(view, new AboutActivity$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }

  static
  {
    ajc$preClinit();
  }

  public static void ajc$preClinit()
  {
    Factory factory = new Factory("AboutActivity.java", AboutActivity$3.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.AboutActivity$3", "android.view.View", "view", "", "void"), 71);
  }
}
