/*
 * Listener for the guest-access switch. Once a click passes ClickEventHook, it turns the switch
 * state into the inverse guestAccessLimit flag. It stores the flag on the current subchannel info
 * and sends it through reqChangeSubInfo_allow_limit.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.switchbutton.Switch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubchannelInfoActivity$14
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final SubchannelInfoActivity activity;

  static
  {
    ajc$preClinit();
  }

  SubchannelInfoActivity$14(SubchannelInfoActivity activity)
  {
    this.activity = activity;
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("SubchannelInfoActivity.java", SubchannelInfoActivity$14.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.subchannel.SubchannelInfoActivity$14", "android.view.View", "v", "", "void"), 413);
  }

  /**
   * The view is cast to Switch, so this listener fits only the allow_switch it is attached to.
   */
  static final void onClick_aroundBody0(SubchannelInfoActivity$14 listener, View view, JoinPoint joinPoint)
  {
    // 开关打开表示允许游客进入
    if (((Switch)view).isChecked())
      listener.activity.currentSubChannelInfo.guestAccessLimit = false;
    else
      listener.activity.currentSubChannelInfo.guestAccessLimit = true;
    // The local flag is written before the request is sent. A checked switch gives false, which
    // sends "0"; an unchecked switch gives true, which sends "1".
    listener.activity.reqChangeSubInfo_allow_limit(listener.activity.currentSubChannelInfo.guestAccessLimit);
  }

  @Override
  public void onClick(View view)
  {
    // 点击经 ClickEventHook 过滤后执行 onClick_aroundBody0
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    Object[] args = {this, view, joinPoint};
    // The args order matches the casts in SubchannelInfoActivity$14$AjcClosure1.run.
    hook.clickFilterHook(view, new SubchannelInfoActivity$14$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
