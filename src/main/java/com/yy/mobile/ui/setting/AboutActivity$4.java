package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Back-button listener for the title bar. It closes the About screen.
 */
public class AboutActivity$4
  implements View.OnClickListener
{
  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  public final AboutActivity this$0;

  public AboutActivity$4(AboutActivity activity)
  {
    this$0 = activity;
  }

  public static final void onClick_aroundBody0(AboutActivity$4 listener, View view, JoinPoint joinPoint)
  {
    // The screen is closed with no other state saved or cleared.
    listener.this$0.finish();
  }

  @Override
  public void onClick(View view)
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    Object[] state = new Object[3];
    state[0] = this;
    state[1] = view;
    state[2] = joinPoint;
    // The finish call runs only as ClickEventHook.clickFilterHook lets the closure proceed.
    ClickEventHook.aspectOf().clickFilterHook(view, new AboutActivity$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }

  static
  {
    ajc$preClinit();
  }

  public static void ajc$preClinit()
  {
    Factory factory = new Factory("AboutActivity.java", AboutActivity$4.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.AboutActivity$4", "android.view.View", "v", "", "void"), 86);
  }
}
