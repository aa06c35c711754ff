/*
 * Back-button listener for the title bar. Each click becomes an AspectJ join point and is passed
 * to ClickEventHook. The hook decides whether to go on into onClick_aroundBody0, which finishes
 * the activity. The static block builds the join-point static part once, when the class loads.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubchannelInfoActivity$10
  implements View.OnClickListener
{
  /**
   * Set by ajc$preClinit in the static block, so it is filled before any instance's onClick reads
   * it.
   */
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final SubchannelInfoActivity activity;

  static
  {
    ajc$preClinit();
  }

  SubchannelInfoActivity$10(SubchannelInfoActivity activity)
  {
    this.activity = activity;
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("SubchannelInfoActivity.java", SubchannelInfoActivity$10.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.subchannel.SubchannelInfoActivity$10", "android.view.View", "v", "", "void"), 366);
  }

  /**
   * The click body; it is reached only through the closure's run after ClickEventHook proceeds.
   */
  static final void onClick_aroundBody0(SubchannelInfoActivity$10 listener, View view, JoinPoint joinPoint)
  {
    listener.activity.finish();
  }

  @Override
  public void onClick(View view)
  {
    // 点击经 ClickEventHook 过滤后执行 onClick_aroundBody0
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    Object[] args = {this, view, joinPoint};
    // The args order must match the indexes that SubchannelInfoActivity$10$AjcClosure1.run casts
    // back: listener, view, join point.
    hook.clickFilterHook(view, new SubchannelInfoActivity$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
