package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for gotoStep2Button. That button is enabled only while the agreement box is checked or
 * after a code was requested.
 */
class RegisterFragment$6
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart joinPoint = null;
  final RegisterFragment outer;
  
  static
  {
    initJoinPoint();
  }
  
  private static void initJoinPoint()
  {
    Factory factory = new Factory("RegisterFragment.java", RegisterFragment$6.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$2", "android.view.View", "v", "", "void"), 143);
  }
  
  RegisterFragment$6(RegisterFragment fragment)
  {
    this.outer = fragment;
  }
  
  // click body, run by the click closure once ClickEventHook lets the click through
  static final void handleClick(RegisterFragment$6 listener, View view, JoinPoint clickJoinPoint)
  {
    // The boolean result is ignored; on failure submitMobile has already shown a tip.
    listener.outer.onNextClick(view);
    listener.outer.mobile = listener.outer.mobileEdit.getText().toString().trim();
  }
  
  @Override
  public void onClick(View view)
  {
    JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    NextClickClosure closure = new NextClickClosure(new Object[] { this, view, clickJoinPoint });
    hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
  }
}
