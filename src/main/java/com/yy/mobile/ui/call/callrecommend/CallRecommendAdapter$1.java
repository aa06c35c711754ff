package com.yy.mobile.ui.call.callrecommend;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;

/**
 * Portrait click listener. onClick hands a closure to ClickEventHook, and handleClick runs only if
 * the hook runs that closure.
 */
class CallRecommendAdapter$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart clickJoinPoint;

  final CallRecommendAdapter adapter;

  final CallRecommendItemViewModel
      itemViewModel;

  CallRecommendAdapter$1(CallRecommendAdapter adapter,
      CallRecommendItemViewModel itemViewModel) {
    this.adapter = adapter;
    this.itemViewModel = itemViewModel;
  }

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CallRecommendAdapter.java", CallRecommendAdapter$1.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.callrecommend.CallRecommendAdapter$1",
        "android.view.View", "view", "", "void"), 98);
  }

  static final void handleClick(CallRecommendAdapter$1 closure,
      View v,
      JoinPoint jp) {
    // The listener is optional, and a null model would fail at the uid read.
    if (closure.adapter.mClickListener != null && closure.itemViewModel != null) {
      closure.adapter.mClickListener.onPortraitClick(closure.itemViewModel.uid.get());
    }
  }


  @Override
  public void onClick(View v) {
    JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, v);
    ClickEventHook aspectOf = ClickEventHook.aspectOf();
    // The order listener, view, join point must match the casts in AjcClosure1.run.
    Object[] objArr = new Object[]{this, v, jp};
    aspectOf.clickFilterHook(v, new CallRecommendAdapter$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
  }
}
