package com.yy.mobile.ui.setting;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.webview.WebViewKeyBuilder;
import com.yy.mobile.util.AppMetaDataUtil;

import app.config.ApiUrls;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Click listener for policy_container2. It opens privacyPolicyUrl in the jsweb page, tagged with
 * the channel ID.
 */
public class AboutActivity$2
  implements View.OnClickListener
{
  public static JoinPoint.StaticPart ajc$tjp_0;
  public final AboutActivity this$0;

  public AboutActivity$2(AboutActivity activity)
  {
    this$0 = activity;
  }

  public static final void onClick_aroundBody0(AboutActivity$2 listener, View view, JoinPoint joinPoint)
  {
    // The channel ID goes after "#": a channel ID of 123 gives privacyPolicyUrl + "#123".
    ARouter.getInstance().build("/GVJump/Jump/jsweb")
        .with(WebViewKeyBuilder
            .with()
            .setWebUrl(ApiUrls.privacyPolicyUrl + "#" + AppMetaDataUtil.getChannelID(listener.this$0.getContext()))
            .build())
        .navigation();
  }

  @Override
  public void onClick(View view)
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    Object[] state = new Object[3];
    state[0] = this;
    state[1] = view;
    state[2] = joinPoint;
    // Whether and when the body runs is left to ClickEventHook.clickFilterHook. Calling
    // onClick_aroundBody0 directly bypasses it.
    ClickEventHook.aspectOf().clickFilterHook(view, new AboutActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }

  static
  {
    ajc$preClinit();
  }

  public static void ajc$preClinit()
  {
    Factory factory = new Factory("AboutActivity.java", AboutActivity$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.AboutActivity$2", "android.view.View", "v", "", "void"), 52);
  }
}
