/*
 * OK handler for the size-limit dialog. After ClickEventHook lets the click through, it shows a
 * toast when the field is empty and closes the dialog in every case. It builds no update request
 * and leaves currentSubChannelInfo.typingSize unchanged. showDialog creates it together with the
 * dialog's number field.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubchannelInfoActivity$9
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final SubchannelInfoActivity activity;
  final EasyClearEditText sizeText;

  static
  {
    ajc$preClinit();
  }

  SubchannelInfoActivity$9(SubchannelInfoActivity activity, EasyClearEditText sizeText)
  {
    this.activity = activity;
    this.sizeText = sizeText;
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("SubchannelInfoActivity.java", SubchannelInfoActivity$9.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.subchannel.SubchannelInfoActivity$9", "android.view.View", "v", "", "void"), 323);
  }

  static final void onClick_aroundBody0(SubchannelInfoActivity$9 listener, View view, JoinPoint joinPoint)
  {
    // Only emptiness is checked; a non-empty value such as "50" is not parsed or stored here.
    if (StringUtils.isNullOrEmpty(listener.sizeText.getText().toString()))
    {
      // There is no return after the toast, so the dismissDialog below runs for both empty and
      // non-empty text.
      listener.activity.toast("发言字数限制不能为空");
    }
    listener.activity.dismissDialog();
  }

  @Override
  public void onClick(View view)
  {
    // 点击经 ClickEventHook 过滤后执行 onClick_aroundBody0
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    Object[] args = {this, view, joinPoint};
    // The args order matches the casts in SubchannelInfoActivity$9$AjcClosure1.run.
    hook.clickFilterHook(view, new SubchannelInfoActivity$9$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
