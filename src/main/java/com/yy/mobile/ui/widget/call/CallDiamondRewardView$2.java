package com.yy.mobile.ui.widget.call;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Forwards the cover click to the outer listener and hides the tips; the click goes through the click aspect first.
public class CallDiamondRewardView$2
  implements View.OnClickListener
{
  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  public static JoinPoint.StaticPart ajc$tjp_1 = null;
  public final CallDiamondRewardView this$0;

  static {
    // Runs before any onClick, so both static join-point parts are set when the first click builds
    // its join points.
    ajc$preClinit();
  }

  public CallDiamondRewardView$2(CallDiamondRewardView callDiamondRewardView)
  {
    this$0 = callDiamondRewardView;
  }

  public static void ajc$preClinit() {
    Factory factory = new Factory("CallDiamondRewardView.java", CallDiamondRewardView$2.class);
    // This first part describes the call to the outer listener. The second describes this
    // listener's own onClick execution.
    ajc$tjp_0 = factory.makeSJP("method-call",
        factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"),
        73);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.call.CallDiamondRewardView$2", "android.view.View", "v",
        "", "void"), 72);
  }

  public static final void onClick_aroundBody0(CallDiamondRewardView$2 self, View v, JoinPoint joinPoint) {
    if (self.this$0.mOnClickListener != null) {
      View.OnClickListener listener = self.this$0.mOnClickListener;
      JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_0, self, listener, v);
      // The outer listener's call passes through the aspect's call hook before the listener runs.
      ClickEventHook.aspectOf().clickOutInClickListenerHook(v, callJoinPoint);
      listener.onClick(v);
    }
    // Runs whether or not an outer listener is set.
    self.this$0.mTipsView.setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v) {
    // The body runs only through the closure handed to clickFilterHook, so that hook decides
    // whether the click is forwarded.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
    ClickEventHook clickEventHook = ClickEventHook.aspectOf();
    Object[] closureState = { this, v, joinPoint };
    clickEventHook.clickFilterHook(v, new CallDiamondRewardView$2$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
  }
}
