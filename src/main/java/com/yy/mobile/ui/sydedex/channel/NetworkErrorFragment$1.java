package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.NetworkUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetworkErrorFragment$1
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart clickCallPoint = null;
  private static JoinPoint.StaticPart clickExecutionPoint = null;
  final NetworkErrorFragment this$0;

  static
  {
    initJoinPointStatics();
  }

  NetworkErrorFragment$1(NetworkErrorFragment fragment)
  {
    this$0 = fragment;
  }

  // Join points used by the click hooks
  private static void initJoinPointStatics()
  {
    Factory factory = new Factory("NetworkErrorFragment.java", NetworkErrorFragment$1.class);
    clickCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 28);
    clickExecutionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.NetworkErrorFragment$1", "android.view.View", "v", "", "void"), 22);
  }

  /**
   * With no strictly available network this only shows the toast. Otherwise the click goes to
   * mLoadListener, and nothing happens when that listener is null.
   */
  static final void onClick_aroundBody0(NetworkErrorFragment$1 clickListener, View view, JoinPoint joinPoint)
  {
    if (!NetworkUtils.isNetworkStrictlyAvailable(clickListener.this$0.getActivity()))
      clickListener.this$0.checkNetToast();
    else if (clickListener.this$0.mLoadListener != null)
    {
      View.OnClickListener loadListener = clickListener.this$0.mLoadListener;
      JoinPoint callJoinPoint = Factory.makeJP(clickCallPoint, clickListener, loadListener, view);
      // The hook learns about the forwarded call before loadListener gets the click.
      ClickEventHook.aspectOf().clickOutInClickListenerHook(view, callJoinPoint);
      loadListener.onClick(view);
    }
  }

  public void onClick(View view)
  {
    // The click body runs only through the closure given to clickFilterHook. The state order must
    // match the casts in NetworkErrorFragment$1$AjcClosure1.run.
    JoinPoint joinPoint = Factory.makeJP(clickExecutionPoint, this, this, view);
    ClickEventHook clickEventHook = ClickEventHook.aspectOf();
    Object[] state = new Object[3];
    state[0] = this;
    state[1] = view;
    state[2] = joinPoint;
    NetworkErrorFragment$1$AjcClosure1 closure = new NetworkErrorFragment$1$AjcClosure1(state);
    clickEventHook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
  }
}
