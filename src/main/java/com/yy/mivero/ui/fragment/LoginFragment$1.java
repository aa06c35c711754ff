package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

class LoginFragment$1
  implements View.OnClickListener
{
  private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint = null;
  final LoginFragment fragment;
  
  static
  {
    initJoinPoint();
  }
  
  LoginFragment$1(LoginFragment fragment)
  {
    this.fragment = fragment;
  }
  
  private static void initJoinPoint()
  {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LoginFragment.java", LoginFragment$1.class);
    // Describes onClick. It is built once when the class loads and reused for every click.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.LoginFragment$1", "android.view.View", "v", "", "void"), 141);
  }
  
  /**
   * Clearing the username also clears the password, so a password is never left paired with
   * another account name.
   */
  static final void handleClick(LoginFragment$1 listener, View view, org.aspectj.lang.JoinPoint joinPoint)
  {
    listener.fragment.usernameInput.setText("");
    listener.fragment.passwordInput.setText("");
  }
  
  @Override
  public void onClick(View view)
  {
    // the click is passed through the click filter aspect before handleClick runs
    org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    // The order (listener, view, join point) matches the parameters of handleClick.
    Object[] args = new Object[3];
    args[0] = this;
    args[1] = view;
    args[2] = joinPoint;
    hook.clickFilterHook(view, new ResetClickClosure(args).linkClosureAndJoinPoint(69648));
  }
}
