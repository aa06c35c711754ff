package com.yy.mobile.ui.auction;

import android.text.TextUtils;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the lot image. The click is routed through ClickEventHook.
 */
public class AuctionDetailsActivity$1 implements android.view.View.OnClickListener {
  public static JoinPoint.StaticPart joinPoint = null;
  public final AuctionDetailsActivity activity;

  public AuctionDetailsActivity$1(AuctionDetailsActivity activity) {
    this.activity = activity;
  }

  // Clicks go through ClickEventHook, which decides whether onClickAroundBody runs
  @Override
  public void onClick(View v) {
    JoinPoint acjPoint = Factory.makeJP(joinPoint, this, this, v);
    AuctionDetailsActivity$1$AjcClosure1 closure = new AuctionDetailsActivity$1$AjcClosure1(new Object[] { this, v, acjPoint });
    ClickEventHook aspectOf = ClickEventHook.aspectOf();
    ProceedingJoinPoint linkClosureAndJoinPoint = closure.linkClosureAndJoinPoint(69648);
    aspectOf.clickFilterHook(v, linkClosureAndJoinPoint);
  }

  /**
   * Opens the photo viewer only once details are loaded and include a picture. Before the first
   * response, or after a null one, mCurrentData is null and the click does nothing.
   */
  public static final void onClickAroundBody(AuctionDetailsActivity$1 listener, View v, JoinPoint thisJoinPoint) {
    if ((listener.activity.mCurrentData != null) && !TextUtils.isEmpty(listener.activity.mCurrentData.pic))
      NavigationUtils.toPhotoDisplay(listener.activity.getContext(), listener.activity.mCurrentData.pic, 0);
  }

  /**
   * joinPoint is static, set once when the class loads and shared by every instance. The signature
   * strings describe onClick and must stay in step with it.
   */
  public static void initJoinPoints() {
    Factory factory = new Factory("AuctionDetailsActivity.java", AuctionDetailsActivity$1.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.auction.AuctionDetailsActivity$1", "android.view.View", "v", "", "void"), 127);
  }

  static {
    initJoinPoints();
  }
}
