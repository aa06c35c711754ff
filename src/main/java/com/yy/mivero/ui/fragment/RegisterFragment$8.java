package com.yy.mivero.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the license link; opens the license page in WebViewFragment.
 */
class RegisterFragment$8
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
    Factory factory = new Factory("RegisterFragment.java", RegisterFragment$8.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$4", "android.view.View", "v", "", "void"), 168);
  }
  
  RegisterFragment$8(RegisterFragment fragment)
  {
    this.outer = fragment;
  }
  
  // click body, run by the click closure once ClickEventHook lets the click through
  static final void handleClick(RegisterFragment$8 listener, View view, JoinPoint clickJoinPoint)
  {
    Bundle args = new Bundle();
    // Same URL as licenseUrl in RegisterFragment, so change both together. The page title is the
    // link's own text.
    args.putString("extra_url", "http://signup.example/license.html");
    args.putString("extra_title", listener.outer.licenseView.getText().toString());
    listener.outer.startFragment(WebViewFragment.class, args);
  }
  
  @Override
  public void onClick(View view)
  {
    JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    LicenseClickClosure closure = new LicenseClickClosure(new Object[] { this, view, clickJoinPoint });
    hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
  }
}
