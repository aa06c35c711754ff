/*
 * OK handler for the name-and-password dialog. It reads both edit fields and refuses a blank name
 * with a toast. Otherwise it sends a SubChannelUpdateRequest with the channel ids, the name and
 * the password through the core, then closes the dialog. showDialog creates a new listener for
 * each dialog it builds, capturing that dialog's two fields.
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

class SubchannelInfoActivity$4
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final SubchannelInfoActivity activity;
  /**
   * These edit fields belong to the dialog instance that showDialog built along with this
   * listener.
   */
  final EasyClearEditText nameText;
  final EasyClearEditText passwordText;

  static
  {
    ajc$preClinit();
  }

  SubchannelInfoActivity$4(SubchannelInfoActivity activity, EasyClearEditText nameText, EasyClearEditText passwordText)
  {
    this.activity = activity;
    this.nameText = nameText;
    this.passwordText = passwordText;
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("SubchannelInfoActivity.java", SubchannelInfoActivity$4.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.subchannel.SubchannelInfoActivity$4", "android.view.View", "v", "", "void"), 229);
  }

  static final void onClick_aroundBody0(SubchannelInfoActivity$4 listener, View view, JoinPoint joinPoint)
  {
    String name = listener.nameText.getText().toString();
    String password = listener.passwordText.getText().toString();
    // A whitespace-only or empty name stops here, and the dialog stays open for correction.
    if ((StringUtils.isAllWhitespaces(name)) || (StringUtils.isNullOrEmpty(name)))
    {
      listener.activity.toast("子频道名不能为空");
      return;
    }
    // 子频道名没变时传空字符串
    String newName = name;
    // For example, current name "Lobby" left unchanged sends "", while a new name "Room" is sent
    // as typed.
    if (listener.activity.currentSubChannelInfo.subChannelName.equals(name))
      newName = "";
    SubChannelUpdateRequest request = new SubChannelUpdateRequest();
    // Long.valueOf parses the string ids; a null or non-numeric id throws NumberFormatException
    // before anything is sent.
    request.topSid = Long.valueOf(listener.activity.currentSubChannelInfo.topSid);
    request.subSid = Long.valueOf(listener.activity.currentSubChannelInfo.subSid);
    request.subChannelName = newName;
    // The password is sent exactly as typed, whether or not the name changed.
    request.password = password;
    CoreManager.getSydeDexCore().requestUpdateSubChannel(null, request);
    // The dialog closes right after the request is handed to the core, without waiting for a
    // reply.
    listener.activity.dismissDialog();
  }

  @Override
  public void onClick(View view)
  {
    // 点击经 ClickEventHook 过滤后执行 onClick_aroundBody0
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    Object[] args = {this, view, joinPoint};
    // The args order matches the casts in SubchannelInfoActivity$4$AjcClosure1.run.
    hook.clickFilterHook(view, new SubchannelInfoActivity$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
  }
}
