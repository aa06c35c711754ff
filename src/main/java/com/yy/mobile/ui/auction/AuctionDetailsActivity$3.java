package com.yy.mobile.ui.auction;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import app.core.CoreManager;
import com.garvato.business.sydedex.IAuctionCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener returned by getLoadListener. Each click goes through ClickEventHook first.
 */
public class AuctionDetailsActivity$3 implements android.view.View.OnClickListener {
  public static JoinPoint.StaticPart joinPoint = null;
  public final AuctionDetailsActivity activity;

  public AuctionDetailsActivity$3(AuctionDetailsActivity activity) {
    this.activity = activity;
  }

  // Clicks go through ClickEventHook, which decides whether onClickAroundBody runs
  @Override
  public void onClick(View v) {
    JoinPoint acjPoint = Factory.makeJP(joinPoint, this, this, v);
    AuctionDetailsActivity$3$AjcClosure1 closure = new AuctionDetailsActivity$3$AjcClosure1(new Object[] { this, v, acjPoint });
    ClickEventHook aspectOf = ClickEventHook.aspectOf();
    ProceedingJoinPoint linkClosureAndJoinPoint = closure.linkClosureAndJoinPoint(69648);
    aspectOf.clickFilterHook(v, linkClosureAndJoinPoint);
  }

  /**
   * Repeats the initial request with the same auctionId. The result again lands in
   * onGetAuctionDetails, which either fills the list or shows the reload view once more.
   */
  public static final void onClickAroundBody(AuctionDetailsActivity$3 listener, View v, JoinPoint thisJoinPoint) {
    CoreManager.getCore(IAuctionCore.class).getAuctionDetails(listener.activity.auctionId);
    listener.activity.showLoading();
  }

  public static void initJoinPoints() {
    Factory factory = new Factory("AuctionDetailsActivity.java", AuctionDetailsActivity$3.class);
    joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.auction.AuctionDetailsActivity$3", "android.view.View", "v", "", "void"), 177);
  }

  static {
    initJoinPoints();
  }
}
