package com.yy.mivero.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.yy.android.mivero_ui.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mivero.ui.tools.VerifyHost;

class HardwareVerifyFragment$1
  implements View.OnClickListener
{
  /**
   * Describes onClick. It is built once when the class loads and reused for every click.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint = null;
  final HardwareVerifyFragment fragment;
  
  static
  {
    initJoinPoint();
  }
  
  HardwareVerifyFragment$1(HardwareVerifyFragment fragment)
  {
    this.fragment = fragment;
  }
  
  private static void initJoinPoint()
  {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HardwareVerifyFragment.java", HardwareVerifyFragment$1.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.HardwareVerifyFragment$1", "android.view.View", "v", "", "void"), 92);
  }
  
  /**
   * The token is trimmed, and an empty or blank token only shows a toast. It is submitted with
   * nextVerify.strategy only when the parent fragment is a VerifyHost. Otherwise the click does
   * nothing.
   */
  static final void handleClick(HardwareVerifyFragment$1 listener, View view, org.aspectj.lang.JoinPoint joinPoint)
  {
    String token = listener.fragment.tokenInput.getText().toString().trim();
    if (TextUtils.isEmpty(token))
    {
      listener.fragment.showToast(R.string.ua_empty_hardware_token);
      return;
    }
    if ((listener.fragment.getParentFragment() instanceof VerifyHost)) {
      ((VerifyHost)listener.fragment.getParentFragment()).submitVerify(token, listener.fragment.nextVerify.strategy);
    }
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
    hook.clickFilterHook(view, new HardwareClickClosure(args).linkClosureAndJoinPoint(69648));
  }
}
