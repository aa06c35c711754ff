/*
 * OK handler for the wait-time dialog. It checks the network, refuses empty input, and parses the
 * number into currentSubChannelInfo. It then sends a SubChannelUpdateRequest that carries only the
 * ids and typingWaitfor, and closes the dialog. showDialog creates it with that dialog's field, so
 * each dialog reads its own input.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.SubChannelUpdateRequest;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubchannelInfoActivity$7
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final SubchannelInfoActivity activity;
  final EasyClearEditText timeText;

  static
  {
    ajc$preClinit();
  }

  SubchannelInfoActivity$7(SubchannelInfoActivity activity, EasyClearEditText timeText)
  {
    this.activity = activity;
    this.timeText = timeText;
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("SubchannelInfoActivity.java", SubchannelInfoActivity$7.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.subchannel.SubchannelInfoActivity$7", "android.view.View", "v", "", "void"), 281);
  }

  /**
   * When checkNetToast returns false, the method returns at once: nothing is changed and the
   * dialog stays open.
   */
  static final void onClick_aroundBody0(SubchannelInfoActivity$7 listener, View view, JoinPoint joinPoint)
  {
    if (!listener.activity.checkNetToast())
      return;
    String str = listener.timeText.getText().toString();
    // Empty input shows a toast and also closes the dialog, unlike the name dialog, which stays
    // open on a blank name.
    if (StringUtils.isNullOrEmpty(str))
    {
      listener.activity.toast("发言等待时间不能为空");
      listener.activity.dismissDialog();
      return;
    }
    // The parsed value is stored on the shared info before the request is sent. For example, "30"
    // sets typingWaitfor to 30, and this value then goes into the request.
    listener.activity.currentSubChannelInfo.typingWaitfor = StringUtils.safeParseInt(str);
    SubChannelUpdateRequest request = new SubChannelUpdateRequest();
    request.topSid = Long.valueOf(listener.activity.currentSubChannelInfo.topSid);
    request.subSid = Long.valueOf(listener.activity.currentSubChannelInfo.subSid);
    // Apart from the ids, only the wait time is set, so the other request fields keep their
    // defaults.
    request.typingWaitfor = listener.activity.currentSubChannelInfo.typingWaitfor;
    CoreManager.getSydeDexCore().requestUpdateSubChannel(null, request);
    listener.activity.dismissDialog();
  }

  @Override
  public void onClick(View view)
  {
    // 点击经 ClickEventHook 过滤后执行 onClick_aroundBody0
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    Object[] args = {this, view, joinPoint};
    // The args order matches the casts in SubchannelInfoActivity$7$AjcClosure1.run.
    hook.clickFilterHook(view, new SubchannelInfoActivity$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
