package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the country row; opens the country picker for a result.
 */
class RegisterFragment$10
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
    Factory factory = new Factory("RegisterFragment.java", RegisterFragment$10.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$6", "android.view.View", "v", "", "void"), 186);
  }
  
  RegisterFragment$10(RegisterFragment fragment)
  {
    this.outer = fragment;
  }
  
  // click body, run by the click closure once ClickEventHook lets the click through
  static final void handleClick(RegisterFragment$10 listener, View view, JoinPoint clickJoinPoint)
  {
    // 3234 must match the code RegisterFragment.onActivityResult checks, or the chosen country is
    // never shown.
    listener.outer.startFragmentForResult(CountrySelectFragment.class, 3234, null);
  }
  
  @Override
  public void onClick(View view)
  {
    // The click only runs handleClick if ClickEventHook lets it through.
    JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    CountryClickClosure closure = new CountryClickClosure(new Object[] { this, view, clickJoinPoint });
    hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
  }
}
