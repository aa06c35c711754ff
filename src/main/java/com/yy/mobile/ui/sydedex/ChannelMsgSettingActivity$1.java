package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * 返回按钮的点击监听，点击经由 ClickEventHook 过滤
 */
public class ChannelMsgSettingActivity$1
  implements View.OnClickListener
{
  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  /**
   * Outer activity that the back click finishes.
   */
  public final ChannelMsgSettingActivity this$0;

  static
  {
    ajc$preClinit();
  }

  public ChannelMsgSettingActivity$1(ChannelMsgSettingActivity activity)
  {
    this$0 = activity;
  }

  public static void ajc$preClinit()
  {
    Factory factory = new Factory("ChannelMsgSettingActivity.java", ChannelMsgSettingActivity$1.class);
    // Static part for the onClick join point, set once before any click.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.ChannelMsgSettingActivity$1", "android.view.View", "v", "", "void"), 82);
  }

  public static final void onClick_aroundBody0(ChannelMsgSettingActivity$1 listener, View view, JoinPoint point)
  {
    // The back button only closes the page. Nothing is saved.
    listener.this$0.finish();
  }

  @Override
  public void onClick(View view)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    // Packing order listener, view, join point is fixed by
    // ChannelMsgSettingActivity$1$AjcClosure1.run.
    Object[] state = new Object[3];
    state[0] = this;
    state[1] = view;
    state[2] = point;
    // The handler body runs only through the closure passed to clickFilterHook.
    hook.clickFilterHook(view, new ChannelMsgSettingActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }
}
