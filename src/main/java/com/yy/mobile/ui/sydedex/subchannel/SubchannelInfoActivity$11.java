/*
 * Listener for the subchannel name-and-password row; initUiForDifferentRole attaches it only for
 * chair or admin roles. Clicks pass through ClickEventHook into onClick_aroundBody0. There it
 * opens the name-and-password dialog, unless the shown subchannel is the top channel itself, which
 * gets a toast instead.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubchannelInfoActivity$11
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final SubchannelInfoActivity activity;

  static
  {
    ajc$preClinit();
  }

  SubchannelInfoActivity$11(SubchannelInfoActivity activity)
  {
    this.activity = activity;
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("SubchannelInfoActivity.java", SubchannelInfoActivity$11.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.subchannel.SubchannelInfoActivity$11", "android.view.View", "view", "", "void"), 382);
  }

  /**
   * This needs subSid to be set, because equals is called on it. Comparing it with topSid detects
   * the top channel: with topSid "100" and subSid "100" only the toast appears.
   */
  static final void onClick_aroundBody0(SubchannelInfoActivity$11 listener, View view, JoinPoint joinPoint)
  {
    // 顶级子频道不能改名字或上锁
    if (!listener.activity.currentSubChannelInfo.subSid.equals(listener.activity.currentSubChannelInfo.topSid))
    {
      // ChoseDialog has to be set before showDialog, which switches on it; value 0 builds the
      // name-and-password layout with the SubchannelInfoActivity$4 OK listener.
      listener.activity.ChoseDialog = listener.activity.setSubchannelNameAndPasswordDialog;
      listener.activity.showDialog();
      return;
    }
    listener.activity.toast("顶级子频道不能改名字或上锁");
  }

  @Override
  public void onClick(View view)
  {
    // 点击经 ClickEventHook 过滤后执行 onClick_aroundBody0
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    Object[] args = {this, view, joinPoint};
    // The args order matches the casts in SubchannelInfoActivity$11$AjcClosure1.run.
    hook.clickFilterHook(view, new SubchannelInfoActivity$11$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
