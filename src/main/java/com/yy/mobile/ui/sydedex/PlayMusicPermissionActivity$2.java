package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the title bar's confirm text. A click that ClickEventHook lets through sends the
 * selected role.
 */
class PlayMusicPermissionActivity$2
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart methodExecutionPoint = null;
  final PlayMusicPermissionActivity this$0;

  static
  {
    // The static join point must be set before the first click builds a JoinPoint from it.
    initJoinPoints();
  }

  PlayMusicPermissionActivity$2(PlayMusicPermissionActivity paramPlayMusicPermissionActivity)
  {
    this$0 = paramPlayMusicPermissionActivity;
  }

  private static void initJoinPoints()
  {
    Factory localAspectFactory = new Factory("PlayMusicPermissionActivity.java", PlayMusicPermissionActivity$2.class);
    methodExecutionPoint = localAspectFactory.makeSJP("method-execution", localAspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.PlayMusicPermissionActivity$2", "android.view.View", "v", "", "void"), 60);
  }

  /**
   * The real click body, called from OnClickClosure.run. The View and JoinPoint are unused.
   */
  static final void onClick_aroundBody0(PlayMusicPermissionActivity$2 listener, View paramView, JoinPoint paramJoinPoint)
  {
    listener.this$0.changePermissionRole();
  }

  @Override
  public void onClick(View paramView)
  {
    // The actual click handling runs through ClickEventHook's filter.
    JoinPoint localJoinPoint = Factory.makeJP(methodExecutionPoint, this, this, paramView);
    // The state array order (listener, view, join point) must match the casts in
    // OnClickClosure.run.
    ClickEventHook.aspectOf().clickFilterHook(paramView, new PlayMusicPermissionActivity$2$OnClickClosure(new Object[] { this, paramView, localJoinPoint }).linkClosureAndJoinPoint(69648));
  }
}
