package com.yy.mobile.ui.call.callrecommend;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;

/**
 * Play button listener. It keeps the index from bind time, not the holder's current position.
 */
class CallRecommendAdapter$2 implements View.OnClickListener {
  private static JoinPoint.StaticPart clickJoinPoint;

  final CallRecommendAdapter adapter;

  final CallRecommendItemViewModel
      itemViewModel;

  final int index;

  CallRecommendAdapter$2(CallRecommendAdapter adapter, int index,
      CallRecommendItemViewModel itemViewModel) {
    this.adapter = adapter;
    this.index = index;
    this.itemViewModel = itemViewModel;
  }

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CallRecommendAdapter.java", CallRecommendAdapter$2.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.callrecommend.CallRecommendAdapter$2",
        "android.view.View", "view", "", "void"), 107);
  }

  static final void handleClick(CallRecommendAdapter$2 closure,
      View v,
      JoinPoint jp) {
    // lastClickPlayTime lives on the adapter, so one window covers every card: a tap on card B 300
    // ms after card A is dropped. The time only moves on accepted taps, so taps at 0, 300 and 600
    // ms pass at 0 and 600. If the wall clock jumps back, taps are dropped until it catches up.
    long curTimeStamp = System.currentTimeMillis();
    // ignore clicks that come within 500 ms of the previous one
    if (curTimeStamp - closure.adapter.lastClickPlayTime >= 500L) {
      closure.adapter.lastClickPlayTime = curTimeStamp;
      closure.adapter.onPlayBtnClick(closure.index, closure.itemViewModel);
    }
  }


  @Override
  public void onClick(View v) {
    JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, v);
    ClickEventHook aspectOf = ClickEventHook.aspectOf();
    // The order listener, view, join point must match the casts in AjcClosure1.run.
    Object[] objArr = new Object[]{this, v, jp};
    aspectOf.clickFilterHook(v, new CallRecommendAdapter$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
  }
}
