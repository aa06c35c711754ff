package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for gotoStep3Button; sends the entered SMS code for verification.
 */
class RegisterFragment$7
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
    Factory factory = new Factory("RegisterFragment.java", RegisterFragment$7.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$3", "android.view.View", "v", "", "void"), 153);
  }
  
  RegisterFragment$7(RegisterFragment fragment)
  {
    this.outer = fragment;
  }
  
  // click body, run by the click closure once ClickEventHook lets the click through
  static final void handleClick(RegisterFragment$7 listener, View view, JoinPoint clickJoinPoint)
  {
    // An empty code shows a tip instead of sending a request.
    listener.outer.onVerifyClick(view);
  }
  
  @Override
  public void onClick(View view)
  {
    JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    VerifyClickClosure closure = new VerifyClickClosure(new Object[] { this, view, clickJoinPoint });
    hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
  }
}
