package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for getSmsCodeButton. Every click goes through ClickEventHook.clickFilterHook, which
 * decides whether the closure runs handleClick.
 */
class RegisterFragment$1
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
    // Built once in the static initializer and shared by every click on every instance.
    Factory factory = new Factory("RegisterFragment.java", RegisterFragment$1.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$1", "android.view.View", "v", "", "void"), 136);
  }
  
  RegisterFragment$1(RegisterFragment fragment)
  {
    this.outer = fragment;
  }
  
  // click body, run by the click closure once ClickEventHook lets the click through
  static final void handleClick(RegisterFragment$1 listener, View view, JoinPoint clickJoinPoint)
  {
    // Requests the code for the current mobile without re-running submitMobile's checks.
    listener.outer.requestSmsCode();
  }
  
  @Override
  public void onClick(View view)
  {
    JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    SmsCodeClickClosure closure = new SmsCodeClickClosure(new Object[] { this, view, clickJoinPoint });
    hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
  }
}
