/*
 * Listener for the speaking wait-time row, attached only for chair or admin roles. Once
 * ClickEventHook lets the click through, onClick_aroundBody0 selects the wait-time dialog and
 * shows it. SubchannelInfoActivity$7 then handles that dialog's OK button.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubchannelInfoActivity$12
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final SubchannelInfoActivity activity;

  static
  {
    ajc$preClinit();
  }

  SubchannelInfoActivity$12(SubchannelInfoActivity activity)
  {
    this.activity = activity;
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("SubchannelInfoActivity.java", SubchannelInfoActivity$12.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.subchannel.SubchannelInfoActivity$12", "android.view.View", "view", "", "void"), 393);
  }

  static final void onClick_aroundBody0(SubchannelInfoActivity$12 listener, View view, JoinPoint joinPoint)
  {
    // Value 1 makes showDialog build the wait-time layout, with the field prefilled from
    // currentSubChannelInfo.typingWaitfor.
    listener.activity.ChoseDialog = listener.activity.setSubchannelTimeLimitDialog;
    listener.activity.showDialog();
  }

  @Override
  public void onClick(View view)
  {
    // 点击经 ClickEventHook 过滤后执行 onClick_aroundBody0
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    Object[] args = {this, view, joinPoint};
    // The args order matches the casts in SubchannelInfoActivity$12$AjcClosure1.run.
    hook.clickFilterHook(view, new SubchannelInfoActivity$12$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
