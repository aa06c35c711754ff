package com.yy.mobile.ui.auction;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the close button.
 */
public class AuctionDetailsActivity$2 implements android.view.View.OnClickListener {
  public static JoinPoint.StaticPart joinPoint = null;
  public final AuctionDetailsActivity activity;

  public AuctionDetailsActivity$2(AuctionDetailsActivity activity) {
    this.activity = activity;
  }

  // Clicks go through ClickEventHook, which decides whether onClickAroundBody runs
  @Override
  public void onClick(View v) {
    JoinPoint acjPoint = Factory.makeJP(joinPoint, this, this, v);
    AuctionDetailsActivity$2$AjcClosure1 closure = new AuctionDetailsActivity$2$AjcClosure1(new Object[] { this, v, acjPoint });
    ClickEventHook aspectOf = ClickEventHook.aspectOf();
    ProceedingJoinPoint linkClosureAndJoinPoint = closure.linkClosureAndJoinPoint(69648);
    aspectOf.clickFilterHook(v, linkClosureAndJoinPoint);
  }

  /**
   * Ends the activity. It runs only when ClickEventHook lets the click through.
   */
  public static final void onClickAroundBody(AuctionDetailsActivity$2 listener, View v, JoinPoint thisJoinPoint) {
    listener.activity.finish();
  }

  /**
   * joinPoint is static, set once when the class loads and shared by all instances. The signature
   * strings describe onClick and must match it.
   */
  public static void initJoinPoints() {
    Factory factory = new Factory("AuctionDetailsActivity.java", AuctionDetailsActivity$2.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.auction.AuctionDetailsActivity$2", "android.view.View", "v", "", "void"), 138);
  }

  static {
    initJoinPoints();
  }
}
